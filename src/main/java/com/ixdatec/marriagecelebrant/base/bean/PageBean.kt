package com.ixdatec.marriagecelebrant.base.bean

import java.io.Serializable

/**
 * 分页数据：one page of a paged reply, its rows already decoded to the caller's class.
 */
class PageBean<T> : Serializable {
    var currentPage = 0
    var pageSize = 0
    var total = 0
    var list: ArrayList<T> = ArrayList()
}
