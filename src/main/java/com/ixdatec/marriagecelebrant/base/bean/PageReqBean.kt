package com.ixdatec.marriagecelebrant.base.bean

import java.io.Serializable

/**
 * Serializable paging request that holds only the current page, starting at 1.
 */
class PageReqBean :Serializable{
    var currentPage = 1
}
