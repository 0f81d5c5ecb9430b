/*
 * Receives WeChat callbacks and turns a login authorization into a server login. onCreate and
 * onNewIntent hand the intent to the shared handle in Constants, which calls onReq or onResp on
 * this activity. onReq only logs and closes. onResp closes the screen and acts only on responses
 * of type 1 that are SendAuth.Resp. Without an auth code it routes by the stored role name; with a
 * code it opens CheckActivity, sends the code to wechatLogin and reports the outcome through
 * EventBus.
 */
package com.ixdatec.marriagecelebrant.wxapi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.ixdatec.marriagecelebrant.base.bean.MessageEvent
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.Logger
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity
import com.ixdatec.marriagecelebrant.user.activity.CheckActivity
import com.ixdatec.marriagecelebrant.user.activity.LoginActivity
import com.ixdatec.marriagecelebrant.user.activity.SelectRoleActivity
import com.ixdatec.marriagecelebrant.user.bean.LoginBean
import com.ixdatec.marriagecelebrant.user.bean.WxReqBean
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var mContext: Context

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // While Constants.wx_api is null, the intent is not handled, neither callback runs and
        // this activity stays open.
        Constants.wx_api?.handleIntent(this.intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent makes getIntent return this latest intent instead of the one that first
        // created the activity.
        setIntent(intent)
        Constants.wx_api?.handleIntent(intent, this)
    }

    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     *
     * @param req 微信请求参数
     */
    override fun onReq(req: BaseReq) {
        Log.e("-----", "onReq: $req")

        // Requests are not processed; the activity just closes.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // finish does not end the method, so the routing and login below still run after this
        // call.
        finish()
        // 判断type是否是授权请求
        if (1 != resp.type) {
            return
        }
        // 转为授权Response类
        val authResp = resp as? SendAuth.Resp ?: return

        // 取得authCode(授权码)
        if (authResp.code == null) {
            // With no code, stored user info decides the next screen.
            var user = SharePreferenceUtils.getUserInfo()

            var mainIntent = Intent(
                applicationContext,
                LoginActivity::class.java
            )
            // The two checks are complementary: a null or blank roleName (e.g. " ") leads to
            // SelectRoleActivity, and any other roleName (e.g. "x") leads to MainTabActivity.
            if (user.roleName == null || user.roleName.isBlank()) {
                mainIntent = Intent(
                    applicationContext,
                    SelectRoleActivity::class.java
                )
            }
            if (!user.roleName.isNullOrBlank()) {
                mainIntent = Intent(
                    applicationContext,
                    MainTabActivity::class.java
                )
            }
            startActivity(mainIntent)
            return
        }
        // CheckActivity opens before the request is sent; the login result reaches subscribers
        // later through EventBus.
        startActivity(Intent(mContext,CheckActivity::class.java))
        Logger.e("wxcode received")
        val bean = WxReqBean()
        bean.code = authResp.code
        // The stored user's phone number is sent along with the authorization code.
        bean.mobilePhone = SharePreferenceUtils.getUserInfo().mobilePhone
        UserHttp.wechatLogin(
            bean = bean,
            success = HttpCallBack.Success { tempObject: Any? ->
                if (tempObject is LoginBean) {
                    // Tokens are saved before WX_LOGIN is posted, so subscribers that read them find
                    // the new values.
                    SharePreferenceUtils.putToken(tempObject.token)
                    SharePreferenceUtils.putRefreshToken(tempObject.refreshToken)
                    // WX_LOGIN: 微信登录成功
                    EventBus.getDefault().post(MessageEvent(MessageEvent.WX_LOGIN))
                } else {
                    // WX_LOGIN_FAIL: 微信登录失败
                    EventBus.getDefault().post(MessageEvent(MessageEvent.WX_LOGIN_FAIL))
                }
            },
            fail = HttpCallBack.Fail {
                // A network failure and a reply that is not a LoginBean both post WX_LOGIN_FAIL.
                EventBus.getDefault().post(MessageEvent(MessageEvent.WX_LOGIN_FAIL))
            }

        )
    }
}
