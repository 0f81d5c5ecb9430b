/*
 * Carries a single unionId string, empty by default.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class ShareReqBean : Serializable {
    var unionId: String = ""
}
