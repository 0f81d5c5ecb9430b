/*
 * Common response envelope: status code, timestamp, error message and an untyped data payload.
 */
package com.ixdatec.marriagecelebrant.base.bean

import java.io.Serializable

open class BaseBean : Serializable{
    var status  = 0
    var ts  = 0L
    var errMsg = ""
    var data:Any? = Any()
}
