// Stand-in for XUI's WidgetUtils: makes the loading dialog.
package com.xuexiang.xui.utils

import android.content.Context
import com.xuexiang.xui.widget.dialog.LoadingDialog

object WidgetUtils {
    fun getLoadingDialog(context: Context): LoadingDialog = LoadingDialog(context)
}
