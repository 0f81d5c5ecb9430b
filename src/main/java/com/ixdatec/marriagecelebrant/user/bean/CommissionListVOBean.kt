/*
 * Pairs a month's total price with its commission entries, each a RefundBean.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class CommissionListVOBean : Serializable {
    var monthTotalPrice = ""
    var commissionVOList: List<RefundBean> = listOf()
}
