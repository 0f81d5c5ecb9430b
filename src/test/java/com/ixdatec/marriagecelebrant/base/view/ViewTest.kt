/*
 * Checks two focus helpers on three EditTexts placed in a row. JumpTextWatcher moves focus to its
 * target when a line break is typed and strips the break from the text. EditorAction moves focus
 * to its target only on the IME "next" action.
 */
package com.ixdatec.marriagecelebrant.base.view

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewTest {
    private lateinit var first: EditText
    private lateinit var middle: EditText
    private lateinit var target: EditText

    /** first, middle, target in a row: the framework's own "next" would go to middle, not target. */
    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        first = EditText(activity)
        middle = EditText(activity)
        target = EditText(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(first); addView(middle); addView(target) })
        first.requestFocus()
    }

    @Test
    fun lineBreakMovesFocusAndIsStripped() {
        first.addTextChangedListener(JumpTextWatcher(first, target))
        first.setText("张三")
        assertTrue(first.isFocused)
        // Appending a line break fires the watcher, which removes it and moves focus.
        first.append("\n")
        assertEquals("张三", first.text.toString())
        assertTrue(target.isFocused)
        // Both \r and \n are removed, even when they sit in the middle of the text.
        first.setText("李\r\n四")
        assertEquals("李四", first.text.toString())
    }

    @Test
    fun imeNextMovesFocusOtherActionsDoNot() {
        first.setOnEditorActionListener(EditorAction(target))
        // The "done" action leaves focus where it is.
        first.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(first.isFocused)
        first.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        assertTrue(target.isFocused)
    }
}
