/*
 * Converts between JSON objects and CompetitionFootBean using Moshi, in both directions. fromJson
 * matches each key against a fixed table of 23 names and hands its value to one of four shared
 * child adapters. It collects results in nullable locals and records in a bit mask which of the
 * five CompetitionCountBean keys appeared. It then builds the bean either through its ordinary
 * constructor or through a reflectively looked-up default-argument constructor. toJson writes all
 * 23 keys back in the same order, reading the bean's properties through the same child adapters.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to obtain child adapters; it is not kept as
 * a field.
 */
class CompetitionFootBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitionFootBean>() {
    /**
     * The position of each name here is the integer selectName returns, so every branch in
     * fromJson depends on this order. Inserting or reordering a name shifts the indices and the
     * mask bits. For example, "home_away_win_lose_history" is index 18 and is tied to bit 18 of
     * mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("away_logo", "away_name",
            "away_six_per_goal", "away_six_per_result", "away_win_rate_history", "away_win_rate_recent",
            "away_win_rate_season", "home_logo", "home_name", "home_six_per_goal", "home_six_per_result",
            "home_win_rate_history", "home_win_rate_recent", "home_win_rate_season", "match_time",
            "match_time_text", "matchevent_name", "type", "home_away_win_lose_history",
            "home_win_lose_recent_count", "away_win_lose_recent_count", "home_win_lose_season_count",
            "away_win_lose_season_count")

    /**
     * One string adapter serves all nine string keys. The name argument is the field name Moshi is
     * given for the lookup; the same instance is reused for every string property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "away_logo")

    /**
     * Shared by the three integer keys: the two six_per_goal values and match_time. A JSON null
     * comes back as null and is rejected by the caller.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "away_six_per_goal")

    /**
     * Shared by the six win_rate keys. Because the property type is Double, a JSON integer such as
     * 1 is accepted and read as 1.0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "away_win_rate_history")

    /**
     * Shared by the five nested count objects, which are the only properties allowed to be null or
     * absent. A JSON null for any of them is stored as null rather than rejected.
     */
    private val nullableCompetitionCountBeanAdapter:
            JsonAdapter<CompetitionCountBean?> =
            moshi.adapter(CompetitionCountBean::class.java, emptySet(),
            "home_away_win_lose_history")

    @Volatile
    private var constructorRef: Constructor<CompetitionFootBean>? = null

