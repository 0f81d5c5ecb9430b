/*
 * Exposes the ceremony endpoints as thin wrappers around HttpUtils.callHttp. Each method passes a
 * method string, a fixed endpoint, an optional request bean, an optional response class and the
 * caller's callbacks, and nothing else. The object keeps no state of its own, so its calls can be
 * made in any order. Where a response class is given, it is taken from a freshly built bean
 * instance; where it is null, no target type is supplied. Ids for path-based endpoints are put
 * into the URL as given.
 */
package com.ixdatec.marriagecelebrant.ceremony.http

import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.network.HttpUtils
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListReqBean
import com.ixdatec.marriagecelebrant.calendar.bean.MonthBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyAssociatedBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyByCalendarReqBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyListReqBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyReqBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyYeelnieebProcessReqBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyCreatReqBean
import com.ixdatec.marriagecelebrant.ceremony.bean.SearchListReqBean

object CeremonyHttp {

    fun getCeremonyCalendar(
            success: HttpCallBack.Success?, fail: HttpCallBack.Fail?
    ){
        // No request parameters are sent and no response class is supplied.
        HttpUtils.callHttp("GET", "https://api.example/ceremony/api/v1/ceremony/calendar",
                null, null, success, fail)
    }

    fun cancelCeremony(
            bean: CeremonyReqBean
            , success: HttpCallBack.Success?
            , fail: HttpCallBack.Fail?
    ){
        // Cancelling is sent as a GET that carries the request bean, the same bean type used by
        // getCeremonyDetail.
        HttpUtils.callHttp("GET", "https://api.example/ceremony/api/v1/ceremony/cancel",
                bean, null, success, fail)
    }

    fun getCeremonyProcess(
            ceremonyId: String
            , success: HttpCallBack.Success?
            , fail: HttpCallBack.Fail?
    ){
        // The id becomes the last path segment: id 42 gives .../ceremonyProcess/42. It is inserted
        // as given, with no encoding step here.
        HttpUtils.callHttp("GET", "https://api.example/ceremony/api/v1/ceremony/ceremonyProcess/${ceremonyId}",
                null, null, success, fail)
    }

    fun deleteCeremony(
            ceremonyId: String
            , success: HttpCallBack.Success?
            , fail: HttpCallBack.Fail?
    ){
        // Same path shape as getCeremonyProcess, but the DELETE is sent against the ceremony
        // resource itself.
        HttpUtils.callHttp("DELETE", "https://api.example/ceremony/api/v1/ceremony/${ceremonyId}",
                null, null, success, fail)
    }

    fun createCeremonyProcess(
            bean: CalendarListReqBean
            , success: HttpCallBack.Success?
            , fail: HttpCallBack.Fail?
    ){
        // Takes a CalendarListReqBean rather than a ceremony bean, sends it as the POST body and
        // supplies no response class.
        HttpUtils.callHttp("POST", "https://api.example/ceremony/api/v1/ceremony/ceremonyProcess/createOrUp",
                bean, null, success, fail)
    }

    fun createCeremony(
            bean: CeremonyCreatReqBean
            , success: HttpCallBack.Success?
            , fail: HttpCallBack.Fail?
    ){
        // FORMDATA is not an HTTP verb but a mode string passed through to callHttp.
        // updateCeremony sends the same bean type with PUT instead.
        HttpUtils.callHttp("FORMDATA", "https://api.example/ceremony/api/v1/ceremony/create",
                bean, null, success, fail)
    }

    fun getCeremonyDetail(
            bean: CeremonyReqBean
            , success: HttpCallBack.Success?
            , fail: HttpCallBack.Fail?
    ){
        // CeremonyBean().javaClass builds an instance only to read its Class, which requires
        // CeremonyBean to be constructible with no arguments.
        HttpUtils.callHttp("GET", "https://api.example/ceremony/api/v1/ceremony/detail",
                bean, CeremonyBean().javaClass, success, fail)
    }

