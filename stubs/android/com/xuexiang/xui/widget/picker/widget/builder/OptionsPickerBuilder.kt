// Stand-in for XUI's OptionsPickerBuilder: collects the settings of an OptionsPickerView.
package com.xuexiang.xui.widget.picker.widget.builder

import android.content.Context
import android.graphics.Color
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener

class OptionsPickerBuilder(val context: Context, val listener: OnOptionsSelectListener) {
    var title: CharSequence? = null
    var restoreItem = false
    var centerColor = Color.BLACK
    var textSizeSp = 18
    var dialogMode = false
    var option1 = 0
    var option2 = 0

    fun setTitleText(text: CharSequence) = apply { title = text }

    /** Accepted only: NumberPicker draws its divider in the theme's colour. */
    fun setDividerColor(color: Int) = this

    /** true: choosing another first item resets the second column to its first item. */
    fun isRestoreItem(restore: Boolean) = apply { restoreItem = restore }

    fun setTextColorCenter(color: Int) = apply { centerColor = color }

    /** In sp. */
    fun setContentTextSize(size: Int) = apply { textSizeSp = size }

    /** true: a centred dialog; false: a panel at the bottom of the screen. */
    fun isDialog(dialog: Boolean) = apply { dialogMode = dialog }

    fun setSelectOptions(option1: Int, option2: Int) = apply {
        this.option1 = option1
        this.option2 = option2
    }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(this)
}
