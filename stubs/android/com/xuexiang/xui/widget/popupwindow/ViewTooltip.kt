// Stand-in for XUI's ViewTooltip: a popup with a text in a rounded box above a view, lined up
// with the view's start; a tap outside it closes it.
package com.xuexiang.xui.widget.popupwindow

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class ViewTooltip private constructor(private val view: View) {
    enum class Position { TOP }

    enum class ALIGN { START }

    private val textView = TextView(view.context)
    private val background = GradientDrawable()

    init {
        background.setColor(Color.BLACK)
        textView.background = background
    }

    fun color(color: Int) = apply { background.setColor(color) }

    fun textColor(color: Int) = apply { textView.setTextColor(color) }

    fun textSize(unit: Int, size: Float) = apply { textView.setTextSize(unit, size) }

    fun padding(left: Int, top: Int, right: Int, bottom: Int) = apply { textView.setPadding(left, top, right, bottom) }

    /** Only TOP is used: the tooltip is shown above the view. */
    fun position(position: Position) = this

    fun text(text: CharSequence) = apply { textView.text = text }

    fun corner(radius: Int) = apply { background.cornerRadius = radius.toFloat() }

    /** Only START is used: the tooltip starts at the view's left edge. */
    fun align(align: ALIGN) = this

    fun show(): PopupWindow {
        val popup = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popup.showAsDropDown(view, 0, -(view.height + textView.measuredHeight))
        return popup
    }

    companion object {
        fun on(view: View) = ViewTooltip(view)
    }
}
