/*
 * Covers the Me tab and the screens it leads to. That means the user summary and WeChat binding
 * state, share rows, and the profile editors with logout and account closing. It also means income
 * and referral lists with paging, the picture and web pages, and calling a ceremony contact once
 * the phone permission is granted. MeSteps holds the shared steps: signing in (optionally binding
 * WeChat through the login call), opening the tabs on Me, and tapping by id or by visible words,
 * each followed by an idle wait. Every test starts from cleared preferences. Whatever WeChat API
 * object was put into Constants.wx_api is cleared afterwards so it cannot reach the next test.
 */
package com.ixdatec.marriagecelebrant.user

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.AppDriver.follow
import com.ixdatec.marriagecelebrant.AppDriver.idleUntil
import com.ixdatec.marriagecelebrant.AppDriver.nextIntent
import com.ixdatec.marriagecelebrant.AppDriver.screenText
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyCreatReqBean
import com.ixdatec.marriagecelebrant.ceremony.http.CeremonyHttp
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity
import com.ixdatec.marriagecelebrant.main.activity.WebActivity
import com.ixdatec.marriagecelebrant.user.activity.*
import com.ixdatec.marriagecelebrant.user.bean.LoginBean
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.user.bean.WxReqBean
import com.ixdatec.marriagecelebrant.user.http.RoleHttp
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import com.ixdatec.marriagecelebrant.wxapi.Constants
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.YearMonth
import javax.imageio.ImageIO
import kotlin.reflect.KClass

/** Steps shared by the Me tab and profile tests. */
object MeSteps {
    val app get() = RuntimeEnvironment.getApplication()

    /** Signs phone in, gives it role 1 as SelectRoleActivity does and, with [wechat], binds WeChat as WXEntryActivity does. */
    fun signInWithRole(phone: String, wechat: Boolean = false) {
        AppDriver.signInWithRole(phone)
        if (wechat) {
            var bound = false
            // The WeChat login returns new tokens, which are stored so later calls run as the
            // bound user; any failure fails the test.
            UserHttp.wechatLogin(WxReqBean().also { it.code = "c$phone"; it.mobilePhone = phone }, {
                SharePreferenceUtils.putToken((it as LoginBean).token)
                SharePreferenceUtils.putRefreshToken(it.refreshToken)
                bound = true
            }, { fail(it) })
            idleUntil { bound }
        }
        // the real WeChat SDK, made as MainApplication.sdkInit makes it; no WeChat app is installed here
        Constants.wx_api = WXAPIFactory.createWXAPI(app, "WX_APP_ID_PLACEHOLDER", true)
    }

    /** Opens the tabs (they reload the stored user) and taps the Me tab. */
    fun openMeTab(): MainTabActivity {
        val tabs = AppDriver.launch(Intent(app, MainTabActivity::class.java)) as MainTabActivity
        // The tabs reload the stored user; a non-blank roleName shows that reload has finished
        // before the Me tab is read.
        idleUntil { SharePreferenceUtils.getUserInfo().roleName.isNotBlank() }
        tabs.click(R.id.tab_me)
        // Comparing with true also covers the view not being inflated yet.
        idleUntil { tabs.findViewById<View>(R.id.weixin_ll)?.isShown == true }
        return tabs
    }

