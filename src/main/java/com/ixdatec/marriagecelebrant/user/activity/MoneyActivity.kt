/*
 * Lists the user's commission records page by page in a RecyclerView inside a pull-to-refresh
 * layout. pageReqBean is the only paging state. Pull-to-refresh replaces it with a new bean, and
 * load-more raises current before calling getList. A response sets the monthly total, then
 * replaces the list on page 1 or appends to it on later pages. Both success and failure end in
 * finishRefresh, so the spinners stop either way.
 */
package com.ixdatec.marriagecelebrant.user.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.bean.MePageReqBean
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.databinding.ActivityMoneyBinding
import com.ixdatec.marriagecelebrant.user.adapter.MoneyAdapter
import com.ixdatec.marriagecelebrant.user.bean.CommissionListBean
import com.ixdatec.marriagecelebrant.user.http.UserHttp

class MoneyActivity : BaseActivity<ActivityMoneyBinding>(){

    /**
     * Created in init before the first getList call.
     */
    private lateinit var mainAdapter: MoneyAdapter
    private var pageReqBean = MePageReqBean()


    override fun init() {


        binding.back.setOnClickListener {
            finish()
        }

        mainAdapter = MoneyAdapter(mContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mainAdapter

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        binding.refreshLayout.setOnRefreshListener {
            // A new bean drops the earlier page number, so refresh reloads from the start.
            pageReqBean = MePageReqBean()
            getList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Raised before the request so getList asks for the next page; the Fail handler lowers
            // it again.
            pageReqBean.current += 1
            getList()
        }
        // Load-more stays off until a response reports a full page.
        binding.refreshLayout.setNoMoreData(true)

        getList()
    }

    private fun getList() {
        UserHttp.getCommissionByUser(pageReqBean, object : HttpCallBack.Success {
            override fun call(o: Any?) {
                finishRefresh()
                if (o is CommissionListBean) {
                    runOnUiThread {
                        // The total is updated from every response, including appended pages.
                        mainAdapter.setTotal(o.commissionListVO.monthTotalPrice)
                        // Page 1 replaces the list, so refresh shows no stale rows; later pages
                        // are appended.
                        if (pageReqBean.current == 1) {
                            mainAdapter.setDate(o.commissionListVO.commissionVOList)
                        } else {
                            mainAdapter.addDate(o.commissionListVO.commissionVOList)
                        }
                        // A page with fewer than 10 items is taken as the last, e.g. 7 items turns
                        // off further loading, and a full page turns it on.
                        binding.refreshLayout.setNoMoreData(o.commissionListVO.commissionVOList.size < 10)
                    }

                }

            }
        }, HttpCallBack.Fail { error ->
            // A failed later page is asked for again by the next load-more.
            if (pageReqBean.current > 1) pageReqBean.current--
            finishRefresh()
            // The error goes to the shared handler only after the page rollback and the spinners
            // stopping.
            mFailT.call(error)
        })
    }

    /**
     *  结束刷新
     */
    private fun finishRefresh() {
        // Posted to the UI thread because the HTTP callbacks call it. Both states are checked
        // because the same method ends either a refresh or a load-more.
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