    /**
     * The capacity 41 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 19
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CompetitionFootBean").append(')')
        }

    /**
     * Reads one JSON object and returns a new bean, or throws JsonDataException through Util when
     * a required key is missing or carries null. The reader must be positioned at the start of an
     * object.
     */
    override fun fromJson(reader: JsonReader): CompetitionFootBean {
        // Each local stays null until its key is read, so null here means "not seen". If a key
        // occurs twice, the later value overwrites the earlier one.
        var away_logo: String? = null
        var away_name: String? = null
        var away_six_per_goal: Int? = null
        var away_six_per_result: String? = null
        var away_win_rate_history: Double? = null
        var away_win_rate_recent: Double? = null
        var away_win_rate_season: Double? = null
        var home_logo: String? = null
        var home_name: String? = null
        var home_six_per_goal: Int? = null
        var home_six_per_result: String? = null
        var home_win_rate_history: Double? = null
        var home_win_rate_recent: Double? = null
        var home_win_rate_season: Double? = null
        var match_time: Int? = null
        var match_time_text: String? = null
        var matchevent_name: String? = null
        var type: String? = null
        var home_away_win_lose_history: CompetitionCountBean? = null
        var home_win_lose_recent_count: CompetitionCountBean? = null
        var away_win_lose_recent_count: CompetitionCountBean? = null
        var home_win_lose_season_count: CompetitionCountBean? = null
        var away_win_lose_season_count: CompetitionCountBean? = null
        // All 32 bits start set. Each optional key that is present clears its own bit, 18 through
        // 22, matching its index in options. A set bit therefore tells the constructor to use that
        // parameter's declared default.
        var mask0 = -1
        reader.beginObject()
        // The loop consumes name/value pairs until the object ends. Each branch must consume
        // exactly one value so that the reader stays aligned on the next name.
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a JSON null fails immediately with a message naming the
                    // property. Absence is handled separately after the loop, where it raises
                    // missingProperty instead.
                    away_logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_logo",
                            "away_logo", reader)
                }
                1 -> {
                    away_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_name",
                            "away_name", reader)
                }
                2 -> {
                    // The same rule applies to integers: an explicit null fails here, and a
                    // missing key fails later.
                    away_six_per_goal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_six_per_goal",
                            "away_six_per_goal", reader)
                }
                3 -> {
                    away_six_per_result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_six_per_result",
                            "away_six_per_result", reader)
                }
                4 -> {
                    // The double keys follow the same pattern as the strings and integers,
                    // throwing on an explicit null.
                    away_win_rate_history = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_win_rate_history",
                            "away_win_rate_history", reader)
                }
                5 -> {
                    away_win_rate_recent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_win_rate_recent",
                            "away_win_rate_recent", reader)
                }
                6 -> {
                    away_win_rate_season = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_win_rate_season",
                            "away_win_rate_season", reader)
                }
                7 -> {
                    home_logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_logo",
                            "home_logo", reader)
                }
                8 -> {
                    home_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_name",
                            "home_name", reader)
                }
                9 -> {
                    home_six_per_goal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_six_per_goal",
                            "home_six_per_goal", reader)
                }
                10 -> {
                    home_six_per_result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_six_per_result",
                            "home_six_per_result", reader)
                }
                11 -> {
                    home_win_rate_history = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_win_rate_history",
                            "home_win_rate_history", reader)
                }
                12 -> {
                    home_win_rate_recent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_win_rate_recent",
                            "home_win_rate_recent", reader)
                }
                13 -> {
                    home_win_rate_season = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_win_rate_season",
                            "home_win_rate_season", reader)
                }
                14 -> {
                    match_time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match_time",
                            "match_time", reader)
                }
                15 -> {
                    match_time_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match_time_text",
                            "match_time_text", reader)
                }
                16 -> {
                    matchevent_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchevent_name",
                            "matchevent_name", reader)
                }
                17 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                18 -> {
                    home_away_win_lose_history = nullableCompetitionCountBeanAdapter.fromJson(reader)
                    // Clears bit 18 (0x00040000) even when the value read is JSON null. An
                    // explicit null therefore reaches the constructor as null instead of
                    // triggering the property's default.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    home_win_lose_recent_count = nullableCompetitionCountBeanAdapter.fromJson(reader)
                    // Clears bit 19 (0x00080000).
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    away_win_lose_recent_count = nullableCompetitionCountBeanAdapter.fromJson(reader)
                    // Clears bit 20 (0x00100000).
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    home_win_lose_season_count = nullableCompetitionCountBeanAdapter.fromJson(reader)
                    // Clears bit 21 (0x00200000).
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    away_win_lose_season_count = nullableCompetitionCountBeanAdapter.fromJson(reader)
                    // Clears bit 22 (0x00400000).
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped. Skipping only the name would
                    // leave the value to be read as the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader ends just past this object.
        reader.endObject()
        // 0xff83ffff is -1 with bits 18–22 cleared (0x007C0000), meaning all five optional keys
        // appeared. For example, an object with every key except "away_win_lose_season_count"
        // leaves bit 22 set, giving 0xffc3ffff; the comparison fails and control falls through to
        // the reflective path.
        if (mask0 == 0xff83ffff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CompetitionFootBean(
                    away_logo = away_logo ?: throw Util.missingProperty("away_logo", "away_logo",
                            reader),
                    away_name = away_name ?: throw Util.missingProperty("away_name", "away_name",
                            reader),
                    away_six_per_goal = away_six_per_goal ?: throw Util.missingProperty("away_six_per_goal",
                            "away_six_per_goal", reader),
                    away_six_per_result = away_six_per_result ?: throw Util.missingProperty("away_six_per_result",
                            "away_six_per_result", reader),
                    away_win_rate_history = away_win_rate_history ?: throw Util.missingProperty("away_win_rate_history",
                            "away_win_rate_history", reader),
                    away_win_rate_recent = away_win_rate_recent ?: throw Util.missingProperty("away_win_rate_recent",
                            "away_win_rate_recent", reader),
                    away_win_rate_season = away_win_rate_season ?: throw Util.missingProperty("away_win_rate_season",
                            "away_win_rate_season", reader),
                    home_logo = home_logo ?: throw Util.missingProperty("home_logo", "home_logo",
                            reader),
                    home_name = home_name ?: throw Util.missingProperty("home_name", "home_name",
                            reader),
                    home_six_per_goal = home_six_per_goal ?: throw Util.missingProperty("home_six_per_goal",
                            "home_six_per_goal", reader),
                    home_six_per_result = home_six_per_result ?: throw Util.missingProperty("home_six_per_result",
                            "home_six_per_result", reader),
                    home_win_rate_history = home_win_rate_history ?: throw Util.missingProperty("home_win_rate_history",
                            "home_win_rate_history", reader),
                    home_win_rate_recent = home_win_rate_recent ?: throw Util.missingProperty("home_win_rate_recent",
                            "home_win_rate_recent", reader),
                    home_win_rate_season = home_win_rate_season ?: throw Util.missingProperty("home_win_rate_season",
                            "home_win_rate_season", reader),
                    match_time = match_time ?: throw Util.missingProperty("match_time", "match_time",
                            reader),
                    match_time_text = match_time_text ?: throw Util.missingProperty("match_time_text",
                            "match_time_text", reader),
                    matchevent_name = matchevent_name ?: throw Util.missingProperty("matchevent_name",
                            "matchevent_name", reader),
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    home_away_win_lose_history = home_away_win_lose_history,
                    home_win_lose_recent_count = home_win_lose_recent_count,
                    away_win_lose_recent_count = away_win_lose_recent_count,
                    home_win_lose_season_count = home_win_lose_season_count,
                    away_win_lose_season_count = away_win_lose_season_count)
        }

        // Reflective access has to use a constructor with a real signature if any of parameters
        // aren't supplied. Because there are absent optional parameters, we lookup the synthetic
        // constructor and pass it a mask to indicate which parameters were absent.
        val localConstructor: Constructor<CompetitionFootBean> = this.constructorRef ?:
                CompetitionFootBean::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                CompetitionCountBean::class.java,
                CompetitionCountBean::class.java,
                CompetitionCountBean::class.java,
                CompetitionCountBean::class.java,
                CompetitionCountBean::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the declared parameter order: the 23 property values, then mask0,
        // then null for the marker parameter. Required values still go through missingProperty
        // checks, so a missing required key throws before the constructor runs. The primitive
        // slots receive the boxed Int and Double values, which reflection unboxes.
        return localConstructor.newInstance(
            away_logo ?: throw Util.missingProperty("away_logo", "away_logo", reader),
            away_name ?: throw Util.missingProperty("away_name", "away_name", reader),
            away_six_per_goal ?: throw Util.missingProperty("away_six_per_goal",
                    "away_six_per_goal", reader),
            away_six_per_result ?: throw Util.missingProperty("away_six_per_result",
                    "away_six_per_result", reader),
            away_win_rate_history ?: throw Util.missingProperty("away_win_rate_history",
                    "away_win_rate_history", reader),
            away_win_rate_recent ?: throw Util.missingProperty("away_win_rate_recent",
                    "away_win_rate_recent", reader),
            away_win_rate_season ?: throw Util.missingProperty("away_win_rate_season",
                    "away_win_rate_season", reader),
            home_logo ?: throw Util.missingProperty("home_logo", "home_logo", reader),
            home_name ?: throw Util.missingProperty("home_name", "home_name", reader),
            home_six_per_goal ?: throw Util.missingProperty("home_six_per_goal",
                    "home_six_per_goal", reader),
            home_six_per_result ?: throw Util.missingProperty("home_six_per_result",
                    "home_six_per_result", reader),
            home_win_rate_history ?: throw Util.missingProperty("home_win_rate_history",
                    "home_win_rate_history", reader),
            home_win_rate_recent ?: throw Util.missingProperty("home_win_rate_recent",
                    "home_win_rate_recent", reader),
            home_win_rate_season ?: throw Util.missingProperty("home_win_rate_season",
                    "home_win_rate_season", reader),
            match_time ?: throw Util.missingProperty("match_time", "match_time", reader),
            match_time_text ?: throw Util.missingProperty("match_time_text", "match_time_text",
                    reader),
            matchevent_name ?: throw Util.missingProperty("matchevent_name", "matchevent_name",
                    reader),
             type ?: throw Util.missingProperty("type", "type", reader),
             home_away_win_lose_history,
             home_win_lose_recent_count,
             away_win_lose_recent_count,
             home_win_lose_season_count,
             away_win_lose_season_count,
            mask0,
             null)
    }

    /**
     * Writes one JSON object holding every property. Optional count objects are passed to their
     * adapter even when null.
     */
    override fun toJson(writer: JsonWriter, value_: CompetitionFootBean?) {
        // A null bean is rejected rather than written as JSON null. Callers that need null output
        // must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The key order matches the options table used by fromJson. Output from toJson therefore
        // exercises the same branches when it is read back.
        writer.beginObject()
        writer.name("away_logo")
        stringAdapter.toJson(writer, value_.away_logo)
        writer.name("away_name")
        stringAdapter.toJson(writer, value_.away_name)
        writer.name("away_six_per_goal")
        intAdapter.toJson(writer, value_.away_six_per_goal)
        writer.name("away_six_per_result")
        stringAdapter.toJson(writer, value_.away_six_per_result)
        writer.name("away_win_rate_history")
        doubleAdapter.toJson(writer, value_.away_win_rate_history)
        writer.name("away_win_rate_recent")
        doubleAdapter.toJson(writer, value_.away_win_rate_recent)
        writer.name("away_win_rate_season")
        doubleAdapter.toJson(writer, value_.away_win_rate_season)
        writer.name("home_logo")
        stringAdapter.toJson(writer, value_.home_logo)
        writer.name("home_name")
        stringAdapter.toJson(writer, value_.home_name)
        writer.name("home_six_per_goal")
        intAdapter.toJson(writer, value_.home_six_per_goal)
        writer.name("home_six_per_result")
        stringAdapter.toJson(writer, value_.home_six_per_result)
        writer.name("home_win_rate_history")
        doubleAdapter.toJson(writer, value_.home_win_rate_history)
        writer.name("home_win_rate_recent")
        doubleAdapter.toJson(writer, value_.home_win_rate_recent)
        writer.name("home_win_rate_season")
        doubleAdapter.toJson(writer, value_.home_win_rate_season)
        writer.name("match_time")
        intAdapter.toJson(writer, value_.match_time)
        writer.name("match_time_text")
        stringAdapter.toJson(writer, value_.match_time_text)
        writer.name("matchevent_name")
        stringAdapter.toJson(writer, value_.matchevent_name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("home_away_win_lose_history")
        // Null nested values are handed to the nullable adapter. Whether the key then appears as
        // null or is dropped depends on the writer's serializeNulls setting.
        nullableCompetitionCountBeanAdapter.toJson(writer, value_.home_away_win_lose_history)
        writer.name("home_win_lose_recent_count")
        nullableCompetitionCountBeanAdapter.toJson(writer, value_.home_win_lose_recent_count)
        writer.name("away_win_lose_recent_count")
        nullableCompetitionCountBeanAdapter.toJson(writer, value_.away_win_lose_recent_count)
        writer.name("home_win_lose_season_count")
        nullableCompetitionCountBeanAdapter.toJson(writer, value_.home_win_lose_season_count)
        writer.name("away_win_lose_season_count")
        nullableCompetitionCountBeanAdapter.toJson(writer, value_.away_win_lose_season_count)
        // Closes the object begun above; each name call has been followed by exactly one value.
        writer.endObject()
    }
}
