package com.elvitec.tiyu.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Room row and JSON body at once. Column order matches PokemonInfoDao_Impl; the types list is
 * stored as JSON text through TypeResponseConverter.
 */
@Entity
@JsonClass(generateAdapter = true)
data class PokemonInfo(
    @PrimaryKey val id: Int,
    val name: String,
    val height: Int,
    val weight: Int,
    @Json(name = "base_experience") val experience: Int,
    val types: List<TypeResponse>,
    val hp: Int = 0,
    val attack: Int = 0,
    val defense: Int = 0,
    val speed: Int = 0,
    val exp: Int = 0
) {

    /**
     * One entry of types; only its type name is read (PokemonTypeRibbon).
     */
    @JsonClass(generateAdapter = true)
    data class TypeResponse(
        val type: Type
    )

    /**
     * Only the name is kept. Other keys of the type object are skipped on read, as Moshi adapters
     * do.
     */
    @JsonClass(generateAdapter = true)
    data class Type(
        val name: String
    )
}
