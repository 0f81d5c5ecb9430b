// Stand-in for XUI's XToast: plain Android toasts with the text, drawn with the configured alpha
// and typeface where the toast has a view; without queuing a new toast cancels the last one.
package com.xuexiang.xui.widget.toast

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import android.widget.Toast

object XToast {
    object Config {
        var toastAlpha = 255
        var toastTypeface: Typeface? = null
        var queueAllowed = true

        fun get() = this

        fun setAlpha(alpha: Int) = apply { toastAlpha = alpha }

        fun setToastTypeface(typeface: Typeface) = apply { toastTypeface = typeface }

        fun allowQueue(allow: Boolean) = apply { queueAllowed = allow }
    }

    private var lastToast: Toast? = null

    fun normal(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT) = make(context, message, duration)

    fun normal(context: Context, message: Int, duration: Int = Toast.LENGTH_SHORT) = make(context, context.getText(message), duration)

    /**
     * In this stub, error, success, info and warning all give the same plain toast, unlike XUI,
     * which draws each kind in its own colour with an icon.
     */
    fun error(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT) = make(context, message, duration)

    fun error(context: Context, message: Int, duration: Int = Toast.LENGTH_SHORT) = make(context, context.getText(message), duration)

    fun success(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT) = make(context, message, duration)

    fun success(context: Context, message: Int, duration: Int = Toast.LENGTH_SHORT) = make(context, context.getText(message), duration)

    fun info(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT) = make(context, message, duration)

    fun info(context: Context, message: Int, duration: Int = Toast.LENGTH_SHORT) = make(context, context.getText(message), duration)

    fun warning(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT) = make(context, message, duration)

    fun warning(context: Context, message: Int, duration: Int = Toast.LENGTH_SHORT) = make(context, context.getText(message), duration)

    private fun make(context: Context, message: CharSequence, duration: Int): Toast {
        if (!Config.queueAllowed) lastToast?.cancel()
        val toast = Toast.makeText(context, message, duration)
        toast.view?.let { view ->
            view.alpha = Config.toastAlpha / 255f
            view.findViewById<TextView>(android.R.id.message)?.typeface = Config.toastTypeface
        }
        lastToast = toast
        return toast
    }
}
