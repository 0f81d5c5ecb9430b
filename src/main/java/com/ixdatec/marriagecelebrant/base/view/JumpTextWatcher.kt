/*
 * Treats a line break typed into et1 as a request to move on: every \r and \n is removed, then
 * focus jumps to et2 with the cursor at the end.
 */
package com.ixdatec.marriagecelebrant.base.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class JumpTextWatcher(private val et1:EditText,private val et2:View): TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {

        val value = editable.toString()
        if (value.contains("\r")||value.contains("\n")) {

            // setText fires afterTextChanged again, but the new text has no line breaks, so the
            // second pass changes nothing and the loop stops.
            et1.setText(value.replace("\r", "").replace("\n", ""))

            et2.requestFocus()
            if (et2 is EditText) {
                et2.setSelection(et2.text.length)
            }
        }
    }
}
