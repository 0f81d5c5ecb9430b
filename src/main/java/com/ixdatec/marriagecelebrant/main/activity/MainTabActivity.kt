/*
 * Hosts four tab pages in one container and switches between them by hiding and showing fragment
 * instances that are created once and kept in a fixed array. A tab click passes an index to
 * showFragment, which recolours the new and old tab buttons, then adds or shows the matching
 * fragment; currIndex keeps the visible page between calls. EventBus messages on the main thread
 * can refresh the visible page or close the activity. The back key ends the process only on a
 * second press within two seconds.
 */
package com.ixdatec.marriagecelebrant.main.activity

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.activity.EmptyActivity
import com.ixdatec.marriagecelebrant.base.bean.MessageEvent
import com.ixdatec.marriagecelebrant.base.util.DatePickUtils
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.calendar.fragment.MainCalendarFragment
import com.ixdatec.marriagecelebrant.ceremony.fragment.CeremonyFragment
import com.ixdatec.marriagecelebrant.databinding.ActivityMainTabBinding
import com.ixdatec.marriagecelebrant.message.fragment.MessageFragment
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.ixdatec.marriagecelebrant.user.fragment.MeFragment
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import com.xuexiang.xui.utils.StatusBarUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainTabActivity : EmptyActivity<ActivityMainTabBinding>() {
    /**
     * Set by create together with ceremonyID; the tab add button passes 0.
     */
    var createFlag: Int = 0
    /**
     * Time in ms of the last back press that showed the hint; starting at 0 makes the first press
     * always take the hint branch of exit.
     */
    private  var exitTime = 0L
    /**
     * The array index is the tab index used by showFragment and refreshContent: 0 ceremony, 1
     * calendar, 2 message, 3 me. The same instances last for the whole activity.
     */
    private val fragments = arrayOf<Fragment>(
        CeremonyFragment(),
        MainCalendarFragment(),
        MessageFragment(),
        MeFragment()
    )
    /**
     * -1 until the first showFragment call; that value makes showFragment add without hiding
     * anything and skip the un-highlight step.
     */
    private var currIndex = -1
    var ceremonyID:String = ""
    /**
     * Both fields are stored before this activity is handed to DatePickUtils, so they already hold
     * this call's values when that utility runs.
     */
    fun create(flag: Int,id:String){
        ceremonyID = id
        createFlag = flag
        DatePickUtils().onYearMonthDayTime(this)
    }

    override fun init() {
        StatusBarUtils.initStatusBarStyle(this, true)
        // Showing index 1 first adds the calendar page while nothing is visible; the closing
        // showFragment(0) then hides it and adds the ceremony page, so both end up added with tab
        // 0 selected.
        showFragment(1)
        binding.tabCeremony.setOnClickListener {
            StatusBarUtils.initStatusBarStyle(this, true)
            showFragment(0)
        }
        binding.tabCalendar.setOnClickListener {
            StatusBarUtils.initStatusBarStyle(this, false)
            showFragment(1)
        }
        binding.tabMessage.setOnClickListener {
            StatusBarUtils.initStatusBarStyle(this, false)
            showFragment(2)
        }
        binding.tabMe.setOnClickListener {
            StatusBarUtils.initStatusBarStyle(this, false)
            showFragment(3)
        }
        binding.tabAdd.setOnClickListener {
            create(0,"")
        }
        // Caches the fetched profile in preferences; a result that is not a UserBean is ignored,
        // and null is passed as the second argument.
        UserHttp.getUserInfo( {
            if (it is UserBean) {
                //update userInfo
                SharePreferenceUtils.putUserInfo(it)
            }
        },null)
        showFragment(0)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * MAIN delivers the event on the UI thread, so refreshContent and finish run there whatever
     * thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: MessageEvent) {
        // REFRESH_MAIN refreshes only the visible tab. LOGOUT closes this activity.
        if (event.tag==MessageEvent.REFRESH_MAIN) {
            refreshContent()
        }
        if (event.tag==MessageEvent.LOGOUT) {
            finish()
        }
    }
    /**
     * Only tabs 0 and 1 have a refresh path; with the message or me tab visible the event does
     * nothing.
     */
    private fun refreshContent() {
        if (this.currIndex == 0) {
            (fragments[0] as CeremonyFragment).refresh()
        }
        if (this.currIndex == 1) {
            (fragments[1] as MainCalendarFragment).loadDate()
        }
    }
    fun getSecondFragment(): MainCalendarFragment {
        return fragments[1] as MainCalendarFragment
    }
    fun showFragment(i: Int) {
        // Re-selecting the current tab returns at once, so there is no transaction and no manual
        // onResume.
        if (i == this.currIndex) {
            return
        }
        var drawable: Drawable?
        when (i) {
            0 -> {
                // runOnUiThread runs the block at once when already on the UI thread, so the
                // colour and icon change before the transaction below.
                runOnUiThread(Runnable {
                    binding.tabCeremony.setTextColor(
                        ContextCompat.getColor(mContext, R.color.text_red)
                    )
                    drawable = getDrawable(R.mipmap.icon_main_ceremony)
                    if (drawable != null) {
                        // setCompoundDrawables draws with the drawable's current bounds, so
                        // without this step the icon would be drawn at zero size.
                        drawable!!.setBounds(0, 0, drawable!!.minimumWidth, drawable!!.minimumHeight)
                    }
                    binding.tabCeremony.setCompoundDrawables(null, drawable, null, null)
                })
            }
            1 -> {
                runOnUiThread(Runnable {
                    binding.tabCalendar.setTextColor(
                        ContextCompat.getColor(mContext, R.color.text_red)
                    )
                    drawable = getDrawable(R.mipmap.icon_main_calendar)
                    if (drawable != null) {
                        drawable!!.setBounds(0, 0, drawable!!.minimumWidth, drawable!!.minimumHeight)
                    }
                    binding.tabCalendar.setCompoundDrawables(null, drawable, null, null)
                })
            }
            2 -> {
                runOnUiThread(Runnable {
                    binding.tabMessage.setTextColor(
                        ContextCompat.getColor(mContext, R.color.text_red)
                    )
                    drawable = getDrawable(R.mipmap.icon_main_message)
                    if (drawable != null) {
                        drawable!!.setBounds(0, 0, drawable!!.minimumWidth, drawable!!.minimumHeight)
                    }
                    binding.tabMessage.setCompoundDrawables(null, drawable, null, null)
                })
            }
            3 -> {
                runOnUiThread(Runnable {
                    binding.tabMe.setTextColor(
                        ContextCompat.getColor(mContext, R.color.text_red)
                    )
                    drawable = getDrawable(R.mipmap.icon_main_me)
                    if (drawable != null) {
                        drawable!!.setBounds(0, 0, drawable!!.minimumWidth, drawable!!.minimumHeight)
                    }
                    binding.tabMe.setCompoundDrawables(null, drawable, null, null)
                })
            }
        }
        // Resets the previous tab to black text and its _n icon; no branch matches while currIndex
        // is -1. For example, going from 0 to 2 turns message red and ceremony black.
        when (currIndex) {
            0 -> {
                runOnUiThread(Runnable {
                    binding.tabCeremony.setTextColor(
                        ContextCompat.getColor(mContext, R.color.text_black)
                    )
                    drawable = getDrawable(R.mipmap.icon_main_ceremony_n)
                    if (drawable != null) {
                        drawable!!.setBounds(0, 0, drawable!!.minimumWidth, drawable!!.minimumHeight)
                    }
                    binding.tabCeremony.setCompoundDrawables(null, drawable, null, null)
                })
            }
            1 -> {
                runOnUiThread(Runnable {
                    binding.tabCalendar.setTextColor(
                        ContextCompat.getColor(mContext, R.color.text_black)
                    )
                    drawable = getDrawable(R.mipmap.icon_main_calendar_n)
                    if (drawable != null) {
                        drawable!!.setBounds(0, 0, drawable!!.minimumWidth, drawable!!.minimumHeight)
                    }
                    binding.tabCalendar.setCompoundDrawables(null, drawable, null, null)
                })
            }
            2 -> {
                runOnUiThread(Runnable {
                    binding.tabMessage.setTextColor(
                        ContextCompat.getColor(mContext, R.color.text_black)
                    )
                    drawable = getDrawable(R.mipmap.icon_main_message_n)
                    if (drawable != null) {
                        drawable!!.setBounds(0, 0, drawable!!.minimumWidth, drawable!!.minimumHeight)
                    }
                    binding.tabMessage.setCompoundDrawables(null, drawable, null, null)
                })
            }
            3 -> {
                runOnUiThread(Runnable {
                    binding.tabMe.setTextColor(
                        ContextCompat.getColor(mContext, R.color.text_black)
                    )
                    drawable = getDrawable(R.mipmap.icon_main_me_n)
                    if (drawable != null) {
                        drawable!!.setBounds(0, 0, drawable!!.minimumWidth, drawable!!.minimumHeight)
                    }
                    binding.tabMe.setCompoundDrawables(null, drawable, null, null)
                })
            }
        }

        val transaction = supportFragmentManager.beginTransaction()

        if (currIndex == -1) {
           // commitAllowingStateLoss does not throw if state was already saved, but the change can
           // then be lost on restore.
           transaction.add(R.id.ll_page_content, fragments[i]).commitAllowingStateLoss()
            currIndex = i
            return
        }

        // Hides the old page before currIndex is overwritten, since the old index is still needed
        // here.
        transaction.hide(fragments[currIndex])
        currIndex = i
        // A page that has not been added yet is added rather than shown, and it skips the manual
        // onResume.
        if (!fragments[i].isAdded) {
            transaction.add(R.id.ll_page_content, fragments[i]).commitAllowingStateLoss()
            return
        }
        transaction.show(fragments[i]).commitAllowingStateLoss()
        // Hide and show do not move a fragment through its lifecycle, so onResume is called
        // directly to let the shown page react to becoming visible again.
        fragments[i].onResume()
    }

    override fun onBackPressed() {
        // onHomeBackPressed always returns true, so every back press goes to exit and the default
        // back handling in super never runs.
        if (onHomeBackPressed()) {
            exit()
        }
    }

    /**
     * 双击退出程序
     */
    private fun exit() {
        // Example: a hint at 10000 ms and then a press at 11500 ms gives 1500, within 2000, so the
        // app closes. A press at 12500 ms gives 2500, which shows the hint again and restarts the
        // window.
        if (System.currentTimeMillis() - exitTime <= 2000) {
            finish()
            // System.exit ends the whole process, not just this activity.
            System.exit(0)
        } else {
            XToastUtils.info("再按一次退出程序")
            exitTime = System.currentTimeMillis()
        }
    }
    /**
     * 按下返回按钮是否退出app
     */
    private fun onHomeBackPressed(): Boolean {
        return true
    }
}
