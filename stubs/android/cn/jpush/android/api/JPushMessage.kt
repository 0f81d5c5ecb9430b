// Stand-in for the JPush Android SDK (a push service that commands devices): a plain local
// stand-in. The result of a tag, alias or mobile-number operation.
package cn.jpush.android.api

data class JPushMessage(
    var sequence: Int = 0,
    var errorCode: Int = 0,
    var alias: String? = null,
    var tags: Set<String>? = null,
    var mobileNumber: String? = null
)
