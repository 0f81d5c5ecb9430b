/*
 * Drives the launch screen. It stays up for at least two seconds while, if a token is stored, that
 * token is refreshed in parallel, and the later of the two events routes the user onward. Without
 * a token, routing goes to login. With one, it initialises the SDKs and then starts WeChat
 * authorisation, role selection or the main tabs, depending on the cached user.
 */
package com.ixdatec.marriagecelebrant.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.databinding.ActivityMainBinding
import com.ixdatec.marriagecelebrant.main.MainApplication
import com.ixdatec.marriagecelebrant.user.activity.LoginActivity
import com.ixdatec.marriagecelebrant.user.activity.SelectRoleActivity
import com.ixdatec.marriagecelebrant.user.bean.RefreshTokenBean
import com.ixdatec.marriagecelebrant.user.bean.RefreshTokenReqBean
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import com.ixdatec.marriagecelebrant.wxapi.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xuexiang.xui.utils.StatusBarUtils
import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : AppCompatActivity() {
    lateinit var mContext: Context
    private lateinit var binding: ActivityMainBinding
    // Cleared by whichever of the splash delay and the token refresh finishes first;
    // the one finishing second navigates on. Atomic, as the two finish on different threads.
    private val flag = AtomicBoolean(true)
    /**
     * Loaded on first access, which happens inside startActivity, so it reflects the stored
     * preferences at routing time.
     */
    private val mBean: UserBean by lazy { SharePreferenceUtils.getUserInfo() }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.initStatusBarStyle(this, false)
        super.onCreate(savedInstanceState)
        mContext = this
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        object : Thread() {
            override fun run() {
                sleep(2000)
                // Example: if the refresh answers at 0.5 s, its callback clears the flag, so this
                // swap fails at 2 s and navigation happens here. If the refresh takes 3 s, this
                // swap succeeds and the callback navigates instead.
                if (flag.compareAndSet(true, false)) {
                    return
                }
                startActivity()
            }
        }.start()
        // Without a token there is nothing to refresh. Clearing the flag lets the timer thread
        // navigate alone, and startActivity then chooses login.
        if (SharePreferenceUtils.getToken().isNullOrBlank()) {
            flag.set(false)
            return
        }
        UserHttp.refreshToken(RefreshTokenReqBean(SharePreferenceUtils.getRefreshToken()),
            object : HttpCallBack.Success {
                override fun call(tempObject: Any?) {
                    if (tempObject is RefreshTokenBean) {
                        SharePreferenceUtils.putToken(tempObject.jwt_token)
                        SharePreferenceUtils.putRefreshToken(tempObject.refresh_token)
                    }
                    if (flag.compareAndSet(true, false)) {
                        return
                    }
                    startActivity()
                }
            }, object : HttpCallBack.Fail {
                override fun call(error: String) {
                    // On an early failure the token is wiped, so the timer's later startActivity
                    // call routes to login. On a late failure, login is opened directly.
                    if (flag.compareAndSet(true, false)) {
                        SharePreferenceUtils.putToken("")
                        return
                    }
                    startActivity(Intent(applicationContext, LoginActivity::class.java))
                    finish()
                }
            })
    }

    private fun startActivity() {
        var nextIntent = Intent(applicationContext, LoginActivity::class.java)
        if (SharePreferenceUtils.getToken().isNotBlank()) {
            (application as MainApplication).sdkInit()
            // When openId is missing, a WeChat authorisation request is sent and the activity ends
            // without opening another screen here.
            if (mBean.openId.isNullOrBlank()) {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                Constants.wx_api?.sendReq(req)
                finish()
                return
            }
            // The two role checks are complementary, so exactly one of them replaces the login
            // intent.
            if (mBean.roleName.isNullOrBlank()) {
                nextIntent = Intent(applicationContext, SelectRoleActivity::class.java)
            }
            if (mBean.roleName.isNotBlank()) {
                nextIntent = Intent(applicationContext, MainTabActivity::class.java)
            }
        }
        startActivity(nextIntent)
        finish()
    }
}
