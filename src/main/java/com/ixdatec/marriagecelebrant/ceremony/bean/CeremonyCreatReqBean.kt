/*
 * Carries the fields for creating or editing a ceremony, all as strings. Ids and totalAmount are
 * text here, unlike the Long fields in CeremonyBean, so callers must convert between the two
 * forms.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

/**
 * 类描述：新增、修改典礼Bean
 */
class CeremonyCreatReqBean : Serializable{
    var ceremonyId:String = "" //典礼Id
    var id:String = ""
    var address:String = ""
    var brideAddress:String = ""
    var brideMobilePhone:String = ""
    var brideName:String = ""
    var companyName:String = ""
    var contactsMobilePhone:String = ""
    var groomAddress:String = ""
    var groomMobilePhone:String = ""
    var groomName:String = ""
    var contactsName:String = ""
    var remark:String = ""
    var remarkPhoto:String = "" //备注图片
    /**
     * A mutable list that starts empty and holds several photo strings, while remarkPhoto holds
     * only one string.
     */
    var updatePhoto:ArrayList<String> = ArrayList()
    var startDate:String = "" // 日期
    var startTime:String = "" // 时间
    var totalAmount:String = "" // 费用
}
