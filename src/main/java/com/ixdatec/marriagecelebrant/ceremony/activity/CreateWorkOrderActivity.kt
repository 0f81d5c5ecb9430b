/*
 * An Android screen that creates a schedule entry for a ceremony or edits an existing one. It is
 * opened through a getIntent builder: date, time and ceremony ID extras start a new entry, while a
 * JSON "bean" extra switches it to editing. init restores that state and wires the save and
 * time-picker taps. clickType and updateType move a red highlight among five type rows, tracked by
 * lastLL, lastTV and lastIV. checkInfo then builds a CalendarCreatReqBean and sends a create or an
 * update through CalendarHttp; on success the screen closes and a refresh event is posted.
 */
package com.ixdatec.marriagecelebrant.ceremony.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.bean.MessageEvent
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.CalendarUtils
import com.ixdatec.marriagecelebrant.base.util.ClickUtils
import com.ixdatec.marriagecelebrant.base.util.DatePickUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarCreatReqBean
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListBean
import com.ixdatec.marriagecelebrant.calendar.http.CalendarHttp
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyBean
import com.ixdatec.marriagecelebrant.databinding.ActivityCreatWorkOrderBinding
import com.xuexiang.xui.utils.ResUtils
import org.greenrobot.eventbus.EventBus

class CreateWorkOrderActivity : BaseActivity<ActivityCreatWorkOrderBinding>() {
    /**
     * Index of the chosen type row, also used to index tagString: 0 to 4 from clickType, or -1
     * when an edited entry's short type string is not in tagString.
     */
    var typeInt = 0

    companion object {
        /**
         * Create mode; these extras fill the displayed time and the request sent by checkInfo.
         */
        fun getIntent(context: Context?, dateString: String, timeString: String, ceremonyID: String): Intent {
            return Intent(context, CreateWorkOrderActivity::class.java)
                .putExtra("ceremonyID", ceremonyID)
                .putExtra("dateString", dateString)
                .putExtra("timeString", timeString)
        }

        /**
         * Serialises the entry with fastjson under "bean"; init parses it back with
         * JSON.parseObject and its presence selects edit mode.
         */
        fun getIntent(context: Context?, bean: CalendarListBean): Intent {
            return Intent(context, CreateWorkOrderActivity::class.java)
                .putExtra("bean", JSON.toJSONString(bean))
        }

        fun getIntent(context: Context?, bean: CeremonyBean): Intent {
            return Intent(context, CreateWorkOrderActivity::class.java)
                .putExtra("bean", JSON.toJSONString(bean))
        }
    }

    private var dateString: String? = ""
    private var timeString: String? = ""
    private var ceremonyID: String? = ""
    private var bean: String? = ""
    /**
     * Set only in edit mode; checkInfo reads it only when typeInt is negative or bean is present,
     * both of which happen only after it has been set.
     */
    private lateinit var calendarListBean : CalendarListBean
    /**
     * Views of the currently highlighted row; updateType restyles them as plain before pointing
     * them at the new row.
     */
    private lateinit var lastLL: LinearLayout
    private lateinit var lastTV: TextView
    private lateinit var lastIV: ImageView
    /**
     * Loaded from resources on first use; its order must follow the five rows, since row n is
     * looked up as tagString[n - 1].
     */
    private val tagString by lazy {
        ResUtils.getStringArray(R.array.tags_values_c)
    }

    override fun init() {
        dateString = intent.getStringExtra("dateString")
        timeString = intent.getStringExtra("timeString")
        ceremonyID = intent.getStringExtra("ceremonyID")
        bean = intent.getStringExtra("bean")
        lastLL = binding.type1Ll
        lastTV = binding.type1Tv
        lastIV = binding.type1Iv
        // A passed bean means an existing entry is being edited
        if (!bean.isNullOrBlank()) {
            calendarListBean = JSON.parseObject(bean, CalendarListBean::class.java)
            val typeString = CalendarUtils.getShortTypeString(calendarListBean.type)
            // indexOf returns -1 for a missing string; updateType then matches no branch and
            // re-highlights the row already held, the first row.
            typeInt = tagString.indexOf(typeString)
            binding.title.text = "修改日程"
            ceremonyID = calendarListBean.ceremonyId
            dateString = calendarListBean.startDate
            timeString = calendarListBean.startTime
            binding.remarkEt.setText(calendarListBean.remark)
            updateType()
        }

        // getStringExtra gives null for a missing extra, which the template would show as "null".
        binding.ceremonyTimeTv.text = "$dateString $timeString"
        binding.saveBt.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            checkInfo()
        }

