/*
 * Converts FootEventBean to and from a JSON object keyed is_home, score, time and type. fromJson
 * reads keys in any order and records in a bitmask which ones arrived. It then builds the bean
 * directly when all four are present, or through a cached reflective defaults constructor
 * otherwise. toJson always writes all four keys in a fixed order.
 */
package com.elvitec.tiyu.model.live.foot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FootEventBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FootEventBean>() {
    /**
     * Key order here fixes the indexes selectName returns in fromJson, so reordering it changes
     * which branch handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_home", "score", "time",
            "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "is_home")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "score")

    @Volatile
    private var constructorRef: Constructor<FootEventBean>? = null

    /**
     * Capacity 35 is exactly the length of "GeneratedJsonAdapter(FootEventBean)".
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("FootEventBean").append(')') }

    override fun fromJson(reader: JsonReader): FootEventBean {
        var is_home: Int? = 0
        var score: String? = null
        var time: String? = null
        var type: String? = null
        // Starts with every bit set; each known key clears its own bit (is_home bit 0, score bit
        // 1, time bit 2, type bit 3), so a set bit marks a parameter the JSON never supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null field throws instead of being stored; a repeated
                    // key just overwrites the earlier value.
                    is_home = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_home",
                            "is_home", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                            "score", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                            "time", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Holds only when bits 0 to 3 are all clear; e.g. JSON missing time ends at 0xfffffff4 and
        // takes the reflective path.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters are present
            return FootEventBean(
                    is_home = is_home!!,
                    score = score!!,
                    time = time!!,
                    type = type!!
            )
        } else {
            val localConstructor: Constructor<FootEventBean> = this.constructorRef ?:
                    FootEventBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The trailing mask tells Kotlin's synthetic defaults constructor to use declared
            // defaults for parameters whose bit is still set; the null fills the marker slot.
            return localConstructor.newInstance(
                    is_home,
                    score,
                    time,
                    type,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FootEventBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_home")
        intAdapter.toJson(writer, value_.is_home)
        writer.name("score")
        stringAdapter.toJson(writer, value_.score)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
