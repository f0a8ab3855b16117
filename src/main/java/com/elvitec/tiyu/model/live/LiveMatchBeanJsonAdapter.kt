/*
 * Reads and writes LiveMatchBean as a JSON object with seven string keys through Moshi's streaming
 * API. Every property is a required non-null string, so there is no default bitmask and no
 * reflective constructor. fromJson collects the values by key index and then calls the constructor
 * directly, throwing for any key that is absent or null. toJson writes all seven keys in a fixed
 * order through the one shared string adapter.
 */
package com.elvitec.tiyu.model.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveMatchBeanJsonAdapter(moshi: Moshi) : JsonAdapter<LiveMatchBean>() {
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    init {
        // selectName returns a position in this list, and each when branch below depends on that
        // position.
        val options = JsonReader.Options.of(
            "away_logo", "away_name", "home_logo",
            "home_name", "match_status_text", "match_time", "mlive"
        )
        this.options = options

        // One adapter covers all seven keys, mlive included, since every property is a String.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "away_logo")
    }

    override fun toString(): String {
        return (StringBuilder(35).append("GeneratedJsonAdapter(").append("LiveMatchBean")
            .append(')') as java.lang.StringBuilder).toString()
    }

    override fun fromJson(reader: JsonReader): LiveMatchBean {
        reader.beginObject()

        var awayLogo: String? = null
        var awayName: String? = null
        var homeLogo: String? = null
        var homeName: String? = null
        var matchStatusText: String? = null
        var matchTime: String? = null
        var mlive: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values rather than failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for any key throws at once; a repeated key overwrites the
                // earlier value.
                0 -> awayLogo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("away_logo", "away_logo", reader)
                1 -> awayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("away_name", "away_name", reader)
                2 -> homeLogo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("home_logo", "home_logo", reader)
                3 -> homeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("home_name", "home_name", reader)
                4 -> matchStatusText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "match_status_text", "match_status_text",
                        reader
                    )
                5 -> matchTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("match_time", "match_time", reader)
                // In this adapter mlive is a required string, so a null value throws, and a JSON
                // object under this key is rejected by the string adapter.
                6 -> mlive = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mlive", "mlive", reader)
            }
        }
        reader.endObject()
        // Keys are checked in declaration order after endObject; for example, a body that lacks
        // both match_time and mlive reports match_time.
        return LiveMatchBean(
            awayLogo ?: throw Util.missingProperty("away_logo", "away_logo", reader),
            awayName ?: throw Util.missingProperty("away_name", "away_name", reader),
            homeLogo ?: throw Util.missingProperty("home_logo", "home_logo", reader),
            homeName ?: throw Util.missingProperty("home_name", "home_name", reader),
            matchStatusText ?: throw Util.missingProperty(
                "match_status_text",
                "match_status_text", reader
            ),
            matchTime ?: throw Util.missingProperty("match_time", "match_time", reader),
            mlive ?: throw Util.missingProperty("mlive", "mlive", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiveMatchBean?) {
        if (value_ == null) {
            // A null bean is never written as JSON null; the exception is thrown before any
            // output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven keys are always written, in the same order as the options list.
        writer.beginObject()
        writer.name("away_logo")
        stringAdapter.toJson(writer, value_.away_logo)
        writer.name("away_name")
        stringAdapter.toJson(writer, value_.away_name)
        writer.name("home_logo")
        stringAdapter.toJson(writer, value_.home_logo)
        writer.name("home_name")
        stringAdapter.toJson(writer, value_.home_name)
        writer.name("match_status_text")
        stringAdapter.toJson(writer, value_.match_status_text)
        writer.name("match_time")
        stringAdapter.toJson(writer, value_.match_time)
        writer.name("mlive")
        stringAdapter.toJson(writer, value_.mlive)
        writer.endObject()
    }
}
