// Stand-in for the JPush Android SDK (a push service that commands devices): a plain local
// stand-in. A notification shown, opened or dismissed on the device.
package cn.jpush.android.api

data class NotificationMessage(
    var msgId: String? = null,
    var notificationTitle: String? = null,
    var notificationContent: String? = null,
    var notificationExtras: String? = null
)
