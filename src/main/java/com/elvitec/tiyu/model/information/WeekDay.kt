package com.elvitec.tiyu.model.information

/**
 * One slot of the match date strip: week is the weekday label, day is "MM-dd" and date is
 * "yyyy-MM-dd", the form compared with the chosen date.
 */
data class WeekDay(
    val week: String,
    val day: String,
    val date: String
)
