/*
 * Feeds a RecyclerView with message rows, or a single placeholder row when there are no messages.
 * setDate replaces the list and addDate appends to it, and both redraw every row. getItemCount and
 * getItemViewType together choose between the placeholder and real rows, and onCreateViewHolder
 * and onBindViewHolder follow that choice. Row taps reach the listener set through
 * setOnItemClickListener, together with the bound message.
 */
package com.ixdatec.marriagecelebrant.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.message.bean.MessageBean

class MessageAdapter(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * After setDate this holds the caller's list object itself, so a later addDate appends into
     * that same list.
     */
    private var mList = ArrayList<MessageBean>()
    private var mListener: OnItemClickListener? = null
    private var mDayString = ""

    /**
     * 点击事件
     */
    interface OnItemClickListener {
        /**
         * Called with the adapter position and the message whose card was tapped.
         */
        fun jumpClick(position: Int, data: MessageBean)
    }

    fun setOnItemClickListener(li: OnItemClickListener) {
        mListener = li
    }

    fun setDate(dateList: ArrayList<MessageBean>) {
        mDayString = ""
        mList = dateList
        notifyDataSetChanged()
    }

    fun addDate(dateList: ArrayList<MessageBean>) {
        mList.addAll(dateList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 1 comes from getItemViewType when there are messages; 0 inflates the
        // empty-state layout instead.
        if (viewType == 1) {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false)
            return ItemViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_message_empty, parent, false)
            return EmptyViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows get nothing bound; only message rows get their text, click handler and
        // icon.
        if (getItemViewType(position) == 1) {
            val itemHolder: ItemViewHolder = holder as ItemViewHolder
            val bean = mList[position]
            itemHolder.mTime.text = bean.createTime
            itemHolder.mTitle.text = bean.messageTitle
            itemHolder.mContent.text = bean.messageContent

            itemHolder.mCardView.setOnClickListener {
                mListener?.jumpClick(position, bean)
            }

            // Type 1 messages show the calendar icon; every other type, including the default 0,
            // shows the money icon.
            if (bean.type == 1) {
                itemHolder.mMessageIconIV.setImageResource(R.mipmap.ic_message_calandar)
            } else {
                itemHolder.mMessageIconIV.setImageResource(R.mipmap.ic_message_money)
            }


        }
    }

    override fun getItemCount(): Int {
        // An empty list still reports one item so the placeholder row appears: 0 messages gives a
        // count of 1, with position 0 getting view type 0.
        if (mList.size == 0) {
            return 1
        } else {
            return mList.size
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, never on position, so all rows share
        // one type at a time.
        if (mList.size == 0) {
            return 0
        } else {
            return 1
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTime: TextView
        val mTitle: TextView
        val mContent: TextView
        val mCardView: CardView
        val mMessageIconIV: ImageView

        init {
            mTime = itemView.findViewById(R.id.time_tv)
            mTitle = itemView.findViewById(R.id.title_tv)
            mContent = itemView.findViewById(R.id.content_tv)
            mCardView = itemView.findViewById(R.id.card_view)
            mMessageIconIV = itemView.findViewById(R.id.message_icon_iv)
        }
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
