// Stand-in for XUI (com.xuexiang.xui): keeps the application context given to init and names the
// default typeface.
package com.xuexiang.xui

import android.app.Application
import android.content.Context
import android.graphics.Typeface

object XUI {
    private lateinit var appContext: Context

    fun init(application: Application) {
        appContext = application
    }

    fun getContext(): Context = appContext

    fun getDefaultTypeface(): Typeface = Typeface.DEFAULT
}
