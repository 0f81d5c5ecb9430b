/*
 * Binds a list of CalendarListBean entries to rows. When the list is empty it shows a single
 * placeholder row whose button calls createClick on the listener. Otherwise each entry gets one
 * row showing time, address, contact name and a type label coloured by type. Tapping a row opens
 * CeremonyDetailActivity, and the call icon offers the entry's phone numbers in a dialog. setDate
 * and noDate replace the list and trigger a full refresh, and getItemCount and getItemViewType
 * both work out from the list size which of the two row kinds is shown.
 */
package com.ixdatec.marriagecelebrant.calendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.util.CalendarUtils
import com.ixdatec.marriagecelebrant.base.util.CallUtil
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListBean
import com.ixdatec.marriagecelebrant.ceremony.activity.CeremonyDetailActivity
import com.xuexiang.xui.widget.textview.supertextview.SuperButton

/**

 * 主页日历Adapter

 */
class CalendarAdapter(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable, so taps on the placeholder button do nothing until a listener is set.
     */
    private var mListener: OnItemClickListener? = null

    private var mList = ArrayList<CalendarListBean>()

    private var mDataString = "1月1日"

    /**
     * Keeps the passed list itself and redraws everything, which also switches between the
     * placeholder and normal rows.
     */
    fun setDate(dateList: ArrayList<CalendarListBean>) {
        this.mList = dateList
        notifyDataSetChanged()
    }

    /**
     * An empty list makes the adapter show only the placeholder row.
     */
    fun noDate() {
        this.mList = arrayListOf()
        notifyDataSetChanged()
    }

    fun setData(dataString: String) {
        this.mDataString = dataString
    }

    fun setOnItemClickListener(li: OnItemClickListener) {
        this.mListener = li
    }

    /**
     * Type 1 inflates a normal row and any other type inflates the placeholder, matching the 0 and
     * 1 that getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            return ItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_calendar, parent, false)
            )
        } else {
            return EmptyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_calendar_empty, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 0 occurs only when mList is empty, so this branch never indexes the list.
        if (getItemViewType(position) == 0) {
            val holder = holder as EmptyViewHolder
            holder.mCreate.setOnClickListener {
                mListener?.createClick()
            }
        }

        if (getItemViewType(position) == 1) {
            val holder = holder as ItemViewHolder
            // In item mode the row count equals mList.size, so position indexes the list directly.
            val bean: CalendarListBean = mList[position]
            holder.startTimeTv.text = bean.startDate + " " + bean.startTime
            // Blank counts whitespace-only text as empty. Visibility is set in both branches
            // because a recycled holder may still be hidden from an earlier row.
            if (bean.address.isBlank()) {
                holder.locationTv.visibility = View.GONE
            } else {
                holder.locationTv.visibility = View.VISIBLE
                holder.locationTv.text = bean.address
            }
            if (bean.contactsName.isBlank()) {
                holder.contactTv.visibility = View.GONE
            } else {
                holder.contactTv.visibility = View.VISIBLE
                holder.contactTv.text = bean.contactsName
            }
            holder.typeTv.text = CalendarUtils.getShortTypeString(bean.type)
            // Each bind replaces the listener, so the tap opens the ceremony of the entry now
            // shown and not that of a recycled row.
            holder.ceremonyLL.setOnClickListener {
                mContext.startActivity(CeremonyDetailActivity.getIntent(mContext, bean.ceremonyId))
            }
            // For status 120 the empty listener overwrites any call listener left on a recycled
            // holder, so the finished icon does nothing when tapped.
            if (bean.status==120){
                holder.callIv.setImageResource(R.mipmap.icon_ceremony_finish)
                holder.callIv.setOnClickListener {  }
            }else{
                holder.callIv.setImageResource(R.mipmap.icon_main_call)
                holder.callIv.setOnClickListener {
                    // Options are added in a fixed order (contact, groom, bride), and blank
                    // numbers are skipped. If only the groom and bride have numbers, the dialog
                    // lists those two.
                    var callList = arrayOf<CharSequence>()
                    if (!bean.contactsMobilePhone.isBlank()) {
                        callList = callList.plus("联系人 " + bean.contactsName + ":" + bean.contactsMobilePhone)
                    }
                    if (!bean.groomMobilePhone.isBlank()) {
                        callList = callList.plus("新郎 " + bean.groomName + ":" + bean.groomMobilePhone)
                    }
                    if (!bean.brideMobilePhone.isBlank()) {
                        callList = callList.plus("新娘 " + bean.brideName + ":" + bean.brideMobilePhone)
                    }
                    // When all three numbers are blank there is nothing to dial, so an error toast
                    // is shown in place of the dialog.
                    if (callList.isEmpty()) {
                        XToastUtils.error("没有联系人电话")
                    } else {
                        CallUtil.callDialog(mContext, "选择您要拨打的号码", callList)
                    }
                }
            }
            // Types 1, 2, 4, 5 and 8 each get their own background and text colour, and any other
            // type falls back to grey with the hint colour. Both are set on every bind so recycled
            // labels do not keep an old colour.
            when (bean.type) {
                1 -> {
                    holder.typeTv.setBackgroundResource(R.drawable.bg_blue_2)
                    holder.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue))
                }
                2 -> {
                    holder.typeTv.setBackgroundResource(R.drawable.bg_orange_2)
                    holder.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange))
                }
                4 -> {
                    holder.typeTv.setBackgroundResource(R.drawable.bg_purple_2)
                    holder.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_purple))
                }

                5 -> {
                    holder.typeTv.setBackgroundResource(R.drawable.bg_tiffny_2)
                    holder.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_tiffny))
                }
                8 -> {
                    holder.typeTv.setBackgroundResource(R.drawable.bg_red_3)
                    holder.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_red))
                }
                else -> {
                    holder.typeTv.setBackgroundResource(R.drawable.bg_grey_2)
                    holder.typeTv.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.text_hint
                        )
                    )
                }
            }

        }
    }

    /**
     * An empty list still reports 1 so the placeholder row appears. For example, 0 entries give 1
     * row of type 0, and 3 entries give 3 rows of type 1.
     */
    override fun getItemCount(): Int {
        if (mList.size == 0) {
            return 1
        } else {
            return mList.size
        }
    }

    /**
     * The type depends on the whole list and not on position, so every row in one state shares the
     * same type.
     */
    override fun getItemViewType(position: Int): Int {
        if (mList.size == 0) {
            return 0
        } else {
            return 1
        }
    }

    /**
     * Callbacks for the host. This adapter itself invokes only createClick, from the placeholder
     * button.
     */
    interface OnItemClickListener {

        fun addClick(position: Int, data: CalendarListBean)

        fun cancelClick(position: Int, data: CalendarListBean)

        fun createClick()

    }

    /**
     * Looks up the row's views once per holder, so each bind only sets values on them.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val startTimeTv: TextView = itemView.findViewById(R.id.start_time_tv)
        val locationTv: TextView = itemView.findViewById(R.id.location_tv)
        val typeTv: TextView = itemView.findViewById(R.id.type_tv)
        val contactTv: TextView = itemView.findViewById(R.id.contact_tv)
        val callIv: ImageView = itemView.findViewById(R.id.call_iv)
        val ceremonyLL: LinearLayout = itemView.findViewById(R.id.ceremony_ll)

    }


    /**
     * Holds the placeholder's create button, which onBindViewHolder wires to createClick.
     */
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mCreate: SuperButton = itemView.findViewById(R.id.creat_bt)

    }

}
