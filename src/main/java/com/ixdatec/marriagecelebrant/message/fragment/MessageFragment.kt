/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, plus a banner
 * asking them to enable notifications. initView wires the banner buttons, builds the adapter and
 * refresh layout, then requests the first page through getMessage. Later, a refresh swaps in a
 * fresh pageReqBean and load-more raises its currentPage before getMessage runs again. Responses
 * reach the adapter on the UI thread, replacing rows for page 1 and appending later pages, while
 * finishRefresh, passed as the Default callback, stops whichever refresh or load indicator is
 * running. Tapping a calendar-type message hands its date to the calendar screen and switches
 * tabs.
 */
package com.ixdatec.marriagecelebrant.message.fragment

import android.content.Intent
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.ixdatec.marriagecelebrant.base.bean.PageBean
import com.ixdatec.marriagecelebrant.base.bean.PageReqBean
import com.ixdatec.marriagecelebrant.base.fragment.BaseFragment
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.databinding.FragmentMessageBinding
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity
import com.ixdatec.marriagecelebrant.message.adapter.MessageAdapter
import com.ixdatec.marriagecelebrant.message.bean.MessageBean
import com.ixdatec.marriagecelebrant.message.http.MessageHttp
import com.xuexiang.xutil.app.AppUtils

class MessageFragment :
    BaseFragment<FragmentMessageBinding>() {
    private lateinit var mAdapter: MessageAdapter
    /**
     * Becomes false once the banner's cancel button is pressed. It then keeps checkNotifySetting
     * hiding the banner for the life of this fragment.
     */
    private var pushFlag = true
    /**
     * Shared paging state: refresh replaces the instance, load-more increments currentPage, and
     * the failure callback steps it back.
     */
    private var pageReqBean = PageReqBean()
    override fun initView() {
        initHead()
        initRecyclerView()
        getMessage()
    }

    private fun getMessage() {
        MessageHttp.getMessageList(pageReqBean, object : HttpCallBack.Success {
            override fun call(tempObject: Any?) {
                // A result of any other type is treated as meaning there is no more data.
                if (tempObject is PageBean<*>) {
                    activity?.runOnUiThread {
                        val item = tempObject as PageBean<MessageBean>
                        // The response's own currentPage decides between replacing and appending,
                        // so a page 1 answer clears rows left from earlier pages.
                        if (item.currentPage == 1) {
                            mAdapter.setDate(item.list)
                        } else {
                            mAdapter.addDate(item.list)
                        }
                        // A short page ends paging. For example, 7 items turns load-more off,
                        // while 10 or more leaves it on for another request.
                        if (item.list.size < 10) {
                            binding.refreshLayout.setNoMoreData(true)
                        } else {
                            binding.refreshLayout.setNoMoreData(false)
                        }
                    }
                } else {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
        }, HttpCallBack.Fail { error ->
            // A failed later page is asked for again by the next load-more.
            if (pageReqBean.currentPage > 1) pageReqBean.currentPage--
            mFail.call(error)
        }, object : HttpCallBack.Default {
            override fun call() {
                finishRefresh()
            }
        })
    }

    private fun finishRefresh() {
        activity?.runOnUiThread {
            // The same callback serves both refresh and load-more, so only the indicator that is
            // active gets finished.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (binding.refreshLayout.isLoading) {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun initHead() {
        binding.pushOpenBt.setOnClickListener {
            val intent = Intent()
            // Opens the app's notification settings, with extras under both the android.provider
            // names and the app_package/app_uid names. If anything here throws, the app details
            // settings screen opens instead.
            try {
                val applicationInfo =
                    AppUtils.getPackageManager().getApplicationInfo("com.ixdatec.marriagecelebrant", 0)
                //获取应用 信息
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("android.provider.extra.APP_PACKAGE", "com.ixdatec.marriagecelebrant")
                intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
                intent.putExtra("app_package", "com.ixdatec.marriagecelebrant")
                intent.putExtra("app_uid", applicationInfo.uid)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                // The same Intent is reused, so any extras set in the try block stay on this
                // fallback.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.putExtra("package", "com.ixdatec.marriagecelebrant")
                startActivity(intent)
            }
        }
        binding.pushCancelBt.setOnClickListener {
            pushFlag = false
            activity?.runOnUiThread {
                binding.pushLl.visibility = View.GONE
            }
        }
    }

    private fun initRecyclerView() {
        mAdapter = MessageAdapter(mContext)
        mAdapter.setOnItemClickListener(object : MessageAdapter.OnItemClickListener {
            override fun jumpClick(position: Int, data: MessageBean) {
                // Only type 1 messages react to taps. selectDate gets the first ten characters of
                // createTime, so createTime must be at least that long.
                if (data.type == 1) {
                    (activity as MainTabActivity).getSecondFragment()?.getCalendarFragment()?.selectDate =
                        data.createTime.subSequence(0, 10).toString()
                    // When the second fragment's current item is 0 it reloads through loadDate. At
                    // item 1 it only refreshes once the calendar fragment's mAdapter exists.
                    if ((activity as MainTabActivity).getSecondFragment()?.getCurrentItem() == 0) {
                        (activity as MainTabActivity).getSecondFragment()?.loadDate()
                    }
                    if ((activity as MainTabActivity).getSecondFragment()?.getCurrentItem() == 1 && (activity as MainTabActivity).getSecondFragment()?.getCalendarFragment()?.mAdapter != null) {
                        (activity as MainTabActivity).getSecondFragment()?.getCalendarFragment()?.refreshView()
                    }
                    (activity as MainTabActivity).showFragment(1)
                }

            }
        })
        binding.recyclerView.setLayoutManager(LinearLayoutManager(mContext))
        binding.recyclerView.setAdapter(mAdapter)
        binding.refreshLayout.setDragRate(0.2f)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        //设置下拉刷新监听器
        binding.refreshLayout.setOnRefreshListener {
            pageReqBean = PageReqBean()
            getMessage()
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            pageReqBean.currentPage = pageReqBean.currentPage+1
            getMessage()
        }
        // Load-more starts disabled and is turned back on only by a response page with 10 or more
        // items.
        binding.refreshLayout.setNoMoreData(true)
    }

    override fun onResume() {
        super.onResume()
        checkNotifySetting()
    }

    private fun checkNotifySetting() {
        // Runs on every resume, so coming back from the settings screen re-checks the setting. The
        // banner is hidden when notifications are on or the user dismissed it; otherwise its
        // visibility is left unchanged.
        if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            binding.pushLl.visibility = View.GONE
        } else {
            if (!pushFlag) {
                binding.pushLl.visibility = View.GONE
            }
        }

    }
}
