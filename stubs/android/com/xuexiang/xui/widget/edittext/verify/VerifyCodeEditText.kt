// Stand-in for XUI's VerifyCodeEditText: a digit field for a 6-digit SMS code (the backend
// stand-in sends 6 digits) that reports each change and the complete code.
package com.xuexiang.xui.widget.edittext.verify

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText

class VerifyCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {

    interface OnInputListener {
        fun onComplete(input: String)
        fun onChange(input: String)
        fun onClear()
    }

    private var listener: OnInputListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The code length is fixed at NUMBER in this stub, whereas the library takes the number of
        // digits from a layout attribute.
        filters = arrayOf(InputFilter.LengthFilter(NUMBER))
        gravity = Gravity.CENTER
        letterSpacing = 1f
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val input = s.toString()
                when (input.length) {
                    0 -> listener?.onClear()
                    NUMBER -> listener?.onComplete(input)
                    else -> listener?.onChange(input)
                }
            }
        })
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    companion object {
        const val NUMBER = 6
    }
}
