/*
 * Drives the calendar tab from start to finish. Ceremonies and work orders are first made through
 * CeremonyHttp and CalendarHttp for a signed-in user. Then MainTabActivity is opened and its month
 * list, month grid and one-day list are read from the screen. The dots on the grid are found by
 * drawing it onto a Canvas that records each circle. Taps are sent at the cell centres worked out
 * from the same grid, so both helpers assume weeks start on Sunday and the grid has six rows of
 * seven cells.
 */
package com.ixdatec.marriagecelebrant.calendar

import com.ixdatec.marriagecelebrant.AppDriver.await
import com.ixdatec.marriagecelebrant.AppDriver.signInWithRole
import android.app.AlertDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.haibin.calendarview.CalendarView
import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.AppDriver.screenText
import com.ixdatec.marriagecelebrant.AppDriver.settleUntil
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.calendar.adapter.CalendarAdapter
import com.ixdatec.marriagecelebrant.calendar.adapter.MonthAdapter
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarCreatReqBean
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListBean
import com.ixdatec.marriagecelebrant.calendar.bean.MonthBean
import com.ixdatec.marriagecelebrant.calendar.http.CalendarHttp
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateCeremonyActivity
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyByCalendarReqBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyCreatReqBean
import com.ixdatec.marriagecelebrant.ceremony.http.CeremonyHttp
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity
import com.ixdatec.marriagecelebrant.user.http.RoleHttp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.YearMonth

// Shared with message/MessageTest.kt: sign in, data through the app's Http objects, the tabs.

/** Creates a ceremony as CreateCeremonyActivity sends it; returns its id. */
internal fun createCeremony(day: LocalDate, time: String, contact: String, address: String, total: String): Long {
    // The reply to the create call is not read. The id is found by listing that day's ceremonies
    // and taking the last one with this contact.
    await<Any> { s, f ->
        CeremonyHttp.createCeremony(CeremonyCreatReqBean().apply {
            startDate = day.toString(); startTime = time; contactsName = contact; this.address = address; totalAmount = total
        }, s, f)
    }
    // CeremonyByCalendarReqBean takes the day as "yyyy-MM-dd" in its field named data.
    val found = await<Any> { s, f -> CeremonyHttp.getCeremonyByCalendar(CeremonyByCalendarReqBean().apply { data = day.toString() }, s, f) }
    return (found as List<*>).map { it as CeremonyBean }.last { it.contactsName == contact }.ceremonyId
}

/** Opens the main tabs and taps the tab [tabId]. */
internal fun openTabs(tabId: Int): ActivityController<MainTabActivity> =
    Robolectric.buildActivity(MainTabActivity::class.java).setup().also {
        it.get().findViewById<View>(tabId).performClick()
        // The condition is always true; the call only lets the work queued by the tab click run.
        settleUntil { true }
    }

