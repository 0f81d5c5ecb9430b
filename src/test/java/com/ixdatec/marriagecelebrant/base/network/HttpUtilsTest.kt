/*
 * Robolectric tests that drive the app's Http objects against the backend, after setUp has signed
 * in a fixed phone. reply turns each success/fail callback pair into one returned value, so each
 * assertion compares a single result. The tests cover the shapes handed to success (list, page,
 * user, uploaded URL), error messages and the default callback, and the stored token choosing
 * which user's data comes back.
 */
package com.ixdatec.marriagecelebrant.base.network

import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.base.bean.PageBean
import com.ixdatec.marriagecelebrant.base.bean.PageReqBean
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.message.bean.MessageBean
import com.ixdatec.marriagecelebrant.message.http.MessageHttp
import com.ixdatec.marriagecelebrant.user.bean.FileReqBean
import com.ixdatec.marriagecelebrant.user.bean.LoginReqBean
import com.ixdatec.marriagecelebrant.user.bean.RoleBean
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.user.http.RoleHttp
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HttpUtilsTest {
    private val phone = "13200000001"

    @Before
    fun setUp() {
        // signIn clears preferences and stores fresh tokens before each test, so every test starts
        // signed in as this phone.
        AppDriver.signIn(phone)
    }

    /** Sends one request and waits: what success got, or "fail: errMsg". */
    private fun reply(send: (HttpCallBack.Success, HttpCallBack.Fail) -> Unit): Any? {
        var done = false
        var got: Any? = null
        // Both callbacks set done, so a failure ends the wait instead of timing out. The "fail: "
        // prefix keeps a failure apart from a success that is itself a String.
        send({ got = it; done = true }, { got = "fail: $it"; done = true })
        AppDriver.idleUntil { done }
        return got
    }

    @Test
    fun replyReachesSuccessInEachShapeItsCallersCheck() {
        val roles = reply { s, f -> RoleHttp.roleList(s, f) } as ArrayList<*>
        assertEquals("司仪", (roles[0] as RoleBean).roleName)
        val page = reply { s, f -> MessageHttp.getMessageList(PageReqBean(), s, f, null) } as PageBean<*>
        assertEquals(1, page.currentPage)
        assertTrue((page.list[0] as MessageBean).messageTitle.isNotBlank())
        assertEquals(phone, (reply { s, f -> UserHttp.getUserInfo(s, f) } as UserBean).mobilePhone)
        val photo = File.createTempFile("head", ".jpg").apply { writeText("photo bytes") }
        val url = reply { s, f -> UserHttp.userFile(FileReqBean(photo), s, f) } as String
        // Reads the returned URL back, which shows the uploaded bytes were stored and can be
        // served.
        assertEquals("photo bytes", URL(url).readText())
    }

    @Test
    fun failureReachesFailWithErrMsgAndDefaultRunsAfterEveryOutcome() {
        assertEquals("fail: 验证码错误", reply { s, f -> UserHttp.login(LoginReqBean(phone, "x"), s, f) })
        val events = mutableListOf<String>()
        fun messages() {
            val before = events.size
            // The trailing lambda is the default callback. Each call waits for two new events: its
            // outcome, then default.
            MessageHttp.getMessageList(PageReqBean(), { events += "success" }, { events += "fail: $it" }) { events += "default" }
            AppDriver.idleUntil { events.size == before + 2 }
        }
        messages()
        // Clearing preferences drops the token, so the second call fails with the expired-login
        // message, and default still follows.
        SharePreferenceUtils.clear()
        messages()
        assertEquals(listOf("success", "default", "fail: 登录已过期，请重新登录", "default"), events)
    }

    @Test
    fun storedTokenDecidesWhoseDataComesBack() {
        val first = SharePreferenceUtils.getToken()
        AppDriver.signIn("13200000002")
        assertEquals("13200000002", (reply { s, f -> UserHttp.getUserInfo(s, f) } as UserBean).mobilePhone)
        // Putting back the first token without signing in again switches the reply to the first
        // phone, so requests follow whatever token is stored.
        SharePreferenceUtils.putToken(first)
        assertEquals(phone, (reply { s, f -> UserHttp.getUserInfo(s, f) } as UserBean).mobilePhone)
    }
}
