/*
 * Feeds a RecyclerView with a summary header followed by either one placeholder row or one row per
 * calendar entry. The owning screen pushes data through setDate, addDate and clearDate for the
 * rows and through setHeadDate and clearHeadDate for the header counts, and each of these redraws
 * the whole list. getItemViewType uses view type 0 for the header, 1 for the placeholder and 2 for
 * entries, and onCreateViewHolder and onBindViewHolder branch on these codes. Entry rows sit one
 * position below their index in mList because the header occupies position 0. Taps on a row open
 * the ceremony detail screen, and taps on the phone icon offer the available numbers.
 */
package com.ixdatec.marriagecelebrant.ceremony.adapter

import android.annotation.SuppressLint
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
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListBean
import com.ixdatec.marriagecelebrant.calendar.bean.StatisticsUndoneBean
import com.ixdatec.marriagecelebrant.ceremony.activity.CeremonyDetailActivity
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import com.xuexiang.xui.widget.textview.supertextview.SuperButton

class CeremonyMainAdapter(mContext:Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var mContext: Context=mContext
    /**
     * Entries shown below the header. An empty list makes the adapter show the placeholder row.
     */
    private var mList: ArrayList<CalendarListBean> = ArrayList()
    private var mListener: OnItemClickListener? = null
    private val mUserBean: UserBean by lazy { SharePreferenceUtils.getUserInfo() }
    /**
     * Counts behind the header line. A fresh default instance stands in until setHeadDate supplies
     * real values.
     */
    private var staticBean: StatisticsUndoneBean = StatisticsUndoneBean()
    private var mDayString: String = ""

    /**
     * Keeps the given list itself rather than a copy, so a later addDate also appends to the
     * caller's list.
     */
    fun setDate(dateList: ArrayList<CalendarListBean>) {
        mDayString = ""
        mList = dateList
        notifyDataSetChanged()
    }

    fun addDate(dateList: ArrayList<CalendarListBean>) {
        mList.addAll(dateList)
        notifyDataSetChanged()
    }

    fun clearDate() {
        mDayString = ""
        mList = ArrayList()
        notifyDataSetChanged()
    }

    fun setHeadDate(bean: StatisticsUndoneBean) {
        staticBean = bean
        notifyDataSetChanged()
    }
    fun clearHeadDate() {
        staticBean = StatisticsUndoneBean()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(li: OnItemClickListener) {
        mListener = li
    }

    /**
     * View type 2 inflates an entry row, 1 inflates the placeholder, and any other value inflates
     * the header.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_ceremony, parent, false)
            return ItemViewHolder(view)
        }
        if (viewType==1){
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_ceremony_empty, parent, false)
            return EmptyViewHolder(view)
        }
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_ceremony_header, parent, false)
        return HeaderViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Builds the header text from the total, then appends up to two counts, each followed by a
        // slash. The last character is then dropped. For example, a total of 3 with 1 ceremony and
        // plan plus rehearsal counts of 2 ends in "1…/2…/", which becomes "1…/2…". If neither
        // count is positive, it is the trailing space after the colon that gets removed.
        if (getItemViewType(position) == 0) {
            val holder = holder as HeaderViewHolder
            var tempText = "共" + staticBean.totalCount + "个待办"
            if (staticBean.totalCount > 0) {
                tempText += ": "
                if (staticBean.ceremonyCount > 0) {
                    tempText += staticBean.ceremonyCount.toString() + "个婚礼/"
                }
                // Sums every count except ceremonyCount and totalCount into a single schedule
                // figure.
                var otherCount =
                    staticBean.planCount + staticBean.rehearsalCount + staticBean.makeupCount + staticBean.shoutCount + staticBean.postCount+staticBean.orderCount
                if (otherCount > 0) {
                    tempText += otherCount.toString() + "个日程/"
                }
                tempText = tempText.subSequence(0, tempText.length - 1).toString()
            }
            holder.mInfo.text = tempText
        }
        if (getItemViewType(position) == 1) {
            val holder = holder as EmptyViewHolder
            // The placeholder's button only forwards to the listener's creatClick. Nothing happens
            // if no listener is set.
            holder.mCreatBt.setOnClickListener { mListener?.creatClick() }
        }
        if (getItemViewType(position) == 2) {
            val holder = holder as ItemViewHolder
            // Subtracts 1 because position 0 is the header. Position 1 therefore shows mList[0].
            val bean = mList[position - 1]
            holder.startTimeTv.text = bean.startDate+" "+bean.startTime
            // Blank address and contact fields hide their views instead of showing empty text. The
            // VISIBLE branches are needed because recycled views may arrive hidden.
            if (bean.address.isBlank()){
                holder.locationTv.visibility=View.GONE
            }else{
                holder.locationTv.visibility=View.VISIBLE
                holder.locationTv.text=bean.address
            }
            if (bean.contactsName.isBlank()){
                holder.contactTv.visibility=View.GONE
            }else{
                holder.contactTv.visibility=View.VISIBLE
                holder.contactTv.text=bean.contactsName
            }
            holder.typeTv.text=CalendarUtils.getShortTypeString(bean.type)
            holder.ceremonyLL.setOnClickListener { mContext.startActivity(CeremonyDetailActivity.getIntent(mContext,bean.ceremonyId)) }
            // Collects only the non-blank numbers, in the order contact, groom, bride. The dialog
            // therefore lists between zero and three choices, and with zero it shows an error
            // toast instead.
            holder.callIv.setOnClickListener {
                var callList: Array<CharSequence> = arrayOf()
                if (!bean.contactsMobilePhone.isBlank()) callList = callList.plus("联系人 "+bean.contactsName+":"+bean.contactsMobilePhone)
                if (!bean.groomMobilePhone.isBlank()) callList = callList.plus("新郎 "+bean.groomName+":"+bean.groomMobilePhone)
                if (!bean.brideMobilePhone.isBlank()) callList = callList.plus("新娘 "+bean.brideName+":"+bean.brideMobilePhone)
                if (callList.isEmpty()) XToastUtils.error("没有联系人电话")
                else CallUtil.callDialog(mContext,"选择您要拨打的号码",callList )
            }
            // Types 1, 2, 4, 5 and 8 each get their own badge background and text colour. Every
            // other type falls back to grey with the hint colour.
            when(bean.type){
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
                    holder.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint))
                }
            }
        }
    }

    /**
     * An empty list still yields two rows, the header and the placeholder. Otherwise there is one
     * row per entry plus the header.
     */
    override fun getItemCount(): Int {
        if (mList.size == 0) return 2
        return mList.size + 1
    }

    /**
     * With an empty list, position 1 maps to 1 and position 0 falls through to 0. With entries,
     * every position above 0 maps to 2 and position 0 returns 0. For example, with three entries,
     * positions 0 to 3 give types 0, 2, 2, 2.
     */
    override fun getItemViewType(position: Int): Int {
        if (mList.size == 0 && position == 1) return 1
        if (mList.size > 0 && position > 0) return 2
        return position
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mInfo: TextView = itemView.findViewById(R.id.info)
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mCreatBt: SuperButton = itemView.findViewById(R.id.creat_bt)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val startTimeTv: TextView =itemView.findViewById(R.id.start_time_tv)
        val locationTv: TextView=itemView.findViewById(R.id.location_tv)
        val typeTv: TextView =itemView.findViewById(R.id.type_tv)
        val contactTv: TextView=itemView.findViewById(R.id.contact_tv)
        val callIv:ImageView=itemView.findViewById(R.id.call_iv)
        val ceremonyLL:LinearLayout=itemView.findViewById(R.id.ceremony_ll)
    }

    /**
     * Callbacks the hosting screen supplies through setOnItemClickListener. In the binding code
     * here, only creatClick is invoked, from the placeholder row.
     */
    interface OnItemClickListener {
        fun addClick(position: Int, data: CalendarListBean)
        fun creatClick()
    }
}
