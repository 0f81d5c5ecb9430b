package com.ixdatec.marriagecelebrant.base.bean

import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import java.io.Serializable

/**
 * Paging request that starts at page 1 with 20 items and carries the stored user's openId, read at
 * construction.
 */
class MePageReqBean : Serializable {
    var current = 1
    var pageSize = 20
    var openID: String = SharePreferenceUtils.getUserInfo().openId
}
