/*
 * Serializable list-request parameters: paging starts at page 1, and type and status default to
 * comma-separated value lists.
 */
package com.ixdatec.marriagecelebrant.calendar.bean

import java.io.Serializable

class CalendarListReqBean : Serializable {
  var orderByStatusInt = 0
  var currentPage = 1
  var type: String = "1,2,3,4,5,99"
  var status: String = "1,2,4,8,16,32,64,120"
  var ceremonyId: String = ""
}
