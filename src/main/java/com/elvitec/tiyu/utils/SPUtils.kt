/*
 * Groups app settings as properties of one singleton, each delegated to an int_ or string delegate
 * constructed with an initial value.
 */
package com.elvitec.tiyu.utils

import android.preference.PreferenceManager
import com.elvitec.tiyu.appContext
import com.elvitec.tiyu.utils.SharedPreferenceDelegates.int_
import com.elvitec.tiyu.utils.SharedPreferenceDelegates.string

object SPUtils {

    /**
     * Set once, on SPUtils' first access, so appContext is read at that moment.
     */
    var preferences = PreferenceManager.getDefaultSharedPreferences(appContext)

    // 首次启动标记，默认值-1
    var IS_FIRST: Int by int_(-1)

    var CREATE_TIME: String by string("")



}
