/*
 * Lets the user change their gender between two fixed options and saves it. The list index is the
 * gender value itself: position 0 is "男" and position 1 is "女", and this same number is compared
 * with userBean.gender and sent to the server. The cached user is only updated and stored after
 * modifyUserInfo succeeds, and then the screen closes.
 */
package com.ixdatec.marriagecelebrant.user.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.databinding.ActivityChangeSexBinding
import com.ixdatec.marriagecelebrant.user.adapter.ChangeSexAdapter
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.user.bean.UserReqBean
import com.ixdatec.marriagecelebrant.user.http.UserHttp

class ChangeSexActivity : BaseActivity<ActivityChangeSexBinding>() {

    var userBean: UserBean = SharePreferenceUtils.getUserInfo()


    override fun init() {

        // The order matters: each entry's index is the gender code the adapter reports.
        val selectString = arrayListOf<String>("男","女")

        binding.back.setOnClickListener { finish() }


        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)

        // The current gender is passed to the adapter as its starting selection.
        binding.recyclerView.adapter = ChangeSexAdapter(mContext, selectString, userBean.gender)

        binding.saveBt.setOnClickListener {
            val adapter = binding.recyclerView.adapter as ChangeSexAdapter
            //获取选择的gender
            val selectPosition = adapter.getPosition()
            // For example, if userBean.gender is 1 and "女" (index 1) is still selected, this shows
            // an error and returns without sending a request.
            if(selectPosition == userBean.gender){
                runOnUiThread{ XToastUtils.error("请选择不同的性别") }
                return@setOnClickListener
            }
            val req = UserReqBean()
            req.setDate(userBean)
            req.gender = selectPosition

            UserHttp.modifyUserInfo(req, object : HttpCallBack.Success {
                override fun call(tempObject: Any?) {
                    runOnUiThread { XToastUtils.success("修改成功！") }
                    // The stored gender changes only after the server call succeeds.
                    userBean.gender = selectPosition
                    SharePreferenceUtils.putUserInfo(userBean)

                    finish()

                }
            }, mFailT)


        }
    }
}
