/*
 * Sets up process-wide state: onCreate stores the instance in a companion lateinit and initialises
 * XUI and XUtil, while WeChat, JPush and Bugly setup waits until sdkInit is called explicitly.
 */
package com.ixdatec.marriagecelebrant.main

import android.app.Application

import cn.jpush.android.api.JPushInterface

import com.ixdatec.marriagecelebrant.wxapi.Constants
import com.tencent.bugly.Bugly
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xuexiang.xui.XUI
import com.xuexiang.xutil.XUtil

class MainApplication : Application() {
    companion object {
        lateinit var mInstance: Application
    }

    override fun onCreate() {
        super.onCreate()
        // mInstance can be read only after this line; reading it earlier throws
        // UninitializedPropertyAccessException.
        mInstance = this
        XUI.init(this)
        XUtil.init(this)
    }

    fun sdkInit() {
        Constants.wx_api =
            WXAPIFactory.createWXAPI(applicationContext, "WX_APP_ID_PLACEHOLDER", true)
        Constants.wx_api?.registerApp("WX_APP_ID_PLACEHOLDER")
        JPushInterface.setDebugMode(true)    // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this)

        Bugly.init(applicationContext, "BUGLY_APP_ID_PLACEHOLDER", false)
    }
}
