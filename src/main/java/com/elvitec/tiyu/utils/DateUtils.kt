/*
 * Builds date labels from the device clock in the default time zone.
 */
package com.elvitec.tiyu.utils

import com.elvitec.tiyu.model.information.WeekDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Indexed by DAY_OF_WEEK minus 1. Calendar numbers Sunday as 1, so Sunday maps to index 0,
     * "周日".
     */
    private val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /** The day [days] days after today: its weekday, its "MM-dd" and its "yyyy-MM-dd". */
    fun getOldDate(days: Int): WeekDay {
        val calendar = Calendar.getInstance()
        // A negative days value moves back. For example, -1 yields yesterday's weekday and dates.
        calendar.add(Calendar.DATE, days)
        val date = calendar.time
        return WeekDay(
            weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1],
            SimpleDateFormat("MM-dd", Locale.CHINA).format(date),
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
        )
    }

    /**
     * Gives local time, for example "2000-01-31 08:05:09".
     */
    fun getCurrentTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
}
