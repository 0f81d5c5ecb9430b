// Stand-in for XUtil's ResourceUtils: reads an asset's text (UTF-8) through XUtil's context.
package com.xuexiang.xutil.resource

import com.xuexiang.xutil.XUtil

object ResourceUtils {
    fun readStringFromAssert(fileName: String): String =
        XUtil.getContext().assets.open(fileName).bufferedReader().use { it.readText() }
}
