/*
 * Tests the messages tab inside the main tabs. It covers titles arriving in pages below an
 * enable-notifications banner, a failed page being fetched again on the next load-more, and the
 * banner's open and dismiss buttons. It also checks that a calendar message jumps to its day on
 * the calendar tab. The helpers find the tab's page through the banner's parent and read the
 * titles of the rows currently laid out, which is why the screen is made tall. tabs stays null
 * until a test opens them, so teardown only winds down a controller that exists.
 */
package com.ixdatec.marriagecelebrant.message

import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.AppDriver.screenText
import com.ixdatec.marriagecelebrant.AppDriver.settleUntil
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.calendar.createCeremony
import com.ixdatec.marriagecelebrant.calendar.openTabs
import com.ixdatec.marriagecelebrant.AppDriver.signInWithRole
import com.ixdatec.marriagecelebrant.calendar.text
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MessageTest {
    private var tabs: ActivityController<MainTabActivity>? = null

    @After
    fun tearDown() {
        tabs?.pause()?.stop()?.destroy()
    }

    /** The messages tab's page (its root holds the banner and the list). */
    private fun page() = tabs!!.get().findViewById<View>(R.id.push_ll).parent as ViewGroup

    private fun list() = page().findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Only children currently laid out are read, and a child without a title view is skipped.
     */
    private fun titles() = (0 until list().childCount).mapNotNull { list().getChildAt(it).findViewById<TextView>(R.id.title_tv)?.text?.toString() }

    @Test
    fun messagesComeInPagesUnderTheNotificationBanner() {
        signInWithRole("13500000021")
        // With notifications off, the banner is shown.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        tabs = openTabs(R.id.tab_message)
        val firstPage = listOf("日程提醒", "分账到账", "彩排提醒", "分账到账", "试妆提醒", "月度账单", "日程提醒", "分账到账", "策划提醒", "分账到账")
        settleUntil { titles() == firstPage }
        assertTrue(screenText(page()).startsWith("消息 | 开启通知，及时收到日程提醒 | 去开启 | 日程提醒"))
        val refresh = page().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // a page that fails to load comes with the next load-more
        val backend = System.getProperty("backend.url")
        // Swapping backend.url makes this load-more fail with one toast and the refresh back to
        // idle; finally puts the old value back even if the wait times out.
        System.setProperty("backend.url", "http://127.0.0.1:1")
        try {
            refresh.autoLoadMore()
            settleUntil { ShadowToast.shownToastCount() == 1 && refresh.state == RefreshState.None }
        } finally {
            System.setProperty("backend.url", backend)
        }
        // autoLoadMore returning true shows the failure did not mark the list as finished; the
        // retried page adds one title and ends the list.
        assertTrue(refresh.autoLoadMore())
        settleUntil { titles() == firstPage + "欢迎使用" && screenText(page()).endsWith("No More Data") }

        page().findViewById<View>(R.id.push_open_bt).performClick()
        val settings = AppDriver.nextIntent()!!
        // Opening asks for this app's notification settings page, naming the package in the extra.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals("com.ixdatec.marriagecelebrant", settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
        page().findViewById<View>(R.id.push_cancel_bt).performClick()
        tabs!!.get().findViewById<View>(R.id.tab_ceremony).performClick()
        tabs!!.get().findViewById<View>(R.id.tab_message).performClick()
        // Dismissing hides the banner, and it stays hidden after leaving the tab and coming back.
        assertFalse(page().findViewById<View>(R.id.push_ll).isShown)
    }

    @Test
    fun aCalendarMessageOpensItsDayOnTheCalendarTab() {
        signInWithRole("13500000022")
        tabs = openTabs(R.id.tab_message)
        settleUntil { screenText(page()).contains("彩排提醒") }
        val row = (0 until list().childCount).map { list().getChildAt(it) }.first { screenText(it).contains("彩排提醒") }
        // The first ten characters of the time text are the date; a text starting 2099-05-18, for
        // example, parses to that day.
        val day = LocalDate.parse(row.findViewById<TextView>(R.id.time_tv).text.substring(0, 10))
        // A ceremony on that day gives the calendar something to list once the message opens it.
        createCeremony(day, "11:00", "钱七", "海边草坪", "2000")
        row.findViewById<View>(R.id.card_view).performClick()
        // The calendar tab must show the message's year and month and list the new ceremony, and
        // the message text must be gone from the screen.
        settleUntil { text(tabs!!).contains("${day.year}年${day.monthValue}月") && text(tabs!!).contains("$day 11:00 | 婚礼 | 海边草坪 | 钱七") &&
            !text(tabs!!).contains("彩排提醒") }
    }
}
