// Stand-in for the JPush Android SDK (a push service that commands devices): a plain local
// stand-in. A custom (in-app) message pushed to the device.
package cn.jpush.android.api

data class CustomMessage(var msgId: String? = null, var title: String? = null, var message: String? = null, var extra: String? = null)
