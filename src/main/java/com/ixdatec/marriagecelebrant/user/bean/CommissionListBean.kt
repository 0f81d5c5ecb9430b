/*
 * Wraps a commission list with its total page and item counts.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class CommissionListBean : Serializable {
    var commissionListVO: CommissionListVOBean = CommissionListVOBean()
    var totalPages = 0
    var totalSize = 0
}
