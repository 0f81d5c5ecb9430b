/*
 * Plain serializable data holder for one ceremony's schedule, couple contacts, address, source,
 * amounts, manager, share code and remarks, with empty or zero defaults.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

class ProcessInfoBean : Serializable {
    var ceremonyId: Long = 0
    var startDate = ""
    var startTime = ""
    var groomName = ""
    var groomMobilePhone = ""
    var brideName = ""
    var brideMobilePhone = ""
    var address = ""
    var source = ""
    var sourceRemark = ""
    var unpaidAmount = 0
    var paidAmount = 0
    var managerId = 0
    var shareCode = ""
    var remark = ""
    var scheduleRemark = ""
}
