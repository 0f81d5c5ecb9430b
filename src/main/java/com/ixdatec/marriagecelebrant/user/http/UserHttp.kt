/*
 * Collects the user, login, commission and share endpoints as one-call wrappers over
 * HttpUtils.callHttp, each fixing the verb, the endpoint, whether a request bean is sent and which
 * bean class is named as the response type. Callers get outcomes through the success and fail
 * callbacks they pass in. The object keeps no state of its own, so the calls do not depend on one
 * another's order.
 */
package com.ixdatec.marriagecelebrant.user.http

import com.ixdatec.marriagecelebrant.base.bean.MePageReqBean
import com.ixdatec.marriagecelebrant.base.bean.PageReqBean
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.network.HttpUtils
import com.ixdatec.marriagecelebrant.user.bean.CommissionListBean
import com.ixdatec.marriagecelebrant.user.bean.FileReqBean
import com.ixdatec.marriagecelebrant.user.bean.LoginBean
import com.ixdatec.marriagecelebrant.user.bean.LoginReqBean
import com.ixdatec.marriagecelebrant.user.bean.MonthRefundBean
import com.ixdatec.marriagecelebrant.user.bean.RefreshTokenBean
import com.ixdatec.marriagecelebrant.user.bean.RefreshTokenReqBean
import com.ixdatec.marriagecelebrant.user.bean.SMSReqBean
import com.ixdatec.marriagecelebrant.user.bean.ShareListBean
import com.ixdatec.marriagecelebrant.user.bean.ShareReqBean
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.user.bean.UserReqBean
import com.ixdatec.marriagecelebrant.user.bean.WxReqBean

object UserHttp {

    //发送短信
    fun sendSms(
        bean: SMSReqBean,
        success: HttpCallBack.Success,
        fail: HttpCallBack.Fail
    ) {

        // Passes null for the response class, as modifyUserInfo, userFile and logout also do.
        HttpUtils.callHttp(
            "POST",
            "https://service.example/ceremony/api/v1/message/send_sms",
            bean,
            null,
            success,
            fail
        )
    }
    //登录
    fun login(
        bean: LoginReqBean,
        success: HttpCallBack.Success,
        fail: HttpCallBack.Fail
    ) {

        // Both login and wechatLogin name LoginBean as the response class, so the two sign-in
        // paths share one result type.
        HttpUtils.callHttp(
            "POST",
            "https://service.example/ceremony/api/v1/user/login",
            bean,
            LoginBean().javaClass,
            success,
            fail
        )
    }

    //获取用户信息
    fun getUserInfo(
        success: HttpCallBack.Success,
        fail: HttpCallBack.Fail?
    ) {

        // Unlike the other wrappers, this one accepts a null fail callback and passes it through
        // unchanged.
        HttpUtils.callHttp(
            "GET",
            "https://service.example/ceremony/api/v1/user/info",
            null,
            UserBean().javaClass,
            success,
            fail
        )
    }
    //修改用户信息
    fun modifyUserInfo(
        bean: UserReqBean,
        success: HttpCallBack.Success,
        fail: HttpCallBack.Fail
    ) {

        // Targets the same endpoint as getUserInfo, but with PUT and a UserReqBean body.
        HttpUtils.callHttp(
            "PUT",
            "https://service.example/ceremony/api/v1/user/info",
            bean,
            null,
            success,
            fail
        )
    }
    //上传用户文件
    fun userFile(
        bean: FileReqBean,
        success: HttpCallBack.Success,
        fail: HttpCallBack.Fail
    ) {

        // Uses the verb string PUTFILE rather than PUT, so HttpUtils receives a separate method
        // name for this file upload.
        HttpUtils.callHttp(
            "PUTFILE",
            "https://service.example/ceremony/api/v1/user/file",
            bean,
            null,
            success,
            fail
        )
    }

    //退出登录
    fun logout( success: HttpCallBack.Success,
                fail: HttpCallBack.Fail
    ) {

        // Logout sends neither a request body nor a response class.
        HttpUtils.callHttp(
            "POST",
            "https://service.example/ceremony/api/v1/user/logout",
            null,
            null,
            success,
            fail
        )
    }
    //刷新用户token
    fun refreshToken(
        bean: RefreshTokenReqBean,
        success: HttpCallBack.Success,
        fail: HttpCallBack.Fail
    ) {

        // Takes a RefreshTokenReqBean and names RefreshTokenBean as the response class.
        HttpUtils.callHttp(
            "POST",
            "https://service.example/ceremony/api/v1/user/refreshToken",
            bean,
            RefreshTokenBean().javaClass,
            success,
            fail
        )
    }
    //微信登录
    fun wechatLogin(
        bean: WxReqBean,
        success: HttpCallBack.Success,
        fail: HttpCallBack.Fail
    ) {

        HttpUtils.callHttp(
            "POST",
            "https://service.example/ceremony/api/v1/user/wechatLogin",
            bean,
            LoginBean().javaClass,
            success,
            fail
        )
    }

    //获取月账单金额
    fun getCommissionList(
        bean: PageReqBean,
        success: HttpCallBack.Success,
        fail: HttpCallBack.Fail
    ) {

        // This call and the three after it use the sys path rather than api/v1.
        HttpUtils.callHttp(
            "POST",
            "https://service.example/ceremony/sys/getCommission",
            bean,
            MonthRefundBean().javaClass,
            success,
            fail
        )
    }

    //获取月账单详情
    fun getCommissionByUser(
        bean: MePageReqBean,
        success: HttpCallBack.Success,
        fail: HttpCallBack.Fail
    ) {

        // Takes a MePageReqBean rather than the plain PageReqBean that getCommissionList uses for
        // the monthly totals.
        HttpUtils.callHttp(
            "POST",
            "https://service.example/ceremony/sys/getCommissionByUser",
            bean,
            CommissionListBean().javaClass,
            success,
            fail
        )
    }

    //获取当前用户分享的用户
    fun getAppShareUser(
        bean: ShareReqBean,
        success: HttpCallBack.Success,
        fail: HttpCallBack.Fail
    ) {

        // Sends the ShareReqBean with GET and names CommissionListBean, the same response class
        // that getCommissionByUser uses.
        HttpUtils.callHttp(
            "GET",
            "https://service.example/ceremony/sys/getAppShareUser",
            bean,
            CommissionListBean().javaClass,
            success,
            fail
        )
    }

    //获取当前用户分享的用户
    fun getShareUserList(
        bean: MePageReqBean,
        success: HttpCallBack.Success,
        fail: HttpCallBack.Fail
    ) {

        // Posts a MePageReqBean and names ShareListBean as the response class.
        HttpUtils.callHttp(
            "POST",
            "https://service.example/ceremony/sys/getShareUserList",
            bean,
            ShareListBean().javaClass,
            success,
            fail
        )
    }


}
