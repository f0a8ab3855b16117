/*
 * Maps TopicTagsBean to a two-key JSON object, tag and views, which are both read and written
 * through a single String adapter. fromJson skips unknown keys, throws on an explicit null, and
 * throws after the object closes if either key is absent. toJson always writes both keys.
 */
package com.elvitec.tiyu.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class TopicTagsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TopicTagsBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "views")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tag")

    override fun fromJson(reader: JsonReader): TopicTagsBean {
        var tag: String? = null
        var views: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for tag, 1 for views and -1 for any other name, following the
            // options order.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> tag = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tag", "tag", reader)
                1 -> views = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("views", "views", reader)
            }
        }
        reader.endObject()
        // For {"views": "5"} the loop ends with tag still null, so this throws before views is
        // checked.
        if (tag == null) {
            throw Util.missingProperty("tag", "tag", reader)
        }
        if (views == null) {
            throw Util.missingProperty("views", "views", reader)
        }
        return TopicTagsBean(tag, views)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TopicTagsBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("views")
        stringAdapter.toJson(writer, value.views)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 equals 21 prefix characters, 13 for TopicTagsBean and 1 for the parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("TopicTagsBean").append(')')
        }
    }
}
