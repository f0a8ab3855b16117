/*
 * Converts ChatMessage to and from JSON using the keys msg_type, nick_name and content, skipping
 * any other key. One Int adapter reads msg_type, and one nullable String adapter serves both text
 * fields.
 */
package com.elvitec.tiyu.model.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * msg_type is required; nick_name and content may be absent or null. itemType is derived and is
 * not written.
 */
class ChatMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("msg_type", "nick_name", "content")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "msg_type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nick_name")

    override fun toString(): String = "GeneratedJsonAdapter(ChatMessage)"

    override fun fromJson(reader: JsonReader): ChatMessage {
        // Null here means msg_type has not been read yet; a non-null value is required by the end
        // of the object.
        var msg_type: Int? = null
        var nick_name: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for msg_type throws at once rather than waiting for the end of the
                // object.
                0 -> msg_type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("msg_type", "msg_type", reader)
                // There is no presence flag, so an absent nick_name and an explicit null both give
                // null; the same holds for content.
                1 -> nick_name = nullableStringAdapter.fromJson(reader)
                2 -> content = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Checked only after the whole object is consumed; for example, {"nick_name":"a"} fails
        // here, naming msg_type.
        return ChatMessage(
            msg_type = msg_type ?: throw Util.missingProperty("msg_type", "msg_type", reader),
            nick_name = nick_name,
            content = content
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msg_type")
        intAdapter.toJson(writer, value_.msg_type)
        writer.name("nick_name")
        // Null text fields are written as JSON null, which JsonWriter omits unless serializeNulls
        // is on.
        nullableStringAdapter.toJson(writer, value_.nick_name)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
