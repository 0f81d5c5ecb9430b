/*
 * Serializable list-request parameters with paging from page 1, a comma-separated status list, and
 * empty start and end date bounds by default.
 */
package com.ixdatec.marriagecelebrant.calendar.bean

import java.io.Serializable

class CalendarMainListReqBean : Serializable {
    var currentPage = 1
    //1,2,4,8,16,32,64,120
    var status = "1,2,4,8,16,32,64,120"
    var orderByStatusInt = 1
    var startDate = ""
    var endDate = ""
}
