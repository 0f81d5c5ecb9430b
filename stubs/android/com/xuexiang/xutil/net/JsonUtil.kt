// Stand-in for XUtil's JsonUtil: parses JSON with Gson.
package com.xuexiang.xutil.net

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtil {
    fun <T> fromJson(json: String?, type: Type): T? = Gson().fromJson(json, type)
}
