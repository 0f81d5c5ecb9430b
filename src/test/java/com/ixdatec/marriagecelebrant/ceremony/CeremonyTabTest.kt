/*
 * Drives the ceremony tab of MainTabActivity after sign-in: its greeting, its buttons, its list of
 * open work and its paging. Every activity it starts is checked through AppDriver.nextIntent,
 * comparing the class name and the extras handed over. The data is made with the createCeremony
 * and addWorkOrder helpers from the main test package. Posting a REFRESH_MAIN event on EventBus
 * makes the tab reload, so new items show up.
 */
package com.ixdatec.marriagecelebrant.ceremony

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.bean.MessageEvent
import com.ixdatec.marriagecelebrant.ceremony.activity.CeremonyDetailActivity
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateCeremonyActivity
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateWorkOrderActivity
import com.ixdatec.marriagecelebrant.ceremony.fragment.CeremonyFragment
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity
import com.ixdatec.marriagecelebrant.main.activity.SearchActivity
import com.ixdatec.marriagecelebrant.main.addWorkOrder
import com.ixdatec.marriagecelebrant.main.createCeremony
import com.ixdatec.marriagecelebrant.AppDriver.signInWithRole
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CeremonyTabTest {
    private lateinit var controller: ActivityController<MainTabActivity>

    /** The tabs after sign-in, and the ceremony tab's view. */
    private fun startTabs(): Pair<MainTabActivity, View> {
        controller = Robolectric.buildActivity(MainTabActivity::class.java).setup()
        val tabs = controller.get()
        // Finds the CeremonyFragment among the activity's fragments and returns its root view
        // along with the activity.
        return tabs to tabs.supportFragmentManager.fragments.first { it is CeremonyFragment }.requireView()
    }

    @After
    fun tearDown() {
        // controller is unset if a test fails before startTabs, and isInitialized guards that
        // case.
        if (this::controller.isInitialized) controller.pause().stop().destroy()
    }

    /**
     * Takes the next started intent, asserts its target class and returns the intent for further
     * checks.
     */
    private fun started(cls: Class<*>) = AppDriver.nextIntent()!!.also { assertEquals(cls.name, it.component!!.className) }

    @Test
    fun ceremonyTabShowsOpenWorkAndActsOnIt() {
        signInWithRole("13700000011")
        val (tabs, tab) = startTabs()
        // A new user has no open items.
        AppDriver.idleUntil { AppDriver.screenText(tab).contains("暂无待办的日程") }
        assertTrue(AppDriver.screenText(tab).startsWith("Hi!司仪"))
        // Tapping this view with no WeChat binding only shows a toast.
        tab.findViewById<View>(R.id.view).performClick()
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast())
        tab.findViewById<View>(R.id.main_search_bt).performClick()
        started(SearchActivity::class.java)
        tab.findViewById<View>(R.id.creat_bt).performClick()
        // pickDateTime answers the date and time pickers opened by the create button. The choice
        // reaches the create screen as two extras, dateString and timeString.
        AppDriver.pickDateTime(2099, 7, 8, 18, 0)
        started(CreateCeremonyActivity::class.java).run {
            assertEquals("2099-07-08 18:00", getStringExtra("dateString") + " " + getStringExtra("timeString"))
        }

        createCeremony("张三")
        addWorkOrder(1)
        EventBus.getDefault().post(MessageEvent(MessageEvent.REFRESH_MAIN))
        // One ceremony and one work order give two open items.
        AppDriver.idleUntil { AppDriver.screenText(tab).contains("共2个待办: 1个婚礼/1个日程") }
        val list = tab.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<View>(R.id.ceremony_ll).performClick()
        // The ceremony row opens the detail screen, passing the ceremony's id as a string.
        val id = started(CeremonyDetailActivity::class.java).getStringExtra("ceremonyID")!!
        row.findViewById<View>(R.id.call_iv).performClick()
        // The call icon lists the groom's number, labelled with the role and the name.
        assertEquals(listOf("新郎 张三:13800000000"), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items.map { it.toString() })
        // no row calls the tab's addClick listener (CeremonyMainAdapter never does); it does this:
        tabs.create(1, id)
        // After tabs.create(1, id), picking a date and time opens the work-order screen, which
        // gets the ceremony id and the chosen values.
        AppDriver.pickDateTime(2099, 7, 9, 8, 15)
        started(CreateWorkOrderActivity::class.java).run {
            assertEquals("$id 2099-07-09 08:15", getStringExtra("ceremonyID") + " " + getStringExtra("dateString") + " " + getStringExtra("timeString"))
        }
    }

    @Test
    fun loadMoreEndsOnShortPage() {
        signInWithRole("13700000012")
        repeat(12) { createCeremony("王$it") }
        val (_, tab) = startTabs()
        val list = tab.findViewById<RecyclerView>(R.id.recyclerView)
        // With 12 ceremonies, the first load shows 11 adapter items.
        AppDriver.idleUntil { list.adapter!!.itemCount == 11 }
        AppDriver.settleUntil { AppDriver.screenText(tab).endsWith("Pull Up To Load More") }
        tab.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        // Loading more adds two items. A page shorter than a full one ends paging, and the footer
        // says so.
        AppDriver.idleUntil { list.adapter!!.itemCount == 13 }
        AppDriver.settleUntil { AppDriver.screenText(tab).endsWith("No More Data") }
    }
}
