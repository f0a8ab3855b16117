/*
 * Converts ArticleBean to and from a JSON object with Moshi, using one shared String adapter for
 * all seven properties. fromJson collects keys in any order into nullable locals. It rejects
 * explicit nulls as it reads and missing keys once the object ends. It then calls the constructor
 * directly, since no property has a default. toJson writes every property in a fixed order.
 */
package com.elvitec.tiyu.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleBean>() {
    /**
     * Index order must match the when branches in fromJson; keys not listed here return -1 and are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auth", "created_at",
    "description", "id", "page_img", "read_count", "title")

    /**
     * Shared by all seven properties; a JSON null makes fromJson return null, which each branch
     * turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "auth")

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("ArticleBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ArticleBean {
        var auth: String? = null
        var created_at: String? = null
        var description: String? = null
        var id: String? = null
        var page_img: String? = null
        var read_count: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws unexpectedNull on an explicit JSON null; a duplicate key
                // simply overwrites the earlier value.
                0 -> auth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auth",
                    "auth", reader)
                1 -> created_at = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at",
                    "created_at", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                4 -> page_img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page_img",
                    "page_img", reader)
                5 -> read_count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read_count",
                    "read_count", reader)
                6 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // extra fields in the input never stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object leaves its local null and throws missingProperty here;
        // for example, JSON lacking title fails even if the other six keys are present.
        return ArticleBean(
            auth = auth ?: throw Util.missingProperty("auth", "auth", reader),
            created_at = created_at ?: throw Util.missingProperty("created_at", "created_at",
                reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            page_img = page_img ?: throw Util.missingProperty("page_img", "page_img", reader),
            read_count = read_count ?: throw Util.missingProperty("read_count", "read_count",
                reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * Output always contains all seven keys, written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: ArticleBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth")
        stringAdapter.toJson(writer, value_.auth)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.created_at)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("page_img")
        stringAdapter.toJson(writer, value_.page_img)
        writer.name("read_count")
        stringAdapter.toJson(writer, value_.read_count)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
