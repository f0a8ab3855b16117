/*
 * Reads and writes ArticleLikeCount, whose only key is count, held as a nullable String; any other
 * key is skipped.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * An absent count keeps the Kotlin default "0"; an explicit JSON null stays null.
 */
class ArticleLikeCountJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleLikeCount>() {

    private val options: JsonReader.Options = JsonReader.Options.of("count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "count")

    override fun toString(): String = "GeneratedJsonAdapter(ArticleLikeCount)"

    override fun fromJson(reader: JsonReader): ArticleLikeCount {
        var count: String? = null
        // Needed because count alone cannot tell an absent key from a key present with null, since
        // both leave it null.
        var countSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = nullableStringAdapter.fromJson(reader)
                    countSet = true
                }
            }
        }
        reader.endObject()
        // For example, {} gives ArticleLikeCount() with its constructor default, {"count":null}
        // gives count = null, and {"count":"12"} gives "12".
        return if (countSet) ArticleLikeCount(count = count) else ArticleLikeCount()
    }

    override fun toJson(writer: JsonWriter, value_: ArticleLikeCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        // A null count goes out as JSON null, which JsonWriter drops unless serializeNulls is on.
        nullableStringAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
