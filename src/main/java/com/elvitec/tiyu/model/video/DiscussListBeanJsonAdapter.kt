/*
 * Reads and writes DiscussListBean as a JSON object with eight string members, each of which may
 * be missing or null. fromJson walks the object once and matches each name against a fixed table.
 * It hands every value to one shared nullable String adapter. toJson writes all eight names in a
 * fixed order through the same adapter.
 */
package com.elvitec.tiyu.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class DiscussListBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscussListBean>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so the when arms in
     * fromJson must follow it; reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "content",
            "created_at", "id", "nick_name", "status", "topic_id", "uid")

    /**
     * One adapter with no qualifiers serves all eight fields, and "avatar" is only the name passed
     * to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    /**
     * The capacity of 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DiscussListBean").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscussListBean {
        var avatar: String? = null
        var content: String? = null
        var created_at: String? = null
        var _id: String? = null
        var nick_name: String? = null
        var status: String? = null
        var topic_id: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, and a name that never appears leaves
            // its local at null, which passes straight to the constructor.
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> created_at = nullableStringAdapter.fromJson(reader)
                3 -> _id = nullableStringAdapter.fromJson(reader)
                4 -> nick_name = nullableStringAdapter.fromJson(reader)
                5 -> status = nullableStringAdapter.fromJson(reader)
                6 -> topic_id = nullableStringAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the reader would not be at
                    // the next name when the loop asks for it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DiscussListBean(
                avatar = avatar,
                content = content,
                created_at = created_at,
                id = _id,
                nick_name = nick_name,
                status = status,
                topic_id = topic_id,
                uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscussListBean?) {
        // A null bean throws NullPointerException with this message instead of writing JSON null.
        val value_ = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("nick_name")
        nullableStringAdapter.toJson(writer, value_.nick_name)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("topic_id")
        nullableStringAdapter.toJson(writer, value_.topic_id)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
