package com.ixdatec.marriagecelebrant.base.util

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateCeremonyActivity
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateWorkOrderActivity
import com.ixdatec.marriagecelebrant.main.activity.MainTabActivity
import java.util.Calendar

/**
 * A date dialog, then a time dialog. The month handed on counts from 1 and the second is 0.
 */
class DatePickUtils {

    fun onYearMonthDayTime(activity: Activity, listener: (Int, Int, Int, Int, Int, Int) -> Unit) {
        val ca = Calendar.getInstance()
        DatePickerDialog(activity, { _, year, month, dayOfMonth ->
            TimePickerDialog(activity, { _, hour, minute ->
                listener(year, month + 1, dayOfMonth, hour, minute, 0)
            }, 0, 0, false).show()
        }, ca[Calendar.YEAR], ca[Calendar.MONTH], ca[Calendar.DAY_OF_MONTH]).show()
    }

    /**
     * Then creates a work order for the ceremony.
     */
    fun onYearMonthDayTime(activity: Activity, ceremonyID: String) {
        onYearMonthDayTime(activity) { year, month, day, hour, minute, _ ->
            activity.startActivity(CreateWorkOrderActivity.getIntent(activity,
                DateUtils.getDataString(year, month, day), DateUtils.getTimeString(hour, minute), ceremonyID))
        }
    }

    /**
     * Then creates a ceremony (createFlag 0) or a work order for the tabs' ceremonyID (createFlag 1).
     */
    fun onYearMonthDayTime(activity: MainTabActivity) {
        if (activity.createFlag == 1) {
            onYearMonthDayTime(activity, activity.ceremonyID)
            return
        }
        onYearMonthDayTime(activity) { year, month, day, hour, minute, _ ->
            activity.startActivity(CreateCeremonyActivity.getIntent(activity,
                DateUtils.getDataString(year, month, day), DateUtils.getTimeString(hour, minute)))
        }
    }
}
