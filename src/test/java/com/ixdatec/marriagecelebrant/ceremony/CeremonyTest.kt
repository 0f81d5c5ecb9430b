/*
 * Exercises the ceremony create, edit and detail screens against data made and read through
 * CeremonyHttp and CalendarHttp. The top-level helpers make ceremonies and work orders as the
 * screens send them, read them back, and answer the latest confirm dialog. Photos are temp files
 * with known text. pick() opens the picker from a slot and then calls the picker's result listener
 * directly. texts() downloads each stored photo URL so what was kept can be compared by content.
 * The four photo slots are checked for which delete icons show, which photo each slot previews,
 * and what is stored after save.
 */
package com.ixdatec.marriagecelebrant.ceremony

import com.ixdatec.marriagecelebrant.AppDriver.await
import com.ixdatec.marriagecelebrant.AppDriver.signInWithRole
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.AppDriver.tap
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.bean.PageBean
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarCreatReqBean
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListBean
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListReqBean
import com.ixdatec.marriagecelebrant.calendar.http.CalendarHttp
import com.ixdatec.marriagecelebrant.ceremony.activity.CeremonyDetailActivity
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateCeremonyActivity
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateWorkOrderActivity
import com.ixdatec.marriagecelebrant.ceremony.adapter.CeremonyDetailAdapter
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyListReqBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyCreatReqBean
import com.ixdatec.marriagecelebrant.ceremony.http.CeremonyHttp
import com.ixdatec.marriagecelebrant.main.activity.PicActivity
import com.ixdatec.marriagecelebrant.user.http.RoleHttp
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The user's ceremonies as the stand-in holds them. */
internal fun ceremonies() =
    await<PageBean<CeremonyBean>> { s, f -> CeremonyHttp.getCeremonyList(CeremonyListReqBean(), s, f) }!!.list

/** A ceremony on 2099-05-20 10:00 created through CeremonyHttp as the create screen sends it. */
internal fun newCeremony(groom: String, photos: List<File> = listOf()): CeremonyBean {
    // The reply to the create call is not read; the ceremony is found afterwards by its groom's
    // name.
    await<Any> { s, f ->
        CeremonyHttp.createCeremony(CeremonyCreatReqBean().apply {
            groomName = groom; groomMobilePhone = "13600000032"; contactsName = "王五"; contactsMobilePhone = "13600000031"
            startDate = "2099-05-20"; startTime = "10:00"; photos.forEach { updatePhoto.add(it.path) }
        }, s, f)
    }
    // single() expects exactly one ceremony with this groom name for the signed-in user.
    return ceremonies().single { it.groomName == groom }
}

/** The ceremony's work orders (types 1-5 and 99, as the detail screen asks). */
internal fun orders(ceremonyId: Long, types: String = CalendarListReqBean().type) = await<PageBean<CalendarListBean>> { s, f ->
    CalendarHttp.getWorkOrderList(CalendarListReqBean().apply { this.ceremonyId = ceremonyId.toString(); type = types }, s, f)
}!!.list

/**
 * Every order starts at 14:00, which is why the detail test looks for "2099-05-10 14:00".
 */
internal fun newOrder(ceremonyId: Long, type: Int, date: String, remark: String) = await<Any> { s, f ->
    CalendarHttp.createWorkOrder(CalendarCreatReqBean().apply {
        this.ceremonyId = ceremonyId.toString(); this.type = type; startDate = date; startTime = "14:00"; this.remark = remark
    }, s, f)
}

