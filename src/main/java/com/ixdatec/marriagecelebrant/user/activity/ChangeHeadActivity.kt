/*
 * Lets the user pick a new avatar, preview it, upload it and save it to the profile. Tapping the
 * image opens the picture selector, whose callback stores the chosen file path in mSelectPic and
 * redraws the preview. Save then uploads that file. Only when the upload yields a String does it
 * send a profile update, and on success it persists the new photo locally and closes the screen.
 */
package com.ixdatec.marriagecelebrant.user.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.BaseUtil
import com.ixdatec.marriagecelebrant.base.util.ImageUtils
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.databinding.ActivityChangeHeadBinding
import com.ixdatec.marriagecelebrant.user.bean.FileReqBean
import com.ixdatec.marriagecelebrant.user.bean.UserReqBean
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import java.io.File

class ChangeHeadActivity : BaseActivity<ActivityChangeHeadBinding>() {

    /**
     * Empty until the picker returns a result; Save refuses to run while it is blank.
     */
    var mSelectPic: String = ""
    /**
     * Read once when the activity is created; it is the base for the update request and is
     * rewritten only after the server accepts the change.
     */
    private val userBean = SharePreferenceUtils.getUserInfo()

    override fun init() {
        BaseUtil.setStatusBarHeight(binding.titleRl, 10)

        binding.back.setOnClickListener { finish() }
        ImageUtils.setHeadImage(mContext, binding.headIv, userBean.profilePhoto)
        binding.headIv.setOnClickListener {
            ImageUtils
                .getPictureSelector(this@ChangeHeadActivity)
                .forResult(MyResultCallback(this@ChangeHeadActivity))
        }
        binding.saveBt.setOnClickListener {
            if (mSelectPic.isBlank()) {
                runOnUiThread { XToastUtils.error("请选择新头像") }
                return@setOnClickListener
            }
            UserHttp.userFile(
                FileReqBean(File(mSelectPic)),
                object : HttpCallBack.Success {
                    override fun call(tempObject: Any?) {
                        // A non-String upload result ends the flow here, with no update request
                        // and no message.
                        if (tempObject is String) {
                            val reqBean = UserReqBean()
                            reqBean.setDate(userBean)
                            // strip the image host prefix from the uploaded file URL
                            reqBean.profilePhoto = tempObject.replace("https://images.example/images/userFaces/", "", true)

                            UserHttp.modifyUserInfo(reqBean, object : HttpCallBack.Success {
                                override fun call(temp: Any?) {
                                    runOnUiThread { XToastUtils.success("修改成功！") }
                                    // The full returned URL is stored locally, while the request
                                    // above sent it with the host prefix removed.
                                    userBean.profilePhoto = tempObject
                                    SharePreferenceUtils.putUserInfo(userBean)
                                    finish()
                                }
                            }, mFailT)
                        }
                    }
                }, mFailT
            )
        }
    }

    /**
     * Takes the first picked item and uses its cutPath as the selection. An empty result or a
     * cancel leaves the current selection and preview unchanged.
     */
    private class MyResultCallback(var mActivity: ChangeHeadActivity) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            if (result.isNotEmpty()) {
                val bean = result[0]
                mActivity.mSelectPic = bean.cutPath
                mActivity.updateImage()
            }
        }

        override fun onCancel() {
        }
    }

    /**
     * Redraws the preview from mSelectPic instead of the stored profile photo.
     */
    fun updateImage() {
        ImageUtils.setHeadImage(mContext, binding.headIv, mSelectPic)
    }
}
