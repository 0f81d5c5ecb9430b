/*
 * Collects a phone number, sends an SMS code request for it and hands the number on to
 * VerifyCodeActivity, but only once the user has agreed to the user and privacy agreements.
 * mCheckFlag holds that agreement. It is read from preferences when the activity is created, can
 * be set by the checkbox row or by the startup dialog's agree button, and is written back each
 * time, so it persists across launches. The login button is enabled only while the field holds
 * more than 10 characters, both for a number passed in through getIntent and for typed text. After
 * a successful request the activity finishes, and failures go to mFailT.
 */
package com.ixdatec.marriagecelebrant.user.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.ClickUtils
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.databinding.ActivityLoginBinding
import com.ixdatec.marriagecelebrant.main.MainApplication
import com.ixdatec.marriagecelebrant.main.activity.WebActivity
import com.ixdatec.marriagecelebrant.user.bean.SMSReqBean
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import com.xuexiang.xui.utils.ViewUtils
import com.xuexiang.xui.widget.popupwindow.ViewTooltip

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Read when the instance is created; while false, the login click is blocked and init ends by
     * showing the agreement dialog.
     */
    private var mCheckFlag: Boolean = SharePreferenceUtils.getUserPolicyCheck()

    companion object {
        // Builds the launch intent; a null or blank phoneNumber leaves the field empty and the
        // button disabled.
        fun getIntent(context: Context,  phoneNumber: String?): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra("phoneNumber", phoneNumber)
            }
        }
    }
    override fun init() {

        // 手机号
        binding.btLogin.isEnabled = false
        val phoneNumber = intent.getStringExtra("phoneNumber")

        if (!phoneNumber.isNullOrBlank()) {
            binding.loginPhoneEt.setText(phoneNumber)
            // Same threshold as onTextChanged: an 11-digit number enables the button, a 10-digit
            // one does not.
            if (phoneNumber.length > 10) {
                runOnUiThread {
                    ViewUtils.setEnabled(binding.btLogin, true)
                    binding.btLogin.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                }
            }
        }

        binding.loginPhoneEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Checked again on every edit, so deleting from 11 characters down to 10 disables
                // the button and greys its text to text_hint.
                if (s?.length!! > 10) {
                    runOnUiThread {
                        binding.btLogin.isEnabled = true
                        binding.btLogin.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    }

                } else {
                    binding.btLogin.isEnabled = false
                    binding.btLogin.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint))
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // 登录 按钮
        binding.btLogin.setOnClickListener {
            // Taps that ClickUtils reports as too quick are dropped, so a rapid double tap sends
            // one request.
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            // Without agreement, a tooltip above the checkbox asks the user to read and accept the
            // agreements, and no request is sent.
            if (!mCheckFlag) {

                ViewTooltip
                    .on(binding.loginCheckIv)
                    .color(Color.BLACK)
                    .textColor(Color.WHITE)
                    .textSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
                    .padding(20, 14, 20, 14)
                    .position(ViewTooltip.Position.TOP)
                    .text("请先阅读并同意协议")
                    .corner(10)
                    .align(ViewTooltip.ALIGN.START)
                    .show()

                return@setOnClickListener

            }
            // Only the length of the field text was checked; it is sent as typed.
            val request = SMSReqBean(binding.loginPhoneEt.text.toString())
            (application as MainApplication).sdkInit()


            // On success, the same mobilePhone goes to the verification screen and this activity
            // finishes, so Back does not return here.
            UserHttp.sendSms(request, object : HttpCallBack.Success {
                override fun call(o: Any?) {
                    startActivity(VerifyCodeActivity.getIntent(mContext,  request.mobilePhone))
                    finish()
                }
            }, mFailT)

        }
        // 协议按钮
        binding.loginCheckLl.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            // Flips the agreement, swaps the checkbox icon to match, and stores the new value.
            if (mCheckFlag) {
                mCheckFlag = false
                binding.loginCheckIv.setImageResource(R.mipmap.ic_select_n)
            } else {
                mCheckFlag = true
                binding.loginCheckIv.setImageResource(R.mipmap.ic_select_s)
            }
            SharePreferenceUtils.putUserPolicyCheck(mCheckFlag)
        }

        binding.loginPhoneEt.requestFocus()

        //用户协议
        binding.loginUserTv.setOnClickListener {
            startActivity(
                WebActivity.getIntent(
                    mContext,
                    "https://app.example/yhxyapp.html",
                    "用户协议"
                )
            )
        }

        binding.loginPolicyTv.setOnClickListener {
            startActivity(
                WebActivity.getIntent(
                    mContext,
                    "https://app.example/ysxyapp.html",
                    "隐私协议"
                )
            )
        }
        // Shown only while no agreement is stored; it cannot be cancelled, so the user must press
        // one of the buttons.
        if (!mCheckFlag) {
            // The dialog layout has its own agreement links, so they are looked up on dialogView
            // rather than through binding.
            val dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_login_dialog, null)
            dialogView.findViewById<TextView>(R.id.login_user_tv).setOnClickListener {
                startActivity(
                    WebActivity.getIntent(
                        mContext,
                        "https://app.example/yhxyapp.html",
                        "用户协议"
                    )
                )
            }
            dialogView.findViewById<TextView>(R.id.login_policy_tv).setOnClickListener {
                startActivity(
                    WebActivity.getIntent(
                        mContext,
                        "https://app.example/ysxyapp.html",
                        "隐私协议"
                    )
                )
            }

            val alertDialog = AlertDialog.Builder(mContext, R.style.CustomAlertDialogStyle)
                .setCancelable(false)
                .setView(dialogView)
                .setPositiveButton("同意") { _: DialogInterface?, _: Int ->
                    mCheckFlag = true
                    // Agree has the same effect as ticking the checkbox. Disagree only closes the
                    // dialog, leaving mCheckFlag false, so login stays blocked until the checkbox
                    // is tapped.
                    binding.loginCheckIv.setImageResource(R.mipmap.ic_select_s)
                    SharePreferenceUtils.putUserPolicyCheck(mCheckFlag)

                }.setNegativeButton("不同意") { dialog: DialogInterface?, which: Int ->
                }
                .create()
            alertDialog.show()
            // The dialog buttons and message view can only be fetched after show(), so they are
            // styled here.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, R.color.text_blue))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.LTGRAY)
            val tv: TextView = alertDialog.findViewById<View>(android.R.id.message) as TextView
            tv.textSize = 14F
        }

    }

}
