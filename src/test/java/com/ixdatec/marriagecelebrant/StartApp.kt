package com.ixdatec.marriagecelebrant

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.ixdatec.marriagecelebrant.main.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start: launches MainActivity as a launcher would (under Robolectric, against the
 * backend named by -Dbackend.url), lets the splash route, and prints the screen it reaches.
 * Not a test: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(context, MainActivity::class.java)
        var screen = AppDriver.launch(launch)
        println("Started: ${screen.javaClass.simpleName}: ${AppDriver.screenText(screen)}")
        screen = AppDriver.follow(5000)
        println("Reached: ${screen.javaClass.simpleName}: ${AppDriver.screenText(screen)}")
    }
}
