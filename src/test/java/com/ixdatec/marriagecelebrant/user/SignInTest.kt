/*
 * Runs the sign-in path end to end under Robolectric. It covers launch routing by the stored
 * token, SMS code sign-in, the WeChat authorisation answer, role choice, and the login screen's
 * phone and agreement checks. AppDriver provides the server and launches, follows and waits on
 * activities, while direct UserHttp and RoleHttp calls prepare server state. weChatAnswer builds
 * the intent WXEntryActivity receives, and each test that uses it calls MainApplication.sdkInit
 * first. Every test starts signed out, with the agreement unticked.
 */
package com.ixdatec.marriagecelebrant.user

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.main.MainApplication
import com.ixdatec.marriagecelebrant.main.activity.MainActivity
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity
import com.ixdatec.marriagecelebrant.main.activity.WebActivity
import com.ixdatec.marriagecelebrant.user.activity.CheckActivity
import com.ixdatec.marriagecelebrant.user.activity.LoginActivity
import com.ixdatec.marriagecelebrant.user.activity.SelectRoleActivity
import com.ixdatec.marriagecelebrant.user.activity.VerifyCodeActivity
import com.ixdatec.marriagecelebrant.user.bean.LoginBean
import com.ixdatec.marriagecelebrant.user.bean.SMSReqBean
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.user.bean.WxReqBean
import com.ixdatec.marriagecelebrant.user.http.RoleHttp
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import com.ixdatec.marriagecelebrant.wxapi.WXEntryActivity
import com.google.gson.Gson
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 1-4 (start, SMS sign-in, WeChat binding, role choice) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Declared as a getter, so each use reads the application Robolectric set up for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppDriver.server
        SharePreferenceUtils.clear()
        SharePreferenceUtils.putUserPolicyCheck(false) // clear() keeps the agreement
    }

    /** The intent the WeChat app sends back after authorising: one the SDK's handleIntent accepts. */
    private fun weChatAnswer(code: String?): Intent {
        // These three values are sent as extras and also fed to b.a for the checksum extra;
        // changing one without the other makes the checksum disagree with the extras.
        val content = "auth"
        val version = 0x27000D00
        val pkg = "com.tencent.mm"
        // SendAuth.Resp writes its fields into the bundle with errCode 0; tests pass a real code,
        // an empty one or null to reach different branches.
        val extras = Bundle().also { SendAuth.Resp().apply { this.code = code; errCode = 0 }.toBundle(it) }
        // Addressed to WXEntryActivity explicitly, so launching the intent runs the app's own
        // entry activity.
        return Intent(app, WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", pkg)
            .putExtra("_mmessage_checksum", b.a(content, version, pkg))
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
    }

    @Test
    fun startWithoutTokenEndsOnLogin() {
        // setUp left no token, so the start screen routes to LoginActivity.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(LoginActivity::class.java, AppDriver.follow().javaClass)
    }

    @Test
    fun startWithTokenRefreshesItAndEndsOnMainTabs() {
        AppDriver.signIn("13900000001")
        // Builds a full signed-in state: role 1 on the server, tokens from a WeChat login for the
        // same number, then the tokens and the fetched user stored locally.
        AppDriver.await<Any> { s, f -> RoleHttp.updateRole("1", s, f) }
        val bind = WxReqBean().apply { code = "start"; mobilePhone = "13900000001" }
        val login = AppDriver.await<LoginBean> { s, f -> UserHttp.wechatLogin(bind, s, f) }!!
        SharePreferenceUtils.putToken(login.token)
        SharePreferenceUtils.putRefreshToken(login.refreshToken)
        SharePreferenceUtils.putUserInfo(AppDriver.await<UserBean> { s, f -> UserHttp.getUserInfo(s, f) }!!)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(MainTabActivity::class.java, AppDriver.follow().javaClass)
        // Start-up must refresh the token: the stored token is replaced by a different, non-blank
        // one.
        assertNotEquals(login.token, SharePreferenceUtils.getToken())
        assertTrue(SharePreferenceUtils.getToken().isNotBlank())
    }

    @Test
    fun smsSignInStoresUserSetsAliasAndSendsWeChatRequest() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.loginPhoneEt.setText("13900000002")
        // Eleven digits enable the button; the agreement is checked only when it is tapped.
        assertTrue(login.binding.btLogin.isEnabled)
        // setUp left the agreement unticked, so the tick is needed before login goes on.
        AppDriver.tap(login.binding.loginCheckLl)
        AppDriver.tap(login.binding.btLogin)
        val verify = AppDriver.follow() as VerifyCodeActivity
        // The login screen closes itself once the code screen is up.
        AppDriver.idleUntil { login.isFinishing }

        // Types the code the server issued for this number; the screen submits with no button tap
        // and then closes.
        verify.binding.vcet.setText(AppDriver.server!!.lastSmsCode("13900000002"))
        AppDriver.idleUntil { verify.isFinishing }
        assertTrue(SharePreferenceUtils.getToken().isNotBlank())
        assertEquals("13900000002", SharePreferenceUtils.getUserInfo().mobilePhone)
        // The push alias is the phone number prefixed with tx_, as kept by
        // JPushInterface.setAlias.
        assertEquals("tx_13900000002", JPushInterface.alias)
        // a new user has no openId: the auth request goes to the WeChat SDK (LoginActivity ran sdkInit)
        // and the screen just closes
        assertNull(AppDriver.nextIntent())
    }

    @Test
    fun weChatAnswerBindsAndGoesToRoleChoice() {
        AppDriver.signIn("13900000003")
        (app as MainApplication).sdkInit()
        // Launched inside holdingReplies, so the first activity followed is CheckActivity and the
        // role screen comes after it.
        val check = AppDriver.holdingReplies { AppDriver.launch(weChatAnswer("code-3")); AppDriver.follow() }
        assertEquals(CheckActivity::class.java, check.javaClass)
        assertEquals(SelectRoleActivity::class.java, AppDriver.follow().javaClass)
        // Binding stores a WeChat openId on the user, which SMS sign-in leaves blank.
        assertTrue(SharePreferenceUtils.getUserInfo().openId.isNotBlank())
    }

    @Test
    fun weChatAnswerWithoutCodeSendsAUserWithNoRoleToRoleChoice() {
        // the user as the server sends it before a role is chosen
        SharePreferenceUtils.putUserInfo(Gson().fromJson("""{"id":7,"mobilePhone":"13900000008","roleName":null}""", UserBean::class.java))
        (app as MainApplication).sdkInit()
        AppDriver.launch(weChatAnswer(null))
        // With a null code, a stored user whose roleName is null is sent straight to
        // SelectRoleActivity.
        assertEquals(SelectRoleActivity::class.java.name, AppDriver.nextIntent()!!.component!!.className)
    }

    @Test
    fun failedWeChatLoginClearsStoredUser() {
        AppDriver.signIn("13900000004")
        (app as MainApplication).sdkInit()
        // With an empty code, CheckActivity still opens, then closes itself.
        val check = AppDriver.holdingReplies { AppDriver.launch(weChatAnswer("")); AppDriver.follow() }
        assertEquals(CheckActivity::class.java, check.javaClass)
        AppDriver.idleUntil { check.isFinishing }
        // The failure wipes the stored token and user, and both read back as empty strings.
        assertEquals("", SharePreferenceUtils.getToken())
        assertEquals("", SharePreferenceUtils.getUserInfo().mobilePhone)
    }

    @Test
    fun roleChoiceSavesPickedRoleAndOpensMainTabs() {
        AppDriver.signIn("13900000005")
        val select = AppDriver.launch(Intent(app, SelectRoleActivity::class.java)) as SelectRoleActivity
        val list = select.binding.selectRoleRv
        // Rows come from the server, so the test waits for them before it indexes the list.
        AppDriver.idleUntil { list.childCount > 0 }
        // Five roles, none of them preselected, so next stays disabled until a role is tapped.
        assertEquals(5, list.adapter!!.itemCount)
        assertFalse(select.binding.btNext.isEnabled)
        // Row 1 is 策划师, the name later checked on the server after saving.
        val row = list.getChildAt(1)
        assertEquals("策划师", row.findViewById<TextView>(R.id.role_name).text)
        row.findViewById<View>(R.id.select_role_ll).performClick()
        assertTrue(select.binding.btNext.isEnabled)
        AppDriver.tap(select.binding.btNext)
        assertEquals(MainTabActivity::class.java, AppDriver.follow().javaClass)
        assertEquals("策划师", AppDriver.await<UserBean> { s, f -> UserHttp.getUserInfo(s, f) }!!.roleName)
    }

    @Test
    fun wrongSmsCodeShowsBackendErrorAndStays() {
        var sent = false
        // Requests a code directly so the server holds one for this number; the code screen is
        // then opened by its own intent, without the login screen.
        UserHttp.sendSms(SMSReqBean("13900000006"), { sent = true }, { fail(it) })
        AppDriver.idleUntil { sent }
        val verify = AppDriver.launch(VerifyCodeActivity.getIntent(app, "13900000006")) as VerifyCodeActivity
        val code = AppDriver.server!!.lastSmsCode("13900000006")!!
        // Picks a six-digit code that surely differs from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        verify.binding.vcet.setText(if (code == "000000") "111111" else "000000")
        AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(verify.isFinishing)
        // A wrong code opens no new screen.
        assertNull(AppDriver.nextIntent())
    }

    @Test
    fun loginNeedsElevenDigitsAndTheAgreement() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Ten digits leave the button disabled.
        login.binding.loginPhoneEt.setText("1390000000")
        assertFalse(login.binding.btLogin.isEnabled)
        login.binding.loginPhoneEt.setText("13900000007")
        AppDriver.tap(login.binding.btLogin)
        // Without the agreement, the tap shows a tooltip popup instead of requesting a code, so
        // the server holds no SMS code for the number.
        val tooltip = shadowOf(app).latestPopupWindow
        assertEquals("请先阅读并同意协议", (tooltip.contentView as TextView).text)
        assertTrue(tooltip.isShowing)
        assertNull(AppDriver.server!!.lastSmsCode("13900000007"))
        // Tapping the agreement text opens it in WebActivity and leaves a confirmation dialog on
        // the login screen.
        login.binding.loginUserTv.performClick()
        assertEquals(WebActivity::class.java.name, AppDriver.nextIntent()!!.component!!.className)
        // the agreement dialog's 同意 counts as the tick
        AppDriver.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        AppDriver.tap(login.binding.btLogin)
        assertEquals(VerifyCodeActivity::class.java, AppDriver.follow().javaClass)
    }
}
