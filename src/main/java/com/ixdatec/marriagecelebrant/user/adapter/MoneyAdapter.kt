/*
 * Shows one header row followed by one row per RefundBean. Adapter position 0 is always the
 * header, and position p maps to list index p-1, so the item count is the list size plus one.
 * setDate replaces the list and addDate appends to it; both refresh every row. setTotal only
 * stores the header text and does not notify, so the text appears on the next bind, for example
 * when setDate runs after it.
 */
package com.ixdatec.marriagecelebrant.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.user.bean.RefundBean

class MoneyAdapter(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter holds its own list: setDate clears it and copies the entries in, so the caller's
     * list is never kept.
     */
    private var mList = ArrayList<RefundBean>()
    /**
     * Header text; it stays empty until setTotal is called and a bind follows.
     */
    private var mTotal = ""

    fun setTotal(total : String){
        mTotal = total
    }

    fun setDate(dateList : List<RefundBean>){
        mList.clear()
        mList.addAll(dateList)
        notifyDataSetChanged()
    }

    fun addDate(dateList : List<RefundBean>){
        mList.addAll(dateList)
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTotal: TextView = itemView.findViewById<View>(R.id.total) as TextView
        val name: TextView = itemView.findViewById<View>(R.id.name) as TextView
        val money: TextView = itemView.findViewById<View>(R.id.money) as TextView
        val time: TextView = itemView.findViewById<View>(R.id.time) as TextView
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val total: TextView = itemView.findViewById<View>(R.id.total) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so 1 means a data row and any other value, here
        // only 0, builds the header.
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_money_detail, parent, false)
            return ItemViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_money_title, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == 1) {
            // Offset by one for the header: position 1 shows mList[0], and position 3 shows
            // mList[2].
            val bean: RefundBean = mList[position - 1]
            (holder as ItemViewHolder).name.text = bean.consignee
            holder.itemTotal.text = "销售额："+bean.totalPrice
            holder.money.text = "+"+bean.commissionPrice
            holder.time.text = bean.commissionTime
        }
        if (getItemViewType(position) == 0) {
            (holder as HeaderViewHolder).total.text = mTotal
        }
    }

    /** 获取列表条目的数量（含头部）  */
    override fun getItemCount(): Int {
        // The header is always counted, so an empty list still shows a single row holding mTotal.
        return mList.size+1
    }

    /** 头部类型为0，其余条目为1  */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else 1
    }


}
