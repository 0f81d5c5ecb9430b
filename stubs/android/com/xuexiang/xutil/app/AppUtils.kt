// Stand-in for XUtil's AppUtils: the package manager of XUtil's context.
package com.xuexiang.xutil.app

import android.content.pm.PackageManager
import com.xuexiang.xutil.XUtil

object AppUtils {
    fun getPackageManager(): PackageManager = XUtil.getContext().packageManager
}
