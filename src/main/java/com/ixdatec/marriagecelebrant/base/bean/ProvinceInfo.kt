package com.ixdatec.marriagecelebrant.base.bean

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewData
import java.io.Serializable

/**
 * A province of the province.json asset with its cities; the picker shows its name.
 */
class ProvinceInfo : IPickerViewData, Serializable {
    var name = ""
    var cityList = ArrayList<City>()

    override val pickerViewText: String
        get() = name

    class City : Serializable {
        var name = ""
    }
}
