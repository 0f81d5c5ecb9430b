/*
 * Base activity that adds a loading dialog, the stored user info, shared failure callbacks for
 * network requests and a back-button handler to EmptyActivity's binding setup.
 */
package com.ixdatec.marriagecelebrant.base.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog

abstract class BaseActivity<T : ViewBinding> : EmptyActivity<T>(){

    /**
     * Built on the first call to showLoading or hideLoading, after mContext has been set in
     * onCreate.
     */
    private val mLoadingDialog: LoadingDialog by lazy {
        WidgetUtils.getLoadingDialog(mContext)
            .setLoadingIcon(R.mipmap.ic_launcher)
            .setIconScale(0.4f)
            .setLoadingSpeed(8)
    }

    /**
     * Read from shared preferences once, when the activity object is constructed. Later changes to
     * the stored user do not appear here unless this field is reassigned.
     */
    var mUserInfo: UserBean = SharePreferenceUtils.getUserInfo()

    /**
     * 点击返回退出该页面
     */
    open fun backFun(view: View) {
        finish()
    }

    /**
     * Runs on the UI thread, so it can be called from a background callback. It hides the loading
     * dialog and then shows the error toast.
     */
    var mFail : HttpCallBack.Fail = object : HttpCallBack.Fail{
        override fun call(error: String) {
            runOnUiThread {
                hideLoading()
                XToastUtils.error(error)
            }
        }

    }

    /**
     * Same as mFail, but it leaves the loading dialog as it is.
     */
    var mFailT : HttpCallBack.Fail = object : HttpCallBack.Fail{
        override fun call(error: String) {
            runOnUiThread {
                XToastUtils.error(error)
            }
        }

    }

    fun showLoading() {
        mLoadingDialog.show()
    }

    fun hideLoading() {
        // Dismisses only when the dialog is showing.
        if (mLoadingDialog.isLoading) {
            mLoadingDialog.dismiss()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_SETTING marks a return from the settings page, which is acknowledged with a
        // short toast.
        if (requestCode == REQUEST_CODE_SETTING) {
            Toast.makeText(mContext, "从授权页返回", Toast.LENGTH_SHORT).show()
        }
    }

    companion object{
        const val REQUEST_CODE_SETTING = 1
    }


}
