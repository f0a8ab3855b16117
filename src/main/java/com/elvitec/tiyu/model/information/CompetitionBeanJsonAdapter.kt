/*
 * Reads and writes CompetitionBean as a JSON object with three string keys, id, logo and name, all
 * through one shared String adapter. fromJson accepts the keys in any order, skips unknown ones
 * and requires all three, throwing on a null value or a missing key. toJson writes the same three
 * keys in that order and rejects a null root value.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompetitionBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CompetitionBean>() {
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CompetitionBean").append(')')
    }

    /**
     * The indices 0, 1 and 2 returned by selectName map to the when branches in fromJson, so this
     * order must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "logo", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): CompetitionBean {
        var id: String? = null
        var logo: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, but a JSON null fails at once,
                    // before any later keys are read.
                    if (id == null) {
                        throw Util.unexpectedNull("id",
                            "id",
                            reader)
                    }
                }

                1 -> {
                    logo = stringAdapter.fromJson(reader)
                    if (logo == null) {
                        throw Util.unexpectedNull("logo",
                            "logo",
                            reader)
                    }
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name",
                            "name",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        // Whether a key is absent is only known once the whole object is read, so the check
        // happens here, in parameter order, and the first missing key is the one reported.
        return CompetitionBean(id ?: throw Util.missingProperty("id", "id", reader),
                logo ?: throw Util.missingProperty("logo", "logo", reader),
                name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
