// Stand-in for XUI's MaterialDialog: an AlertDialog built with title, content and two buttons.
package com.xuexiang.xui.widget.dialog.materialdialog

import android.app.AlertDialog
import android.content.Context

class MaterialDialog(context: Context) : AlertDialog(context) {

    fun interface SingleButtonCallback {
        /**
         * Here which is the AlertDialog button constant, such as BUTTON_POSITIVE, where the
         * library passes a DialogAction.
         */
        fun onClick(dialog: MaterialDialog, which: Int)
    }

    class Builder(context: Context) {
        private val dialog = MaterialDialog(context)
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var onPositive: SingleButtonCallback? = null

        fun title(title: CharSequence) = apply { dialog.setTitle(title) }

        fun content(content: CharSequence) = apply { dialog.setMessage(content) }

        fun positiveText(text: CharSequence) = apply { positiveText = text }

        fun negativeText(text: CharSequence) = apply { negativeText = text }

        fun onPositive(callback: SingleButtonCallback) = apply { onPositive = callback }

        fun show(): MaterialDialog {
            positiveText?.let { dialog.setButton(BUTTON_POSITIVE, it) { _, which -> onPositive?.onClick(dialog, which) } }
            negativeText?.let { dialog.setButton(BUTTON_NEGATIVE, it) { d, _ -> d.dismiss() } }
            dialog.show()
            return dialog
        }
    }
}
