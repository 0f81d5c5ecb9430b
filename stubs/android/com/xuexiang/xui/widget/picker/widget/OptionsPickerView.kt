// Stand-in for XUI's OptionsPickerView: a two-column picker dialog. The first column shows the
// first-level items, the second the list of the chosen first item; confirming hands both indexes
// to the builder's listener.
package com.xuexiang.xui.widget.picker.widget

import android.app.AlertDialog
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewData
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder

class OptionsPickerView<T>(private val builder: OptionsPickerBuilder) {
    private var options1Items: List<T> = emptyList()
    private var options2Items: List<List<*>> = emptyList()

    fun setPicker(options1Items: List<T>, options2Items: List<List<*>>) {
        this.options1Items = options1Items
        this.options2Items = options2Items
    }

    fun show() {
        val context = builder.context
        val picker1 = newPicker()
        val picker2 = newPicker()
        fill(picker1, options1Items)
        picker1.value = builder.option1
        fill(picker2, options2Items[picker1.value])
        picker2.value = builder.option2
        picker1.setOnValueChangedListener { _, _, value ->
            fill(picker2, options2Items[value])
            if (builder.restoreItem) picker2.value = 0
        }
        val content = LinearLayout(context)
        content.addView(picker1, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        content.addView(picker2, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        // The dialog closes on confirm whatever the listener returns.
        val dialog = AlertDialog.Builder(context)
            .setTitle(builder.title)
            .setView(content)
            .setPositiveButton("确定") { _, _ ->
                builder.listener.onOptionsSelect(content, picker1.value, picker2.value, 0)
            }
            .setNegativeButton("取消", null)
            .create()
        if (!builder.dialogMode) dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.show()
    }

    private fun newPicker(): NumberPicker {
        val picker = NumberPicker(builder.context)
        picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        picker.wrapSelectorWheel = false
        // NumberPicker has text colour and size setters only from API 29. Below that level, this
        // stub ignores centerColor and textSizeSp, whereas the library's wheel applies them on
        // every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(builder.centerColor)
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                builder.textSizeSp.toFloat(), builder.context.resources.displayMetrics))
        }
        return picker
    }

    private fun fill(picker: NumberPicker, items: List<*>) {
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = items.size - 1
        picker.displayedValues =
            items.map { if (it is IPickerViewData) it.pickerViewText else it.toString() }.toTypedArray()
    }
}
