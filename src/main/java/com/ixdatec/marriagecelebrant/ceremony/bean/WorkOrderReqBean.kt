/*
 * Serializable request for a work order, tied to a ceremony, with schedule, address and type.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

class WorkOrderReqBean : Serializable {
    var workOrderId: Long = 0
    var id: Long = 0
    var startDate = ""
    var startTime = ""
    var remark = ""
    var address = ""
    var ceremonyId: Long = 0
    var type = 0
}
