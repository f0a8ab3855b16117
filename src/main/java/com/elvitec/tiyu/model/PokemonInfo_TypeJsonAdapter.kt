/*
 * Converts PokemonInfo.Type to and from a JSON object with one "name" string and ignores any other
 * keys when reading.
 */
package com.elvitec.tiyu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PokemonInfo_TypeJsonAdapter(moshi: Moshi) : JsonAdapter<PokemonInfo.Type>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The capacity 38 equals the label's length: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PokemonInfo.Type").append(')')
    }

    /**
     * A repeated name keeps its last value. A JSON null throws at that key, and a missing name
     * throws only after endObject.
     */
    override fun fromJson(reader: JsonReader): PokemonInfo.Type {
        reader.beginObject()
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()

        return PokemonInfo.Type(
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Always writes exactly one key; callers needing null output must use nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: PokemonInfo.Type?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
