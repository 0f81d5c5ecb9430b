// Stand-in for XUI's ResUtils: reads resources through XUI's context.
package com.xuexiang.xui.utils

import com.xuexiang.xui.XUI

object ResUtils {
    fun getStringArray(resId: Int): Array<String> = XUI.getContext().resources.getStringArray(resId)
}
