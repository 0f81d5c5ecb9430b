/*
 * Carries the ceremony and process ids, both addresses, route text and a map of process entries.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

/**
 * 类描述：典礼流程请求Bean
 */
class CeremonyYeelnieebProcessReqBean : Serializable {
    var ceremonyId: Long = 0 //典礼Id
    var id: Long = 0 //流程Id
    var groomAddress: String = "" //新郎地址
    var brideAddress: String = "" //新娘地址
    var route: String = "" //路线规划
    /**
     * As a HashMap, putting a second entry under an existing key replaces the first one.
     */
    var process: HashMap<String,ProcessInfoBean> = HashMap()
}
