/*
 * Converts BaseResponse to and from JSON with Moshi for one concrete type argument, taken from
 * types, which selects the adapter used for the data field. Field names are matched through a
 * prebuilt options table, code through an int adapter and message through a nullable string
 * adapter. While reading, a bit mask records whether data appeared, and that mask decides between
 * the plain constructor and the reflective default-argument constructor, which is looked up once
 * and cached. Writing always emits all three keys, nulls included.
 */
package com.elvitec.tiyu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * ClassName BaseResponseJsonAdapter
 */
@Suppress("unused", "UNCHECKED_CAST", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNUSED_EXPRESSION")
class BaseResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<BaseResponse<T>>() {
    /**
     * Exactly one type is required because BaseResponse has the single type parameter T; any other
     * count makes construction fail with IllegalArgumentException.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type " +
                    "variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter<T?>(types[0], emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<BaseResponse<T>>? = null

    override fun toString() = "GeneratedJsonAdapter(BaseResponse)"

    override fun fromJson(reader: JsonReader): BaseResponse<T> {
        var code: Int? = null
         var message: String? = null
        var data: T? = null

        // All bits start set; clearing bit 2, value 4, marks the third constructor parameter,
        // data, as supplied, so -1 becomes 0xfffffffb.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for code throws at once, while a missing code key throws only after
                // the object has ended.
                0 -> code = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> {
                    data = nullableTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When data was present, the mask equals 0xfffffffb and the constructor is called
        // directly; otherwise the reflective constructor receives the untouched mask -1, so data
        // falls back to its default null.
        return if (mask0 == 0xfffffffb.toInt()) {
            return BaseResponse<T>(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                message = message,
                data = data)
        } else {
            val localConstructor: Constructor<BaseResponse<T>> = this.constructorRef ?:
                (BaseResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseResponse<T>>)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                    code ?: throw Util.missingProperty("code", "code", reader),
                    message,
                    data,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.intAdapter.toJson(writer, value_.code)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("data")
        this.nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
