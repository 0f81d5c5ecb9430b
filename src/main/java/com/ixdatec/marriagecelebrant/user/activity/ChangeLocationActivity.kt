/*
 * Lets the user choose a province and city from a two-level picker and save it as their location.
 * init loads the province list once into two parallel lists and sets mHasLoaded. Tapping the
 * location row opens the picker preset to a default city, and the chosen text lands in
 * infoLocationTv. Save sends that text as locationCityId and, on success, writes it back to the
 * locally stored profile and closes.
 */
package com.ixdatec.marriagecelebrant.user.activity

import android.graphics.Color
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.bean.ProvinceInfo
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.BaseUtil
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.databinding.ActivityChangeLocationBinding
import com.ixdatec.marriagecelebrant.user.bean.UserReqBean
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener

class ChangeLocationActivity : BaseActivity<ActivityChangeLocationBinding>() {

    /**
     * Guards showPickerView; it is set at the end of loadData, which init calls before the
     * location row's click listener is attached.
     */
    private var mHasLoaded: Boolean = false
    private var options1Items: MutableList<ProvinceInfo> = java.util.ArrayList()
    /**
     * Parallel to options1Items: entry i lists the city names of province i, so both lists share
     * the first index.
     */
    private var options2Items: List<MutableList<String>> = java.util.ArrayList()
    private val userBean = SharePreferenceUtils.getUserInfo()

    override fun init() {

        binding.back.setOnClickListener { finish() }

        loadData(BaseUtil.getProvinceInfo())
        binding.locationRl.setOnClickListener { showPickerView() }
        binding.saveBt.setOnClickListener {
            val selectBean = binding.infoLocationTv.text.toString()
            if(selectBean.isBlank()){
                runOnUiThread { XToastUtils.error("请选择所在地...") }
                return@setOnClickListener
            }
            // The displayed text is compared directly with the stored locationCityId, so saving
            // the same text again is rejected.
            if(selectBean == userBean.locationCityId){
                runOnUiThread { XToastUtils.error("请选择新的所在地...") }
                return@setOnClickListener
            }
            val reqBean = UserReqBean()
            reqBean.setDate(userBean)
            reqBean.locationCityId = selectBean
            UserHttp.modifyUserInfo(reqBean, object : HttpCallBack.Success{
                override fun call(tempObject: Any?) {
                    runOnUiThread { XToastUtils.success("修改成功！") }
                    userBean.locationCityId = selectBean
                    SharePreferenceUtils.putUserInfo(userBean)
                    finish()
                }
            }, mFailT)
        }
    }

    private fun showPickerView() {
        if (!mHasLoaded) {
            XToastUtils.error("数据加载中...")
            return
        }
        val defaultSelectOptions = getDefaultCity()
        val pvOptions = OptionsPickerBuilder(mContext, OnOptionsSelectListener { v, options1, options2, options3 ->
            val tx = options1Items[options1].pickerViewText +
                    " " + options2Items[options1][options2]
            binding.infoLocationTv.text = tx
            false
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).isRestoreItem(true)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .isDialog(false)
            .setSelectOptions(defaultSelectOptions[0], defaultSelectOptions[1]).build<ProvinceInfo>()

        pvOptions.setPicker(options1Items, options2Items)
        pvOptions.show()
    }

    /**
     * Returns {provinceIndex, cityIndex} for the hard-coded province and city names, scanning both
     * levels in order. Entries that are not found stay 0: no matching province gives {0, 0}, and a
     * matching province at index 5 without the city gives {5, 0}.
     */
    private fun getDefaultCity(): IntArray {
        val res = IntArray(2)
        val size = options1Items.size
        for (i in 0 until size) {
            val provinceInfo = options1Items[i]
            if ("辽宁省" == provinceInfo.name) {
                res[0] = i
                val cities = provinceInfo.cityList
                val size1 = cities.size
                for(j in 0 until size1) {
                    if ("沈阳市" == cities[j].name) {
                        res[1] = j
                        return res
                    }
                }
                return res
            }
        }
        return res
    }

    /**
     * Replaces both picker sources. City lists are built in province order, so options2Items[i]
     * stays aligned with options1Items[i]. An empty province list leaves both lists empty but
     * still marks the data as loaded.
     */
    private fun loadData(provinceInfo: ArrayList<ProvinceInfo>) {
        options1Items = provinceInfo
        val items = ArrayList<MutableList<String>>()
        for (provinceInfo in provinceInfo) {
            val cityList = ArrayList<String>()
            for (city in provinceInfo.cityList) {
                val cityName = city.name
                cityList.add(cityName)
            }
            items.add(cityList)
        }

        options2Items = items
        mHasLoaded = true
    }
}