    fun getCeremonyByCalendar(
            bean: CeremonyByCalendarReqBean
            , success: HttpCallBack.Success?
            , fail: HttpCallBack.Fail?
    ){
        // The detail, by-calendar, list and search calls all map their response to CeremonyBean.
        HttpUtils.callHttp("GET", "https://api.example/ceremony/api/v1/ceremony/getBycalendar",
                bean, CeremonyBean().javaClass, success, fail)
    }

    fun getCeremonyList(
            bean: CeremonyListReqBean
            , success: HttpCallBack.Success?
            , fail: HttpCallBack.Fail?
    ){
        HttpUtils.callHttp("GET", "https://api.example/ceremony/api/v1/ceremony/list",
                bean, CeremonyBean().javaClass, success, fail)
    }

    fun getCeremonyAssociatedList(
            bean: SearchListReqBean
            , success: HttpCallBack.Success?
            , fail: HttpCallBack.Fail?
    ){
        // This is the only call mapped to CeremonyAssociatedBean; it shares SearchListReqBean with
        // searchCeremony below.
        HttpUtils.callHttp("GET", "https://api.example/ceremony/api/v1/ceremony/list/associated",
                bean, CeremonyAssociatedBean().javaClass, success, fail)
    }

    fun searchCeremony(
            bean: SearchListReqBean
            , success: HttpCallBack.Success?
            , fail: HttpCallBack.Fail?
            , d: HttpCallBack.Default?
    ){
        // Only this call and getCeremonyListMonth forward a third, Default callback, using the
        // seven-argument form of callHttp.
        HttpUtils.callHttp("GET", "https://api.example/ceremony/api/v1/ceremony/search",
                bean, CeremonyBean().javaClass, success, fail, d)
    }

    fun updateCeremony(
            bean: CeremonyCreatReqBean
            , success: HttpCallBack.Success?
            , fail: HttpCallBack.Fail?
            ) {
        HttpUtils.callHttp("PUT", "https://api.example/ceremony/api/v1/ceremony/update",
                bean, null, success, fail)
    }

    fun getCeremonyYeelnieebProcess(
                ceremonyId: String,
                success: HttpCallBack.Success?,
                fail: HttpCallBack.Fail?) {
        // Unlike getCeremonyProcess, this path-id GET supplies CeremonyBean as the response class.
        HttpUtils.callHttp("GET", "https://api.example/ceremony/api/v1/ceremony/yeelnieebProcess/${ceremonyId}",
                null, CeremonyBean().javaClass, success, fail)
    }

    fun deleteCeremonyYeelnieebProcess(
                ceremonyId: String,
                success: HttpCallBack.Success?,
                fail: HttpCallBack.Fail?
             ) {
        // The read, delete and createOrUp calls for yeelnieebProcess share one base path and
        // differ only in verb and last segment.
        HttpUtils.callHttp("DELETE", "https://api.example/ceremony/api/v1/ceremony/yeelnieebProcess/${ceremonyId}",
                null, null, success, fail)
    }

    fun createCeremonyYeelnieebProcess(
                bean: CeremonyYeelnieebProcessReqBean,
                success: HttpCallBack.Success?,
                fail: HttpCallBack.Fail?
            ) {
        HttpUtils.callHttp("POST", "https://api.example/ceremony/api/v1/ceremony/yeelnieebProcess/createOrUp",
                bean, null, success, fail)
    }

    fun getCeremonyListMonth(
            success: HttpCallBack.Success?,
            fail: HttpCallBack.Fail?,
            d: HttpCallBack.Default?
    ) {
        // A parameterless month listing mapped to MonthBean, with the extra Default callback.
        HttpUtils.callHttp("GET", "https://api.example/ceremony/api/v1/ceremony/listByMonth",
            null, MonthBean().javaClass, success, fail, d)
    }


}
