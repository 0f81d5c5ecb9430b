/*
 * Checks the main tab screen: tab colours and icons, the add button leading through a date-time
 * pick to the ceremony creator, the pending-work summary reloading on REFRESH_MAIN, the back-press
 * hint and closing on LOGOUT. The two top-level helpers create data through the HTTP layer with
 * AppDriver.await, which hands each call its success and failure callbacks. SearchTest, in the
 * same package, reuses them. Each test starts the tabs through a Robolectric ActivityController,
 * and teardown winds that controller down.
 */
package com.ixdatec.marriagecelebrant.main

import com.ixdatec.marriagecelebrant.AppDriver.await
import com.ixdatec.marriagecelebrant.AppDriver.signInWithRole
import androidx.core.content.ContextCompat
import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.bean.MessageEvent
import com.ixdatec.marriagecelebrant.base.bean.PageBean
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateCeremonyActivity
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarCreatReqBean
import com.ixdatec.marriagecelebrant.calendar.http.CalendarHttp
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyListReqBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyCreatReqBean
import com.ixdatec.marriagecelebrant.ceremony.http.CeremonyHttp
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.user.http.RoleHttp
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Creates a ceremony through CeremonyHttp as the create screen does (a future date: open work). */
internal fun createCeremony(groom: String, date: String = "2099-05-20") = await<Any> { s, f ->
    CeremonyHttp.createCeremony(CeremonyCreatReqBean().apply {
        // The default date lies far ahead, so the ceremony counts as open work.
        groomName = groom; groomMobilePhone = "13800000000"; brideName = "新娘$groom"; startDate = date; startTime = "10:00"; address = "礼堂"
    }, s, f)
}

/** Adds a work order of type to the last ceremony of the list, as the work-order screen does. */
internal fun addWorkOrder(type: Int, date: String = "2099-05-19") {
    // Reads the first page of the ceremony list with an empty request and takes its last entry, so
    // at least one ceremony must already exist or last() throws.
    val ceremony = (await<Any> { s, f -> CeremonyHttp.getCeremonyList(CeremonyListReqBean(), s, f) } as PageBean<*>).list.last() as CeremonyBean
    await<Any> { s, f ->
        CalendarHttp.createWorkOrder(CalendarCreatReqBean().also {
            it.type = type; it.ceremonyId = ceremony.ceremonyId.toString(); it.startDate = date; it.startTime = "09:00"
        }, s, f)
    }
}

@RunWith(RobolectricTestRunner::class)
class MainTabTest {
    private lateinit var controller: ActivityController<MainTabActivity>

    private fun startTabs(phone: String): MainTabActivity {
        signInWithRole(phone)
        controller = Robolectric.buildActivity(MainTabActivity::class.java).setup()
        return controller.get()
    }

    @After
    fun tearDown() {
        // A test that fails before startTabs leaves controller unset; otherwise the lifecycle runs
        // back through pause, stop and destroy in that order.
        if (this::controller.isInitialized) controller.pause().stop().destroy()
    }

    @Test
    fun tabsSwitchAndAddOpensCreateCeremony() {
        val tabs = startTabs("13700000001")
        val red = ContextCompat.getColor(tabs, R.color.text_red)
        assertEquals(red, tabs.binding.tabCeremony.currentTextColor)
        tabs.binding.tabMe.performClick()
        AppDriver.idleUntil { tabs.binding.tabMe.currentTextColor == red }
        assertEquals(ContextCompat.getColor(tabs, R.color.text_black), tabs.binding.tabCeremony.currentTextColor)
        // Index 1 of compoundDrawables is the top drawable; matching constantState shows the
        // selected Me icon and the unselected (_n) ceremony icon.
        assertSame(tabs.getDrawable(R.mipmap.icon_main_me)!!.constantState!!, tabs.binding.tabMe.compoundDrawables[1].constantState)
        assertSame(tabs.getDrawable(R.mipmap.icon_main_ceremony_n)!!.constantState!!, tabs.binding.tabCeremony.compoundDrawables[1].constantState)

        tabs.binding.tabAdd.performClick()
        AppDriver.pickDateTime(2099, 6, 1, 9, 30)
        val create = AppDriver.follow()
        assertEquals(CreateCeremonyActivity::class.java, create.javaClass)
        assertTrue(AppDriver.screenText(create).contains("婚礼时间 | 2099-06-01 09:30"))
    }

    @Test
    fun eventsRefreshAndCloseTabsAndBackHints() {
        val tabs = startTabs("13700000002")
        // A fresh phone starts with nothing pending; the ceremony created next only shows once
        // REFRESH_MAIN makes the tab reload.
        AppDriver.idleUntil { AppDriver.screenText(tabs).contains("共0个待办") }
        createCeremony("张三")
        EventBus.getDefault().post(MessageEvent(MessageEvent.REFRESH_MAIN))
        AppDriver.idleUntil { AppDriver.screenText(tabs).contains("共1个待办: 1个婚礼 | 2099-05-20 10:00") }
        // The first back press only warns and keeps the tabs open.
        tabs.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(tabs.isFinishing)
        EventBus.getDefault().post(MessageEvent(MessageEvent.LOGOUT))
        // Posting LOGOUT alone is enough to finish the tabs.
        assertTrue(tabs.isFinishing)
    }
}
