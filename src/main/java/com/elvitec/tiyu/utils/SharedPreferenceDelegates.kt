/*
 * Supplies delegates that keep an Int or String property in SPUtils.preferences under the
 * property's own name. A missing key reads as the given default, and each write is handed to
 * apply().
 */
package com.elvitec.tiyu.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Properties stored in SPUtils.preferences under their own names. */
object SharedPreferenceDelegates {
    fun int_(default: Int) = object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SPUtils.preferences.getInt(property.name, default)

        // The key is the property's name, so renaming a delegated property leaves its stored value
        // unread under the old key.
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) =
            SPUtils.preferences.edit().putInt(property.name, value).apply()
    }

    fun string(default: String) = object : ReadWriteProperty<Any?, String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SPUtils.preferences.getString(property.name, default)!!

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) =
            SPUtils.preferences.edit().putString(property.name, value).apply()
    }
}
