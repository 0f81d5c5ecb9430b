/*
 * Wraps one listVO object, which starts out empty.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class ShareListBean : Serializable {
    var listVO: listVO = listVO()
}