internal fun confirm(message: String, ok: Boolean = true) {
    // Checks the latest alert's message, then presses OK or Cancel.
    val dialog = ShadowAlertDialog.getLatestAlertDialog()
    assertEquals(message, shadowOf(dialog).message)
    dialog.getButton(if (ok) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
    // The always-true condition only lets the work queued by the button run.
    AppDriver.idleUntil { true }
}

@RunWith(RobolectricTestRunner::class)
class CeremonyTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each file holds its own text, so after an upload the stored photo can be told apart by
     * reading it back.
     */
    private fun photo(text: String) = File.createTempFile("photo", ".jpg").apply { writeText(text); deleteOnExit() }

    /** Taps a photo slot that opens the picker and answers as the picker does; returns the picker's limit. */
    private fun pick(screen: CreateCeremonyActivity, slot: ImageView, photos: List<File>): Int {
        // DoubleUtils.lastClickTime is set to 0 before the tap, so a pick right after an earlier
        // tap is not dropped as a quick repeat.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        tap(slot)
        assertEquals(PictureSelectorActivity::class.java.name, AppDriver.nextIntent()!!.component!!.className)
        // The original, real and compressed paths all point to the file and the media is marked
        // compressed, so whichever path the screen reads leads to the file.
        PictureSelectionConfig.listener.onResult(photos.map { LocalMedia().apply { path = it.path; realPath = it.path; compressPath = it.path; isCompressed = true } })
        AppDriver.idleUntil { true }
        // The screen sets the picker's limit to the number of free slots: 4 on a new ceremony, 3
        // with one old photo, 2 with two.
        return PictureSelectionConfig.getInstance().maxSelectNum
    }

    /**
     * Opens the edit screen and waits until the loaded details have filled in the groom's name.
     */
    private fun edit(id: Long) = (AppDriver.launch(CreateCeremonyActivity.getIntent(app, id.toString())) as CreateCeremonyActivity)
        .also { AppDriver.idleUntil { it.binding.groomNameEt.text.isNotEmpty() } }

    private fun deleteIcons(screen: CreateCeremonyActivity) = screen.binding.run {
        // One Boolean per slot, true where the slot's delete icon is visible.
        listOf(pic1DeleteIv, pic2DeleteIv, pic3DeleteIv, pic4DeleteIv).map { it.visibility == View.VISIBLE }
    }

    /**
     * Downloads the text behind each stored photo URL.
     */
    private fun texts(urls: List<String>) = urls.map { URL(it).readText() }

    @Test
    fun createWithDateTimeAndPhotosShowsOnDetail() {
        signInWithRole("13600000001")
        val screen = AppDriver.launch(CreateCeremonyActivity.getIntent(app, "2099-05-01", "10:00")) as CreateCeremonyActivity
        val b = screen.binding
        // The date and time passed in the intent are shown joined by a space.
        assertEquals("2099-05-01 10:00", b.ceremonyDateTv.text.toString())
        tap(b.ceremonyDateTv)
        AppDriver.pickDateTime(2099, 6, 5, 9, 5)
        // The picked values are shown unpadded: June 5 at 9:05 gives "2099-6-5 9:5".
        assertEquals("2099-6-5 9:5", b.ceremonyDateTv.text.toString())
        b.contectNameEt.setText("王五"); b.contectPhoneEt.setText("13600000019"); b.locationEt.setText("花园酒店")
        b.companyEt.setText("喜事公司"); b.totalEt.setText("8888"); b.groomNameEt.setText("张三"); b.brideNameEt.setText("李四")

        val photos = listOf(photo("a"), photo("b"))
        // Picking two photos from slot 1 fills slots 1 and 2.
        assertEquals(4, pick(screen, b.pic1Iv, photos))
        assertEquals(listOf(true, true, false, false), deleteIcons(screen))
        tap(b.pic1Iv)
        // Tapping a filled slot opens the preview with the file's path under "url".
        assertEquals(photos[0].path, AppDriver.nextIntent()!!.getStringExtra("url"))
        // Deleting slot 2 leaves only the first photo.
        tap(b.pic2DeleteIv)
        assertEquals(listOf(true, false, false, false), deleteIcons(screen))

        tap(b.saveTv)
        AppDriver.idleUntil { screen.isFinishing }
        AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "创建婚礼成功" }
        val saved = ceremonies().single()
        // The stored time is padded and has seconds, even though the screen showed "2099-6-5 9:5".
        assertEquals(listOf("2099-06-05 09:05:00", "张三", "李四", "花园酒店", "王五", 8888L),
            saved.run { listOf(ceremonyTime, groomName, brideName, address, contactsName, totalAmount) })
        // Only "a" is uploaded, because "b" was deleted before saving.
        assertEquals(listOf("a"), texts(saved.photoResult))

        val detail = AppDriver.launch(CeremonyDetailActivity.getIntent(app, saved.ceremonyId.toString()))
        AppDriver.idleUntil { AppDriver.screenText(detail).contains("张三") }
        val header = detail.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        tap(header.findViewById(R.id.pic1_iv))
        // A photo in the detail header previews the stored URL.
        assertEquals(saved.photoResult[0], AppDriver.nextIntent()!!.getStringExtra("url"))
    }

    @Test
    fun editLoadsUploadsNewPhotosAndUpdates() {
        signInWithRole("13600000002")
        val id = newCeremony("赵六", listOf(photo("old"))).ceremonyId
        // While replies are held back, the screen opens and save is tapped before the details
        // arrive.
        val screen = AppDriver.holdingReplies {
            (AppDriver.launch(CreateCeremonyActivity.getIntent(app, id.toString())) as CreateCeremonyActivity)
                .also { tap(it.binding.saveTv) } // before the details come: nothing to save yet
        }
        // Once the details arrive, the screen is still open, so that early save did nothing.
        AppDriver.idleUntil { screen.binding.groomNameEt.text.isNotEmpty() }
        assertFalse(screen.isFinishing)
        val b = screen.binding
        // The loaded time is shown as it is stored, with seconds.
        assertEquals("2099-05-20 10:00:00", b.ceremonyDateTv.text.toString())
        assertEquals("王五", b.contectNameEt.text.toString())
        assertEquals(listOf(true, false, false, false), deleteIcons(screen))

        // With one old photo the limit is 3, and the new photo goes in after the old one.
        assertEquals(3, pick(screen, b.pic2Iv, listOf(photo("new"))))
        b.groomNameEt.setText("赵七")
        tap(b.saveTv)
        AppDriver.idleUntil { screen.isFinishing }
        AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "修改婚礼成功" }
        val saved = ceremonies().single()
        assertEquals("赵七", saved.groomName)
        // The date was not touched, so the stored time stays the same.
        assertEquals("2099-05-20 10:00:00", saved.ceremonyTime)
        // The old photo is kept and the new one is added after it.
        assertEquals(listOf("old", "new"), texts(saved.photoResult))
    }

    @Test
    fun leavingAndDeletingAskFirst() {
        signInWithRole("13600000003")
        val create = AppDriver.launch(CreateCeremonyActivity.getIntent(app, "2099-05-01", "10:00")) as CreateCeremonyActivity
        tap(create.binding.saveBt) // 删除婚礼 on an unsaved ceremony only offers to leave
        // Cancel leaves the create screen open.
        confirm("确定要退出婚礼创建？", ok = false)
        assertFalse(create.isFinishing)

        val id = newCeremony("钱二").ceremonyId
        val screen = edit(id)
        tap(screen.binding.back)
        // Leaving an edit asks first; confirming closes the screen.
        confirm("确定要退出婚礼修改？")
        assertTrue(screen.isFinishing)
        // Closing the edit screen starts another screen, with the ceremony's id under
        // "ceremonyID".
        assertEquals(id.toString(), AppDriver.nextIntent()!!.getStringExtra("ceremonyID"))

        val again = edit(id)
        tap(again.binding.saveBt)
        // On an edit, the same button deletes once confirmed, and the screen closes.
        confirm("确定要删除此婚礼？")
        AppDriver.idleUntil { again.isFinishing }
        assertTrue(ceremonies().isEmpty())
    }

    @Test
    @Config(qualifiers = "h2000dp") // a screen tall enough to show the header and the work orders below it
    fun detailShowsCeremonyAndWorkOrdersAndActsOnThem() {
        signInWithRole("13600000004")
        val id = newCeremony("孙八").ceremonyId
        newOrder(id, 1, "2099-05-10", "看场地")
        newOrder(id, 2, "2099-05-19", "走位")
        // The third order's date has passed.
        newOrder(id, 4, "2020-05-10", "试过妆") // its time has passed: finished
        val detail = AppDriver.launch(CeremonyDetailActivity.getIntent(app, id.toString())) as CeremonyDetailActivity
        AppDriver.idleUntil { AppDriver.screenText(detail).contains("看场地") }
        val text = AppDriver.screenText(detail)
        // The header shows the ceremony, and the rows show each order's type label, date and time,
        // and remark.
        listOf("孙八", "2099-05-20 10:00:00", "策划", "2099-05-10 14:00", "彩排", "走位").forEach { assertTrue(it, text.contains(it)) }

        val list = detail.binding.recyclerView
        fun row(word: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { AppDriver.screenText(it).contains(word) }
        tap(row("看场地").findViewById(R.id.call_iv))
        val numbers = ShadowAlertDialog.getLatestAlertDialog()
        // The call dialog lists the contact first and then the groom, each with a role label, a
        // name and a number.
        assertEquals(listOf("联系人 王五:13600000031", "新郎 孙八:13600000032"), shadowOf(numbers).items.map { it.toString() })
        // With CALL_PHONE granted, choosing an entry starts ACTION_CALL with a tel: URI.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        shadowOf(numbers).clickOnItem(1)
        AppDriver.nextIntent()!!.run { assertEquals(Intent.ACTION_CALL to "tel:13600000032", action to data.toString()) }

        tap(row("看场地").findViewById(R.id.cancel))
        confirm("确定要取消此日程？")
        AppDriver.idleUntil { !AppDriver.screenText(detail).contains("看场地") }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // After the cancel, the finished order and the other open order are still stored.
        assertEquals(listOf("试过妆", "走位"), orders(id).map { it.remark })
        // the open order's row, bound again to the finished one as the list does when it reuses rows, calls no one
        val open = list.getChildViewHolder(row("走位"))
        val shown = ShadowAlertDialog.getLatestAlertDialog()
        (list.adapter as CeremonyDetailAdapter).bindViewHolder(open, list.getChildAdapterPosition(row("试过妆")))
        tap(open.itemView.findViewById(R.id.call_iv))
        // The latest dialog is the same one as before, so the call icon on the finished order
        // opened nothing.
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog())

        // On the detail screen, saveBt adds a work order: it asks for a date and time, then opens
        // CreateWorkOrderActivity with the ceremony's id.
        tap(detail.binding.saveBt)
        AppDriver.pickDateTime(2099, 5, 18, 15, 0)
        val add = AppDriver.follow()
        assertEquals(CreateWorkOrderActivity::class.java, add.javaClass)
        assertEquals(id.toString(), add.intent.getStringExtra("ceremonyID"))
        assertTrue(AppDriver.screenText(add).contains("2099-05-18 15:00"))

        // saveTv closes the detail screen and opens the edit screen for the same ceremony.
        tap(detail.binding.saveTv)
        assertTrue(detail.isFinishing)
        AppDriver.nextIntent()!!.run {
            assertEquals(CreateCeremonyActivity::class.java.name to id.toString(), component!!.className to getStringExtra("ceremonyID"))
        }
    }

    @Test
    fun photoSlotsHoldOldPhotosFirstThenNewOnes() {
        signInWithRole("13600000005")
        val made = newCeremony("周九", listOf(photo("old1"), photo("old2")))
        val screen = edit(made.ceremonyId)
        val b = screen.binding
        // The two old photos fill slots 1 and 2.
        assertEquals(listOf(true, true, false, false), deleteIcons(screen))
        val added = listOf(photo("new1"), photo("new2"))
        assertEquals(2, pick(screen, b.pic3Iv, added)) // 4 slots less 2 old
        assertEquals(listOf(true, true, true, true), deleteIcons(screen))
        tap(b.pic2Iv) // a slot previews its own photo: the server's, then the new ones
        // Slot 2 previews the second old photo's stored URL.
        assertEquals(made.photoResult[1], AppDriver.nextIntent()!!.getStringExtra("url"))
        tap(b.pic3Iv)
        // Slot 3 previews the first new file's path.
        assertEquals(added[0].path, AppDriver.nextIntent()!!.getStringExtra("url"))
        tap(b.pic1DeleteIv) // slot 1: old1; old2 moves up
        tap(b.pic2DeleteIv) // slot 2 is now new1
        // After the two deletions, old2 and new2 remain in slots 1 and 2.
        assertEquals(listOf(true, true, false, false), deleteIcons(screen))
        // The slot after the last photo stays visible as the next place to add one, and the slot
        // after that is hidden.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE), listOf(b.pic1Iv, b.pic2Iv, b.pic3Iv, b.pic4Iv).map { it.visibility })
        tap(b.saveTv)
        AppDriver.idleUntil { screen.isFinishing }
        // old2 is kept from the server, new2 is uploaded, and both deleted photos are gone.
        assertEquals(listOf("old2", "new2"), texts(ceremonies().single().photoResult))
    }
}
