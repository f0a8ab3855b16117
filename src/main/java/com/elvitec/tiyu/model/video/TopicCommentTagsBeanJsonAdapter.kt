/*
 * Converts TopicCommentTagsBean to and from a JSON object holding two required strings, tag and
 * view_count. One shared String adapter handles both members. A null or missing member throws
 * instead of yielding a partial bean, and the output always has both names.
 */
package com.elvitec.tiyu.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class TopicCommentTagsBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicCommentTagsBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "view_count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tag")

    /**
     * 42 is 21 for the prefix, 20 for "TopicCommentTagsBean" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TopicCommentTagsBean").append(')')
        }

    override fun fromJson(reader: JsonReader): TopicCommentTagsBean {
        var tag: String? = null
        var view_count: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
                            reader)
                }
                1 -> {
                    // An explicit null for view_count throws at once, naming the member and the
                    // reader's path.
                    view_count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "view_count", "view_count", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown member loses both its name and its value, so the loop resumes at
                    // the next member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member never seen, as in {"tag":"x"}, reaches this point with view_count still null
        // and throws missingProperty.
        return TopicCommentTagsBean(
                tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
                view_count = view_count ?: throw Util.missingProperty("view_count", "view_count",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopicCommentTagsBean?) {
        val value_ = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("view_count")
        stringAdapter.toJson(writer, value_.view_count)
        writer.endObject()
    }
}
