/*
 * Converts SwitchBean to and from a JSON object with Moshi, keyed by the five property names.
 * fromJson reads keys in any order through options and tracks in a bit mask which defaulted
 * properties appeared. It then uses either the plain constructor or a reflective defaults
 * constructor, so absent keys keep their Kotlin defaults. toJson writes every property back in a
 * fixed order through the two delegate adapters.
 */
package com.elvitec.tiyu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SwitchBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwitchBean>() {
    /**
     * selectName returns each key's index in this list, so this order must match the when branches
     * in fromJson; unlisted keys return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("test", "is_block", "ios_apply",
    "string", "director")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "test")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "is_block")

    @Volatile
    private var constructorRef: Constructor<SwitchBean>? = null

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("SwitchBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SwitchBean {
        var test: String? = null
        var is_block: Int? = null
        var ios_apply: String? = null
        var string: String? = null
        var director: String? = null
        // Starts with all bits set. Reading a defaulted property clears its bit (test 0, ios_apply
        // 2, string 3, director 4). Bit 1 belongs to is_block and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    test = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // is_block has no default, so an explicit JSON null fails here, while an absent
                // key fails later with missingProperty.
                1 -> is_block = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_block",
                    "is_block", reader)
                2 -> {
                    ios_apply = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    string = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    director = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe2 is the mask with bits 0, 2, 3 and 4 cleared, meaning all four defaulted keys
        // were read; an explicit null still clears its bit and yields null, not the empty string.
        return if (mask0 == 0xffffffe2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SwitchBean(
                test = test,
                is_block = is_block ?: throw Util.missingProperty("is_block", "is_block", reader),
                ios_apply = ios_apply,
                string = string,
                director = director
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SwitchBean> =
                this.constructorRef ?: SwitchBean::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Set bits mark the arguments that take their defaults. For example, JSON with only
            // test and is_block gives mask 0xfffffffe, so ios_apply, string and director become
            // empty strings.
            localConstructor.newInstance(
                test,
                is_block ?: throw Util.missingProperty("is_block", "is_block", reader),
                ios_apply,
                string,
                director,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all five keys even when a string property is null, leaving null output to the
     * delegate adapter and writer.
     */
    override fun toJson(writer: JsonWriter, value_: SwitchBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("test")
        nullableStringAdapter.toJson(writer, value_.test)
        writer.name("is_block")
        intAdapter.toJson(writer, value_.is_block)
        writer.name("ios_apply")
        nullableStringAdapter.toJson(writer, value_.ios_apply)
        writer.name("string")
        nullableStringAdapter.toJson(writer, value_.string)
        writer.name("director")
        nullableStringAdapter.toJson(writer, value_.director)
        writer.endObject()
    }
}
