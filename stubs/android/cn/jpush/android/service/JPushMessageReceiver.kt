// Stand-in for the JPush Android SDK (a push service that commands devices): a plain local
// stand-in. Turns the stand-in's broadcasts into the receiver callbacks.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage

/**
 * A broadcast with action [ACTION] names its callback in [EXTRA_KIND] (one of the KIND_ values)
 * and carries the payload as the EXTRA_ values; build one with [callbackIntent].
 */
abstract class JPushMessageReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE"
        const val EXTRA_KIND = "cn.jpush.android.KIND"

        const val KIND_MESSAGE = "onMessage"
        const val KIND_NOTIFICATION_ARRIVED = "onNotifyMessageArrived"
        const val KIND_NOTIFICATION_OPENED = "onNotifyMessageOpened"
        const val KIND_NOTIFICATION_DISMISSED = "onNotifyMessageDismiss"
        const val KIND_MULTI_ACTION_CLICKED = "onMultiActionClicked"
        const val KIND_REGISTER = "onRegister"
        const val KIND_CONNECTED = "onConnected"
        const val KIND_COMMAND_RESULT = "onCommandResult"
        const val KIND_TAG_RESULT = "onTagOperatorResult"
        const val KIND_CHECK_TAG_RESULT = "onCheckTagOperatorResult"
        const val KIND_ALIAS_RESULT = "onAliasOperatorResult"
        const val KIND_MOBILE_NUMBER_RESULT = "onMobileNumberOperatorResult"
        const val KIND_NOTIFICATION_SETTINGS_CHECK = "onNotificationSettingsCheck"

        /** String: message id of a custom message or notification. */
        const val EXTRA_MSG_ID = "cn.jpush.android.MSG_ID"
        /** String: notification title, custom message title. */
        const val EXTRA_TITLE = "cn.jpush.android.TITLE"
        /** String: notification content, custom message text, command message. */
        const val EXTRA_CONTENT = "cn.jpush.android.CONTENT"
        /** String (JSON): notification extras, custom message extra. */
        const val EXTRA_EXTRAS = "cn.jpush.android.EXTRAS"
        /** String: the multi-action button's value, read by the app's receiver itself. */
        const val EXTRA_ACTION = "cn.jpush.android.NOTIFIACATION_ACTION_EXTRA"
        /** String: registration id. */
        const val EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID"
        /** Boolean: connected, or notifications on (settings check). */
        const val EXTRA_ON = "cn.jpush.android.ON"
        /** Int: source of the settings check. */
        const val EXTRA_SOURCE = "cn.jpush.android.SOURCE"
        /** Int: command of a command result. */
        const val EXTRA_CMD = "cn.jpush.android.CMD"
        /** Int: sequence of a tag / alias / mobile-number operation. */
        const val EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE"
        /** Int: error code of a result, 0 for success. */
        const val EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE"
        /** String: alias. */
        const val EXTRA_ALIAS = "cn.jpush.android.ALIAS"
        /** String array: tags. */
        const val EXTRA_TAGS = "cn.jpush.android.TAGS"
        /** String: mobile number. */
        const val EXTRA_MOBILE_NUMBER = "cn.jpush.android.MOBILE_NUMBER"

        /** The broadcast for callback [kind] to the app of [context]; add the payload extras to it. */
        @JvmStatic
        fun callbackIntent(context: Context, kind: String): Intent =
            Intent(ACTION).setPackage(context.packageName).addCategory(context.packageName)
                .putExtra(EXTRA_KIND, kind)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val notification = NotificationMessage(
            intent.getStringExtra(EXTRA_MSG_ID), intent.getStringExtra(EXTRA_TITLE),
            intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_EXTRAS)
        )
        val result = JPushMessage(
            intent.getIntExtra(EXTRA_SEQUENCE, 0), intent.getIntExtra(EXTRA_ERROR_CODE, 0),
            intent.getStringExtra(EXTRA_ALIAS), intent.getStringArrayExtra(EXTRA_TAGS)?.toSet(),
            intent.getStringExtra(EXTRA_MOBILE_NUMBER)
        )
        when (intent.getStringExtra(EXTRA_KIND)) {
            KIND_MESSAGE -> onMessage(context, CustomMessage(notification.msgId, notification.notificationTitle,
                notification.notificationContent, notification.notificationExtras))
            KIND_NOTIFICATION_ARRIVED -> onNotifyMessageArrived(context, notification)
            KIND_NOTIFICATION_OPENED -> onNotifyMessageOpened(context, notification)
            KIND_NOTIFICATION_DISMISSED -> onNotifyMessageDismiss(context, notification)
            KIND_MULTI_ACTION_CLICKED -> onMultiActionClicked(context, intent)
            KIND_REGISTER -> onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID) ?: "")
            KIND_CONNECTED -> onConnected(context, intent.getBooleanExtra(EXTRA_ON, false))
            KIND_COMMAND_RESULT -> onCommandResult(context, CmdMessage(intent.getIntExtra(EXTRA_CMD, 0),
                result.errorCode, notification.notificationContent))
            KIND_TAG_RESULT -> onTagOperatorResult(context, result)
            KIND_CHECK_TAG_RESULT -> onCheckTagOperatorResult(context, result)
            KIND_ALIAS_RESULT -> onAliasOperatorResult(context, result)
            KIND_MOBILE_NUMBER_RESULT -> onMobileNumberOperatorResult(context, result)
            KIND_NOTIFICATION_SETTINGS_CHECK -> onNotificationSettingsCheck(context,
                intent.getBooleanExtra(EXTRA_ON, false), intent.getIntExtra(EXTRA_SOURCE, 0))
        }
    }

    open fun onMessage(context: Context, customMessage: CustomMessage) {}
    open fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {}
    open fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {}
    open fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {}
    open fun onMultiActionClicked(context: Context, intent: Intent) {}
    open fun onRegister(context: Context, registrationId: String) {}
    open fun onConnected(context: Context, isConnected: Boolean) {}
    open fun onCommandResult(context: Context, cmdMessage: CmdMessage) {}
    open fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {}
    open fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {}
    open fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {}
    open fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {}
    open fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {}
}
