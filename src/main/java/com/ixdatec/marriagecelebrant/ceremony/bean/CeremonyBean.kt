/*
 * Holds the full record of one ceremony: order and manager ids, amounts, status and type codes,
 * schedule, couple and contact details, source, remarks and photos. All fields default to zero or
 * empty, so a fresh instance has no nulls.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

/**
 * 类描述：典礼Bean类
 */
class CeremonyBean : Serializable{
    /**
     * The class keeps both ceremonyId and id as separate Long fields, and nothing here ties their
     * values together.
     */
    var ceremonyId:Long = 0
    var id:Long = 0
    var managerId:Long = 0 // 经理Id
    /**
     * Paid and unpaid amounts are Int while totalAmount is Long, so code combining them must widen
     * before doing arithmetic.
     */
    var paidAmount:Int = 0
    var status:Int = 0
    var totalAmount:Long = 0 //总额
    var type:Int = 0
    var unpaidAmount:Int = 0
    var workOrderId:Long = 0 // 工单号
    var ceremonyTime:String = "" // 典礼日期时间
    var companyName:String = "" // 公司团体名称
    var address:String = "" // 联系地址
    var contactsName:String = "" // 联系人名称
    var contactsMobilePhone:String = "" // 联系人手机号
    var workOrderTime:String = ""
    var startDate:String = ""
    var startTime:String = ""
    var groomName:String = "" // 新郎姓名
    var groomMobilePhone:String = "" // 新郎手机号
    var groomAddress:String = "" // 新郎联系地址
    var brideName:String = "" // 新娘姓名
    var brideMobilePhone:String = "" // 新娘手机号
    var brideAddress:String = "" // 新娘联系地址
    var source:String = ""
    var sourceRemark:String = ""
    var shareCode:String = ""
    var remark:String = ""
    var extension:String = ""
    var remarkPhoto:String = "" // 备注图片
    /**
     * Starts as an empty read-only list, so assign a new list rather than adding to this one.
     */
    var photoResult:List<String> = listOf() //典礼照片
    var scheduleRemark:String = "" //典礼-备注
}
