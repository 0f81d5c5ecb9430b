/*
 * Holds one commission record, keeping amounts, times and status as strings.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class RefundBean : Serializable {
    var consignee: String = ""//收货人
    var totalPrice: String = ""//总金额
    var commissionPrice: String = ""//提成金额
    var commissionTime: String = ""//提成时间
    var commissionType: String = ""//提成状态
    var shareUser: String = ""//分享人
    /**
     * The offset and limit values are also strings here, not numbers.
     */
    var offset: String = ""
    var limit: String = ""
    var payTime: String = ""
}
