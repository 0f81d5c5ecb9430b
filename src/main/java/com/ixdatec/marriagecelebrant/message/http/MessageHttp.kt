/*
 * Wraps two message endpoints, each a single GET through HttpUtils.callHttp, with results handed
 * to the caller's callbacks.
 */
package com.ixdatec.marriagecelebrant.message.http

import com.ixdatec.marriagecelebrant.base.bean.PageReqBean
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.network.HttpUtils
import com.ixdatec.marriagecelebrant.message.bean.MessageBean

object MessageHttp {

    /**
     * Passes the page bean as request data and MessageBean's class as the response type, and
     * forwards the Default callback as well.
     */
    fun getMessageList(bean: PageReqBean, success: HttpCallBack.Success?, fail: HttpCallBack.Fail?, d: HttpCallBack.Default?) {
        HttpUtils.callHttp(
            "GET", "https://api.example/ceremony/api/v1/message/list", bean, MessageBean().javaClass, success, fail, d
        )
    }

    /**
     * Appends ids to the path as given; no request data, response type or Default callback is
     * passed.
     */
    fun readMessage(ids: String, success: HttpCallBack.Success?, fail: HttpCallBack.Fail?) {
        HttpUtils.callHttp(
            "GET", "https://api.example/ceremony/api/v1/message/" + ids, null, null, success, fail, null
        )
    }
}
