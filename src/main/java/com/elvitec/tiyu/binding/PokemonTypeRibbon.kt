package com.elvitec.tiyu.binding

import android.graphics.Color
import android.util.TypedValue

import com.elvitec.tiyu.model.PokemonInfo
import com.elvitec.tiyu.utils.PokemonTypeUtils
import com.skydoves.androidribbon.RibbonView

// Applies the ribbon style and the type's color for one type entry
internal fun styleRibbon(typeResponse: PokemonInfo.TypeResponse, builder: RibbonView.Builder) {
    // The type name is both the ribbon text and the key for its color, so the two always match for
    // one entry.
    builder.B(typeResponse.type.name)
    builder.D(Color.WHITE)
    builder.q(84f)
    builder.s(84f)
    builder.u(2f)
    builder.o(10f)
    builder.F(16f)
    builder.z(120f)
    builder.H(TypedValue.COMPLEX_UNIT_DIP)
    builder.x(PokemonTypeUtils.getTypeColor(typeResponse.type.name))
}
