/*
 * Thin wrapper over android.util.Log that drops every call when LOG_ENABLE is false. The overloads
 * without a tag log under the shared TAG, and printErrorMessage prints an exception's stack trace
 * under the same switch.
 */
package com.ixdatec.marriagecelebrant.base.util

import android.util.Log

object Logger {

    private const val TAG = "AppLog"
    /**
     * This is a compile-time constant, so setting it to false turns every method here into a
     * no-op.
     */
    private const val LOG_ENABLE = true

    fun i(tag: String?, msg: String) {
        if (LOG_ENABLE) {
            Log.i(tag, msg)
        }
    }

    fun v(tag: String?, msg: String) {
        if (LOG_ENABLE) {
            Log.v(tag, msg)
        }
    }

    fun d(tag: String?, msg: String) {
        if (LOG_ENABLE) {
            Log.d(tag, msg)
        }
    }

    fun w(tag: String?, msg:String) {
        if (LOG_ENABLE) {
            Log.w(tag, msg)
        }
    }

    fun e(tag: String?, msg: String) {
        if (LOG_ENABLE) {
            Log.e(tag, msg)
        }
    }

    fun i(msg: String) {
        if (LOG_ENABLE) {
            Log.i(TAG, msg)
        }
    }

    fun v(msg: String) {
        if (LOG_ENABLE) {
            Log.v(TAG, msg)
        }
    }

    fun d(msg: String) {
        if (LOG_ENABLE) {
            Log.d(TAG, msg)
        }
    }

    fun w(msg: String) {
        if (LOG_ENABLE) {
            Log.w(TAG, msg)
        }
    }

    fun e(msg: String) {
        if (LOG_ENABLE) {
            Log.e(TAG, msg)
        }
    }

    @JvmStatic
    fun printErrorMessage(e: Exception) {
        if (LOG_ENABLE) {
            e.printStackTrace()
        }
    }
}
