/*
 * Holds an empty layout and reacts to EventBus messages instead of doing its own setup. On
 * WX_LOGIN it fetches the user, caches it, sets the push alias, and opens role selection if the
 * user has no role yet, otherwise the main tab screen. On WX_LOGIN_FAIL it clears stored
 * preferences and posts LOGOUT. This activity also receives that LOGOUT and finishes itself. The
 * three checks are separate ifs, so one event is tested against every tag.
 */
package com.ixdatec.marriagecelebrant.user.activity

import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.bean.MessageEvent
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.databinding.ActivityEmptyBinding
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 校验登录，有没有选择角色，跳转到对应的页面
 */
class CheckActivity : BaseActivity<ActivityEmptyBinding>() {
    /**
     * Nothing to set up here; all work is driven by onReceiveEvent.
     */
    override fun init() {
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: MessageEvent) {
        if (event.tag == MessageEvent.WX_LOGIN) {
            UserHttp.getUserInfo(object : HttpCallBack.Success {
                override fun call(userBean: Any?) {
                    if (userBean is UserBean) {
                        // The fetched user is cached before routing, so the next screen can read
                        // it from preferences.
                        SharePreferenceUtils.putUserInfo(userBean)
                        //设置极光别名
                        JPushInterface.setAlias(mContext, 0, "tx_${userBean.mobilePhone}")

                        val roleName = userBean.roleName
                        // A blank name such as "  " also counts as no role and goes to role
                        // selection.
                        if (roleName == null || roleName.isBlank()) { // 到选择角色的页面
                            startActivity(Intent(mContext, SelectRoleActivity::class.java))
                            finish()
                        } else { //直接跳主页
                            startActivity(Intent(mContext, MainTabActivity::class.java))
                            finish()
                        }
                    }
                }
            }, mFailT)
        }
        if (event.tag == MessageEvent.WX_LOGIN_FAIL) {
            SharePreferenceUtils.clear()
            // The LOGOUT posted here also reaches this activity's own handler below, which
            // finishes it.
            EventBus.getDefault().post(MessageEvent(MessageEvent.LOGOUT))
        }
        if (event.tag == MessageEvent.LOGOUT) {
            finish()
        }

    }
}