    /** A small real PNG file. */
    fun image(size: Int = 8): File =
        File.createTempFile("pic", ".png").also { ImageIO.write(BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", it) }

    /** The user as the server now holds it. */
    fun serverUser(): UserBean {
        // The request answers through a callback, so the result is captured in a local and
        // awaited.
        var user: UserBean? = null
        UserHttp.getUserInfo({ user = it as UserBean }, { fail(it) })
        idleUntil { user != null }
        return user!!
    }

    /** Whether the view shows a loaded picture rather than the default head (or nothing). */
    fun showsPicture(iv: ImageView) = iv.drawable != null && shadowOf(iv.drawable).createdFromResId != R.mipmap.icon_default_head

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idleUntil { true }
    }

    /** Taps the words as a person would: the nearest view around them that takes clicks. */
    fun Activity.tap(text: String) {
        val found = ArrayList<View>()
        // findViewsWithText also matches views whose text merely contains the words, so the next
        // line keeps only an exact match; first throws if there is none.
        window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var view = found.first { (it as? TextView)?.text?.toString() == text }
        // Climbs to the nearest ancestor with a click listener; if nothing below the root has one,
        // the cast of the root's parent fails.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idleUntil { true }
    }

    /**
     * Returns the latest toast, which may come from an earlier action if this click shows none.
     */
    fun Activity.toast(id: Int): CharSequence? {
        click(id)
        return ShadowToast.getTextOfLatestToast()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class MeTest {
    @Before
    fun setUp() {
        // Reads AppDriver.server, then wipes every stored preference so each test begins with no
        // user or token.
        AppDriver.server
        SharePreferenceUtils.clear()
    }

    @After
    fun tearDown() {
        Constants.wx_api = null
    }

    /**
     * Four share rows and the suggestion row, all of which need WeChat.
     */
    private val shares = listOf(R.id.share_ll, R.id.share_shop_ll, R.id.share_strategy_ll, R.id.share_vow_ll, R.id.suggest_ll)

    private fun started(): String = nextIntent()!!.component!!.className

    /** Each row, tapped on [screen], starts its activity. */
    private fun opens(screen: Activity, vararg rows: Pair<Int, KClass<out Activity>>) = rows.forEach { (row, page) ->
        with(MeSteps) { screen.click(row) }
        assertEquals(page.java.name, started())
    }

    @Test
    fun meTabShowsBoundUserAndOpensPages() = with(MeSteps) {
        signInWithRole("13300000001", wechat = true)
        val tabs = openMeTab()
        assertTrue(screenText(tabs).startsWith("用户0001-司仪 | 13300000001 | 个人信息 > | 675.00 | 累计收入(元) | " +
                "150.00 | 今日收入(元) | 3 | 推荐人数 | 绑定微信 | 已绑定"))
        val head = tabs.findViewById<ImageView>(R.id.info_head_iv)
        idleUntil { head.drawable != null }
        assertEquals(R.mipmap.icon_default_head, shadowOf(head.drawable).createdFromResId)
        // With the real SDK and no WeChat app, every row in shares only toasts.
        for (id in shares) assertEquals("您还没有安装微信", tabs.toast(id))
        val sent = recordWxRequests()
        tabs.click(R.id.share_vow_ll)
        // The vow share goes out as a mini-program message with this path.
        assertEquals("/pages/tindex/tindex?autoskip=sc", ((sent.single() as SendMessageToWX.Req).message.mediaObject as WXMiniProgramObject).path)
        opens(tabs, R.id.about_ll to WebActivity::class, R.id.total_ll to MoneyActivity::class,
            R.id.today_ll to MoneyActivity::class, R.id.person_ll to PersonActivity::class)
    }

    /** An installed WeChat app that takes every request: the requests the app sends it. */
    private fun recordWxRequests() = mutableListOf<Any>().also { sent ->
        Constants.wx_api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent.add(args[0])
            // Every call on the proxy lands here: sendReq arguments are recorded, methods
            // returning Boolean get true, so WeChat counts as installed and requests as sent, and
            // all others get null.
            if (m.returnType == Boolean::class.java) true else null
        } as IWXAPI
    }

    @Test
    fun unboundMeTabAsksToBindWeChat() = with(MeSteps) {
        signInWithRole("13300000002")
        val tabs = openMeTab()
        assertTrue(screenText(tabs).contains("绑定微信 | 未绑定"))
        // Unbound, every share row asks to bind first instead.
        for (id in shares) assertEquals("请先绑定微信", tabs.toast(id))
        val sent = recordWxRequests()
        tabs.click(R.id.weixin_ll)
        // Tapping the binding row sends an authorisation request with the user-info scope.
        assertEquals("snsapi_userinfo", (sent.single() as SendAuth.Req).scope)
    }

    @Test
    fun profileOpensEditorsLogsOutAndClosesAccount() = with(MeSteps) {
        signInWithRole("13300000003", wechat = true)
        val tabs = openMeTab()
        tabs.click(R.id.info_rl)
        val info = follow()
        assertTrue(screenText(info).contains("昵称 | 用户0003 | 手机号 | 13300000003 | 性别 | 男 | 所在地区 | 身份信息 | 司仪"))
        opens(info, R.id.info_rl to ChangeHeadActivity::class, R.id.nick_rl to ChangeNickActivity::class, R.id.sex_rl to ChangeSexActivity::class,
            R.id.location_rl to ChangeLocationActivity::class, R.id.job_rl to ChangeRoleActivity::class)
        info.click(R.id.register_out_bt)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        // Confirming account closing goes through WeChat, so with only the real SDK it stops at
        // the not-installed toast.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
        info.click(R.id.logout_bt)
        // Logout clears the token and stored user, finishes both the profile and the tabs, and
        // starts LoginActivity.
        assertEquals("", SharePreferenceUtils.getToken())
        assertEquals("", SharePreferenceUtils.getUserInfo().mobilePhone)
        assertTrue(info.isFinishing && tabs.isFinishing)
        assertEquals(LoginActivity::class.java.name, started())
    }

    /**
     * One adapter item is not a data row, so it is taken off the count.
     */
    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount - 1

    @Test
    fun incomeAndReferralListsShowTotalsAndRows() = with(MeSteps) {
        signInWithRole("13300000004", wechat = true)
        val tabs = openMeTab()
        tabs.click(R.id.total_ll)
        val money = follow()
        idleUntil { rows(money) == 6 }
        val text = screenText(money)
        // Each match yields the name, the first token of the following two-word field (compared
        // with the month below) and the amount after the plus sign.
        val row = Regex("""\| (\S+) \| 销售额：[\d.]+ \| (\S+) \S+ \| \+([\d.]+)""").findAll(text).map { it.groupValues }.toList()
        assertEquals(listOf("王先生", "李女士", "王先生", "张先生", "李女士", "张先生"), row.map { it[1] })
        // Sums this month's amounts to two places; +100.00 and +50.50 both dated in the current
        // month, for example, give 150.50.
        val month = "%.2f".format(row.filter { it[2].startsWith(YearMonth.now().toString()) }.sumOf { it[3].toDouble() })
        assertTrue(text.startsWith("返回 | 我的收入 | 本月收入(元) | $month | 王先生 | 销售额：3000.00 | "))
        tabs.click(R.id.person_ll)
        val people = follow()
        idleUntil { rows(people) == 3 }
        assertTrue(screenText(people).startsWith("返回 | 我的推荐 | 推荐人数(人) | 3 | 王先生 | 分账：210.00元 | 李女士 | 分账：140.00元 | 张先生 | 分账：325.00元"))
    }

    @Test
    fun incomeAndReferralListsLoadLaterPagesStopAfterAShortOneAndRefresh() = with(MeSteps) {
        // For this user both lists hold 21 rows: a full first page of 20, then a second page of
        // one that ends paging.
        signInWithRole("13300000008")
        val tabs = openMeTab()
        for (row in listOf(R.id.total_ll, R.id.person_ll)) {
            tabs.click(row)
            val list = follow()
            val refresh = list.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            idleUntil { rows(list) == 20 }
            assertTrue(refresh.autoLoadMore())
            AppDriver.settleUntil { rows(list) == 21 && screenText(list).endsWith("No More Data") && refresh.state == RefreshState.None }
            assertTrue(refresh.autoRefresh())
            // Refresh reloads only the first page, so the count returns to 20.
            AppDriver.settleUntil { rows(list) == 20 && refresh.state == RefreshState.None }
        }
    }

    /** A ceremony next year with three numbers and one photo, created as CreateCeremonyActivity does. */
    private fun createCeremony() {
        var done = false
        CeremonyHttp.createCeremony(CeremonyCreatReqBean().apply {
            // Next year's date keeps the ceremony in the future; the three phone numbers become
            // the items of the call dialog.
            startDate = "${LocalDate.now().year + 1}-05-20"; startTime = "10"; contactsName = "周"; contactsMobilePhone = "13311112222"
            groomName = "吴"; groomMobilePhone = "13322223333"; brideName = "郑"; brideMobilePhone = "13333334444"
            updatePhoto = arrayListOf(MeSteps.image().path)
        }, { done = true }, { fail(it) })
        idleUntil { done }
    }

    /** The tabs, on the ceremony tab, once its first row is shown. */
    private fun ceremonyTab(): Activity {
        createCeremony()
        val tabs = AppDriver.launch(Intent(MeSteps.app, MainTabActivity::class.java))
        // The ceremony row shows once the tab has loaded the ceremony created above.
        idleUntil { tabs.findViewById<View>(R.id.ceremony_ll) != null }
        return tabs
    }

    @Test
    fun pictureAndWebPagesShowTheirContentAndGoBack() = with(MeSteps) {
        signInWithRole("13300000006")
        val tabs = ceremonyTab()
        tabs.click(R.id.ceremony_ll)
        val detail = follow()
        idleUntil { detail.findViewById<View>(R.id.pic1_iv)?.isShown == true }
        detail.click(R.id.pic1_iv)
        val pic = follow()
        // The picture is loaded from the test server.
        assertTrue(pic.intent.getStringExtra("url")!!.startsWith(AppDriver.server!!.baseUrl))
        idleUntil { showsPicture(pic.findViewById(R.id.pic_iv)) }
        pic.tap("返回")
        assertTrue(pic.isFinishing)
        openMeTab().click(R.id.about_ll)
        val web = follow()
        assertEquals("https://service.example/iospage/", shadowOf(web.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)
        assertEquals("返回 | 关于我们", screenText(web))
        web.tap("返回")
        assertTrue(web.isFinishing)
    }

    @Test
    fun callingAContactAsksPermissionThenDialsTheChosenNumber() = with(MeSteps) {
        signInWithRole("13300000007")
        val tabs = ceremonyTab()
        tabs.click(R.id.call_iv)
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("联系人 周:13311112222", "新郎 吴:13322223333", "新娘 郑:13333334444"), dialog.items.map { it.toString() })
        // Item 1 is the groom; the click opens an activity that first asks for CALL_PHONE.
        dialog.clickOnItem(1)
        val bridge = follow()
        // Discards the permission screen's intent so the next one read is the call.
        nextIntent() // the system's permission screen
        val asked = shadowOf(bridge).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // The grant is recorded first and the result is then delivered to the activity directly,
        // which makes it dial.
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        var call: Intent? = null
        // The call intent may follow further queued work, so it is polled for.
        idleUntil { nextIntent()?.also { call = it } != null }
        assertEquals(Intent.ACTION_CALL to "tel:13322223333", call!!.action to call!!.dataString)
        tabs.click(R.id.call_iv)
        // With the permission now held, choosing the bride dials at once without another request.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        idleUntil { true }
        assertEquals("tel:13333334444", nextIntent()!!.dataString)
    }
}
