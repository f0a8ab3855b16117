/*
 * Converts between JSON objects and BasketRecentSixBean with Moshi, reading and writing the
 * home_session and away_session integer lists through one shared list adapter. Both keys are
 * optional: a missing key or a null value simply leaves that property null.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BasketRecentSixBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BasketRecentSixBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("home_session", "away_session")

    /**
     * One adapter for a List of boxed Integer serves both keys; javaObjectType gives
     * java.lang.Integer, because a generic type argument cannot be the primitive int.
     */
    private val nullableMutableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "home_session")

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("BasketRecentSixBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BasketRecentSixBean {
        var home_session: List<Int>? = null
        var away_session: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is skipped along with its whole value, even a nested
                    // array or object.
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check here, so a JSON null stays null, the same as an absent
                // key.
                0 -> home_session = nullableMutableListOfIntAdapter.fromJson(reader)
                1 -> away_session = nullableMutableListOfIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BasketRecentSixBean(
            home_session = home_session,
            away_session = away_session
        )
    }

    override fun toJson(writer: JsonWriter, value_: BasketRecentSixBean?) {
        // The bean itself must be non-null; only its two lists may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("home_session")
        nullableMutableListOfIntAdapter.toJson(writer, value_.home_session)
        writer.name("away_session")
        nullableMutableListOfIntAdapter.toJson(writer, value_.away_session)
        writer.endObject()
    }
}
