/*
 * Carries a MessageType plus an optional Bundle payload, filled through chainable put methods that
 * each return the same event and read back by key.
 */
package com.elvitec.tiyu.event

import android.os.Bundle
import java.io.Serializable

// 消息
data class MessageEvent(val type: MessageType) {
    /**
     * Declared in the class body, so the data-class equals, hashCode and toString use only type
     * and ignore the payload.
     */
    private var bundle: Bundle = Bundle()

    fun putString(value: String): MessageEvent {
        this.bundle.putString("key_string", value)
        return this
    }

    fun getString(): String? {
        // The string putString stored, or null when none was put.
        return bundle.getString("key_string")
    }

    fun putSerializable(key: String, value: Serializable): MessageEvent {
        bundle.putSerializable(key, value)
        return this
    }

    fun <T : Serializable> getSerializable(key: String): T {
        return bundle.getSerializable(key) as T
    }

    fun putInt(key: String, msg: Int): MessageEvent {
        bundle.putInt(key, msg)
        return this
    }

    /**
     * A missing key reads as 0 here and as false in getBoolean, following Bundle defaults.
     */
    fun getInt(key: String): Int {
        return bundle.getInt(key)
    }

    fun putBoolean(key: String, msg: Boolean): MessageEvent {
        bundle.putBoolean(key, msg)
        return this
    }

    fun getBoolean(key: String): Boolean {
        return bundle.getBoolean(key)
    }

}
