package com.elvitec.tiyu.utils

import android.graphics.Color

object PokemonTypeUtils {
    /** A colour of its own for each type name. */
    fun getTypeColor(name: String): Int = Color.HSVToColor(floatArrayOf((name.hashCode() and 0xff) * 360f / 256f, 0.6f, 0.8f))
}
