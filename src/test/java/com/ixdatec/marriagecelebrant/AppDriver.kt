package com.ixdatec.marriagecelebrant

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ixdatec.marriagecelebrant.backend.BackendServer
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.network.HttpUtils
import com.ixdatec.marriagecelebrant.base.util.ClickUtils
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.user.bean.LoginBean
import com.ixdatec.marriagecelebrant.user.bean.LoginReqBean
import com.ixdatec.marriagecelebrant.user.bean.SMSReqBean
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.user.http.RoleHttp
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Test helper: runs the app as the framework would under Robolectric, against the backend stand-in.
 * The server starts once a JVM on a free port of 127.0.0.1, unless backend.url already names one.
 */
object AppDriver {
    val server: BackendServer? by lazy {
        if (System.getProperty("backend.url").isNullOrBlank()) {
            BackendServer.start(0).also { System.setProperty("backend.url", it.baseUrl) }
        } else null
    }

    /** Runs the main looper until [done] holds (HTTP replies arrive on other threads). */
    fun idleUntil(timeoutMs: Long = 8000, done: () -> Boolean) {
        server
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** Runs the main looper with its clock moving (page scrolls and animations) until [done] holds. */
    fun settleUntil(done: () -> Boolean) =
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * Runs [block] with the app's HTTP calls held back (queued on OkHttp's dispatcher of HttpUtils),
     * so a screen the app opens before its request is created before the reply comes, as on a phone.
     */
    fun <T> holdingReplies(block: () -> T): T {
        val client = HttpUtils::class.java.getDeclaredField("client").apply { isAccessible = true }.get(null) as OkHttpClient
        val pool = Dispatcher::class.java.getDeclaredField("executorServiceOrNull").apply { isAccessible = true }
        val real = client.dispatcher.executorService
        val gate = CountDownLatch(1)
        val held = Executors.newSingleThreadExecutor().apply { execute { gate.await() } }
        pool.set(client.dispatcher, held)
        try {
            return block()
        } finally {
            pool.set(client.dispatcher, real)
            gate.countDown()
            held.shutdown()
        }
    }

    /** The intent of the next activity the app started, or null. */
    fun nextIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Waits for the app to start an activity and creates it as the framework would. */
    fun follow(timeoutMs: Long = 8000): Activity {
        var intent: Intent? = null
        idleUntil(timeoutMs) { nextIntent()?.also { intent = it } != null }
        return launch(intent!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The words on a screen: every shown text and hint, in view order. */
    fun screenText(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is ViewGroup -> (0 until view.childCount).map { screenText(view.getChildAt(it)) }
            .filter { it.isNotBlank() }.joinToString(" | ")
        view is EditText -> listOf(view.text, view.hint).filter { !it.isNullOrBlank() }.joinToString(" ")
        view is TextView -> view.text.toString()
        else -> ""
    }

    fun screenText(activity: Activity) = screenText(activity.window.decorView)

    /** Taps a view as a person would, past the app's 500 ms double-tap guard (ClickUtils). */
    fun tap(view: View) {
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the shown date dialog, then the time dialog it opens (month counts from 1). */
    fun pickDateTime(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        date.updateDate(year, month - 1, day)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(hour, minute)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs a phone number in through the app's own UserHttp, storing tokens and user as the app does. */
    fun signIn(phone: String): UserBean {
        server
        SharePreferenceUtils.clear()
        var done = false
        UserHttp.sendSms(SMSReqBean(phone), { done = true }, { fail(it) })
        idleUntil { done }
        var login: LoginBean? = null
        UserHttp.login(LoginReqBean(phone, server!!.lastSmsCode(phone)!!), { login = it as LoginBean }, { fail(it) })
        idleUntil { login != null }
        SharePreferenceUtils.putToken(login!!.token)
        SharePreferenceUtils.putRefreshToken(login!!.refreshToken)
        var user: UserBean? = null
        UserHttp.getUserInfo({ user = it as UserBean }, { fail(it) })
        idleUntil { user != null }
        SharePreferenceUtils.putUserInfo(user!!)
        return user!!
    }

    /** Runs one call of an app *Http object to its end; returns what it handed to success. */
    @Suppress("UNCHECKED_CAST")
    fun <T> await(call: (HttpCallBack.Success, HttpCallBack.Fail) -> Unit): T? {
        var done = false
        var result: Any? = null
        call({ result = it; done = true }, { fail(it) })
        idleUntil { done }
        return result as T?
    }

    /** Signs in, takes role 1 as SelectRoleActivity does and stores the user as the tabs do. */
    fun signInWithRole(phone: String): UserBean {
        signIn(phone)
        await<Any> { s, f -> RoleHttp.updateRole("1", s, f) }
        return await<UserBean> { s, f -> UserHttp.getUserInfo(s, f) }!!.also { SharePreferenceUtils.putUserInfo(it) }
    }
}
