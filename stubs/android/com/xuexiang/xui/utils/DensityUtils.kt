// Stand-in for XUI's DensityUtils: dp to pixels with the screen density of XUI's context.
package com.xuexiang.xui.utils

import com.xuexiang.xui.XUI

object DensityUtils {
    fun dp2px(dpValue: Float): Int =
        (dpValue * XUI.getContext().resources.displayMetrics.density + 0.5f).toInt()
}
