/*
 * Keeps the server endpoints as compile-time string constants, each formed by appending a path to
 * host, so changing host moves every url_ endpoint together. Because they are const, the values
 * are inlined into calling code, and a change takes effect only after callers are recompiled. Most
 * endpoints sit under /api/v1, while the commission and share-user ones use /sys. Image_host and
 * JMessage_host are separate bases not derived from host.
 */
package com.ixdatec.marriagecelebrant.base.network

object HttpConfig {
    const val host = "https://service.example/ceremony"

    const val url_user_info = host + "/api/v1/user/info"
    const val url_user_logout = host + "/api/v1/user/logout"
    const val url_user_file = host + "/api/v1/user/file"
    const val url_user_login = host + "/api/v1/user/login"
    const val url_user_refreshToken = host + "/api/v1/user/refreshToken"
    const val url_wechat_login = host + "/api/v1/user/wechatLogin"
    const val url_update_openid = host + "/api/v1/user/updateOpenIdAndUnionId"

    const val url_work_order_list = host + "/api/v1/work_order/list"
    const val url_work_order_list_undone = host + "/api/v1/work_order/list/undone"
    const val url_work_order_statistics_undone = host + "/api/v1/work_order/statistics/undone"
    const val url_work_order_create = host + "/api/v1/work_order/create"
    const val url_work_order_update = host + "/api/v1/work_order/update"
    /**
     * Constants ending in a slash, such as this one and delete below, serve as prefixes, and
     * whatever a caller appends becomes the last path segment.
     */
    const val url_work_order_cancel = host + "/api/v1/work_order/cancel/"
    const val url_work_order_delete = host + "/api/v1/work_order/delete/"
    const val url_work_order_calendar = host + "/api/v1/work_order/calendar"

    const val url_ceremony_list = host + "/api/v1/ceremony/list"
    const val url_ceremony_create = host + "/api/v1/ceremony/create"
    const val url_ceremony_update = host + "/api/v1/ceremony/update"
    const val url_ceremony_calendar = host + "/api/v1/ceremony/calendar"
    const val url_ceremony = host + "/api/v1/ceremony/"
    const val url_ceremony_detail = host + "/api/v1/ceremony/detail"


    /**
     * Each createOrUp endpoint pairs with a slash-ended prefix of the same process name below.
     */
    const val url_ceremony_yeelnieeb_process_create = host + "/api/v1/ceremony/yeelnieebProcess/createOrUp"
    const val url_ceremony_process_create = host + "/api/v1/ceremony/ceremonyProcess/createOrUp"
    const val url_ceremony_yeelnieeb_process = host + "/api/v1/ceremony/yeelnieebProcess/"
    const val url_ceremony_process = host + "/api/v1/ceremony/ceremonyProcess/"


    const val url_role_list = host + "/api/v1/role/list"
    const val url_update_role = host + "/api/v1/role/"
    const val url_message_list = host + "/api/v1/message/list"
    const val url_message_read = host + "/api/v1/message/"
    const val url_commission = host + "/sys/getCommission"
    const val url_commission_by_user = host + "/sys/getCommissionByUser"
    const val url_get_ceremony_by_calendar = host + "/api/v1/ceremony/getBycalendar"
    const val url_get_share_user_list = host + "/sys/getShareUserList"
    const val url_app_share_user = host + "/sys/getAppShareUser"
    const val url_message_sms = host + "/api/v1/message/send_sms"
    const val url_ceremony_associated_list = host + "/api/v1/ceremony/list/associated"
    const val url_ceremony_list_month = host + "/api/v1/ceremony/listByMonth"
    const val url_ceremony_cancel = host + "/api/v1/ceremony/cancel"
    const val url_ceremony_search = host + "/api/v1/ceremony/search"

    /**
     * Not joined with host, so images can be served from a different base address.
     */
    const val Image_host =  "https://images.example/"

    const val JMessageUserNameLEFT   =   "tx_"

/**
 * Declared inside the object despite its indentation, so it is referenced as
 * HttpConfig.JMessage_host.
 */
const val JMessage_host   =    "https://api.im.jpush.cn"

}
