/*
 * Shows RoleBean rows as a single-choice list. The chosen row gets red text, a red-line background
 * and the selected icon, and every other row is grey and black. mPosition starts at -1, meaning
 * nothing is chosen. setPosition can preselect a row by role id, and a tap sets the index, passes
 * the index and bean to the listener, then refreshes every row. getPosition returns the chosen
 * index, or -1 if none.
 */
package com.ixdatec.marriagecelebrant.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.user.bean.RoleBean

class SelectRoleAdapter(var mContext: Context, private val mRoleList : List<RoleBean>) : RecyclerView.Adapter<SelectRoleAdapter.MyViewHolder>() {


    //事件监听器-点击
    private var mListener : OnItemClickListener? = null

    /**
     * -1 matches no adapter position, so no row is highlighted until setPosition finds a match or
     * a row is tapped.
     */
    private var mPosition = -1

    fun setOnItemClickListener(li : OnItemClickListener){
        mListener = li
    }

    /**
     * A linear search that stops at the first match, so duplicate ids select the earliest one. For
     * ids [3, 7, 9], roleID 7 gives mPosition 1. If nothing matches, mPosition keeps its previous
     * value. No refresh is triggered, so call it before the list is first bound.
     */
    fun setPosition( roleID : Int ){
        for (i in 0 until mRoleList.size){
            if (mRoleList[i].id == roleID){
                mPosition = i
                break
            }
        }
    }

    fun getPosition(): Int {
        return mPosition
    }

    /** 内部类创建 ViewHolder, 对 item中的组件进行定义  */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mRoleName: TextView = itemView.findViewById<View>(R.id.role_name) as TextView
        val mSelectRoleLL: RelativeLayout = itemView.findViewById<View>(R.id.select_role_ll) as RelativeLayout
        val mRoleSelectIv: ImageView = itemView.findViewById<View>(R.id.role_select_iv) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // 构建加载布局文件对象
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // 加载布局文件创建View对象
        val view: View = inflater.inflate(R.layout.item_select_role, parent, false)
        // 以View对象作为参数创建并返回 ViewHolder
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val bean = mRoleList[position]
        // 数据与组件绑定
        holder.mRoleName.text = bean.roleName
        // 点击事件
        holder.mSelectRoleLL.tag = position
        // The tag index and the bean captured here come from the same bind, so the listener gets a
        // matching pair.
        holder.mSelectRoleLL.setOnClickListener { v ->
            val i = v.tag as Int
            // Stored before the listener runs, so a listener that calls getPosition sees the new
            // choice.
            mPosition = i
            //点击监听
            mListener?.onItemClick(i,bean)
            //刷新列表
            notifyDataSetChanged()
        }

        // Both branches set all three views, so a recycled holder never keeps a highlight from a
        // row it showed before.
        if(mPosition == position){
            holder.mRoleName.setTextColor(ContextCompat.getColor(mContext, R.color.text_red))
            holder.mSelectRoleLL.setBackgroundResource(R.drawable.bg_red_line)
            holder.mRoleSelectIv.setBackgroundResource(R.mipmap.ic_select_s)
        }else{
            holder.mRoleName.setTextColor(ContextCompat.getColor(mContext, R.color.text_black))
            holder.mSelectRoleLL.setBackgroundResource(R.drawable.bg_grey_line)
            holder.mRoleSelectIv.setBackgroundResource(R.mipmap.ic_select_n)
        }

    }

    /** 获取列表条目的数量  */
    override fun getItemCount(): Int {
        // The list is fixed at construction; there is no setter to replace it.
        return mRoleList.size
    }

    /** 事件监听器-点击
     * 供activity使用
     */
    interface OnItemClickListener {

        /** 点击
         * @param position 第几个
         * @param data 信息
         */
        fun onItemClick(position: Int, data: RoleBean)



    }

}
