// Stand-in for XUtil (com.xuexiang.xutil): keeps the application context given to init.
package com.xuexiang.xutil

import android.app.Application
import android.content.Context

object XUtil {
    private lateinit var appContext: Context

    fun init(application: Application) {
        appContext = application
    }

    fun getContext(): Context = appContext
}
