// Stand-in for the JPush Android SDK (a push service that commands devices): a plain local
// stand-in. The result of a command the SDK ran.
package cn.jpush.android.api

data class CmdMessage(var cmd: Int = 0, var errorCode: Int = 0, var msg: String? = null)
