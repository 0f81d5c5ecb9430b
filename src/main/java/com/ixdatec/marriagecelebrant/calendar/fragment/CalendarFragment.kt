/*
 * Shows a month calendar that marks days with work orders or ceremonies, and lists the selected
 * day's work orders below it. Each resume runs loadDate. It clears the marks, adds work-order
 * dates, then requests ceremony dates, and at the same time fetches the list for selectDate.
 * Clicking a day changes selectDate and refetches only the list. The list's create item opens a
 * time picker, and the chosen time plus selectDate start a create screen picked by createFlag.
 * Network callbacks may arrive off the main thread, so view changes go through runOnUiThread.
 */
package com.ixdatec.marriagecelebrant.calendar.fragment

import android.app.TimePickerDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ixdatec.marriagecelebrant.base.bean.PageBean
import com.ixdatec.marriagecelebrant.base.fragment.BaseFragment
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.DateUtils
import com.ixdatec.marriagecelebrant.base.util.DialogUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.calendar.adapter.CalendarAdapter
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListBean
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarMainListReqBean
import com.ixdatec.marriagecelebrant.calendar.http.CalendarHttp
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateCeremonyActivity
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateWorkOrderActivity
import com.ixdatec.marriagecelebrant.ceremony.http.CeremonyHttp
import com.ixdatec.marriagecelebrant.databinding.FragmentCalendarBinding
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity

