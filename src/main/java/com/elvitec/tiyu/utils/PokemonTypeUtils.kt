package com.elvitec.tiyu.utils

object PokemonTypeUtils {
    /**
     * floorMod keeps the index in 0..4 even for negative hash codes. Adding or reordering colours
     * moves most names to another colour.
     */
    private val colors = intArrayOf(
        android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_blue_light,
        android.R.color.holo_orange_light, android.R.color.holo_purple
    )

    /** A colour resource for a type name: the same name always gets the same colour. */
    fun getTypeColor(name: String): Int = colors[Math.floorMod(name.hashCode(), colors.size)]
}
