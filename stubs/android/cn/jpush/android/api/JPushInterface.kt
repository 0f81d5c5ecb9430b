// Stand-in for the JPush Android SDK (a push service that commands devices): a plain local
// stand-in. It keeps the alias and answers the app's receiver as the service would.
package cn.jpush.android.api

import android.content.Context
import android.util.Log
import cn.jpush.android.service.JPushMessageReceiver

object JPushInterface {
    private var debug = false
    private var appContext: Context? = null

    /** The alias last set through [setAlias]. */
    @JvmStatic
    var alias: String? = null
        private set

    @JvmStatic
    fun setDebugMode(debug: Boolean) {
        this.debug = debug
    }

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** Keeps the alias and broadcasts an alias result (error code 0) to the app's receiver. */
    @JvmStatic
    fun setAlias(context: Context, sequence: Int, alias: String) {
        this.alias = alias
        if (debug) Log.d("JPushInterface", "setAlias $sequence $alias")
        val target = appContext ?: context
        target.sendBroadcast(
            JPushMessageReceiver.callbackIntent(target, JPushMessageReceiver.KIND_ALIAS_RESULT)
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence)
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias)
        )
    }
}
