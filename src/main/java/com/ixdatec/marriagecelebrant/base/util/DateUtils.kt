/*
 * Formats schedule strings laid out as yyyy-MM-dd HH:mm into weekday, month-day, clock time and
 * AM/PM labels, and builds zero-padded date and time strings from picker numbers. The weekday and
 * AM/PM methods parse through getDate and read localized strings from MainApplication.mInstance.
 * The other methods cut at fixed character positions, so they depend on that exact layout. Input
 * that is too short or cannot be parsed gives "".
 */
package com.ixdatec.marriagecelebrant.base.util

import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.main.MainApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 日期转时间工具类
 */
object DateUtils {
    //默认返回空
    fun getWeek(date: String): String {
        if (date.isNullOrBlank()) {
            return ""
        }
        val cal = Calendar.getInstance()
        val now: Date? = getDate(date)
        // If getDate cannot parse the text, the elvis branch returns "" before the calendar is
        // used.
        cal.time = now ?: return ""

        var back = ""
        when (cal.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> {
                back = MainApplication.mInstance.getString(R.string.week_sunday)
            }
            Calendar.MONDAY -> {
                back = MainApplication.mInstance.getString(R.string.week_monday)
            }
            Calendar.TUESDAY -> {
                back = MainApplication.mInstance.getString(R.string.week_tuesday)
            }
            Calendar.WEDNESDAY -> {
                back = MainApplication.mInstance.getString(R.string.week_wednesday)
            }
            Calendar.THURSDAY -> {
                back = MainApplication.mInstance.getString(R.string.week_thursday)
            }
            Calendar.FRIDAY -> {
                back = MainApplication.mInstance.getString(R.string.week_friday)
            }
            Calendar.SATURDAY -> {
                back = MainApplication.mInstance.getString(R.string.week_saturday)
            }
        }
        return back
    }

    //默认返回空
    fun getMonthDay(date: String): String {
        // substring(5) keeps everything after the year, and every dash becomes 月. So yyyy-MM-dd
        // gives MM月dd日, while a full date-time gives MM月dd HH:mm日. getMonthDayM avoids that by
        // cutting at index 10.
        if (date.length < 6) {
            return ""
        }
        return {
            val s = date.substring(5)
            (s.replace("-", "月") + "日")
        }()
    }

    fun getMonthDayM(date: String): String {
        if (date.length < 10) {
            return ""
        }
        return {
            val s = date.substring(5, 10)
            (s.replace("-", "月") + "日")
        }()
    }

    //默认返回空
    fun getTime(date: String): String {
        if (date.length < 16) {
            return ""
        }
        // In yyyy-MM-dd HH:mm, characters 11 to 15 are HH:mm.
        return {
            val s = date.substring(11, 16)
            s
        }()
    }

    //默认返回空
    fun getAmPm(date: String): String {
        // Unlike getWeek, there is no blank check here; empty or unparseable text still ends in ""
        // through getDate.
        val cal = Calendar.getInstance()
        val now: Date? = getDate(date)
        cal.time = now ?: return ""

        var back = ""
        when (cal.get(Calendar.AM_PM)) {
            Calendar.AM -> {
                back = MainApplication.mInstance.getString(R.string.day_am)
            }
            Calendar.PM -> {
                back = MainApplication.mInstance.getString(R.string.day_pm)
            }
        }
        return back
    }


    /**
     * Reads the device's current time in the default time zone.
     */
    fun getAmPm(): String {
        val cal = Calendar.getInstance()
        val now: Date = Date()
        cal.time = now

        var back = ""
        when (cal.get(Calendar.AM_PM)) {
            Calendar.AM -> {
                back = MainApplication.mInstance.getString(R.string.day_am)
            }
            Calendar.PM -> {
                back = MainApplication.mInstance.getString(R.string.day_pm)
            }
        }
        return back
    }


    private fun getDate(str: String): Date? {
        try {
            // A new formatter is built on each call, using the default locale and time zone. parse
            // reads only the leading text that matches the pattern, so text that follows, such as
            // a seconds part, is ignored.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
            return formatter.parse(str)
        } catch (e: Exception) {
            return null
        }
    }

    //传出日期
    fun getDataString(year: Int, month: Int, dayOfMonth: Int): String {
        val yearString = year.toString()
        var monthString = month.toString()
        // The month is used as given, so a 0-based Calendar month must be incremented by the
        // caller. For example, month 3 and day 9 become 03 and 09; the year is not padded.
        if (month < 10) {
            monthString = "0$monthString"
        }
        var dayOfMonthString = dayOfMonth.toString()
        if (dayOfMonth < 10) {
            dayOfMonthString = "0$dayOfMonthString"
        }
        return yearString + "-" + monthString + "-" + dayOfMonthString
    }

    //传出时间
    fun getTimeString(hour: Int, minute: Int): String {
        var hourString = hour.toString()
        // For example, hour 9 and minute 5 give "09:05"; values of 10 or more are used unchanged.
        if (hour < 10) {
            hourString = "0$hourString"
        }
        var minuteString = minute.toString()
        if (minute < 10) {
            minuteString = "0$minuteString"
        }
        return "$hourString:$minuteString"
    }
}
