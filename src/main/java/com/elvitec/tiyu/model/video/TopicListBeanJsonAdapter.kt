/*
 * Converts TopicListBean to and from a JSON object with the keys topic, list and page_data,
 * passing each value to the adapter Moshi supplies for its type. fromJson matches key names
 * against the options table, keeps the last value for a repeated key, skips unknown keys, and
 * checks required keys only after the closing brace. toJson always writes all three keys in a
 * fixed order.
 */
package com.elvitec.tiyu.model.video

import com.elvitec.tiyu.model.PageData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class TopicListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TopicListBean>() {
    /**
     * Positions here are the indices selectName returns, so the when branches 0, 1 and 2 must keep
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topic", "list", "page_data")
    private val discussBeanAdapter: JsonAdapter<DiscussBean> = moshi.adapter(DiscussBean::class.java, emptySet(), "topic")
    /**
     * Built from a parameterized List type; unlike the other two fields, a JSON null or a missing
     * key here is accepted and leaves list as null.
     */
    private val discussListAdapter: JsonAdapter<List<DiscussListBean>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DiscussListBean::class.java), emptySet(), "list")
    private val pageDataAdapter: JsonAdapter<PageData> = moshi.adapter(PageData::class.java, emptySet(), "page_data")

    override fun fromJson(reader: JsonReader): TopicListBean {
        var topic: DiscussBean? = null
        var list: List<DiscussListBean>? = null
        var page_data: PageData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> topic = discussBeanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("topic", "topic", reader)
                1 -> list = discussListAdapter.fromJson(reader)
                2 -> page_data = pageDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("page_data", "page_data", reader)
            }
        }
        reader.endObject()
        // topic is checked first, so an object lacking both required keys reports topic.
        if (topic == null) {
            throw Util.missingProperty("topic", "topic", reader)
        }
        if (page_data == null) {
            throw Util.missingProperty("page_data", "page_data", reader)
        }
        return TopicListBean(topic, list, page_data)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TopicListBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topic")
        discussBeanAdapter.toJson(writer, value.topic)
        writer.name("list")
        discussListAdapter.toJson(writer, value.list)
        writer.name("page_data")
        pageDataAdapter.toJson(writer, value.page_data)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is the exact length: 21 for the prefix, 13 for the class name and 1 for the
        // parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("TopicListBean").append(')')
        }
    }
}
