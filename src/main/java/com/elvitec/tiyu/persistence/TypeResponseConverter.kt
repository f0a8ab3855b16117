/*
 * Lets Room store a list of PokemonInfo.TypeResponse in one text column by turning it into JSON
 * with the injected Moshi and reading it back. Both methods build the same List adapter, so what
 * one writes the other can read. As a provided converter, its instance must be handed to Room's
 * builder.
 */
package com.elvitec.tiyu.persistence

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.elvitec.tiyu.model.PokemonInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

@ProvidedTypeConverter
class TypeResponseConverter @Inject constructor(private val moshi: Moshi) {

    @TypeConverter
    fun fromTypeResponseList(list: MutableList<PokemonInfo.TypeResponse>?): String {
        val type = Types.newParameterizedType(List::class.java, PokemonInfo.TypeResponse::class.java)
        val adapter: JsonAdapter<MutableList<PokemonInfo.TypeResponse>> = moshi.adapter(type)
        return adapter.toJson(list)
    }

    @TypeConverter
    fun toTypeResponseList(value: String): MutableList<PokemonInfo.TypeResponse>? {
        val type = Types.newParameterizedType(List::class.java, PokemonInfo.TypeResponse::class.java)
        val adapter: JsonAdapter<MutableList<PokemonInfo.TypeResponse>> = moshi.adapter(type)
        return adapter.fromJson(value)
    }
}
