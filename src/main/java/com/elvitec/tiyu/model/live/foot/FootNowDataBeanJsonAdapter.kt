/*
 * Converts FootNowDataBean to and from a JSON object keyed home, home_rate, away and away_rate.
 * fromJson accepts keys in any order, skips unknown ones and marks in a bitmask which of the two
 * integer fields arrived. It uses the direct constructor only when both did. The rate strings may
 * be null or absent and then stay null. toJson writes all four keys in a fixed order.
 */
package com.elvitec.tiyu.model.live.foot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FootNowDataBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FootNowDataBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("home", "home_rate", "away",
            "away_rate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "home")

    /**
     * Accepts and writes JSON null, so the rate fields never throw on null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "home_rate")

    @Volatile
    private var constructorRef: Constructor<FootNowDataBean>? = null

    /**
     * Capacity 37 matches "GeneratedJsonAdapter(FootNowDataBean)" exactly.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("FootNowDataBean").append(')') }

    override fun fromJson(reader: JsonReader): FootNowDataBean {
        var home: Int? = 0
        var home_rate: String? = null
        var away: Int? = 0
        var away_rate: String? = null
        // Only home (bit 0) and away (bit 2) clear bits; bits 1 and 3 stay set because the rate
        // parameters have no defaults to fall back on.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    home = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home", "home",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A missing home_rate and a JSON null both leave null here, so no bit is tracked
                // for it.
                1 -> home_rate = nullableStringAdapter.fromJson(reader)
                2 -> {
                    away = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away", "away",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> away_rate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa has every bit set except 0 and 2; e.g. JSON with home but no away ends at
        // 0xfffffffe and falls through to the reflective path.
        if (mask0 == 0xfffffffa.toInt()) {
            // All parameters are present
            return FootNowDataBean(
                    home = home!!,
                    home_rate = home_rate,
                    away = away!!,
                    away_rate = away_rate
            )
        } else {
            val localConstructor: Constructor<FootNowDataBean> = this.constructorRef ?:
                    FootNowDataBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Set bits make the synthetic defaults constructor substitute 0 for an absent home or
            // away; the nullable rates are passed as read.
            return localConstructor.newInstance(
                    home,
                    home_rate,
                    away,
                    away_rate,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FootNowDataBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("home")
        intAdapter.toJson(writer, value_.home)
        writer.name("home_rate")
        nullableStringAdapter.toJson(writer, value_.home_rate)
        writer.name("away")
        intAdapter.toJson(writer, value_.away)
        writer.name("away_rate")
        nullableStringAdapter.toJson(writer, value_.away_rate)
        writer.endObject()
    }
}
