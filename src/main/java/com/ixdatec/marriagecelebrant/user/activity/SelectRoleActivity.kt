/*
 * Lets the user pick a role from the list returned by RoleHttp.roleList, then saves that choice
 * with RoleHttp.updateRole. The Next button stays disabled until an item is tapped. The click
 * handler stores the tapped RoleBean in selectRole, which the button then reads. After a
 * successful update, the role id is written into the stored user info and MainTabActivity replaces
 * this screen.
 */
package com.ixdatec.marriagecelebrant.user.activity

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.ClickUtils
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.databinding.ActivitySelectRoleBinding
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity
import com.ixdatec.marriagecelebrant.user.adapter.SelectRoleAdapter
import com.ixdatec.marriagecelebrant.user.bean.RoleBean
import com.ixdatec.marriagecelebrant.user.http.RoleHttp

class SelectRoleActivity : BaseActivity<ActivitySelectRoleBinding>() {

    // 选择的角色
    var selectRole = RoleBean()

    override fun init() {
        // Keeps updateRole from being sent with the default RoleBean before any item has been
        // tapped.
        binding.btNext.isEnabled = false
        binding.selectRoleRv.layoutManager = LinearLayoutManager(mContext)

        RoleHttp.roleList(object : HttpCallBack.Success {
            override fun call(tempObject: Any?) {
                if (tempObject is ArrayList<*>) {
                    runOnUiThread {
                        // The adapter is created only once the reply arrives, so the list shows no
                        // rows until then; each element is taken to be a RoleBean.
                        val selectRoleAdapter = SelectRoleAdapter(mContext, tempObject as List<RoleBean>)
                        binding.selectRoleRv.adapter = selectRoleAdapter
                        selectRoleAdapter.setOnItemClickListener(object :SelectRoleAdapter.OnItemClickListener{
                            override fun onItemClick(position: Int, data: RoleBean) {
                                selectRole = data
                                runOnUiThread {
                                    binding.btNext.isEnabled = true
                                    // Once enabled, the button and its white text are never turned
                                    // back, even if the user taps another item.
                                    binding.btNext.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                                }
                            }
                        })
                    }
                }
            }
        }, mFailT)
        binding.btNext.setOnClickListener {
            // isFastClick drops repeated taps so that one press does not send several updates.
            if (ClickUtils.isFastClick()) return@setOnClickListener

            // The role id is sent as a string.
            RoleHttp.updateRole(selectRole.id.toString(),object :HttpCallBack.Success{
                override fun call(tempObject: Any?) {
                    //保存用户选择的角色到本地
                    val userbean = SharePreferenceUtils.getUserInfo()
                    // Only roleId is changed; the rest of the stored user info is kept as it was.
                    userbean.roleId = selectRole.id
                    SharePreferenceUtils.putUserInfo(userbean)
                    startActivity(Intent(mContext, MainTabActivity::class.java))
                    // Finishing removes this screen, so pressing back in MainTabActivity does not
                    // return here.
                    finish()
                }
            }, fail = mFailT )
        }
    }
}
