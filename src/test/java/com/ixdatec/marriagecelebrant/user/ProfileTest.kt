/*
 * Drives the Me tab's profile screen under Robolectric against AppDriver's server. Each test signs
 * in a fresh number through MeSteps and opens MeInfoActivity from the Me tab's intent. The edit
 * helper then opens an editor, lets the test change it, saves, and resumes the profile. Results
 * are checked in three places: the text on screen, the user kept in SharePreferenceUtils, and the
 * user the server now holds (serverUser). Each test starts from emptied preferences and ends with
 * Constants.wx_api reset. The last test calls UserReqBean.setDate directly, without any screen.
 */
package com.ixdatec.marriagecelebrant.user

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.AppDriver.follow
import com.ixdatec.marriagecelebrant.AppDriver.idleUntil
import com.ixdatec.marriagecelebrant.AppDriver.nextIntent
import com.ixdatec.marriagecelebrant.AppDriver.screenText
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.user.MeSteps.click
import com.ixdatec.marriagecelebrant.user.MeSteps.tap
import com.ixdatec.marriagecelebrant.user.MeSteps.toast
import com.ixdatec.marriagecelebrant.user.activity.*
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.user.bean.UserReqBean
import com.ixdatec.marriagecelebrant.wxapi.Constants
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun setUp() {
        // The property is read only for what its getter does, because the value is discarded.
        AppDriver.server
        // Drops any token or user left by an earlier test, so nothing is signed in until
        // signInWithRole runs.
        SharePreferenceUtils.clear()
    }

    @After
    fun tearDown() {
        // wx_api is shared static state; resetting it keeps one test's WeChat API object from
        // reaching the next test.
        Constants.wx_api = null
    }

    /** The profile page, opened from the Me tab. */
    private fun openInfo(): ActivityController<MeInfoActivity> {
        // Tapping the row only queues the start intent, so the activity is built by hand from
        // nextIntent; the test then holds the controller and can pause and resume the activity.
        MeSteps.openMeTab().click(R.id.info_rl)
        return Robolectric.buildActivity(MeInfoActivity::class.java, nextIntent()).setup()
    }

    /** Opens an editor from the profile row, lets [change] work in it, saves, and returns to the profile. */
    private fun ActivityController<MeInfoActivity>.edit(row: Int, change: (Activity) -> Unit) {
        // The profile is paused while the editor covers it, as Android would do, and resume() at
        // the end runs its onResume, where the saved value is expected on screen.
        pause().get().click(row)
        val editor = follow()
        change(editor)
        editor.click(R.id.save_bt)
        // Saving is asynchronous, so the test waits for the editor to finish itself before it
        // reads the latest toast.
        idleUntil { editor.isFinishing }
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast())
        resume()
    }

    /**
     * Opens the region picker and accepts the preselected entry without scrolling; in these tests
     * the accepted value is 辽宁省 沈阳市.
     */
    private fun confirmPicker(editor: Activity) {
        editor.click(R.id.location_rl)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The condition is always true, so this call is made only for the idling it performs, not
        // to wait for a state.
        idleUntil { true }
    }

    /**
     * The role list loads from the server, and a role name tapped before the adapter is set would
     * not be found.
     */
    private fun rolesShown(editor: Activity) = idleUntil { editor.findViewById<RecyclerView>(R.id.select_role_rv).adapter != null }

    @Test
    fun avatarUploadsTheCroppedPictureAndShowsIt() = with(MeSteps) {
        signInWithRole("13300000101")
        // The crop result, image(4), is a different file from the picked image(), so the upload
        // can be shown to carry the cropped bytes and not the picked ones.
        val cropped = image(4)
        val info = openInfo()
        info.edit(R.id.info_rl) { head ->
            head.click(R.id.head_iv)
            val picker = follow()
            val picked = LocalMedia().apply { path = image().path; mimeType = "image/png" }
            // Hands the picker a crop result: EXTRA_OUTPUT_URI points at the cropped file and
            // selectList carries the picked media.
            shadowOf(picker).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)).putParcelableArrayListExtra("selectList", arrayListOf(picked)))
            idleUntil { showsPicture(head.findViewById(R.id.head_iv)) }
        }
        // After resume, the profile's own avatar must show the uploaded picture as well.
        idleUntil { showsPicture(info.get().findViewById(R.id.info_head_iv)) }
        val url = SharePreferenceUtils.getUserInfo().profilePhoto
        // The stored profilePhoto is a full URL, and fetching it must return exactly the cropped
        // file's bytes.
        assertArrayEquals(cropped.readBytes(), URL(url).readBytes())
        assertEquals(url, serverUser().profilePhoto)
    }

    @Test
    fun editorsSaveAndShowTheChangeOnReturn() = with(MeSteps) {
        signInWithRole("13300000102")
        val info = openInfo()
        info.edit(R.id.nick_rl) { it.findViewById<EditText>(R.id.info_phone_tv).setText("小周") }
        info.edit(R.id.sex_rl) { it.tap("女") }
        info.edit(R.id.location_rl) { confirmPicker(it) }
        info.edit(R.id.job_rl) { rolesShown(it); it.tap("策划师") }
        // All four edits, plus the unchanged phone number, must appear in this order on the
        // screen.
        assertTrue(screenText(info.get()).contains("昵称 | 小周 | 手机号 | 13300000102 | 性别 | 女 | 所在地区 | 辽宁省 沈阳市 | 身份信息 | 策划师"))
        val user = serverUser()
        // On the server, 女 is stored as gender 1, and the role is stored both as id 2 and as the
        // name 策划师; the region is stored as text in locationCityId.
        assertEquals(listOf("小周", 1, "辽宁省 沈阳市", 2, "策划师"), listOf(user.nickname, user.gender, user.locationCityId, user.roleId, user.roleName))
    }

    @Test
    fun editorsRefuseBlankOrUnchangedValues() = with(MeSteps) {
        signInWithRole("13300000103")
        // Paused once: every refused editor stays open on top, so the profile is never resumed in
        // this test.
        val info = openInfo().pause().get()
        // Sets the stored region to the picker's preselected value, so confirming it unchanged
        // counts as no change.
        SharePreferenceUtils.putUserInfo(SharePreferenceUtils.getUserInfo().also { it.locationCityId = "辽宁省 沈阳市" })
        fun refused(row: Int, message: String, change: (Activity) -> Unit) {
            info.click(row)
            val editor = follow()
            change(editor)
            // The toast shown after tapping save must be the refusal, and the editor must stay
            // open.
            assertEquals(message, editor.toast(R.id.save_bt))
            assertFalse(editor.isFinishing)
        }
        // A value of spaces only counts as blank; the next case re-enters 用户0103, the current
        // nickname, which ends with the last four digits of 13300000103.
        refused(R.id.nick_rl, "请输入昵称...") { it.findViewById<EditText>(R.id.info_phone_tv).setText("  ") }
        refused(R.id.nick_rl, "请输入新的昵称...") { it.findViewById<EditText>(R.id.info_phone_tv).setText("用户0103") }
        refused(R.id.sex_rl, "请选择不同的性别") { it.tap("男") }
        refused(R.id.location_rl, "请选择新的所在地...") { confirmPicker(it) }
        refused(R.id.job_rl, "请选择新的职业...") { rolesShown(it); it.tap("司仪") }
        // Nothing reached the server: the nickname, gender 0, empty region and role 司仪 are still
        // what sign-in set, even though the local region was changed.
        assertEquals(listOf("用户0103", 0, "", "司仪"), serverUser().let { listOf(it.nickname, it.gender, it.locationCityId, it.roleName) })
    }

    @Test
    fun setDateCopiesTheUserButItsPlaceAndStripsTheImageHost() {
        val user = UserBean().apply {
            id = 7; roleId = 2; roleName = "策划师"; nickname = "周"; gender = 1; mobilePhone = "13300000199"
            locationCityId = "江苏省 南京市"; profilePhoto = "HTTPS://Images.Example/images/userFaces/a.png"
        }
        val req = UserReqBean().apply { setDate(user) }
        // setDate copies each field but the region, which comes out as "". For the photo it keeps
        // only a.png, even with an upper-case scheme and host; the id becomes the Long 7L.
        assertEquals(listOf(7L, 2, "策划师", "周", 1, "13300000199", "a.png", ""),
            listOf(req.id, req.roleId, req.roleName, req.nickname, req.gender, req.mobilePhone, req.profilePhoto, req.locationCityId))
        user.profilePhoto = "http://127.0.0.1/files/b.png"
        assertEquals(user.profilePhoto, UserReqBean().apply { setDate(user) }.profilePhoto)
    }
}
