/*
 * Holds one month's label and total with its list of RefundBean entries.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class MonthRefundBean : Serializable {
    var monthPrice = ""
    var month = ""
    var data: List<RefundBean> = listOf()
}
