/*
 * Shows one ceremony's details and its work orders, using the id taken from the launching Intent.
 * Each resume fires two independent requests: getCeremonyDetail fills the adapter's header and
 * getWorkOrder fills its rows. The callbacks of both requests switch to the UI thread before they
 * touch the adapter. A work order is cancelled from its row through a dialog, and on success the
 * rows are reloaded. The toolbar actions hand the id to the edit screen or to a date picker.
 */
package com.ixdatec.marriagecelebrant.ceremony.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.bean.PageBean
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.DatePickUtils
import com.ixdatec.marriagecelebrant.base.util.DialogUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListBean
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListReqBean
import com.ixdatec.marriagecelebrant.calendar.http.CalendarHttp
import com.ixdatec.marriagecelebrant.ceremony.adapter.CeremonyDetailAdapter
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyReqBean
import com.ixdatec.marriagecelebrant.ceremony.http.CeremonyHttp
import com.ixdatec.marriagecelebrant.databinding.ActivityCeremonyDetailBinding

class CeremonyDetailActivity : BaseActivity<ActivityCeremonyDetailBinding>() {

    var ceremonyID = ""
    private lateinit var mainAdapter: CeremonyDetailAdapter

    override fun init() {
        // Reads the extra under the key that getIntent writes; if the extra is missing, toString
        // on the null value makes ceremonyID the text "null".
        ceremonyID = intent.getStringExtra("ceremonyID").toString()

        binding.back.setOnClickListener {
            finish()
        }
        binding.saveTv.setOnClickListener {
            startActivity(CreateCeremonyActivity.getIntent(mContext, ceremonyID))
            // Finishing here removes this detail screen, so leaving the edit screen does not
            // return to this instance.
            finish()
        }

        binding.saveBt.setOnClickListener {
            DatePickUtils().onYearMonthDayTime(this, ceremonyID)
        }


        // The request callbacks started in onResume use this lateinit field, and reading it before
        // it is set here throws.
        mainAdapter = CeremonyDetailAdapter(mContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mainAdapter
        mainAdapter.setOnItemClickListener(object : CeremonyDetailAdapter.OnItemClickListener {
            override fun cancelWorkClick(position: Int, data: CalendarListBean) {
                DialogUtils.cancelWorkDialog(mContext, data.workOrderId, object : HttpCallBack.Success {
                    override fun call(tempObject: Any?) {
                        runOnUiThread {
                            XToastUtils.success("删除成功")
                            // Reloads only the rows; the header from getCeremonyDetail stays as it
                            // is.
                            getWorkOrder()
                        }
                    }
                }, mFail)
            }
        })
    }


    override fun onResume() {
        super.onResume()
        getCeremonyDetail()
        getWorkOrder()
    }

    fun getWorkOrder() {
        var reqBean = CalendarListReqBean()
        reqBean.ceremonyId = ceremonyID
        CalendarHttp.getWorkOrderList(reqBean, object : HttpCallBack.Success {
            override fun call(tempObject: Any?) {
                if (tempObject is PageBean<*>) {
                    runOnUiThread { mainAdapter.setDate(tempObject.list as ArrayList<CalendarListBean>) }
                } else {
                    runOnUiThread { mainAdapter.setEmptyDate() }
                }
            }
        }, mFailT)
    }

    override fun statusBarIsDark(): Boolean {
        return true
    }

    private fun getCeremonyDetail() {
        var bean = CeremonyReqBean()
        bean.ceremonyId = ceremonyID
        CeremonyHttp.getCeremonyDetail(bean, object : HttpCallBack.Success {
            override fun call(tempObject: Any?) {

                // Any other result type is ignored, so the previous header stays shown.
                if (tempObject is CeremonyBean) {
                    runOnUiThread { mainAdapter.setHeadDate(tempObject) }
                }
            }
        }, mFail)
    }


    companion object {
        /**
         * Pairs with init by storing the id under the same "ceremonyID" key that init reads.
         */
        fun getIntent(context: Context?, id: String): Intent {
            val i = Intent(context, CeremonyDetailActivity::class.java)
            i.putExtra("ceremonyID", id);
            return i
        }
    }
}