internal fun text(controller: ActivityController<*>) = screenText(controller.get())

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CalendarTest {
    // The data goes in next month, so it lies after the day the test runs.
    private val next = YearMonth.now().plusMonths(1)
    private var tabs: ActivityController<MainTabActivity>? = null
    // These are the paint colours of the work-order dots and the ceremony dots, compared with what
    // marks() records.
    private val workColor = -1402312
    private val ceremonyColor = -2539722

    @After
    fun tearDown() {
        // The ?. chain skips the lifecycle calls in a test that never opened the tabs.
        tabs?.pause()?.stop()?.destroy()
    }

    // Gives the month title as the page shows it, with the month unpadded; July 2024 gives
    // "2024年7月".
    private fun title(month: YearMonth) = "${month.year}年${month.monthValue}月"

    /** On the calendar tab, opens the 日历 page and shows next month; returns the grid. */
    private fun showNextMonth(): CalendarView {
        tabs!!.get().findViewById<TabLayout>(R.id.tb_vp).getTabAt(1)!!.view.performClick()
        settleUntil { tabs!!.get().findViewById<CalendarView>(R.id.calendarView)?.isShown == true }
        val calendar = tabs!!.get().findViewById<CalendarView>(R.id.calendarView)
        (calendar.parent as View).findViewById<View>(R.id.next_month_tv).performClick()
        return calendar
    }

    /** The dots CustomMonthView draws on the grid of [month], by day, with their colour. */
    private fun marks(calendar: CalendarView, month: YearMonth = next): Map<LocalDate, Int> {
        // Child 1 of the CalendarView is used as the grid of day cells.
        val grid = calendar.getChildAt(1)
        // The first cell is the Sunday on or before day 1. dayOfWeek.value runs from 1 (Monday) to
        // 7 (Sunday), and %7 turns Sunday into 0. If the 1st is a Wednesday (3), the grid starts 3
        // days earlier.
        val start = month.atDay(1).let { it.minusDays(it.dayOfWeek.value % 7L) }
        val dots = mutableMapOf<LocalDate, Int>()
        // This Canvas overrides only drawCircle, so every other drawing call does nothing and each
        // dot's centre is recorded.
        grid.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                // The row is cy over a sixth of the height and the column is cx over a seventh of
                // the width. On a 700×600 grid, a dot at (250, 150) is row 1, column 2, which is 9
                // days after start.
                dots[start.plusDays((cy / (grid.height / 6)).toLong() * 7 + (cx / (grid.width / 7)).toLong())] = paint.color
            }
        })
        // Drops the neighbouring months' days drawn in the first and last rows.
        return dots.filterKeys { YearMonth.from(it) == month }
    }

    /** A finger's tap on the cell of [day] in the grid of next month. */
    private fun tap(calendar: CalendarView, day: LocalDate) {
        val grid = calendar.getChildAt(1)
        // Uses the same Sunday-first cell index. If the month starts on a Tuesday (2), day 12 is
        // cell 13.
        val i = day.dayOfMonth - 1 + next.atDay(1).dayOfWeek.value % 7
        // Aims at the centre of the cell in column i%7 and row i/7; cell 13 is column 6, row 1.
        val x = (i % 7 + 0.5f) * grid.width / 7
        val y = (i / 7 + 0.5f) * grid.height / 6
        val t = SystemClock.uptimeMillis()
        // A DOWN and then an UP 50 ms later at the same point, which the grid treats as a short
        // tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun calendarTabShowsMonthsMarksAndEachDaysWork() {
        signInWithRole("13500000011")
        // The ceremony on the 10th; its id ties the work order on the 12th to it.
        val id = createCeremony(next.atDay(10), "10:00", "王五", "花园酒店", "5000")
        // A ceremony in the month after next, with no address.
        createCeremony(next.plusMonths(1).atDay(5), "18:30", "赵六", "", "3000")
        await<Any> { s, f ->
            CalendarHttp.createWorkOrder(CalendarCreatReqBean().apply {
                type = 2; startDate = next.atDay(12).toString(); startTime = "15:00"; ceremonyId = id.toString()
            }, s, f)
        }
        tabs = openTabs(R.id.tab_calendar)
        val later = next.plusMonths(1)
        // Each month shows its total, then its ceremony rows. substring(5) drops the "yyyy-" and
        // leaves "MM-dd". The ceremony with an empty address has no address part in its row.
        settleUntil { text(tabs!!).contains("月度 | 日历 | $next | 总收入：5000元 | ${next.atDay(10).toString().substring(5)} 10:00 | 未完成 | " +
                "花园酒店 | 王五 | +5000元 | $later | 总收入：3000元 | ${later.atDay(5).toString().substring(5)} 18:30 | 未完成 | 赵六 | +3000元") }

        val calendar = showNextMonth()
        val page = calendar.parent as View
        val title = page.findViewById<TextView>(R.id.month_title)
        assertEquals(title(next), title.text)
        // The 10th carries the ceremony colour and the 12th the work-order colour.
        settleUntil { marks(calendar) == mapOf(next.atDay(10) to ceremonyColor, next.atDay(12) to workColor) }
        page.findViewById<View>(R.id.before_month_tv).performClick()
        assertEquals(title(YearMonth.now()), title.text)
        // Going forward again puts the grid back on next month, which tap() assumes.
        page.findViewById<View>(R.id.next_month_tv).performClick()

        tap(calendar, next.atDay(12))
        // The day's list shows the work order with its time, its type label and its ceremony's
        // address and contact.
        settleUntil { screenText(page).endsWith("${next.atDay(12)} 15:00 | 彩排 | 花园酒店 | 王五") }

        // The day's rows have no cancel control (CalendarAdapter never calls cancelClick), so the
        // fragment's cancel handler is reached through the adapter's listener.
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView).adapter as CalendarAdapter
        // Reflection reads the adapter's private listener and row list so the cancel handler can
        // be called with the first row.
        val listener = CalendarAdapter::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(rows)
        val list = CalendarAdapter::class.java.getDeclaredField("mList").apply { isAccessible = true }.get(rows)
        (listener as CalendarAdapter.OnItemClickListener).cancelClick(0, (list as List<*>)[0] as CalendarListBean)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        // Confirming the dialog deletes the day's only work order, so the list shows its empty
        // text.
        settleUntil { screenText(page).contains("当天没有日程") }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Once the 12th's only order is gone, its dot goes too, while the ceremony on the 10th
        // keeps its dot.
        settleUntil { marks(calendar) == mapOf(next.atDay(10) to ceremonyColor) }

        // The create button asks for a time on the day selected, the 12th, and then opens
        // CreateCeremonyActivity.
        page.findViewById<View>(R.id.creat_bt).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30) }
            .getButton(Dialog.BUTTON_POSITIVE).performClick()
        // AppDriver.follow opens the activity just started, so it can be filled in.
        val create = AppDriver.follow() as CreateCeremonyActivity
        // The month and day are unpadded but the time is padded; for July 2024 the text is
        // "2024-7-12 09:30".
        assertEquals("${next.year}-${next.monthValue}-12 09:30", create.findViewById<TextView>(R.id.ceremony_date_tv).text.toString())
        create.findViewById<TextView>(R.id.contect_name_et).text = "孙八"
        create.findViewById<View>(R.id.save_tv).performClick()
        settleUntil { screenText(page).endsWith("${next.atDay(12)} 09:30 | 婚礼 | 孙八") }
        // The new ceremony changes the 12th's dot to the ceremony colour.
        settleUntil { marks(calendar)[next.atDay(12)] == ceremonyColor }
    }

    @Test
    fun dateMarksTakeDaysWithOrWithoutATime() {
        signInWithRole("13500000012")
        createCeremony(next.atDay(10), "10:00", "王五", "", "0")
        tabs = openTabs(R.id.tab_calendar)
        val calendar = showNextMonth()
        // The tests wait for the ceremony dot that came from the server before setting dates by
        // hand.
        settleUntil { marks(calendar)[next.atDay(10)] == ceremonyColor }
        val fragment = tabs!!.get().getSecondFragment().getCalendarFragment()
        // With true, both a full date-time and a bare date mark a work day. A "yyyy-MM" month and
        // "" mark nothing.
        fragment.setDate(arrayListOf("${next.atDay(3)} 08:30:00", next.atDay(4).toString(), next.toString(), ""), true)
        // With false, the date marks a ceremony day.
        fragment.setDate(arrayListOf("${next.atDay(5)} 20:00"), false)
        // The server's ceremony dot on the 10th is still there after both calls.
        assertEquals(mapOf(next.atDay(3) to workColor, next.atDay(4) to workColor, next.atDay(5) to ceremonyColor,
            next.atDay(10) to ceremonyColor), marks(calendar))
    }

    @Test
    fun monthAdapterGroupsCeremoniesUnderTheirMonth() {
        // The adapter is checked on its own, with a plain parent and no activity.
        val adapter = MonthAdapter(RuntimeEnvironment.getApplication())
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Creates and binds one holder for each position and returns the text of each.
        fun rows() = (0 until adapter.itemCount).map { i ->
            screenText(adapter.createViewHolder(parent, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView)
        }
        // An empty adapter shows one placeholder row.
        assertEquals(listOf("暂无婚礼记录"), rows())
        fun ceremony(time: String, total: Long, state: Int, place: String, contact: String) = CeremonyBean().apply {
            workOrderTime = time; totalAmount = total; status = state; address = place; contactsName = contact
        }
        // The first month has two ceremonies. The second has only a "yyyy-MM" time and no ceremony
        // list.
        adapter.setDate(arrayListOf(
            MonthBean().apply {
                ceremonyTime = "2030-05-01 00:00:00"; totalAmount = 8000
                ceremonyList = arrayListOf(ceremony("2030-05-03 10:00:00", 5000, 8, "花园酒店", "王五"),
                    ceremony("2030-05-20 18:30:00", 3000, 120, "", ""))
            },
            MonthBean().apply { ceremonyTime = "2030-06"; totalAmount = 0 }))
        // The header keeps only "yyyy-MM" from "2030-05-01 00:00:00", and each row shows "MM-dd
        // HH:mm". Status 8 shows as 未完成 and 120 as 已完成. An empty address and an empty contact are
        // left out, and the month without ceremonies shows only its header.
        assertEquals(listOf("2030-05 | 总收入：8000元", "05-03 10:00 | 未完成 | 花园酒店 | 王五 | +5000元",
            "05-20 18:30 | 已完成 | +3000元", "2030-06 | 总收入：0元"), rows())
    }
}
