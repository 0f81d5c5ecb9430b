/*
 * Combines the month fields and every RefundBean field into one flat row type.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class RefundListBean : Serializable {
    /**
     * The end and top flags both default to false, and nothing in this class sets them.
     */
    var end: Boolean = false
    var top: Boolean = false
    var monthPrice: String = ""
    var month: String = ""
    var consignee: String = ""
    var totalPrice: String = ""
    var commissionPrice: String = ""
    var commissionTime: String = ""
    var commissionType: String = ""
    var shareUser: String = ""
    var offset: String = ""
    var limit: String = ""
    var payTime: String = ""
}
