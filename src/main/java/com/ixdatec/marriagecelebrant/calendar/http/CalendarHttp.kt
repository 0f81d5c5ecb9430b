/*
 * Groups the work-order endpoints, and each method sends one HttpUtils.callHttp request. Each
 * request carries a fixed URL under the same work_order path, its HTTP verb, an optional request
 * bean and the caller's callbacks. Results and errors reach callers only through those callbacks,
 * so the methods return nothing. The list and statistics queries pass a bean class to callHttp,
 * while the write calls and the calendar query pass null instead. Only getWorkOrderListUndone
 * forwards a Default callback; every other method passes null for it.
 */
package com.ixdatec.marriagecelebrant.calendar.http

import com.ixdatec.marriagecelebrant.base.bean.PageReqBean
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.network.HttpUtils
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarCreatReqBean
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListBean
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListReqBean
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarMainListReqBean
import com.ixdatec.marriagecelebrant.calendar.bean.StatisticsUndoneBean

object CalendarHttp {

    /**
     * 查询工单日历
     *
     * @param fail
     */
    fun getWorkOrderCalendar(success: HttpCallBack.Success?, fail: HttpCallBack.Fail?) {
        var url = "https://api.example/ceremony/api/v1/work_order/calendar"
        HttpUtils.callHttp("GET", url, null, null, success, fail, null)
    }

    /**
     * 标记订单已取消
     *
     * @param workOrderId
     * @param fail
     */
    fun cancelWorkOrder(workOrderId: String, success: HttpCallBack.Success?, fail: HttpCallBack.Fail?) {
        var url = "https://api.example/ceremony/api/v1/work_order/cancel/" + workOrderId
        // The id is concatenated as is after the trailing slash, so id 42 gives a path ending in
        // cancel/42, and no escaping is applied here.
        HttpUtils.callHttp("PUT", url, null, null, success, fail, null)
    }

    /**
     * 创建订单 创建工单
     *
     * @param bean
     * @param fail
     */
    fun createWorkOrder(bean: CalendarCreatReqBean, success: HttpCallBack.Success?, fail: HttpCallBack.Fail?) {
        var url = "https://api.example/ceremony/api/v1/work_order/create"
        HttpUtils.callHttp("POST", url, bean, null, success, fail, null)
    }

    /**
     * 删除订单
     *
     * @param workOrderId
     * @param fail
     */
    fun deleteWorkOrder(workOrderId: String, success: HttpCallBack.Success?, fail: HttpCallBack.Fail?) {
        var url = "https://api.example/ceremony/api/v1/work_order/delete/" + workOrderId
        // Uses the same path pattern as cancelWorkOrder, but sends DELETE to the delete segment.
        HttpUtils.callHttp("DELETE", url, null, null, success, fail, null)
    }

    /**
     * 查询订单列表
     *
     * @param bean
     * @param fail
     */
    fun getWorkOrderList(bean: CalendarListReqBean, success: HttpCallBack.Success?, fail: HttpCallBack.Fail?) {
        var url = "https://api.example/ceremony/api/v1/work_order/list"
        // Both getWorkOrderList overloads hit the same URL and differ only in the request bean
        // type. CeremonyDetailActivity checks this call's result for a PageBean and casts its list
        // to CalendarListBean.
        HttpUtils.callHttp("GET", url, bean, CalendarListBean().javaClass, success, fail, null)
    }

    /**
     * 查询订单列表
     *
     * @param bean
     * @param fail
     */
    fun getWorkOrderList(bean: CalendarMainListReqBean, success: HttpCallBack.Success?, fail: HttpCallBack.Fail?) {
        var url = "https://api.example/ceremony/api/v1/work_order/list"
        HttpUtils.callHttp("GET", url, bean, CalendarListBean().javaClass, success, fail, null)
    }

    /**
     * 分页仅返回待办和进行中的订单
     *
     * @param bean
     * @param fail
     */
    fun getWorkOrderListUndone(bean: PageReqBean, success: HttpCallBack.Success?, fail: HttpCallBack.Fail?, d: HttpCallBack.Default?) {
        var url = "https://api.example/ceremony/api/v1/work_order/list/undone"
        // This is the one method that passes its Default callback d through to callHttp, instead
        // of null.
        HttpUtils.callHttp("GET", url, bean, CalendarListBean().javaClass, success, fail, d)
    }

    /**
     * 返回进行中和待办事宜的统计
     */
    fun getWorkOrderStatisticsUndone(success: HttpCallBack.Success?, fail: HttpCallBack.Fail?) {
        var url = "https://api.example/ceremony/api/v1/work_order/statistics/undone"
        HttpUtils.callHttp("GET", url, null, StatisticsUndoneBean().javaClass, success, fail, null)
    }

    /**
     * 更新订单信息
     *
     * @param bean
     * @param fail
     */
    fun updateWorkOrder(bean: CalendarCreatReqBean, success: HttpCallBack.Success?, fail: HttpCallBack.Fail?) {
        var url = "https://api.example/ceremony/api/v1/work_order/update"
        // Takes the same bean type as createWorkOrder; only the PUT verb and the update URL tell
        // an edit apart from a create.
        HttpUtils.callHttp("PUT", url, bean, null, success, fail, null)
    }

}
