/*
 * Shows one RecyclerView that has two modes: a panel of saved search-history tags, or a list of
 * ceremony result cards, with a single placeholder row when there are no results. The typeFlag
 * field chooses the mode, and mList holds the results. getItemViewType and getItemCount turn these
 * two values into row kinds, and onBindViewHolder fills each kind. User actions go out through the
 * OnItemClickListener that the host sets. Changing the list opens detail or work-order screens
 * directly from the adapter's context.
 */
package com.ixdatec.marriagecelebrant.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.util.CalendarUtils
import com.ixdatec.marriagecelebrant.base.util.DateUtils
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.ceremony.activity.CeremonyDetailActivity
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateWorkOrderActivity
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyBean
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout

class SearchAdapter(var mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList: ArrayList<CeremonyBean> = ArrayList()
    private var mListener: OnItemClickListener? = null
    /**
     * Set to 0 for history mode; any other value shows results or the placeholder row.
     */
    private var typeFlag = 0
    fun setType(flag: Int) {
        typeFlag = flag
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list itself, not a copy, so later addDate and removeDate calls also
     * change the caller's list.
     */
    fun setDate(dateList: ArrayList<CeremonyBean>) {
        mList = dateList
        notifyDataSetChanged()
    }

    fun addDate(dateList: ArrayList<CeremonyBean>) {
        mList.addAll(dateList)
        notifyDataSetChanged()
    }

    /**
     * Puts in a fresh empty list instead of clearing the old one, so a list that was passed to
     * setDate is left as it was.
     */
    fun clearDate() {
        mList = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * removeAt throws if position is outside mList, so callers must pass an index from the current
     * data.
     */
    fun removeDate(position: Int) {
        mList.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * itemClick carries the index and text of a history tag. addClick and cancelClick carry the
     * card's index and its bean.
     */
    interface OnItemClickListener {
        fun itemClick(position: Int, data: String)
        fun addClick(position: Int, data: CeremonyBean)
        fun cancelClick(position: Int, data: CeremonyBean)
    }

    //item 点击回调
    fun setOnItemClickListener(li: OnItemClickListener) {
        mListener = li
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 1 gets the empty placeholder, type 2 gets a ceremony card, and every other type
        // (only 0 here) gets the history panel.
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_empty, parent, false)
            EmptyViewHolder(view)
        } else if (viewType == 2) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ceremony_search, parent, false)
            ItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_begin, parent, false)
            SearchViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The tag adapter is rebuilt on each bind from the saved history, so the panel always
        // shows what SharePreferenceUtils holds right now.
        if (getItemViewType(position) == 0) {
            val searchHolder = holder as SearchViewHolder
            searchHolder.mSearchTag.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_NONE)
            val tagAdapter = SearchTagAdapter(mContext)
            searchHolder.mSearchTag.setAdapter(tagAdapter)
            tagAdapter.addTags(SharePreferenceUtils.getSearchHist())
            searchHolder.mClearIv.setOnClickListener {
                // Clears both the saved history and the tags on screen, so the two stay in step
                // without a rebind.
                SharePreferenceUtils.putSearchHist(ArrayList())
                tagAdapter.clearData()
            }
            searchHolder.mSearchTag.setOnTagClickListener { parent, view, pos ->
                mListener?.let {
                    // Reads the tag text from the layout's current adapter at click time, so it
                    // matches what the user tapped.
                    val item = searchHolder.mSearchTag.adapter.getItem(pos) as String
                    it.itemClick(pos, item)

                }
            }
        }
        if (getItemViewType(position) == 2) {
            val itemHolder: ItemViewHolder = holder as ItemViewHolder
            val bean: CeremonyBean = mList.get(position)
            // For example, a month-day from DateUtils, then a space, then the raw startTime
            // string.
            itemHolder.startTimeTv.setText(DateUtils.getMonthDay(bean.startDate) + " " + bean.startTime)
            itemHolder.locationTv.setText(bean.address)
            // Recycled holders may still show an earlier card's state, so styling and every
            // optional button are reset here before the bean's own values are applied.
            itemHolder.sideView.setBackgroundResource(R.drawable.bg_yellow_v_3)
            itemHolder.typeTv.setBackgroundResource(R.drawable.bg_yellow_3)
            itemHolder.cancelWork.setVisibility(View.GONE)
            itemHolder.changeWork.setVisibility(View.GONE)
            itemHolder.yeelnieebProcess.setVisibility(View.GONE)
            itemHolder.creatWorkOrder.setVisibility(View.GONE)
            itemHolder.ceremonyProcess.setVisibility(View.GONE)
            // Passes ceremonyId as a string to build the detail screen's intent.
            itemHolder.checkInfo.setOnClickListener { mContext.startActivity(CeremonyDetailActivity.getIntent(mContext, bean.ceremonyId.toString())) }
            itemHolder.cancelWork.setOnClickListener {
                mListener?.let {
                    // position is the value captured at bind time. This is sound because every
                    // change to the list calls notifyDataSetChanged, which rebinds the rows.
                    it.cancelClick(position, bean)
                }
            }
            itemHolder.changeWork.setOnClickListener { mContext.startActivity(CreateWorkOrderActivity.getIntent(mContext, bean)) }
            itemHolder.creatWorkOrder.setOnClickListener {
                mListener?.let {
                    it.addClick(position, bean)
                }
            }

            itemHolder.typeTv.setText(CalendarUtils.getTypeString(bean.type))
            // Type 8 gets red styling and only the create-work-order action. All other types get
            // the cancel and change actions. yeelnieebProcess and ceremonyProcess stay hidden in
            // both cases.
            if (bean.type == 8) {
                itemHolder.sideView.setBackgroundResource(R.drawable.bg_red_v_3)
                itemHolder.typeTv.setBackgroundResource(R.drawable.bg_red_3)
                itemHolder.creatWorkOrder.setVisibility(View.VISIBLE)
            } else {
                itemHolder.cancelWork.setVisibility(View.VISIBLE)
                itemHolder.changeWork.setVisibility(View.VISIBLE)
            }
            itemHolder.groomTv.setText(bean.groomName)
            itemHolder.bridgeTv.setText(bean.brideName)
            // Null, empty and whitespace-only remarks all hide the remark row.
            if (bean.remark.isNullOrBlank()) {
                itemHolder.remarkLL.setVisibility(View.GONE)
            } else {
                itemHolder.remarkLL.setVisibility(View.VISIBLE)
                itemHolder.remarkTv.setText(bean.remark)
            }

            // Status 120 hides the divider and the action-button row and the call icon, and shows
            // the state icon. Any other status does the opposite.
            if (bean.status == 120) {
                itemHolder.line.setVisibility(View.GONE)
                itemHolder.buttonll.setVisibility(View.GONE)
                itemHolder.stateIv.setVisibility(View.VISIBLE)
                itemHolder.callIv.setVisibility(View.GONE)
            } else {
                itemHolder.line.setVisibility(View.VISIBLE)
                itemHolder.buttonll.setVisibility(View.VISIBLE)
                itemHolder.stateIv.setVisibility(View.GONE)
                itemHolder.callIv.setVisibility(View.VISIBLE)
            }

        }
    }

    override fun getItemCount(): Int {
        // An empty list still yields one row, so the history panel or the empty placeholder can
        // show. For example, 0 beans gives 1 row and 3 beans give 3 rows.
        return if (mList.size == 0) {
            1
        } else mList.size
    }

    /**
     * The result does not depend on position, so every row in the list has the same kind.
     */
    override fun getItemViewType(position: Int): Int {
        return if (typeFlag == 0) {
            0
        } else if (mList.size > 0) {
            2
        } else
            1
    }

    /**
     * Looks up its views once when the holder is created, so binding does no findViewById calls.
     */
    inner class SearchViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mSearchTag: FlowTagLayout = itemView.findViewById(R.id.search_tag)
        val mClearIv: ImageView = itemView.findViewById(R.id.clear_iv)
    }

    inner class EmptyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    }

    /**
     * The field names follow the layout's view ids.
     */
    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val sideView: View = itemView.findViewById(R.id.side_view)
        val startTimeTv: TextView = itemView.findViewById(R.id.start_time_tv)
        val locationTv: TextView = itemView.findViewById(R.id.location_tv)
        val typeTv: TextView = itemView.findViewById(R.id.type_tv)
        val groomTv: TextView = itemView.findViewById(R.id.groom_tv)
        val bridgeTv: TextView = itemView.findViewById(R.id.bridge_tv)
        val remarkLL: LinearLayout = itemView.findViewById(R.id.remark_ll)
        val remarkTv: TextView = itemView.findViewById(R.id.remark_tv)
        val checkInfo: TextView = itemView.findViewById(R.id.check_info)
        val cancelWork: TextView = itemView.findViewById(R.id.cancel)
        val changeWork: TextView = itemView.findViewById(R.id.change)
        val yeelnieebProcess: TextView = itemView.findViewById(R.id.yeelnieeb_process)
        val creatWorkOrder: TextView = itemView.findViewById(R.id.creat_work_order)
        val ceremonyProcess: TextView = itemView.findViewById(R.id.ceremony_process)
        val line: View = itemView.findViewById(R.id.line)
        val buttonll: View = itemView.findViewById(R.id.button_ll)
        val stateIv: ImageView = itemView.findViewById(R.id.state_iv)
        val callIv: ImageView = itemView.findViewById(R.id.call_iv)
    }

}
