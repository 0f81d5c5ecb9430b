/*
 * Shows calendar data as a scrolling list grouped by month. setDate flattens each incoming month
 * group into one header row followed by one row per ceremony, stores that flat list and redraws.
 * getItemViewType reads each row's type so that onCreateViewHolder picks the header, item or empty
 * layout, and onBindViewHolder fills the matching holder. When the flat list is empty a single
 * placeholder row of view type 0 is shown instead. Tapping a ceremony row opens its detail screen.
 */
package com.ixdatec.marriagecelebrant.calendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.calendar.bean.MonthBean
import com.ixdatec.marriagecelebrant.ceremony.activity.CeremonyDetailActivity

import java.util.ArrayList

/**
 * mContext is used both to look up colours and to start the detail activity.
 */
class MonthAdapter(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flat list of header and ceremony rows; it starts empty, so the placeholder row shows until
     * setDate is called.
     */
    private var mList = ArrayList<MonthBean>()

    /**
     * Replaces the whole list rather than merging, then notifies without item ranges, so every
     * visible row rebinds.
     */
    fun setDate(dateList: ArrayList<MonthBean>){
        mList = formateDate(dateList)
        notifyDataSetChanged()
    }

    /**
     * Builds a new list and leaves dateList untouched. Example: two month groups holding three and
     * zero ceremonies give five rows: header, three items, header. A header keeps only the first
     * seven characters of the group's ceremonyTime, so a yyyy-MM-dd... value becomes yyyy-MM, and
     * a ceremonyTime shorter than seven characters throws.
     */
    private fun formateDate(dateList: ArrayList<MonthBean>): ArrayList<MonthBean> {
        val tempList = ArrayList<MonthBean>()
        dateList.forEach {
            tempList.add(MonthBean().apply {
                ceremonyTime = it.ceremonyTime.substring(0, 7)
                type = 1
                totalAmount = it.totalAmount
            })
            // Item rows copy the ceremony's workOrderTime into ceremonyTime, which
            // onBindViewHolder later cuts down for display.
            it.ceremonyList.forEach { ceremonyBean ->
                tempList.add(MonthBean().apply {
                    ceremonyTime = ceremonyBean.workOrderTime
                    type = 2
                    totalAmount = ceremonyBean.totalAmount
                    status = ceremonyBean.status
                    address = ceremonyBean.address
                    ceremonyId = ceremonyBean.ceremonyId
                    contactsName = ceremonyBean.contactsName
                })
            }
        }
        return tempList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 1 or 2, including the 0 used for the empty state, falls through
        // to the placeholder layout.
        if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_month, parent, false)
            return ItemViewHolder(view)
        }
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_month_header, parent, false)
            return HeaderViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_month_empty, parent, false)
        return EmptyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is read back from the row so each cast matches the holder created for it;
        // type 0 binds nothing.
        if (getItemViewType(position) == 1) {
            holder as HeaderViewHolder
            val bean = mList[position]
            holder.mTitle.text = bean.ceremonyTime
            holder.mTotalTV.text = "总收入：${bean.totalAmount}元"
        }
        if (getItemViewType(position) == 2) {
            holder as ItemViewHolder
            val bean = mList[position]
            // Characters 5 to 15 are shown, so a yyyy-MM-dd HH:mm value displays as MM-dd HH:mm; a
            // string shorter than 16 characters throws here.
            holder.startTimeTv.text = bean.ceremonyTime.substring(5, 16)
            holder.moneyTv.text = "+${bean.totalAmount}元"
            // Visibility is set in both branches because holders are recycled and could otherwise
            // keep a previous row's hidden or shown state.
            if (bean.address.isBlank()){
                holder.locationTv.visibility = View.GONE
            }else{
                holder.locationTv.visibility = View.VISIBLE
                holder.locationTv.text = bean.address
            }
            if (bean.contactsName.isBlank()){
                holder.contactTv.visibility = View.GONE
            }else{
                holder.contactTv.visibility = View.VISIBLE
                holder.contactTv.text = bean.contactsName
            }
            // Status 120 gets the first label in the hint colour; every other status gets the
            // second label in red.
            if (bean.status == 120){
                holder.stateTv.text = "已完成"
                holder.stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint))
            }else{
                holder.stateTv.text = "未完成"
                holder.stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_red))
            }
            // The listener captures this row's bean and is replaced on each bind, so a recycled
            // view opens the ceremony it now shows.
            holder.monthLL.setOnClickListener {
                mContext.startActivity(
                    CeremonyDetailActivity.getIntent(
                        mContext, bean.ceremonyId.toString()
                    )
                )
            }
        }
    }

    /**
     * Reports one row when empty so the placeholder can appear.
     */
    override fun getItemCount(): Int {
        if (mList.isEmpty()) {
            return 1
        }
        return mList.size
    }

    /**
     * Returns 0 only for the placeholder position of an empty list; otherwise the row's own type,
     * 1 or 2 as set by formateDate.
     */
    override fun getItemViewType(position: Int): Int {
        if (mList.isEmpty()) {
            return 0
        }
        return mList[position].type
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val startTimeTv = itemView.findViewById<TextView>(R.id.start_time_tv)
        val moneyTv = itemView.findViewById<TextView>(R.id.money_tv)
        val contactTv = itemView.findViewById<TextView>(R.id.contact_tv)
        val locationTv = itemView.findViewById<TextView>(R.id.location_tv)
        val stateTv = itemView.findViewById<TextView>(R.id.state_tv)

        val monthLL = itemView.findViewById<LinearLayout>(R.id.month_ll)
    }
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val mTitle = itemView.findViewById<TextView>(R.id.title)
        val mTotalTV = itemView.findViewById<TextView>(R.id.total_tv)
    }
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
