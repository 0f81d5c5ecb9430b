/*
 * Drives the work-order (日程) editor under Robolectric. Each test signs in, creates a ceremony,
 * then opens CreateWorkOrderActivity in one of two ways: with a date, time and ceremony id to
 * create an order, or with a saved CalendarListBean to edit one. It taps type rows, saves, and
 * reads the stored orders back. A save counts as complete only when a REFRESH_MAIN event reaches
 * the Events subscriber and the expected toast appears. The EventBus registration in setup and
 * teardown must therefore bracket every test.
 */
package com.ixdatec.marriagecelebrant.ceremony

import com.ixdatec.marriagecelebrant.AppDriver.signInWithRole
import androidx.core.content.ContextCompat
import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.AppDriver.tap
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.bean.MessageEvent
import com.ixdatec.marriagecelebrant.base.util.CalendarUtils
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListBean
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateWorkOrderActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class WorkOrderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = Events()

    /**
     * Collects the tag of every MessageEvent posted while registered; the copy-on-write list lets
     * a posting thread append while the test thread reads.
     */
    class Events {
        val tags = CopyOnWriteArrayList<Int>()

        @Subscribe
        fun on(event: MessageEvent) {
            tags.add(event.tag)
        }
    }

    /**
     * EventBus.getDefault() is process-wide, so registering per test and unregistering afterwards
     * keeps one test's subscriber from collecting another test's events.
     */
    @Before
    fun listen() = EventBus.getDefault().register(events)

    @After
    fun stop() = EventBus.getDefault().unregister(events)

    private fun open(bean: CalendarListBean) = AppDriver.launch(CreateWorkOrderActivity.getIntent(app, bean)) as CreateWorkOrderActivity

    /**
     * Rows in on-screen order; a row's index in this list is what screen.typeInt reports, not the
     * stored type code.
     */
    private fun rows(screen: CreateWorkOrderActivity) = screen.binding.run { listOf(type1Ll, type2Ll, type3Ll, type4Ll, type5Ll) }

    /** The type row shown as chosen (red text), by its label. */
    private fun chosen(screen: CreateWorkOrderActivity) = screen.binding.run { listOf(type1Tv, type2Tv, type3Tv, type4Tv, type5Tv) }
        .filter { it.currentTextColor == ContextCompat.getColor(app, R.color.text_red) }.map { it.text.toString() }

    private fun save(screen: CreateWorkOrderActivity, toast: String) {
        // Clearing first stops a REFRESH_MAIN left from an earlier save in the same test from
        // ending the wait early.
        events.tags.clear()
        tap(screen.binding.saveBt)
        AppDriver.idleUntil { events.tags.contains(MessageEvent.REFRESH_MAIN) && ShadowToast.getTextOfLatestToast() == toast }
        // After a successful save the editor must close itself.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun createFromTypeDateTimeAndRemark() {
        signInWithRole("13600000011")
        val id = newCeremony("吴十").ceremonyId
        val screen = AppDriver.launch(CreateWorkOrderActivity.getIntent(app, "2099-05-01", "09:00", id.toString())) as CreateWorkOrderActivity
        val b = screen.binding
        assertEquals("创建日程 | 2099-05-01 09:00", listOf(b.title.text, b.ceremonyTimeTv.text).joinToString(" | "))
        // A newly opened create screen already highlights the first row.
        assertEquals(listOf("策划"), chosen(screen))
        tap(b.type3Ll)
        assertEquals(listOf("试妆"), chosen(screen))
        tap(b.timeLl)
        AppDriver.pickDateTime(2099, 5, 15, 16, 45)
        // The picker writes month and day unpadded here, yet the saved order below holds the
        // padded 2099-05-15.
        assertEquals("2099-5-15 16:45", b.ceremonyTimeTv.text.toString())
        b.remarkEt.setText("试妆两套")
        save(screen, "创建日程成功")
        val order = orders(id).single()
        // The third row (試妆) saves as type code 4, not its row index 2.
        assertEquals(listOf(4, "2099-05-15", "16:45", "试妆两套"), order.run { listOf(type, startDate, startTime, remark) })
    }

    @Test
    fun openedWithBeanUpdatesIt() {
        signInWithRole("13600000012")
        val id = newCeremony("郑一").ceremonyId
        newOrder(id, 2, "2099-05-18", "走位")
        val screen = open(orders(id).single())
        val b = screen.binding
        // In edit mode the bean's date, default time and remark fill the form and the title
        // changes.
        assertEquals("修改日程 | 2099-05-18 14:00 | 走位", listOf(b.title.text, b.ceremonyTimeTv.text, b.remarkEt.text).joinToString(" | "))
        assertEquals(listOf("彩排"), chosen(screen))
        tap(b.type4Ll)
        b.remarkEt.setText("两机位")
        save(screen, "修改日程成功")
        val order = orders(id).single()
        assertEquals(listOf(5, "2099-05-18", "两机位"), order.run { listOf(type, startDate, remark) })
    }

    @Test
    fun typeRowLabelAndCodeRoundTrip() {
        signInWithRole("13600000013")
        val id = newCeremony("王二").ceremonyId
        val tags = app.resources.getStringArray(R.array.tags_values_c).toList()
        for (i in tags.indices) {
            // Distinct days 01 to 05 let the saved orders be sorted back into row order.
            val screen = AppDriver.launch(CreateWorkOrderActivity.getIntent(app, "2099-05-0${i + 1}", "10:00", id.toString())) as CreateWorkOrderActivity
            tap(rows(screen)[i])
            assertEquals(i, screen.typeInt)
            save(screen, "创建日程成功")
        }
        val saved = orders(id).sortedBy { it.startDate }
        // Row index to code: 0→1, 1→2, 2→4, 3→5, 4→99; tapping rows(screen)[4], for example, gives
        // typeInt 4 and stores 99.
        assertEquals(listOf(1, 2, 4, 5, 99), saved.map { it.type })
        assertEquals(tags, saved.map { CalendarUtils.getShortTypeString(it.type) })
        saved.forEachIndexed { i, order ->
            val screen = open(order)
            // Reopening each saved order must map its code back to the same row index and
            // highlight only that row's label.
            assertEquals(i to listOf(tags[i]), screen.typeInt to chosen(screen))
        }

        // the wedding (code 8) has no row: saving it keeps it a wedding
        val wedding = orders(id, "8").single()
        save(open(wedding).also { it.binding.remarkEt.setText("主持") }, "修改日程成功")
        assertEquals(8 to "主持", orders(id, "8").single().run { type to remark })
    }
}
