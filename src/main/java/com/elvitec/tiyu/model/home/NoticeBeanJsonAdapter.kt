/*
 * Converts NoticeBean between JSON and the data class. fromJson matches each key against the four
 * options, reads every match with one shared nullable string adapter, and skips any other key with
 * its value. toJson writes the four keys in the same fixed order.
 */
package com.elvitec.tiyu.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for NoticeBean. All four fields are nullable, so absent keys and JSON nulls both
 * leave null.
 */
class NoticeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "desc", "created_at")

    /**
     * One adapter serves all four fields. The "id" argument only labels the lookup and does not
     * tie the adapter to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(NoticeBean)"

    override fun fromJson(reader: JsonReader): NoticeBean {
        var id: String? = null
        var title: String? = null
        var desc: String? = null
        var created_at: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options: 0 for id, 1 for title, 2 for desc, 3
            // for created_at, and -1 for any other key. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> desc = nullableStringAdapter.fromJson(reader)
                3 -> created_at = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing keys never cause an error here; for example, {"title":"x"} gives null for id,
        // desc and created_at.
        return NoticeBean(id = id, title = title, desc = desc, created_at = created_at)
    }

    override fun toJson(writer: JsonWriter, value_: NoticeBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        // Null fields are still named; whether a null is printed or dropped depends on the
        // writer's serializeNulls setting.
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.endObject()
    }
}
