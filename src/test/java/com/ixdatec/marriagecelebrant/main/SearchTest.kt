/*
 * Exercises the search screen. A query lists matching ceremonies and work orders, and their
 * buttons open the detail screen, start a work order after a date pick, or delete the item. Each
 * query is stored as a history tag that can be re-run or cleared. Stored history is emptied before
 * every test, and the data comes from createCeremony and addWorkOrder in MainTabTest. The search
 * extension fills the form directly and, when given a row count, waits for the results.
 */
package com.ixdatec.marriagecelebrant.main

import com.ixdatec.marriagecelebrant.AppDriver.signInWithRole
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.ceremony.activity.CeremonyDetailActivity
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateWorkOrderActivity
import com.ixdatec.marriagecelebrant.main.activity.SearchActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun setUp() {
        SharePreferenceUtils.putSearchHist(ArrayList())
    }

    private fun open() = AppDriver.launch(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)) as SearchActivity

    private val SearchActivity.list get() = findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Needs the holder already bound at that position; a row not laid out makes the !! throw.
     */
    private fun SearchActivity.row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

    /** Types text and taps 搜索; waits for the results (rows) when given. */
    private fun SearchActivity.search(text: String, rows: Int? = null) {
        findViewById<TextView>(R.id.search_et).text = text
        findViewById<View>(R.id.search_tv).performClick()
        // Waits until the first item's view type is no longer 0 and the count equals rows, so a
        // list still showing earlier content cannot pass.
        if (rows != null) AppDriver.idleUntil { searchAdapter.getItemViewType(0) != 0 && list.adapter!!.itemCount == rows }
    }

    /**
     * Takes the next started intent and checks which activity it targets.
     */
    private fun started(cls: Class<*>) = AppDriver.nextIntent()!!.also { assertEquals(cls.name, it.component!!.className) }

    @Test
    fun searchKeepsHistoryAndActsOnResults() {
        signInWithRole("13700000021")
        createCeremony("张三")
        addWorkOrder(1)
        createCeremony("李四")
        val search = open()
        // Two rows for 张三: the 策划 work order added by addWorkOrder(1) and the wedding itself; 李四
        // must not match.
        search.search("张三", rows = 2)
        val text = AppDriver.screenText(search)
        assertTrue(text, text.contains("策划日程") && text.contains("婚礼") && !text.contains("李四"))

        search.row(1).findViewById<View>(R.id.check_info).performClick()
        val id = started(CeremonyDetailActivity::class.java).getStringExtra("ceremonyID")
        // The work-order button passes the same ceremony id on, plus the picked date and time as
        // strings.
        search.row(1).findViewById<View>(R.id.creat_work_order).performClick()
        AppDriver.pickDateTime(2099, 8, 1, 14, 0)
        started(CreateWorkOrderActivity::class.java).run {
            assertEquals("$id 2099-08-01 14:00", getStringExtra("ceremonyID") + " " + getStringExtra("dateString") + " " + getStringExtra("timeString"))
        }
        search.row(0).findViewById<View>(R.id.cancel).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog deletes row 0, the work order, leaving one row.
        AppDriver.idleUntil { search.list.adapter!!.itemCount == 1 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertFalse(AppDriver.screenText(search).contains("策划日程"))

        val again = open()
        // The earlier query is kept as a history tag; tapping it runs the search again.
        assertTrue(AppDriver.screenText(again).contains("搜索历史 | 张三"))
        again.row(0).findViewById<FlowTagLayout>(R.id.search_tag).getChildAt(0).performClick()
        AppDriver.idleUntil { AppDriver.screenText(again).contains("新郎： | 张三") }
        open().run {
            row(0).findViewById<View>(R.id.clear_iv).performClick()
            assertEquals(0, row(0).findViewById<FlowTagLayout>(R.id.search_tag).childCount)
        }
        // Clearing is persisted, so a fresh screen also shows no tags.
        assertEquals(0, open().row(0).findViewById<FlowTagLayout>(R.id.search_tag).childCount)
    }

    @Test
    fun blankSearchWarns() {
        signInWithRole("13700000022")
        val search = open()
        search.search("  ")
        // Two spaces are rejected with a length warning and the history view stays.
        assertEquals("搜索内容必须是两个字以上", ShadowToast.getTextOfLatestToast())
        assertTrue(AppDriver.screenText(search).contains("搜索历史"))
    }

    @Test
    fun pagingEndsOnShortPage() {
        signInWithRole("13700000023")
        repeat(12) { createCeremony("王五$it") }
        val search = open()
        val refresh = search.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // 王五1 matches 王五1, 王五10 and 王五11: three rows, fewer than a full page of ten, so paging
        // stops at once.
        search.search("王五1", rows = 3)
        AppDriver.settleUntil { AppDriver.screenText(search).endsWith("No More Data") }
        // 王五 matches all twelve: a full first page of ten keeps load-more open, and the second
        // page of two ends it.
        search.search("王五", rows = 10)
        AppDriver.settleUntil { AppDriver.screenText(search).endsWith("Pull Up To Load More") }
        refresh.autoLoadMore()
        AppDriver.idleUntil { search.list.adapter!!.itemCount == 12 }
        AppDriver.settleUntil { AppDriver.screenText(search).endsWith("No More Data") }
    }
}
