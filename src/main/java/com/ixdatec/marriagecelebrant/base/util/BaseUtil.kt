/*
 * Shared helpers that show a toast from any thread, check whether the active network is connected,
 * push a view down below the status bar, and load the province list from a bundled JSON asset.
 * Each method stands alone. The status-bar and province helpers rely on MainApplication.mInstance
 * and on province.json being present in assets.
 */
package com.ixdatec.marriagecelebrant.base.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import com.google.gson.reflect.TypeToken
import com.ixdatec.marriagecelebrant.base.bean.ProvinceInfo
import com.ixdatec.marriagecelebrant.main.MainApplication
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xutil.net.JsonUtil
import com.xuexiang.xutil.resource.ResourceUtils

object BaseUtil {
    fun showToast(toast: String, context: Context) {
        // Runs on a new thread that prepares its own Looper, so the toast can be shown from any
        // calling thread. Looper.loop() keeps this thread running to deliver it, until the looper
        // quits once the toast has had its time on screen.
        Thread(Runnable {
            Looper.prepare()
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
            // quitSafely lets messages that are already due run first; after that, Looper.loop()
            // below returns and the thread ends.
            Handler(Looper.myLooper()!!).postDelayed({ Looper.myLooper()?.quitSafely() }, 4000)
            Looper.loop()
        }).start()
    }

    /**
     * 网络是否可用
     */
    fun isConnected(context: Context): Boolean {
        val conn = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = conn.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, and that case gives false.
        return info != null && info!!.isConnected()
    }

    //极光
    const val KEY_APP_KEY = "JPUSH_APPKEY"

    /**
     * The top margin is the status bar height plus y converted from dp to px. For example, a 72 px
     * status bar with y = 10 at density 3 gives 72 + 30 = 102 px. Only LinearLayout and
     * RelativeLayout params are changed; any other params type is left as it is.
     */
    fun setStatusBarHeight(view: View, y: Int) {
        val params = view.layoutParams
        if (params is LinearLayout.LayoutParams) {
            // 主屏幕内容Layout设置顶部maring
            params.setMargins(
                0,
                StatusBarUtils.getStatusBarHeight(MainApplication.mInstance) + DensityUtils.dp2px(y.toFloat()),
                0,
                0
            )
        }
        if (params is RelativeLayout.LayoutParams) {
            // 主屏幕内容Layout设置顶部maring
            params.setMargins(
                0,
                StatusBarUtils.getStatusBarHeight(MainApplication.mInstance) + DensityUtils.dp2px(y.toFloat()),
                0,
                0
            )
        }
    }

    fun getProvinceInfo(): ArrayList<ProvinceInfo> {
        val str = ResourceUtils.readStringFromAssert("province.json")
        // The TypeToken keeps the generic ArrayList<ProvinceInfo> type, so Gson builds
        // ProvinceInfo elements and not maps; the !! throws if the result is null.
        val list = JsonUtil.fromJson<ArrayList<ProvinceInfo>>(str, object : TypeToken<ArrayList<ProvinceInfo>>() {}.type)
        return list!!
    }
}
