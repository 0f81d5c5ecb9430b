/*
 * Serializable search request holding page, text, status filter and ordering flag.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

class SearchListReqBean : Serializable {
    var currentPage = 1
    var content = ""
    var status = "1,2,4,8,16,32,64,120"
    var orderByStatusInt = 1
}
