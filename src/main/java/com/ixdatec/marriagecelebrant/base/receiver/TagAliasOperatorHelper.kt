/*
 * Each callback prints the whole JPushMessage through Logger.e under one TAG, prefixed with the
 * operation's name. Nothing else is done with the result or the context.
 */
package com.ixdatec.marriagecelebrant.base.receiver

import android.content.Context
import cn.jpush.android.api.JPushMessage
import com.ixdatec.marriagecelebrant.base.util.Logger

/**
 * Receives the tag, alias and mobile-number results PushMessageReceiver forwards, and logs them.
 */
class TagAliasOperatorHelper private constructor() {

    companion object {
        private const val TAG = "TagAliasOperatorHelper"
        /**
         * Created once with the companion, so getInstance always returns this same object.
         */
        private val instance = TagAliasOperatorHelper()

        @JvmStatic
        fun getInstance(): TagAliasOperatorHelper = instance
    }

    fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        Logger.e(TAG, "[onTagOperatorResult] $jPushMessage")
    }

    fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        Logger.e(TAG, "[onCheckTagOperatorResult] $jPushMessage")
    }

    fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        Logger.e(TAG, "[onAliasOperatorResult] $jPushMessage")
    }

    fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        Logger.e(TAG, "[onMobileNumberOperatorResult] $jPushMessage")
    }
}
