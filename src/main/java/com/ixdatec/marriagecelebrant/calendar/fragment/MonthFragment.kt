/*
 * Shows the month list in a pull-to-refresh RecyclerView and reloads it when the fragment resumes,
 * on pull-down and on pull-up. Each of these paths runs getMonthList, which replaces the adapter's
 * whole data set from one request. finishRefresh then closes whichever refresh or load-more
 * animation is running.
 */
package com.ixdatec.marriagecelebrant.calendar.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.ixdatec.marriagecelebrant.base.fragment.BaseFragment
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.calendar.adapter.MonthAdapter
import com.ixdatec.marriagecelebrant.calendar.bean.MonthBean
import com.ixdatec.marriagecelebrant.ceremony.http.CeremonyHttp
import com.ixdatec.marriagecelebrant.databinding.FragmentMonthBinding

class MonthFragment : BaseFragment<FragmentMonthBinding>() {

    private lateinit var monthAdapter: MonthAdapter
    override fun initView() {
        val header = ClassicsHeader(mContext)
        binding.refreshLayout.setDragRate(0.4f)
        binding.refreshLayout.setRefreshHeader(header)

        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        binding.refreshLayout.setOnRefreshListener { getMonthList() }
        binding.refreshLayout.setOnLoadMoreListener { getMonthList() }
        // The footer starts in the no-more-data state and is put back into it after every load,
        // because each request returns the whole list rather than a next page.
        binding.refreshLayout.setNoMoreData(true)
        monthAdapter = MonthAdapter( mContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = monthAdapter


    }

    override fun onResume() {
        super.onResume()
        getMonthList()
    }

    private fun getMonthList() {

        CeremonyHttp.getCeremonyListMonth(object:HttpCallBack.Success {
            override fun call(tempObject: Any?) {
                // Any result that is not an ArrayList leaves the current rows unchanged, but the
                // indicator is still closed below.
                if (tempObject is ArrayList<*>) {
                    activity?.runOnUiThread { monthAdapter.setDate(tempObject as ArrayList<MonthBean>)
                        binding.refreshLayout.setNoMoreData(true)}
                }
                finishRefresh()

            }
        }, mFail, HttpCallBack.Default{finishRefresh()})




    }

    /**
     * Posts to the UI thread through the host activity, so nothing runs once the fragment is
     * detached and activity is null. Both flags are checked because a load started from onResume
     * has neither a refresh nor a load-more in progress.
     */
    private fun finishRefresh() {
        activity?.runOnUiThread {
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
            if ( binding.refreshLayout.isLoading) binding.refreshLayout.finishLoadMore()
        }
    }
}
