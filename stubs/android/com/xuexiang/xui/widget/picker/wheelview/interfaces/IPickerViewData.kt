// Stand-in for XUI's IPickerViewData: the text a picker shows for an item that implements it.
package com.xuexiang.xui.widget.picker.wheelview.interfaces

interface IPickerViewData {
    val pickerViewText: String
}
