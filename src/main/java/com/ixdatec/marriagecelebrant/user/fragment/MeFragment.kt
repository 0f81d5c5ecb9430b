/*
 * Drives the profile screen: initView wires each row either to an activity or to a WeChat action,
 * and onResume reloads the stored user from SharePreferenceUtils and repaints the name, phone,
 * avatar, binding status and wallet figures. The click handlers read the userBean field that
 * onResume fills, so they depend on onResume having run first; reading it sooner throws for an
 * uninitialized lateinit property. Every share row and the suggestion row check openId and either
 * show a bind-WeChat toast or hand off to WxUtil, while the WeChat row starts authorization only
 * when no openId is stored.
 */
package com.ixdatec.marriagecelebrant.user.fragment

import android.content.Intent

import androidx.core.content.ContextCompat

import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.fragment.BaseFragment
import com.ixdatec.marriagecelebrant.base.util.ImageUtils
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.WxUtil
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.databinding.FragmentMeBinding
import com.ixdatec.marriagecelebrant.main.activity.WebActivity
import com.ixdatec.marriagecelebrant.user.activity.MeInfoActivity
import com.ixdatec.marriagecelebrant.user.activity.MoneyActivity
import com.ixdatec.marriagecelebrant.user.activity.PersonActivity
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.wxapi.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth

class MeFragment : BaseFragment<FragmentMeBinding>() {
    /**
     * Reassigned on every onResume, so handlers always see the copy loaded on the most recent
     * return to this screen.
     */
    lateinit var userBean: UserBean
    override fun initView() {

        binding.infoRl.setOnClickListener {
            activity?.startActivity(Intent(mContext, MeInfoActivity::class.java))
        }
        // The total and today income rows both open MoneyActivity with no extras, so the started
        // activity receives nothing that says which row was tapped.
        binding.totalLl.setOnClickListener {
            activity?.startActivity(Intent(mContext, MoneyActivity::class.java))
        }
        binding.todayLl.setOnClickListener {
            activity?.startActivity(Intent(mContext, MoneyActivity::class.java))
        }
        binding.personLl.setOnClickListener {
            activity?.startActivity(Intent(mContext, PersonActivity::class.java))
        }
        // Requests WeChat authorization with the user-info scope only when openId is null or
        // blank; when one is bound the tap does nothing, and if Constants.wx_api is null the
        // request is skipped silently.
        binding.weixinLl.setOnClickListener {
            if (userBean.openId.isNullOrBlank()) {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo" //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
                req.state = "wechat_sdk_demo_test"
                Constants.wx_api?.sendReq(req)
            }
        }
        binding.shareLl.setOnClickListener {
            // This guard is shared by the other share rows and the suggestion row: a null or blank
            // openId shows a toast asking the user to bind WeChat first instead of sharing.
            if (userBean.openId.isNullOrBlank()) {
                XToastUtils.info("请先绑定微信")
            } else {
                WxUtil.shareAPP(resources)
            }
        }
        binding.shareShopLl.setOnClickListener {
            if (userBean.openId.isNullOrBlank()) {
                XToastUtils.info("请先绑定微信")
            } else {
                WxUtil.shareShop(resources)

            }
        }
        binding.shareStrategyLl.setOnClickListener {
            if (userBean.openId.isNullOrBlank()) {
                XToastUtils.info("请先绑定微信")
            } else {
                WxUtil.shareMarriageStrategy(resources)
            }
        }
        binding.shareVowLl.setOnClickListener {
            if (userBean.openId.isNullOrBlank()) {
                XToastUtils.info("请先绑定微信")
            } else {
                WxUtil.shareVOW(resources)
            }
        }
        binding.suggestLl.setOnClickListener {
            if (userBean.openId.isNullOrBlank()) {
                XToastUtils.info("请先绑定微信")
            } else {
                WxUtil.customerService(mContext)
            }
        }
        binding.aboutLl.setOnClickListener {
            activity?.startActivity(WebActivity.getIntent(mContext,"https://service.example/iospage/","关于我们"))
        }
    }

    /**
     * Runs on every resume, so values stored while another screen was on top show up when the user
     * comes back here.
     */
    override fun onResume() {
        super.onResume()
        userBean = SharePreferenceUtils.getUserInfo()
        // Name and role are joined with a hyphen, e.g. nickname Ann and roleName Host display as
        // Ann-Host.
        binding.infoNameTv.text = userBean.nickname+"-"+userBean.roleName
        binding.infoPhoneTv.text = userBean.mobilePhone
        ImageUtils.setHeadImage(mContext,binding.infoHeadIv,userBean.profilePhoto)
        // A bound account shows its status in the hint color, an unbound one in red.
        if (userBean.openId.isNotBlank()){
            binding.weixinTv.text = "已绑定"
            binding.weixinTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_hint))
        }else{
            binding.weixinTv.text = "未绑定"
            binding.weixinTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_red))
        }
        // Blank wallet amounts fall back to 0.00 so the field is never empty; e.g. a sum of ""
        // shows 0.00, while "12.50" is shown as is.
        if(userBean.wallet.sum.isNotBlank()){
            binding.totalIncomeTv.text = userBean.wallet.sum
        }else{
            binding.totalIncomeTv.text = "0.00"
        }
        if(userBean.wallet.day.isNotBlank()){
            binding.todayIncomeTv.text = userBean.wallet.day
        }else{
            binding.todayIncomeTv.text = "0.00"
        }
        // numPeople is written as is, with no blank fallback like the income fields have.
        binding.suggestNumberTv.text = userBean.wallet.numPeople
    }


}
