/*
 * Shows a list of strings as single-choice rows and tracks which row is chosen. mPosition is the
 * only state: it starts from the constructor value, and a row tap replaces it with that row's
 * index. A full refresh then rebinds every row, so only the row whose index matches shows the
 * flag. Callers read the choice back through getPosition.
 */
package com.ixdatec.marriagecelebrant.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixdatec.marriagecelebrant.R

class ChangeSexAdapter(var mContext: Context, private val mList : List<String>, private var mPosition : Int) : RecyclerView.Adapter<ChangeSexAdapter.MyViewHolder>() {

    /**
     * Returns the last tapped index, or the constructor value if no row was tapped; it is never
     * checked against the list size.
     */
    fun getPosition(): Int {
        return mPosition
    }

    /** 内部类创建 ViewHolder, 对 item中的组件进行定义  */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mSelectName: TextView = itemView.findViewById<View>(R.id.select_name) as TextView
        val mSelectFlag: ImageView = itemView.findViewById<View>(R.id.select_flag) as ImageView
        val mSelectLL: LinearLayout = itemView.findViewById<View>(R.id.select_ll) as LinearLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // 构建加载布局文件对象
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // 加载布局文件创建View对象
        val view: View = inflater.inflate(R.layout.item_select, parent, false)
        // 以View对象作为参数创建并返回 ViewHolder
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val bean = mList[position]
        // 数据与组件绑定
        holder.mSelectName.text = bean
        // 点击事件
        holder.mSelectLL.tag = position
        // The tag is set to the bound position just above, so the listener reports the row this
        // view shows now, even after recycling.
        holder.mSelectLL.setOnClickListener { v ->
            mPosition = v.tag as Int
            // A whole-list refresh is what hides the flag on the previously chosen row, because
            // the old index is not kept.
            notifyDataSetChanged()
        }

        if(mPosition == position){
            holder.mSelectFlag.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the flag's space, so rows keep the same layout
            // whether chosen or not.
            holder.mSelectFlag.visibility = View.INVISIBLE
        }

    }

    /** 获取列表条目的数量  */
    override fun getItemCount(): Int {
        return mList.size
    }



}
