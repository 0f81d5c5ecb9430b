/*
 * Keeps tag strings in an in-memory list and shows each one as a freshly inflated
 * LayoutSearchTagBinding view. addTags and clearData change the list, then call
 * notifyDataSetChanged so the host layout redraws.
 */
package com.ixdatec.marriagecelebrant.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ixdatec.marriagecelebrant.databinding.LayoutSearchTagBinding

/**
 * The search history tags of the FlowTagLayout.
 */
class SearchTagAdapter(var mContext: Context) : BaseAdapter() {
    private val mList = ArrayList<String>()

    /**
     * Appends after the existing tags and keeps duplicates, so repeated calls grow the list.
     */
    fun addTags(tags: ArrayList<String>) {
        mList.addAll(tags)
        notifyDataSetChanged()
    }

    fun clearData() {
        mList.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mList.size

    override fun getItem(position: Int): String = mList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Inflates a new view on every call rather than reusing convertView.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = LayoutSearchTagBinding.inflate(LayoutInflater.from(mContext), parent, false)
        binding.tvTag.text = mList[position]
        return binding.root
    }
}
