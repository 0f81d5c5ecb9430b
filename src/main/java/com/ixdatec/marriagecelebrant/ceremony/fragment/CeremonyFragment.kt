/*
 * Shows a paged list of unfinished work orders under a statistics header and a greeting. Every
 * resume and every pull-to-refresh swaps in a fresh PageReqBean, then asks for both the statistics
 * and the first list page. Load-more bumps the shared page number, and a failed request takes it
 * back. The Http callbacks switch to the UI thread before they change the adapter or the refresh
 * layout. Only the list request's Default callback stops the refresh or load-more animation.
 */
package com.ixdatec.marriagecelebrant.ceremony.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.ixdatec.marriagecelebrant.base.bean.PageBean
import com.ixdatec.marriagecelebrant.base.bean.PageReqBean
import com.ixdatec.marriagecelebrant.base.fragment.BaseFragment
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.WxUtil
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListBean
import com.ixdatec.marriagecelebrant.calendar.bean.StatisticsUndoneBean
import com.ixdatec.marriagecelebrant.calendar.http.CalendarHttp
import com.ixdatec.marriagecelebrant.ceremony.adapter.CeremonyMainAdapter
import com.ixdatec.marriagecelebrant.databinding.FragmentCeremonyBinding
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity
import com.ixdatec.marriagecelebrant.main.activity.SearchActivity
import com.ixdatec.marriagecelebrant.user.bean.UserBean

/**
 * 仪式单
 */
class CeremonyFragment : BaseFragment<FragmentCeremonyBinding>() {
    /**
     * Set in initView, so every callback that uses it expects initView to have run first.
     */
    private lateinit var mainAdapter: CeremonyMainAdapter
    /**
     * This page state is shared by the listeners and the list callbacks. Resume and refresh
     * replace it with a new instance, so paging starts over.
     */
    private var pageReqBean: PageReqBean = PageReqBean()
    /**
     * Read once when the fragment is built. onResume reads it again, so the greeting and the
     * openId check use the latest stored user.
     */
    private var mUserBean: UserBean = SharePreferenceUtils.getUserInfo()

    override fun initView() {

        mainAdapter = CeremonyMainAdapter(mContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mainAdapter
        // Both clicks cast the host to MainTabActivity. A new ceremony passes 0 with an empty id,
        // and an add on an item passes 1 with that item's ceremonyId.
        mainAdapter.setOnItemClickListener(object : CeremonyMainAdapter.OnItemClickListener {
            override fun creatClick() {
                (activity as MainTabActivity).create(0, "")
            }

            override fun addClick(position: Int, data: CalendarListBean) {
                (activity as MainTabActivity).create(1, data.ceremonyId.toString())
            }
        })

        binding.refreshLayout.setDragRate(0.4f)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        // Resets the paging and reloads both the header statistics and the list.
        binding.refreshLayout.setOnRefreshListener {
            pageReqBean = PageReqBean()
            getWorkStatistic()
            getWorkUndone()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page number goes up before the request is sent, and the Fail callback below
            // takes it back down.
            pageReqBean.currentPage++
            getWorkUndone()
        }
        binding.mainSearchBt.setOnClickListener {
            activity?.startActivity(Intent(mContext, SearchActivity::class.java))
        }
        // Load-more stays off until a list response decides whether more pages exist.
        binding.refreshLayout.setNoMoreData(true) //一开始时禁止上拉加载
        binding.view.setOnClickListener {
            // Sharing needs a bound openId. A null or blank value shows a toast and shares
            // nothing.
            if (mUserBean.openId.isNullOrBlank()) {
                XToastUtils.info("请先绑定微信")
                return@setOnClickListener
            }
            WxUtil.shareShop(resources)
        }
    }


    /**
     * Runs on every resume, for example when returning from search, so the list always goes back
     * to the first page.
     */
    override fun onResume() {
        super.onResume()
        mUserBean = SharePreferenceUtils.getUserInfo()
        binding.mainName.text = "Hi!" + mUserBean.roleName
        pageReqBean = PageReqBean()
        getWorkStatistic()
        getWorkUndone()
    }

    /**
     * autoRefresh shows the refresh header and fires the refresh listener set in initView.
     */
    fun refresh() {
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Any success payload that is not a StatisticsUndoneBean clears the header. A failure only
     * reaches mFail and leaves the header unchanged. No Default callback is passed here, so the
     * list request alone ends the animations.
     */
    private fun getWorkStatistic() {
        CalendarHttp.getWorkOrderStatisticsUndone(object : HttpCallBack.Success {
            override fun call(tempObject: Any?) {
                if (tempObject is StatisticsUndoneBean) {
                    activity?.runOnUiThread {
                        mainAdapter.setHeadDate(tempObject)
                    }

                } else {
                    activity?.runOnUiThread {
                        mainAdapter.clearHeadDate()
                    }
                }
            }
        }, mFail)
    }

    private fun getWorkUndone() {
        CalendarHttp.getWorkOrderListUndone(
            pageReqBean,
            object : HttpCallBack.Success {
                override fun call(tempObject: Any?) {
                    if (tempObject is PageBean<*>) {
                        activity?.runOnUiThread {
                            // The response's own page number decides. Page 1 or 0 replaces the
                            // list, and any other page, such as 2, is appended.
                            if (tempObject.currentPage == 1 || tempObject.currentPage == 0) {
                                mainAdapter.setDate(tempObject.list as ArrayList<CalendarListBean>)
                            } else {
                                mainAdapter.addDate(tempObject.list as ArrayList<CalendarListBean>)
                            }
                            // A page with fewer than 9 items is treated as the last one. For
                            // example, 5 items turns off load-more, and a full page turns it on.
                            binding.refreshLayout.setNoMoreData(tempObject.list.size < 9)
                        }
                    } else {
                        activity?.runOnUiThread {
                            // A response that is not a page empties the list only for the first
                            // page. Later pages keep their items, and load-more is turned off
                            // either way.
                            if (pageReqBean.currentPage == 1) {
                                mainAdapter.clearDate()
                            }
                            binding.refreshLayout.setNoMoreData(true)

                        }
                    }
                }
            },
            HttpCallBack.Fail { error ->
                // A failed later page is asked for again by the next load-more.
                if (pageReqBean.currentPage > 1) pageReqBean.currentPage--
                mFail.call(error)
            },
            object : HttpCallBack.Default {
                override fun call() {
                    finishRefresh()
                }
            })
    }

    /**
     *  结束刷新
     */
    private fun finishRefresh() {
        // Each check stops only the animation that is actually running, whether a refresh or a
        // load-more.
        activity?.runOnUiThread {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (binding.refreshLayout.isLoading) {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }
}
