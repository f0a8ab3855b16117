/*
 * Converts TopicBannerBean to and from a JSON object with required img, link and title strings.
 * fromJson rejects an explicit null as soon as it is read, and a missing member once the object is
 * closed. Every bean it returns therefore has all three values. toJson always writes all three in
 * that order.
 */
package com.elvitec.tiyu.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class TopicBannerBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicBannerBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("img", "link", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "img")

    /**
     * 37 is 21 for the prefix, 15 for "TopicBannerBean" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TopicBannerBean").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicBannerBean {
        var img: String? = null
        var link: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For {"img": null} the adapter returns null and Util.unexpectedNull throws,
                    // naming img, before any later members are read.
                    img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img",
                            reader)
                }
                1 -> {
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                            "link", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown members such as {"extra": 1} are dropped, which leaves the reader at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, so {"img":"a","link":"b"} fails on title
        // at this point.
        return TopicBannerBean(
                img = img ?: throw Util.missingProperty("img", "img", reader),
                link = link ?: throw Util.missingProperty("link", "link", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopicBannerBean?) {
        val value_ = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("img")
        stringAdapter.toJson(writer, value_.img)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
