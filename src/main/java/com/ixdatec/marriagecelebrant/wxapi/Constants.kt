/*
 * Holds a shared WeChat API handle, null until assigned, and the app id.
 */
package com.ixdatec.marriagecelebrant.wxapi

import com.tencent.mm.opensdk.openapi.IWXAPI

object Constants {

    var wx_api: IWXAPI? = null

    const val APP_ID = "YOUR_WECHAT_APP_ID"

}
