/*
 * Logs in with the phone number from the intent and the code typed into the VerifyCodeEditText.
 * Entering a full code calls UserHttp.login, which saves the tokens and then calls
 * UserHttp.getUserInfo. That second callback saves the user, sets the push alias, and then chooses
 * the next step. Without an openId it sends a WeChat auth request; otherwise it opens
 * SelectRoleActivity or MainTabActivity depending on roleName. Request failures go to the shared
 * mFailT handler. A reply that is not a LoginBean shows a toast and closes the screen. Pressing
 * back returns to LoginActivity with the same number.
 */
package com.ixdatec.marriagecelebrant.user.activity

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.databinding.ActivityVerifyCodeBinding
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity
import com.ixdatec.marriagecelebrant.user.bean.LoginBean
import com.ixdatec.marriagecelebrant.user.bean.LoginReqBean
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import com.ixdatec.marriagecelebrant.wxapi.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText

class VerifyCodeActivity : BaseActivity<ActivityVerifyCodeBinding>() {
    companion object {
        /**
         * This same key is used to write the extra in getIntent and to read it in init.
         */
        private const val KEY_PHONE = "phoneNumber"
        /**
         * A null number is accepted here, but onComplete then throws when it reaches
         * phoneNumber!!.
         */
        fun getIntent(context: Context, phoneNumber: String?): Intent {
            val i = Intent(context, VerifyCodeActivity::class.java)
            i.putExtra(KEY_PHONE, phoneNumber)
            return i
        }
    }

    var phoneNumber: String? = null

    override fun init() {
        // Read once, and reused by both the login request and onBackPressed.
        phoneNumber = intent.getStringExtra(KEY_PHONE)

        binding.vcet.setOnInputListener(object : VerifyCodeEditText.OnInputListener {
            override fun onComplete(input: String) {
                // 验证刚获取的短信
                val request = LoginReqBean(phoneNumber!!,input)
                UserHttp.login(request, object : HttpCallBack.Success{
                    override fun call(tempObject: Any?) {
                        if (tempObject is LoginBean){
                            //登录成功
                            SharePreferenceUtils.putToken(tempObject.token)
                            SharePreferenceUtils.putRefreshToken(tempObject.refreshToken)
                            // The check reads the stored token after saving it, so a blank token
                            // from the server sends the user back to LoginActivity without asking
                            // for user info.
                            if (SharePreferenceUtils.getToken().isBlank())  {
                                startActivity(Intent(applicationContext, LoginActivity::class.java))
                                finish()
                                return
                            }
                            UserHttp.getUserInfo(object : HttpCallBack.Success {
                                override fun call(tempObject: Any?) {
                                    if (tempObject is UserBean) {
                                        // 登录成功
                                        SharePreferenceUtils.putUserInfo(tempObject)
                                        // The alias is "tx_" followed by the user's mobile phone.
                                        JPushInterface.setAlias(mContext, 0, "tx_${tempObject.mobilePhone}")

                                        //看下是否绑定微信openid
                                        if (tempObject.openId.isNullOrBlank()){
                                            //没有微信openid，绑定微信
                                            val req: SendAuth.Req = SendAuth.Req()
                                            req.scope = "snsapi_userinfo" //授权类型
                                            req.state = "wechat_sdk_demo_test" //状态码，用于微信的回调
                                            Constants.wx_api?.sendReq(req)
                                            finish()
                                            return
                                        }

                                        // One of the two checks below always replaces this intent:
                                        // a null or blank roleName opens SelectRoleActivity, and
                                        // any other value opens MainTabActivity.
                                        var nextIntent = Intent(applicationContext, LoginActivity::class.java)
                                        // 第一次登录确认用户角色
                                        if (tempObject.roleName.isNullOrBlank()) {
                                            nextIntent = Intent(applicationContext, SelectRoleActivity::class.java)
                                        }
                                        if (!tempObject.roleName.isNullOrBlank()) {
                                            nextIntent = Intent(applicationContext, MainTabActivity::class.java)
                                        }

                                        startActivity(nextIntent)
                                        finish()
                                    }
                                }
                            } , mFailT )
                            // Ends the login callback here while getUserInfo runs, so the
                            // invalid-data branch below runs only when the reply is not a
                            // LoginBean.
                            return
                        }
                        // 请求的数据无效
                        runOnUiThread {

                            XToastUtils.error("返回数据错误，请联系我们")
                        }
                        // finish is called right after the toast is posted, so this screen closes
                        // in any case.
                        finish()
                        return

                    }
                }, mFailT)
            }

            override fun onChange(input: String) {
            }

            override fun onClear() {
            }

        })

    }


    override fun onBackPressed() {
        // The default back handling runs first, and then LoginActivity is started with the same
        // phone number.
        super.onBackPressed()
        startActivity(LoginActivity.getIntent(mContext, phoneNumber))
    }

}
