/*
 * Serializable holder of addresses, a route and process entries keyed by string.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

class YeelnieebProcessBean : Serializable {
    var id: Long = 0
    var groomAddress = ""
    var brideAddress = ""
    var route = ""
    var process = HashMap<String, ProcessInfoBean?>()
}