        binding.timeLl.setOnClickListener {
            // The callback's values are joined with "-" and ":", and its second is unused; the
            // label is set through runOnUiThread so it changes on the main thread.
            DatePickUtils().onYearMonthDayTime(this) { year, month, day, hour, minute, second ->
                dateString = "$year-$month-$day"
                timeString = "$hour:$minute"
                runOnUiThread {
                    binding.ceremonyTimeTv.text = "$dateString $timeString"
                }
            }
        }
    }

    /**
     * Maps the tapped row's id to its index; an id that matches no row leaves typeInt as it was,
     * and updateType just re-applies that row.
     */
    fun clickType(view: View) {
        if (ClickUtils.isFastClick()) return
        when (view.id) {
            binding.type1Ll.id -> {
                typeInt = 0
            }
            binding.type2Ll.id -> {
                typeInt = 1
            }
            binding.type3Ll.id -> {
                typeInt = 2
            }
            binding.type4Ll.id -> {
                typeInt = 3
            }
            binding.type5Ll.id -> {
                typeInt = 4
            }
        }
        updateType()
    }

    /**
     * The reset has to come before the views are reassigned, or the previously chosen row would
     * stay red next to the new one.
     */
    private fun updateType() {
        lastLL.setBackgroundResource(R.drawable.bg_grey_line)
        lastIV.setImageResource(R.mipmap.ic_select_n)
        lastTV.setTextColor(ContextCompat.getColor(mContext, R.color.text_black))

        when (typeInt) {
            0 -> {
                lastLL = binding.type1Ll
                lastIV = binding.type1Iv
                lastTV = binding.type1Tv
            }
            1 -> {
                lastLL = binding.type2Ll
                lastIV = binding.type2Iv
                lastTV = binding.type2Tv
            }
            2 -> {
                lastLL = binding.type3Ll
                lastIV = binding.type3Iv
                lastTV = binding.type3Tv
            }
            3 -> {
                lastLL = binding.type4Ll
                lastIV = binding.type4Iv
                lastTV = binding.type4Tv
            }
            4 -> {
                lastLL = binding.type5Ll
                lastIV = binding.type5Iv
                lastTV = binding.type5Tv
            }
        }
        lastLL.setBackgroundResource(R.drawable.bg_red_line)
        lastIV.setImageResource(R.mipmap.ic_select_s)
        lastTV.setTextColor(ContextCompat.getColor(mContext, R.color.text_red))
    }

    private fun checkInfo() {
        val remark = binding.remarkEt.text.toString()

        val reqBean = CalendarCreatReqBean()
        // The !! calls throw NullPointerException if create mode was started without these extras.
        reqBean.startDate = dateString!!
        reqBean.startTime = timeString!!
        reqBean.ceremonyId = ceremonyID!!
        reqBean.remark = remark

        // The type sent is found by going from index to tag string to CalendarUtils.getTypeInt. A
        // stored type with no row (typeInt -1, e.g. the wedding, 8) is kept.
        reqBean.type = if (typeInt < 0) calendarListBean.type else CalendarUtils.getTypeInt(tagString[typeInt])

        // The presence of bean decides the call; an update also carries the loaded entry's
        // workOrderId and id so the server can match it.
        if (bean.isNullOrBlank()) {
            createWorkOrder(reqBean)
        } else {
            reqBean.workOrderId = calendarListBean.workOrderId
            reqBean.id = calendarListBean.id
            updateWorkOrder(reqBean)
        }
    }

    private fun createWorkOrder(reqBean: CalendarCreatReqBean) {
        // Only success is handled here; failures go to mFailT from BaseActivity. The toast is
        // posted to the UI thread because call may not run on it.
        CalendarHttp.createWorkOrder(reqBean, object : HttpCallBack.Success {
            override fun call(tempObject: Any?) {
                runOnUiThread {
                    XToastUtils.success("创建日程成功")
                }
                // finish() only schedules closing, so the event below is still posted. Both create
                // and update post the same REFRESH_MAIN.
                finish()
                EventBus.getDefault().post(MessageEvent(MessageEvent.REFRESH_MAIN))
            }
        }, mFailT)
    }

    private fun updateWorkOrder(reqBean: CalendarCreatReqBean) {
        // Same flow as createWorkOrder except for the endpoint and the toast text.
        CalendarHttp.updateWorkOrder(reqBean, object : HttpCallBack.Success {
            override fun call(tempObject: Any?) {
                runOnUiThread {
                    XToastUtils.success("修改日程成功")
                }
                finish()
                EventBus.getDefault().post(MessageEvent(MessageEvent.REFRESH_MAIN))
            }
        }, mFailT)
    }
}
