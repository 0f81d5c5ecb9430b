/*
 * Wraps one ceremony id as a string that starts empty.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

/**
 * 类描述：典礼请求参数Bean
 */
class CeremonyReqBean : Serializable{
    var ceremonyId:String = "" // 典礼ID
}
