/*
 * Reads and writes TopicPublishBean as a flat JSON object with seven keys: five go through one
 * shared String adapter and two through one Int adapter. fromJson collects each value into a
 * nullable local, rejects an explicit JSON null at once, and skips unknown keys. After the object
 * closes, it reports the first required key that never appeared. toJson writes all seven keys in
 * declaration order.
 */
package com.elvitec.tiyu.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class TopicPublishBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TopicPublishBean>() {
    /**
     * Index order here fixes the when branches: content is 0 and video is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "created_at", "id", "tags", "type", "uid", "video")
    /**
     * Shared by all five String properties, not only content; the name content given to
     * moshi.adapter does not limit its use.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")
    /**
     * Also reads and writes uid, not only id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): TopicPublishBean {
        var content: String? = null
        var created_at: String? = null
        var id: Int? = null
        var tags: String? = null
        var type: String? = null
        var uid: Int? = null
        var video: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key holding JSON null throws here instead of falling through to the
                // missing-property check.
                0 -> content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                1 -> created_at = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                2 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> tags = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tags", "tags", reader)
                4 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> uid = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uid", "uid", reader)
                6 -> video = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("video", "video", reader)
            }
        }
        reader.endObject()
        // Checks run in declaration order, so for input {"id": 1} the error names content, the
        // first absent key, even though six are missing.
        if (content == null) {
            throw Util.missingProperty("content", "content", reader)
        }
        if (created_at == null) {
            throw Util.missingProperty("created_at", "created_at", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (tags == null) {
            throw Util.missingProperty("tags", "tags", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (uid == null) {
            throw Util.missingProperty("uid", "uid", reader)
        }
        if (video == null) {
            throw Util.missingProperty("video", "video", reader)
        }
        return TopicPublishBean(content, created_at, id, tags, type, uid, video)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TopicPublishBean?) {
        // A null bean is refused; callers that need to write null must wrap the adapter with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.created_at)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("tags")
        stringAdapter.toJson(writer, value.tags)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("uid")
        intAdapter.toJson(writer, value.uid)
        writer.name("video")
        stringAdapter.toJson(writer, value.video)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact length of the result: 21 for the prefix, 16 for TopicPublishBean and 1
        // for the closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("TopicPublishBean").append(')')
        }
    }
}
