/*
 * Shows a paged list of share users fetched with UserHttp.getShareUserList in a PersonAdapter,
 * with pull-to-refresh and load-more. The listeners and the request callbacks share one
 * pageReqBean: refresh swaps in a new bean, load-more moves its current page up, and a failed
 * later page moves it back. Each reply sets the total and then replaces the rows when current is 1
 * or appends them otherwise. finishRefresh stops whichever spinner is running, whether the reply
 * succeeds or fails.
 */
package com.ixdatec.marriagecelebrant.user.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.bean.MePageReqBean
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.databinding.ActivityPersonBinding
import com.ixdatec.marriagecelebrant.user.adapter.PersonAdapter
import com.ixdatec.marriagecelebrant.user.bean.ShareListBean
import com.ixdatec.marriagecelebrant.user.http.UserHttp

class PersonActivity : BaseActivity<ActivityPersonBinding>() {

    /**
     * Built in init before the first getList call, so the callbacks can use it.
     */
    private lateinit var mainAdapter :PersonAdapter

    private var pageReqBean = MePageReqBean()

    override fun init() {
        binding.back.setOnClickListener {
            finish()
        }
        mainAdapter = PersonAdapter(mContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mainAdapter

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        binding.refreshLayout.setOnRefreshListener {
            // Swapping in a whole new bean puts every paging field back to its constructor
            // default, not only current.
            pageReqBean = MePageReqBean()
            getList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page moves before the request is sent: with current at 2, page 3 is asked for,
            // and a failure puts it back to 2.
            pageReqBean.current = pageReqBean.current + 1
            getList()
        }
        // Load-more stays off until a reply brings a full page.
        binding.refreshLayout.setNoMoreData(true)

        getList()
    }

    private fun getList() {
        // Both callbacks post their view changes with runOnUiThread.
        UserHttp.getShareUserList(pageReqBean, object : HttpCallBack.Success {
            override fun call(tempObject: Any?) {
                // Called before the type check, so the spinner also stops when the reply is not a
                // ShareListBean.
                finishRefresh()
                if (tempObject is ShareListBean) {
                    runOnUiThread {
                        // The total is set from every reply, whatever the page.
                        mainAdapter.setTotal(tempObject.listVO.references)
                        // For example, after two load-mores current is 3, so those rows are
                        // appended after the ones already shown.
                        if (pageReqBean.current == 1) {
                            mainAdapter.setDate(tempObject.listVO.voList)
                        } else {
                            mainAdapter.addDate(tempObject.listVO.voList)
                        }
                        // A reply with fewer than 10 items is taken as the last page, so load-more
                        // is switched off; a full page switches it on.
                        binding.refreshLayout.setNoMoreData(tempObject.listVO.voList.size<10)
                    }
                }
            }
        }, HttpCallBack.Fail { error ->
            // A failed later page is asked for again by the next load-more.
            if (pageReqBean.current > 1) pageReqBean.current--
            finishRefresh()
            mFailT.call(error)
        })
    }

    /**
     *  结束刷新
     */
    private fun finishRefresh() {
        // One method serves both gestures, so it checks each state and ends only the one that is
        // active.
        runOnUiThread {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (binding.refreshLayout.isLoading) {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

}
