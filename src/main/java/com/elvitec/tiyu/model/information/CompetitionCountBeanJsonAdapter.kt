/*
 * Converts CompetitionCountBean to and from a JSON object with integer fields lose, peace and win.
 * fromJson maps names through the options table, whose order must match the when branches, and
 * toJson writes the fields in that same order through one shared Int adapter.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class CompetitionCountBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CompetitionCountBean>() {

    /**
     * Index order here decides which branch of fromJson takes each name, and selectName returns -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lose", "peace", "win")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "lose")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CompetitionCountBean"})"
    }

    override fun fromJson(reader: JsonReader): CompetitionCountBean {
        reader.beginObject()
        var lose: Int? = null
        var peace: Int? = null
        var win: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known field throws rather than leaving it unset, and a
                // repeated name overwrites the earlier value.
                0 -> lose = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lose", "lose", reader)
                1 -> peace = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("peace", "peace", reader)
                2 -> win = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("win", "win", reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the three fields is absent, this throws, so a partial object such as {"win":
        // 3} fails to read.
        return CompetitionCountBean(
            lose = lose ?: throw Util.missingProperty("lose", "lose", reader),
            peace = peace ?: throw Util.missingProperty("peace", "peace", reader),
            win = win ?: throw Util.missingProperty("win", "win", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionCountBean?) {
        val value: CompetitionCountBean = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("lose")
        intAdapter.toJson(writer, value.lose)
        writer.name("peace")
        intAdapter.toJson(writer, value.peace)
        writer.name("win")
        intAdapter.toJson(writer, value.win)
        writer.endObject()
    }
}
