/*
 * Shares content into WeChat chats through the SDK instance held in Constants.wx_api, and opens a
 * customer-service chat. The three share wrappers pass a fixed mini program page path, title,
 * description and thumbnail drawable to shareXiaoChengXu, which builds a mini program card.
 * shareAPP sends a plain web page card instead. The shared web links, and the shop page path,
 * carry the stored user's unionId read through SharePreferenceUtils.getUserInfo.
 */
package com.ixdatec.marriagecelebrant.base.util

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.wxapi.Constants
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxUtil {
    fun shareShop(resource: Resources) {
        shareXiaoChengXu(
            resource,
            "/pages/tindex/tindex?userid=" + SharePreferenceUtils.getUserInfo().unionId,
            "嘉禾优选 厂家直销",
            "婚礼用品一站式批发采购，厂家优选，时尚流行婚品，极速配送发货7小时速达。",
            R.drawable.ic_share
        )

    }

    fun shareMarriageStrategy(resource: Resources) {

        shareXiaoChengXu(
            resource,
            "/pages/tindex/tindex?autoskip=gl",
            "备婚攻略",
            "备婚攻略",
            R.drawable.ic_share_gl
        )
    }

    fun shareVOW(resource: Resources) {
        shareXiaoChengXu(
            resource,
            "/pages/tindex/tindex?autoskip=sc",
            "婚礼誓言",
            "婚礼誓言",
            R.drawable.ic_share_sc
        )
    }

    fun shareXiaoChengXu(
        resource: Resources,
        path: String,
        title: String,
        description: String,
        imgID: Int
    ) {
        // When wx_api is null, this comparison is false, so the method goes on. The closing
        // sendReq is then skipped by the safe call, with no message shown.
        if (Constants.wx_api?.isWXAppInstalled == false) {
            XToastUtils.error("您还没有安装微信")
            return
        }
        val openId = SharePreferenceUtils.getUserInfo().openId
        // Mini program sharing also requires a bound account, judged by a non-empty openId on the
        // stored user; shareAPP has no such check.
        if (openId.isNullOrEmpty()) {
            XToastUtils.error("需要绑定微信后才能分享")
            return
        }
        val miniProgramObj = WXMiniProgramObject()
        // webpageUrl serves as the fallback page for WeChat clients that cannot open mini
        // programs.
        miniProgramObj.webpageUrl =
            "https://share.example/app-prod-api/shareh5?userid=" + SharePreferenceUtils.getUserInfo().unionId
        miniProgramObj.miniprogramType =
            WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE   // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
        miniProgramObj.path = path  //小程序页面路径
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title  //小程序消息title
        msg.description = description   //小程序消息desc

        // The thumbnail bitmap is decoded from the given drawable id on every share.
        val bitmap = BitmapFactory.decodeResource(resource, imgID)
        msg.setThumbImage(bitmap)
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        // The SDK echoes transaction back in its response, so a callback can tell which request
        // returned. WXSceneSession sends to a single chat rather than Moments.
        req.transaction = "webpage"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        Constants.wx_api?.sendReq(req)
    }

    fun shareAPP(resource: Resources){
        if (Constants.wx_api?.isWXAppInstalled == false) {
            XToastUtils.error("您还没有安装微信")
            return
        }
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = "https://share.example/app-prod-api/share?userid=" +  SharePreferenceUtils.getUserInfo().unionId
        val msg = WXMediaMessage(webpageObject)
        msg.title = "嘉禾婚礼人   让你的每一场婚礼更赚钱。"
        msg.description = SharePreferenceUtils.getUserInfo().nickname + "  强力推荐您使用，只为专业婚礼人提供。更好的记录方式，这里永无广告、永不收费。让你知道档期不只有记录这么简单。"
        val bitmap = BitmapFactory.decodeResource(resource,R.drawable.ic_share)
        msg.setThumbImage(bitmap)
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        Constants.wx_api?.sendReq(req)
    }

    fun customerService(context: Context){

        if (Constants.wx_api?.isWXAppInstalled == false) {
            XToastUtils.error("您还没有安装微信")
            return
        }

        val appId = "YOUR_WX_APP_ID" //  应用ID
        // A separate API object is created with its own app id instead of reusing
        // Constants.wx_api. The request is sent only when the installed app's supported API level
        // reaches the threshold; otherwise the method returns with no message.
        val api = WXAPIFactory.createWXAPI(context, appId)
        //判断所使用的微信版本是否支持打开客服会话
        if (api.wxAppSupportAPI >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            // 企业 ID
            req.corpId = "YOUR_CORP_ID"
            // 客服 URL
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            api.sendReq(req)
        }
    }
}
