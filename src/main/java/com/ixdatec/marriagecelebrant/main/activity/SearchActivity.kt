/*
 * Searches ceremonies by text and lists the paged results, and starts work-order creation or
 * cancellation from a result row. Tapping search or a history entry resets paging and calls
 * search(), load-more raises the page and calls it again, and every reply is applied on the UI
 * thread. Tapping add on a row stores that row's ceremonyId, then chains a date picker into a time
 * picker before opening CreateWorkOrderActivity with all three values. mSearchString and
 * pageReqBean are shared between the listeners and search(), so both must be set before each call.
 */
package com.ixdatec.marriagecelebrant.main.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.bean.PageBean
import com.ixdatec.marriagecelebrant.base.bean.PageReqBean
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.BaseUtil
import com.ixdatec.marriagecelebrant.base.util.DateUtils
import com.ixdatec.marriagecelebrant.base.util.DialogUtils
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateWorkOrderActivity
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyBean
import com.ixdatec.marriagecelebrant.ceremony.bean.SearchListReqBean
import com.ixdatec.marriagecelebrant.ceremony.http.CeremonyHttp
import com.ixdatec.marriagecelebrant.databinding.ActivitySearchBinding
import com.ixdatec.marriagecelebrant.main.adapter.SearchAdapter
import java.util.Calendar

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    lateinit var searchAdapter: SearchAdapter
    private var pageReqBean = PageReqBean()
    private var mSearchString = ""
    /**
     * Set by addClick and read only when the time picker confirms, so the work order uses the row
     * tapped last.
     */
    var ceremonyID = ""
    private var selectDate = ""
    private var selectTime = ""

    /**
     * Lazy, so it is built on first use and starts on the date of that first use; later openings
     * keep the last picked date. Confirming stores the date and opens the time picker.
     */
    private val datePickerDialog: DatePickerDialog by lazy {
        val ca = Calendar.getInstance()
        val mYear = ca[Calendar.YEAR]
        val mMonth = ca[Calendar.MONTH]
        val mDay = ca[Calendar.DAY_OF_MONTH]
        val datePickerDialog =
            DatePickerDialog(mContext, { _, year, month, dayOfMonth ->
                selectDate = DateUtils.getDataString(year, month + 1, dayOfMonth)
                datePickerDialog.dismiss()
                timePickerDialog.show()

            }, mYear, mMonth, mDay)
        datePickerDialog
    }



    /**
     * Starts at 00:00 in 12-hour mode. Confirming is the last step of the add flow: it opens
     * CreateWorkOrderActivity with the stored date, time and ceremonyID.
     */
    private val timePickerDialog: TimePickerDialog by lazy {
        val timePickerDialog =
            TimePickerDialog(mContext, { _, hour, minute ->
                selectTime = DateUtils.getTimeString(hour, minute)
                timePickerDialog.dismiss()
                startActivity(CreateWorkOrderActivity.getIntent(mContext, selectDate, selectTime, ceremonyID))
            }, 0, 0, false)
        timePickerDialog
    }

    override fun init() {
        BaseUtil.setStatusBarHeight(binding.titleFl,20)
        searchAdapter = SearchAdapter(mContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = searchAdapter
        searchAdapter.setOnItemClickListener(object : SearchAdapter.OnItemClickListener {
            override fun itemClick(position: Int, data: String) {
                // A fresh PageReqBean restarts paging, so the history entry's results do not
                // continue the previous query's page count.
                pageReqBean = PageReqBean()
                mSearchString =  data
                search()
            }

            override fun addClick(position: Int, data: CeremonyBean) {
                ceremonyID = data.ceremonyId.toString()
                datePickerDialog.show()

            }

            override fun cancelClick(position: Int, data: CeremonyBean) {
                DialogUtils.cancelWorkDialog(mContext,data.workOrderId.toString(),  object : HttpCallBack.Success{
                    override fun call(tempObject: Any?) {
                        runOnUiThread {
                            XToastUtils.success("删除成功")
                            // The row is removed by its position only after the server reports
                            // success.
                            searchAdapter.removeDate(position)
                        }
                    }
                },mFail)
            }
        })

        // Only load-more is enabled: each pull raises the page by one and fetches it with the
        // current search text.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        binding.refreshLayout.setOnLoadMoreListener {
            pageReqBean.currentPage++
            search()
        }

        binding.searchTv.setOnClickListener {
            val searchString : String = binding.searchEt.text.toString()
            // A blank text is rejected even when long, so "  " fails, and so does a single
            // character such as "a".
            if (searchString.isBlank() || searchString.length < 2){
                runOnUiThread {
                    XToastUtils.warning("搜索内容必须是两个字以上")
                }
                return@setOnClickListener
            }
            //保存搜索历史
            if(SharePreferenceUtils.checkSearchFlag(searchString)){
             SharePreferenceUtils.addSearchHist(binding.searchEt.text.toString())
            }
            pageReqBean = PageReqBean()
            mSearchString = searchString
            search()
        }

        binding.searchDelSearchet.setOnClickListener {
            binding.searchEt.setText("")
        }

        binding.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Sends the current text and page, and adds the results to the list or replaces it according
     * to the page number the server returns.
     */
    fun search() {
        val searchBean = SearchListReqBean()
        searchBean.content = mSearchString
        searchBean.currentPage = pageReqBean.currentPage
        CeremonyHttp.searchCeremony(
            searchBean,
            success = object : HttpCallBack.Success {
                override fun call(tempObject: Any?) {
                    if (tempObject is PageBean<*>) {
                        runOnUiThread {
                            // A first page replaces the earlier results; later pages are appended.
                            if (tempObject.currentPage == 1) {
                                searchAdapter.setDate(tempObject.list as ArrayList<CeremonyBean>)
                            } else {
                                searchAdapter.addDate(tempObject.list as ArrayList<CeremonyBean>)
                            }
                            //返回的数据不足9条，说明没有更多数据
                            binding.refreshLayout.setNoMoreData(tempObject.list.size < 9)
                        }
                    } else {
                        // A reply that is not a PageBean empties the list only for a first-page
                        // query and always stops further loading.
                        runOnUiThread {
                            if (pageReqBean.currentPage == 1) {
                                searchAdapter.clearDate()
                            }
                            binding.refreshLayout.setNoMoreData(true)
                        }
                    }
                }
            },
            fail = HttpCallBack.Fail { error ->
                // A failed later page is asked for again by the next load-more.
                if (pageReqBean.currentPage > 1) pageReqBean.currentPage--
                mFailT.call(error)
            },
            d = object : HttpCallBack.Default {
                // Runs after the request ends, whatever the outcome, and closes the load-more
                // footer so it does not keep spinning.
                override fun call() {
                    runOnUiThread {
                        binding.refreshLayout.closeHeaderOrFooter()
                        searchAdapter.setType(1)
                    }
                }
            }
        )
    }
}
