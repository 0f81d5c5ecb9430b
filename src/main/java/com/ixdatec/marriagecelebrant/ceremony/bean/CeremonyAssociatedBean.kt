/*
 * Holds a ceremony's id, start date and time, and the couple's names, phones and shared address;
 * every field starts at zero or empty, never null.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

/**
 * 类描述：关联典礼Bean
 */
class CeremonyAssociatedBean : Serializable{
    var ceremonyId:Long = 0 //典礼Id
    var startDate:String = ""
    var startTime:String = ""
    var groomName:String = "" // 新郎姓名
    var groomMobilePhone:String = "" // 新郎手机号
    var brideName:String = "" // 新娘姓名
    var brideMobilePhone:String = "" // 新娘手机号
    var address:String = "" // 联系地址
}
