/*
 * Fills a RibbonView.Builder for one type entry: the type's name becomes white text, fixed
 * paddings and radius shape the ribbon, and the background color resource is looked up from that
 * same name.
 */
package com.elvitec.tiyu.binding

import android.graphics.Color
import android.util.TypedValue

import com.elvitec.tiyu.model.PokemonInfo
import com.elvitec.tiyu.utils.PokemonTypeUtils
import com.skydoves.androidribbon.RibbonView

// Applies the ribbon style and the type's color for one type entry
internal fun styleRibbon(typeResponse: PokemonInfo.TypeResponse, builder: RibbonView.Builder) {
    builder.setText(typeResponse.type.name)
    builder.setTextColor(Color.WHITE)
    builder.setPaddingLeft(84f)
    builder.setPaddingRight(84f)
    builder.setPaddingTop(2f)
    builder.setPaddingBottom(10f)
    builder.setTextSize(16f)
    builder.setRibbonRadius(120f)
    builder.setTextStyle(TypedValue.COMPLEX_UNIT_DIP)
    // The color lookup and the label use the same type name, so each name always gets the same
    // color.
    builder.setRibbonBackgroundColorResource(PokemonTypeUtils.getTypeColor(typeResponse.type.name))
}