class CalendarFragment : BaseFragment<FragmentCalendarBinding>(),
    CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    var mAdapter: CalendarAdapter? = null
    /**
     * Holds the selected day as year-month-day without zero padding, for example 2024-3-5. Both
     * refreshView and the list request read it, and it is public so a caller can set it before the
     * view is built.
     */
    var selectDate: String = ""
    private var selectTime: String = ""
    private var createFlag: Int = 0//0:仪式，1:工单
    private var ceremonyID:String = ""

    override fun initView() {
        binding.calendarView.setOnCalendarSelectListener(this)
        binding.calendarView.setOnMonthChangeListener(this)
        binding.calendarView.setSelectSingleMode()

        binding.beforeMonthTv.setOnClickListener {
            binding.calendarView.scrollToPre()
        }
        binding.nextMonthTv.setOnClickListener {
            binding.calendarView.scrollToNext()
        }
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        loadDate()
    }

    private fun initRecyclerView(){
        mAdapter = CalendarAdapter(mContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter
        // This is blank on first build, so the calendar defaults to today. Otherwise refreshView
        // scrolls the calendar back to the kept date.
        if (selectDate.isBlank()){
            selectDate="${binding.calendarView.curYear}-${binding.calendarView.curMonth}-${binding.calendarView.curDay}"
            mAdapter!!.setData("${binding.calendarView.curMonth}月${binding.calendarView.curDay}日 日程")
            binding.monthTitle.text = "${binding.calendarView.curYear}年${binding.calendarView.curMonth}月"
        }else{
            refreshView()
        }
        mAdapter!!.setOnItemClickListener(object : CalendarAdapter.OnItemClickListener{
            override fun createClick() {
                createFlag = 0
                timePickerDialog.show()
            }

            override fun addClick(
                position: Int,
                data: CalendarListBean
            ) {
                (activity as MainTabActivity).create(1,data.ceremonyId)
            }

            override fun cancelClick(
                position: Int,
                data: CalendarListBean
            ) {
                DialogUtils.cancelWorkDialog(mContext,data.workOrderId,object : HttpCallBack.Success{
                    override fun call(tempObject: Any?) {
                        activity?.runOnUiThread {
                            XToastUtils.success("删除成功")
                            // Reloading after a delete refreshes both the day marks and the day's
                            // list.
                            loadDate()
                        }
                    }
                },mFail)
            }

        })
    }

    fun refreshView(){
        // Splitting "2024-3-5" gives 2024, 3 and 5. The string needs three numeric parts, or the
        // index or toInt throws.
        val strings = selectDate.split("-".toRegex())
        binding.calendarView.scrollToCalendar(strings[0].toInt(),strings[1].toInt(),strings[2].toInt())
        mAdapter?.setData("${strings[1]}月${strings[2]}日 日程")
        binding.monthTitle.text = "${strings[0]}年${strings[1]}月"
    }

    fun loadDate(){
        CalendarHttp.getWorkOrderCalendar(object : HttpCallBack.Success {
            override fun call(tempObject: Any?) {
                activity?.runOnUiThread {
                    // Posted before the marks added below, so the clear cannot wipe them, because
                    // runOnUiThread keeps the posting order.
                    binding.calendarView.clearSchemeDate()
                }
                if ( tempObject is ArrayList<*>){
                    setDate(tempObject,true)
                }
                // Ceremony dates are requested only after the work-order dates return, so ceremony
                // marks are always added second.
                CeremonyHttp.getCeremonyCalendar(object : HttpCallBack.Success {
                    override fun call(tempObject: Any?) {
                        if ( tempObject is ArrayList<*>){
                            setDate(tempObject,false)
                        }
                    }
                },mFail)
            }
        },mFail)

        // Starts right away, alongside the calendar requests rather than after them.
        getDayDate()
    }

    private fun getDayDate(){
        val reqBean = CalendarMainListReqBean()
        reqBean.startDate = selectDate
        reqBean.endDate = selectDate
        reqBean.orderByStatusInt = 2
        CalendarHttp.getWorkOrderList(reqBean,object : HttpCallBack.Success {
            override fun call(tempObject: Any?) {
                // A page reply replaces the list with its items, and any other reply shows the
                // empty state.
                if ( tempObject is PageBean<*>){
                    activity?.runOnUiThread {
                        mAdapter?.setDate(tempObject.list as ArrayList<CalendarListBean>)
                    }
                }else{
                    activity?.runOnUiThread {
                        mAdapter?.noDate()
                    }
                }
            }
        },mFail)
    }

    // flag: true 工单日期，false 仪式日期
    fun setDate(tempObject:ArrayList<*>,flag:Boolean){
        if (tempObject is ArrayList<*>){
            val map = HashMap<String, Calendar>()
            (tempObject as ArrayList<String>).forEach {
                var tempString = it
                // A value longer than 10 characters, such as "2024-03-05 10:00", is cut at the
                // first space down to its date part.
                if (it.length > 10){
                    tempString = it.split(" ".toRegex())[0]
                }
                // Splitting "2024-03-05" gives 2024, 3 and 5 after toInt, which matches the
                // unpadded calendar fields. Values with fewer than three parts are skipped.
                val dataString = tempString.split("-".toRegex())
                if (dataString.size > 2){
                    if (flag){
                        // Keyed by the Calendar's string form, so a date repeated in one reply
                        // collapses to a single mark.
                        map[getSchemeCalendar(dataString[0].toInt(),dataString[1].toInt(),dataString[2].toInt()).toString()] = getSchemeCalendar(dataString[0].toInt(),dataString[1].toInt(),dataString[2].toInt())
                    }else{
                        map[getCeremonySchemeCalendar(dataString[0].toInt(),dataString[1].toInt(),dataString[2].toInt()).toString()] = getCeremonySchemeCalendar(dataString[0].toInt(),dataString[1].toInt(),dataString[2].toInt())
                    }

                }

            }
            activity?.runOnUiThread {
                binding.calendarView.addSchemeDate(map)
            }
        }
    }

    private fun getCeremonySchemeCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = getCalender(year, month, day)
        // The two builders use different scheme colors, so work-order days and ceremony days can
        // be told apart on the calendar.
        calendar.schemeColor =  -2539722
        return calendar
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = getCalender(year, month, day)
        calendar.schemeColor =  -1402312
        return calendar
    }

    /**
     * Builds a bare Calendar with only year, month and day set, and the two callers add the scheme
     * color.
     */
    private fun getCalender(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        return calendar
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // Acts only on user clicks. Selections caused by scrolling, such as refreshView's
        // scrollToCalendar, do not trigger a refetch.
        if (isClick){
            calendar?.apply {
                jumpDate(year.toString(),month.toString(),day.toString())
            }
        }
    }

    /**
     * Updates only the date, header and list. The calendar already shows the clicked day, so it is
     * not scrolled.
     */
    private fun jumpDate(year:String,month:String,day:String){
        selectDate = "$year-$month-$day"
        mAdapter?.setData("${month}月${day}日 日程")
        getDayDate()
    }

    /**
     * Keeps the title in step with paging without changing selectDate or the list.
     */
    override fun onMonthChange(year: Int, month: Int) {
        binding.monthTitle.text = "${year}年${month}月"
    }

    /**
     * Built lazily on first use, when mContext is ready. It opens at 00:00 in 12-hour mode, and
     * the picked time is sent with selectDate to the screen chosen by createFlag.
     */
    private val timePickerDialog: TimePickerDialog by lazy {
        TimePickerDialog(mContext,
            { _, hour, minute ->
                selectTime = DateUtils.getTimeString(hour,minute)
                timePickerDialog.dismiss()
                when(createFlag){
                    0 -> {
                        startActivity(CreateCeremonyActivity.getIntent(mContext,selectDate,selectTime))
                    }

                    1 -> {
                        startActivity(CreateWorkOrderActivity.getIntent(mContext,selectDate,selectTime,ceremonyID))
                    }
                }

            }, 0, 0, false)
    }


}
