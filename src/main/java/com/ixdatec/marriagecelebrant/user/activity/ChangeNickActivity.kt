/*
 * Lets the user enter a new nickname and save it. Save rejects blank input or the current
 * nickname, then sends a profile update built from the stored user. On success it updates and
 * persists the local copy before closing.
 */
package com.ixdatec.marriagecelebrant.user.activity

import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.databinding.ActivityChangeNickBinding
import com.ixdatec.marriagecelebrant.user.bean.UserReqBean
import com.ixdatec.marriagecelebrant.user.http.UserHttp

class ChangeNickActivity : BaseActivity<ActivityChangeNickBinding>() {

    private val userBean = SharePreferenceUtils.getUserInfo()

    override fun init() {
        binding.back.setOnClickListener { finish() }
        binding.saveBt.setOnClickListener {
            // The nickname is read from infoPhoneTv without trimming, so only the blank check
            // ignores surrounding whitespace.
            val selectBean = binding.infoPhoneTv.text.toString()
            if(selectBean.isBlank()){
                runOnUiThread { XToastUtils.error("请输入昵称...") }
                return@setOnClickListener
            }
            if(selectBean == userBean.nickname){
                runOnUiThread { XToastUtils.error("请输入新的昵称...") }
                return@setOnClickListener
            }
            val reqBean = UserReqBean()
            reqBean.setDate(userBean)
            reqBean.nickname = selectBean
            UserHttp.modifyUserInfo(reqBean, object : HttpCallBack.Success{
                override fun call(tempObject: Any?) {
                    // The toast is posted to the main thread, and the local profile changes only
                    // after the server accepts the update.
                    runOnUiThread { XToastUtils.success("修改成功！") }
                    userBean.nickname = selectBean
                    SharePreferenceUtils.putUserInfo(userBean)
                    finish()
                }
            }, mFailT)
        }
    }
}
