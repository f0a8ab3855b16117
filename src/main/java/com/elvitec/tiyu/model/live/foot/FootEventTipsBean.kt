/*
 * Holds an event's display name and an optional drawable icon.
 */
package com.elvitec.tiyu.model.live.foot

import android.graphics.drawable.Drawable

data class FootEventTipsBean(
        val eventName : String,
        val eventIcon : Drawable?
)
