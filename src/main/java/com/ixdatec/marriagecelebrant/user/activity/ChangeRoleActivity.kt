/*
 * Lets the user replace their role with one chosen from a list fetched from the server, then saves
 * the choice. init first asks RoleHttp for the roles and, on the UI thread, builds the list
 * adapter from that same roleList, so adapter positions index into roleList. Tapping any item
 * turns the save button on and white. Saving reads the adapter's position, rejects a role whose
 * name matches the current one, and sends a UserReqBean through UserHttp. Only after the server
 * reports success is the cached userBean changed and written back.
 */
package com.ixdatec.marriagecelebrant.user.activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.BaseUtil
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.databinding.ActivityChangeRoleBinding
import com.ixdatec.marriagecelebrant.user.adapter.SelectRoleAdapter
import com.ixdatec.marriagecelebrant.user.bean.RoleBean
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.user.bean.UserReqBean
import com.ixdatec.marriagecelebrant.user.http.RoleHttp
import com.ixdatec.marriagecelebrant.user.http.UserHttp

/**
 * 修改职业
 */
class ChangeRoleActivity : BaseActivity<ActivityChangeRoleBinding>() {

    /**
     * Cached user read once when the activity is created; the save flow both builds the request
     * from it and changes it after success.
     */
    val userBean = SharePreferenceUtils.getUserInfo()
    private var roleList = arrayListOf<RoleBean>()

    override fun init() {
        BaseUtil.setStatusBarHeight(binding.titleRl, 15)
        binding.back.setOnClickListener { finish() }
        binding.selectRoleRv.layoutManager = LinearLayoutManager(mContext)
        RoleHttp.roleList(object : HttpCallBack.Success {
            override fun call(tempObject: Any?) {
                if (tempObject is ArrayList<*>) {
                    // The unchecked cast keeps whatever list the callback returned; the adapter
                    // below and the save handler both read this same roleList.
                    roleList = tempObject as ArrayList<RoleBean>
                    runOnUiThread {
                        val roleAdapter = SelectRoleAdapter(mContext, roleList)
                        // Passes the user's roleId, not an index into roleList, as the adapter's
                        // starting position.
                        roleAdapter.setPosition(userBean.roleId)
                        roleAdapter.setOnItemClickListener(object :
                            SelectRoleAdapter.OnItemClickListener {
                            override fun onItemClick(position: Int, data: RoleBean) {
                                runOnUiThread {
                                    binding.saveBt.isEnabled = true
                                    binding.saveBt.setTextColor(
                                        ContextCompat.getColor(
                                            mContext,
                                            R.color.white
                                        )
                                    )
                                }
                            }
                        })
                        binding.selectRoleRv.adapter = roleAdapter
                    }
                }
            }

        }, mFailT)

        binding.saveBt.setOnClickListener {
            // The adapter's position indexes roleList, which holds only because the adapter was
            // built from this list.
            val selectBean = roleList[(binding.selectRoleRv.adapter as SelectRoleAdapter).getPosition()]
            // Roles are compared by name, not id, so picking the role the user already holds shows
            // an error and sends nothing.
            if (userBean.roleName == selectBean.roleName) {
                runOnUiThread { XToastUtils.error("请选择新的职业...") }
                return@setOnClickListener
            }
            val req = UserReqBean()
            // Starts the request from the cached user, then overrides only the role name and id.
            req.setDate(userBean)
            req.roleName = selectBean.roleName
            req.roleId = selectBean.id
            UserHttp.modifyUserInfo(req, object : HttpCallBack.Success {
                override fun call(tempObject: Any?) {
                    runOnUiThread { XToastUtils.success("修改成功！") }
                    // The local copy is changed only in the success callback, so a failure handled
                    // by mFailT leaves the stored user as it was.
                    userBean.roleId = selectBean.id
                    userBean.roleName = selectBean.roleName
                    SharePreferenceUtils.putUserInfo(userBean)
                    finish()
                }

            }, mFailT)
        }

    }


}
