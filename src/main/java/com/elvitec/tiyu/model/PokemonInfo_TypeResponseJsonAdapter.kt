/*
 * Converts one entry of the PokemonInfo types list between JSON and TypeResponse. fromJson walks
 * the object's keys, matches each against the single option "type" and passes that value to the
 * Type adapter obtained from Moshi; unknown keys are skipped along with their values. toJson
 * always writes exactly that one key.
 */
package com.elvitec.tiyu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes PokemonInfo.TypeResponse as an object with one required "type" object; other
 * keys are ignored on read.
 */
class PokemonInfo_TypeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PokemonInfo.TypeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val typeAdapter: JsonAdapter<PokemonInfo.Type> =
        moshi.adapter(PokemonInfo.Type::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(PokemonInfo.TypeResponse)"

    override fun fromJson(reader: JsonReader): PokemonInfo.TypeResponse {
        var type: PokemonInfo.Type? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once. A repeated type key overwrites the earlier
                // value, so the last one wins.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // The missing check runs only after endObject, so {"slot": 1} is consumed completely and
        // then fails here.
        return PokemonInfo.TypeResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PokemonInfo.TypeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
