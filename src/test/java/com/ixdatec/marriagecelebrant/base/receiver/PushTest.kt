/*
 * Sends broadcasts built by JPushMessageReceiver.callbackIntent and checks what the manifest's
 * receiver does with them. An opened notification must start MainActivity, with the title and
 * content carried in the checked extras. An alias result must be logged under
 * TagAliasOperatorHelper with its alias and sequence. Idling the main looper after each broadcast
 * lets delivery finish before the checks run.
 */
package com.ixdatec.marriagecelebrant.base.receiver

import android.os.Looper
import cn.jpush.android.service.JPushMessageReceiver
import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /** Broadcasts as the push service does; the manifest's PushMessageReceiver takes them. */
    @Test
    fun openedNotificationStartsMainActivityAndAliasResultReachesHelper() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(JPushMessageReceiver.callbackIntent(app, JPushMessageReceiver.KIND_NOTIFICATION_OPENED)
            .putExtra(JPushMessageReceiver.EXTRA_TITLE, "日程提醒").putExtra(JPushMessageReceiver.EXTRA_CONTENT, "您今天有新的日程"))
        shadowOf(Looper.getMainLooper()).idle()
        // nextIntent gives null when nothing was started, so the test fails at this line in that
        // case.
        val started = AppDriver.nextIntent()!!
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("日程提醒", started.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"))
        assertEquals("您今天有新的日程", started.getStringExtra("cn.jpush.android.ALERT"))

        app.sendBroadcast(JPushMessageReceiver.callbackIntent(app, JPushMessageReceiver.KIND_ALIAS_RESULT)
            .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, 3).putExtra(JPushMessageReceiver.EXTRA_ALIAS, "tx_13200000080"))
        shadowOf(Looper.getMainLooper()).idle()
        // Matches the log entry by its prefix and substrings, so other text in the message does
        // not affect the result.
        assertTrue(ShadowLog.getLogsForTag("TagAliasOperatorHelper")
            .any { it.msg.startsWith("[onAliasOperatorResult]") && "alias=tx_13200000080" in it.msg && "sequence=3" in it.msg })
    }
}
