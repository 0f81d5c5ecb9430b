// Stand-in for XUI's FlowTagLayout: shows the views of a ListAdapter in rows that wrap at the
// layout's width, rebuilds them when the adapter's data change, and reports taps on a tag.
package com.xuexiang.xui.widget.flowlayout

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter

/**
 * Shows the adapter's views in rows that wrap at the padded width, and rebuilds every view on each
 * data change. The mode given to setTagCheckedMode is ignored, so tags are never checked, unlike
 * XUI, where single and multi modes keep the tapped tags checked.
 */
class FlowTagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    fun interface OnTagClickListener {
        fun onItemClick(parent: FlowTagLayout, view: View, position: Int)
    }

    private var mAdapter: ListAdapter? = null
    private var onTagClickListener: OnTagClickListener? = null
    private val observer = object : DataSetObserver() {
        override fun onChanged() = reloadTags()

        override fun onInvalidated() = reloadTags()
    }

    val adapter: ListAdapter
        get() = mAdapter!!

    fun setAdapter(adapter: ListAdapter) {
        mAdapter?.unregisterDataSetObserver(observer)
        mAdapter = adapter
        adapter.registerDataSetObserver(observer)
        reloadTags()
    }

    /** Only FLOW_TAG_CHECKED_NONE is used: tags are tapped, never checked. */
    fun setTagCheckedMode(mode: Int) {}

    fun setOnTagClickListener(listener: OnTagClickListener) {
        onTagClickListener = listener
    }

    private fun reloadTags() {
        removeAllViews()
        val adapter = mAdapter ?: return
        for (i in 0 until adapter.count) {
            val tag = adapter.getView(i, null, this)
            tag.setOnClickListener { onTagClickListener?.onItemClick(this, it, i) }
            addView(tag)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                height += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
            width = maxOf(width, lineWidth)
        }
        height += lineHeight
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    companion object {
        const val FLOW_TAG_CHECKED_NONE = 0
    }
}
