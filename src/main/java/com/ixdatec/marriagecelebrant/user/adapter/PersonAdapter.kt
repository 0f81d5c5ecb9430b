/*
 * Shows a header row and then one row per PersonBean, giving a name and an amount. The header sits
 * at adapter position 0, and every later position p reads list entry p-1. setDate swaps in new
 * entries, addDate appends more, and both trigger a full refresh. setTotal stores the header text
 * without notifying, so it shows only on a later bind.
 */
package com.ixdatec.marriagecelebrant.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.user.bean.PersonBean

class PersonAdapter(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned list: entries are copied in, so later changes to the caller's list do not reach the
     * adapter.
     */
    private var mList = ArrayList<PersonBean>()
    private var mTotal = ""

    /**
     * No refresh here; call it before setDate or addDate so the header is rebound with the new
     * text.
     */
    fun setTotal(total : String){
        mTotal = total
    }

    fun setDate(dateList : List<PersonBean>){
        mList.clear()
        mList.addAll(dateList)
        notifyDataSetChanged()
    }

    fun addDate(dateList : List<PersonBean>){
        mList.addAll(dateList)
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTotal: TextView = itemView.findViewById<View>(R.id.total) as TextView
        val name: TextView = itemView.findViewById<View>(R.id.name) as TextView
        val headImg: ImageView = itemView.findViewById<View>(R.id.info_head_iv) as ImageView
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val total: TextView = itemView.findViewById<View>(R.id.total) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets the detail layout; position 0, type 0, falls through to the title layout.
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_person_detail, parent, false)
            return ItemViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_person_title, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == 1) {
            // position 1 reads mList[0], so the last position, mList.size, reads the last entry.
            val bean: PersonBean = mList[position - 1]
            (holder as ItemViewHolder).name.text = bean.name
            // With commissionPrice 12.5 the row reads "分账：12.5元".
            holder.itemTotal.text = "分账："+bean.commissionPrice+"元"
        }
        if (getItemViewType(position) == 0) {
            (holder as HeaderViewHolder).total.text = mTotal
        }
    }

    /** 获取列表条目的数量（含头部）  */
    override fun getItemCount(): Int {
        // One extra slot for the header, so an empty list still gives a count of 1.
        return mList.size+1
    }

    /** 头部类型为0，其余条目为1  */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else 1
    }


}
