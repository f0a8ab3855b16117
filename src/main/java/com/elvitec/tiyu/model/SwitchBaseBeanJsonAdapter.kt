/*
 * Generic adapter for SwitchBaseBean. The adapter for data is looked up once from the single type
 * argument and reused for every read and write.
 */
package com.elvitec.tiyu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Reads only the data key of the envelope; every other key is skipped, and a missing data gives
 * null.
 */
class SwitchBaseBeanJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<SwitchBaseBean<T>>() {

    init {
        // Moshi passes the resolved type arguments, so for SwitchBaseBean<String> the array is
        // [String]. Any other count fails when the adapter is constructed.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableTAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(SwitchBaseBean)"

    override fun fromJson(reader: JsonReader): SwitchBaseBean<T> {
        var data: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null is kept as null rather than raising an error, because the data
                // adapter is nullable. A repeated data key keeps the last value.
                0 -> data = nullableTAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SwitchBaseBean(data = data)
    }

    override fun toJson(writer: JsonWriter, value_: SwitchBaseBean<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The data key is written even when data is null; whether that null reaches the output
        // depends on the writer's serializeNulls setting.
        nullableTAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
