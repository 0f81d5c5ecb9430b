/*
 * Serializable record of one list entry holding ceremony, couple, contact and address details as
 * strings, with only status and type numeric; every field has a non-null default.
 */
package com.ixdatec.marriagecelebrant.calendar.bean

import java.io.Serializable

class CalendarListBean : Serializable{
    var status = 0
    var type = 0
    var id = ""
    var ceremonyId = ""
    var workOrderId = ""
    var startDate = ""
    var startTime = ""
    var groomName = ""
    var groomMobilePhone = ""
    var brideName = ""
    var brideMobilePhone = ""
    var address = ""
    var remark = ""
    var totalAmount = ""
    var companyName = ""
    var contactsName = ""
    var contactsMobilePhone = ""
    var ceremonyTime = ""
    var groomAddress = ""
    var brideAddress = ""
    var remarkPhoto = ""
}
