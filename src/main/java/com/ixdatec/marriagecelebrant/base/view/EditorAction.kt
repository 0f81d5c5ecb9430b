/*
 * Moves focus to the view et2 when the keyboard's Next action fires, and puts the cursor at the
 * end if that view is an EditText.
 */
package com.ixdatec.marriagecelebrant.base.view

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

class EditorAction(private val et2:View): TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            //跳下一个
            et2.requestFocus()
            if (et2 is EditText) {
                et2.setSelection(et2.text.length)
            }
            return true
        }

        // Other actions return false, so they still get their default handling.
        return false
    }
}
