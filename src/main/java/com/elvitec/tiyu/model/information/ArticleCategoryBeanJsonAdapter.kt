/*
 * Converts ArticleCategoryBean between JSON and the data class with one non-null string adapter
 * shared by both keys. fromJson collects id and title, skips other keys with their values, and
 * checks that both were found only after the closing brace. toJson writes id, then title.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Both keys are required, non-null strings; a numeric id is read as its string form.
 */
class ArticleCategoryBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleCategoryBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(ArticleCategoryBean)"

    override fun fromJson(reader: JsonReader): ArticleCategoryBean {
        var id: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key throws unexpectedNull immediately, before the rest of
                // the object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()
        // An absent key throws missingProperty. For example, {"id":"3"} fails on title, while
        // {"id":"3","title":"NBA","sort":1} skips sort and succeeds. A repeated key keeps the last
        // value.
        return ArticleCategoryBean(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleCategoryBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
