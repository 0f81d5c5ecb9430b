/*
 * Debounces clicks by comparing the current time with one timestamp shared by every caller.
 */
package com.ixdatec.marriagecelebrant.base.util

object ClickUtils {
    /** 两次点击按钮之间的点击间隔不能少于500毫秒  */
    private const val MIN_CLICK_DELAY_TIME = 500
    private var lastClickTime: Long = 0

    fun isFastClick(): Boolean {
            var flag = false
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - lastClickTime <= MIN_CLICK_DELAY_TIME) {
                flag = true
            }
            // The time is recorded on every call, so taps spaced 400 ms apart keep returning true.
            lastClickTime = curClickTime
            return flag
        }
}
