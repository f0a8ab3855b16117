/*
 * Converts between JSON objects and ArticleRelevantBean with Moshi. fromJson accepts the keys id,
 * page_img and title in any order, and toJson writes them back in that fixed order. Both
 * directions share one String adapter.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleRelevantBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleRelevantBean>() {
    /**
     * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "page_img", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ArticleRelevantBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ArticleRelevantBean {
        var id: String? = null
        var page_img: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so parsing continues with
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for any of the three keys fails at once with
                // unexpectedNull rather than leaving the field unset.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> page_img = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("page_img", "page_img", reader)

                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the object is rejected with
        // missingProperty; a repeated key keeps its last value.
        return ArticleRelevantBean(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            page_img = page_img ?: throw Util.missingProperty("page_img", "page_img", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleRelevantBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("page_img")
        stringAdapter.toJson(writer, value_.page_img)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
