/*
 * Serializable set of request fields, all defaulting to zero or empty strings, with no behaviour
 * of its own.
 */
package com.ixdatec.marriagecelebrant.calendar.bean

import java.io.Serializable

class CalendarCreatReqBean : Serializable {
    var type = 0
    var id = ""
    var workOrderId = ""
    var startDate = ""
    var startTime = ""
    var remark = ""
    var ceremonyId = ""
}
