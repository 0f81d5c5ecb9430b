/*
 * Wraps a single string field that starts empty, and nothing here checks its format.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

/**
 * 类描述：通过日历获取典礼请求Bean
 */
class CeremonyByCalendarReqBean : Serializable{
    var data:String = ""
}
