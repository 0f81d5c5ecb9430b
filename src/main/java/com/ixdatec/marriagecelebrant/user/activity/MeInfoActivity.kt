/*
 * Shows the stored user profile and opens a separate edit screen for each field, with logout and
 * account cancellation at the bottom. The fields are filled in onResume rather than init, so
 * changes saved on the edit screens appear when the user returns. Logout clears preferences,
 * finishes this screen, posts a LOGOUT event and starts LoginActivity. Account cancellation calls
 * no server here; confirming the dialog opens WxUtil.customerService.
 */
package com.ixdatec.marriagecelebrant.user.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.bean.MessageEvent
import com.ixdatec.marriagecelebrant.base.util.BaseUtil
import com.ixdatec.marriagecelebrant.base.util.ImageUtils
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.WxUtil
import com.ixdatec.marriagecelebrant.databinding.ActivityMeInfoBinding
import com.ixdatec.marriagecelebrant.main.MainApplication
import com.ixdatec.marriagecelebrant.user.bean.UserBean

import org.greenrobot.eventbus.EventBus

class MeInfoActivity : BaseActivity<ActivityMeInfoBinding>() {

   /**
    * Filled from preferences in onResume; as a lateinit, reading it before the first onResume
    * throws.
    */
   lateinit var userBean: UserBean


    override fun init() {
        BaseUtil.setStatusBarHeight(binding.titleRl, 10)

        binding.back.setOnClickListener {
            finish()
        }
        //头像
        binding.infoRl.setOnClickListener {
            startActivity(Intent(mContext, ChangeHeadActivity::class.java))
        }
        //用户昵称
        binding.nickRl.setOnClickListener {
            startActivity(Intent(mContext, ChangeNickActivity::class.java))
        }
        //性别
        binding.sexRl.setOnClickListener {
            startActivity(Intent(mContext, ChangeSexActivity::class.java))
        }
        //所在地区
        binding.locationRl.setOnClickListener {
            startActivity(Intent(mContext, ChangeLocationActivity::class.java))
        }
        //身份信息
        binding.jobRl.setOnClickListener {
            startActivity(Intent(mContext, ChangeRoleActivity::class.java))
        }
        //注销登录
        binding.logoutBt.setOnClickListener {
            // Preferences are cleared before LOGOUT is posted, so anything reading them in
            // response finds them empty.
            SharePreferenceUtils.clear()
            finish()
            EventBus.getDefault().post(MessageEvent(MessageEvent.LOGOUT))
            // Started from the application context because this activity has just finished; such a
            // context needs FLAG_ACTIVITY_NEW_TASK. No phoneNumber extra is passed, so the login
            // field starts empty.
            val i = Intent(MainApplication.mInstance, LoginActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            MainApplication.mInstance.startActivity(i)
        }
        //注销账号
        binding.registerOutBt.setOnClickListener {
            val dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_register_dialog, null)


            // Cancel only closes the dialog; the account is left unchanged.
            val alertDialog = AlertDialog.Builder(mContext, R.style.CustomAlertDialogStyle)
                .setCancelable(false)
                .setView(dialogView)
                .setPositiveButton("注销") { dialog: DialogInterface?, which: Int ->
                    WxUtil.customerService(mContext)
                }.setNegativeButton("取消") { dialog: DialogInterface?, which: Int ->
                }
                .create()
            alertDialog.show()
            // The buttons only exist after show(), so they are coloured after it.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, R.color.text_red))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.LTGRAY)
            val tv: TextView = alertDialog.findViewById<View>(android.R.id.message) as TextView
            tv.textSize = 14F



        }


    }

    override fun onResume() {
        super.onResume()
        userBean = SharePreferenceUtils.getUserInfo()
        binding.infoJobTv.text = userBean.roleName
        binding.infoNickTv.text = userBean.nickname
        binding.infoPhoneTv.text = userBean.mobilePhone
        // Gender 0 shows "男" and any other value shows "女".
        if (userBean.gender == 0) {
            binding.infoSexTv.text= "男"
        } else {
            binding.infoSexTv.text = "女"
        }
        binding.infoLoacationTv.text = userBean.locationCityId
        ImageUtils.setHeadImage(mContext, binding.infoHeadIv, userBean.profilePhoto)
    }

}
