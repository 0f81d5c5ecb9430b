// Stand-in for XUI's ViewUtils: enables or disables a view.
package com.xuexiang.xui.utils

import android.view.View

object ViewUtils {
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }
}
