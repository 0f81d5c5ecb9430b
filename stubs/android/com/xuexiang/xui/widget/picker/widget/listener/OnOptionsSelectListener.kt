// Stand-in for XUI's OnOptionsSelectListener: gets the chosen indexes when the picker is confirmed.
package com.xuexiang.xui.widget.picker.widget.listener

import android.view.View

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(view: View, options1: Int, options2: Int, options3: Int): Boolean
}
