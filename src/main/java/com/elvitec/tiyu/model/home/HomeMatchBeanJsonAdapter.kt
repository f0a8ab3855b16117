/*
 * Converts between JSON objects and HomeMatchBean with Moshi, mapping 18 snake_case keys to
 * constructor parameters of the same names. fromJson reads keys in any order into local nullable
 * slots and records in a bit mask whether type_text was seen. It then builds the bean either
 * through the normal constructor or, when type_text was absent, through a reflected defaults
 * constructor that is cached for later calls. toJson writes every property back in one fixed key
 * order.
 */
package com.elvitec.tiyu.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One instance can serve many reads and writes; the only state that changes after construction is
 * the cached constructor.
 */
class HomeMatchBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HomeMatchBean>() {
    /**
     * The position of each name here is the number selectName returns, so the branch indices in
     * fromJson must stay in step with this order; inserting a key shifts every later branch.
     */
    private val options =
        JsonReader.Options.of(
            "away_logo",
            "away_name",
            "away_score",
            "home_logo",
            "home_name",
            "home_score",
            "id",
            "is_hot",
            "match_name",
            "pc_show_match_time",
            "show_match_time",
            "sort",
            "stage_text",
            "state",
            "status_text",
            "sub_type",
            "type",
            "type_text",
        )

    /**
     * Shared by all 16 non-null String properties; a JSON null read through it comes back as null,
     * which fromJson turns into an unexpectedNull error.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "away_logo")
    /**
     * Reads sort as a primitive Int, so a JSON null or a missing key for sort is an error rather
     * than a zero.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "sort")
    /**
     * The only adapter whose null result is kept, because type_text is the one property allowed to
     * be null.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "type_text")

    /**
     * Filled on the first read that lacks type_text. Volatile makes a stored constructor visible
     * to other threads; two threads racing here may each look it up before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<HomeMatchBean>? = null

    /**
     * Names the adapter and its target type in Moshi's debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HomeMatchBean)"

    /**
     * If a key appears twice, the later value overwrites the earlier one. Required values that are
     * absent are reported only after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): HomeMatchBean {
        reader.beginObject()
        var away_logo: String? = null
        var away_name: String? = null
        var away_score: String? = null
        var home_logo: String? = null
        var home_name: String? = null
        var home_score: String? = null
        var id: String? = null
        var is_hot: String? = null
        var match_name: String? = null
        var pc_show_match_time: String? = null
        var show_match_time: String? = null
        var sort: Int? = null
        var stage_text: String? = null
        var state: String? = null
        var status_text: String? = null
        var sub_type: String? = null
        var type: String? = null
        var type_text: String? = null
        // Starts with all 32 bits set; a cleared bit marks a defaultable parameter that the JSON
        // supplied. Only bit 17, for type_text, is ever cleared here.
        var mask = -1
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for any
            // key not listed.
            when (reader.selectName(options)) {
                0 ->
                    away_logo =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_logo", "away_logo", reader)

                1 ->
                    away_name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_name", "away_name", reader)

                2 ->
                    away_score =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_score", "away_score", reader)

                3 ->
                    home_logo =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_logo", "home_logo", reader)

                4 ->
                    home_name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_name", "home_name", reader)

                5 ->
                    home_score =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_score", "home_score", reader)

                // Non-null string fields such as id reject an explicit JSON null here, before the
                // missing-key checks at the end.
                6 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                7 -> is_hot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_hot", "is_hot", reader)

                8 ->
                    match_name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("match_name", "match_name", reader)

                9 ->
                    pc_show_match_time =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pc_show_match_time", "pc_show_match_time", reader)

                10 ->
                    show_match_time =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("show_match_time", "show_match_time", reader)

                // A JSON number is expected; a fractional value or a string that is not a number
                // is rejected by the Int adapter.
                11 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)

                12 ->
                    stage_text =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stage_text", "stage_text", reader)

                13 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)

                14 ->
                    status_text =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status_text", "status_text", reader)

                15 ->
                    sub_type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub_type", "sub_type", reader)

                16 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                // An explicit JSON null is accepted and still counts as supplied, so null is
                // passed on instead of the constructor's default.
                17 -> {
                    type_text = nullableStringAdapter.fromJson(reader)
                    // 0xfffdffff is -1 with bit 17 cleared, so for example a read that saw
                    // type_text leaves mask equal to 0xfffdffff (-131073 as an Int).
                    mask = mask and 0xfffdffff.toInt()
                }

                -1 -> {
                    // Unknown keys are dropped along with their whole value, including nested
                    // objects or arrays, so extra server fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace first means a malformed object fails before any
        // missing-property error is raised.
        reader.endObject()
        // True only when type_text was present, because no other bit is ever cleared; then the
        // direct constructor is used and no reflection is needed.
        if (mask == 0xfffdffff.toInt()) {
            // Each required slot still null here means its key never appeared, and missingProperty
            // names that key in the error.
            return HomeMatchBean(
                away_logo = away_logo ?: throw Util.missingProperty("away_logo", "away_logo", reader),
                away_name = away_name ?: throw Util.missingProperty("away_name", "away_name", reader),
                away_score = away_score ?: throw Util.missingProperty("away_score", "away_score", reader),
                home_logo = home_logo ?: throw Util.missingProperty("home_logo", "home_logo", reader),
                home_name = home_name ?: throw Util.missingProperty("home_name", "home_name", reader),
                home_score = home_score ?: throw Util.missingProperty("home_score", "home_score", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                is_hot = is_hot ?: throw Util.missingProperty("is_hot", "is_hot", reader),
                match_name = match_name ?: throw Util.missingProperty("match_name", "match_name", reader),
                pc_show_match_time =
                    pc_show_match_time
                        ?: throw Util.missingProperty("pc_show_match_time", "pc_show_match_time", reader),
                show_match_time =
                    show_match_time
                        ?: throw Util.missingProperty("show_match_time", "show_match_time", reader),
                sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
                stage_text = stage_text ?: throw Util.missingProperty("stage_text", "stage_text", reader),
                state = state ?: throw Util.missingProperty("state", "state", reader),
                status_text =
                    status_text ?: throw Util.missingProperty("status_text", "status_text", reader),
                sub_type = sub_type ?: throw Util.missingProperty("sub_type", "sub_type", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                type_text = type_text,
            )
        } else {
            // The parameter list is the 18 properties in declaration order, then an Int bit mask
            // and the marker type; Kotlin's synthetic defaults constructor has this shape, and the
            // lookup fails if the bean's parameters change.
            val localConstructor: Constructor<HomeMatchBean> =
                this.constructorRef ?: HomeMatchBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    // Caches the constructor so the reflective lookup happens at most once per
                    // adapter, apart from concurrent first calls.
                    this.constructorRef = it
                }
            // Passing mask unchanged, for example -1 when type_text was absent, makes the
            // synthetic constructor use the declared default for type_text; the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                away_logo ?: throw Util.missingProperty("away_logo", "away_logo", reader),
                away_name ?: throw Util.missingProperty("away_name", "away_name", reader),
                away_score ?: throw Util.missingProperty("away_score", "away_score", reader),
                home_logo ?: throw Util.missingProperty("home_logo", "home_logo", reader),
                home_name ?: throw Util.missingProperty("home_name", "home_name", reader),
                home_score ?: throw Util.missingProperty("home_score", "home_score", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                is_hot ?: throw Util.missingProperty("is_hot", "is_hot", reader),
                match_name ?: throw Util.missingProperty("match_name", "match_name", reader),
                pc_show_match_time ?: throw Util.missingProperty("pc_show_match_time", "pc_show_match_time", reader),
                show_match_time ?: throw Util.missingProperty("show_match_time", "show_match_time", reader),
                sort ?: throw Util.missingProperty("sort", "sort", reader),
                stage_text ?: throw Util.missingProperty("stage_text", "stage_text", reader),
                state ?: throw Util.missingProperty("state", "state", reader),
                status_text ?: throw Util.missingProperty("status_text", "status_text", reader),
                sub_type ?: throw Util.missingProperty("sub_type", "sub_type", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                type_text,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every property on each call, so the output always carries the same 18 keys in the
     * same order whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: HomeMatchBean?) {
        val value = value_
        // A null bean is rejected outright; callers needing null output must wrap the adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("away_logo")
        stringAdapter.toJson(writer, value.away_logo)
        writer.name("away_name")
        stringAdapter.toJson(writer, value.away_name)
        writer.name("away_score")
        stringAdapter.toJson(writer, value.away_score)
        writer.name("home_logo")
        stringAdapter.toJson(writer, value.home_logo)
        writer.name("home_name")
        stringAdapter.toJson(writer, value.home_name)
        writer.name("home_score")
        stringAdapter.toJson(writer, value.home_score)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("is_hot")
        stringAdapter.toJson(writer, value.is_hot)
        writer.name("match_name")
        stringAdapter.toJson(writer, value.match_name)
        writer.name("pc_show_match_time")
        stringAdapter.toJson(writer, value.pc_show_match_time)
        writer.name("show_match_time")
        stringAdapter.toJson(writer, value.show_match_time)
        writer.name("sort")
        intAdapter.toJson(writer, value.sort)
        writer.name("stage_text")
        stringAdapter.toJson(writer, value.stage_text)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("status_text")
        stringAdapter.toJson(writer, value.status_text)
        writer.name("sub_type")
        stringAdapter.toJson(writer, value.sub_type)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("type_text")
        // Passes a null type_text to the writer instead of skipping the key, so whether a null
        // appears in the output is decided by the writer's null-serialization setting.
        nullableStringAdapter.toJson(writer, value.type_text)
        writer.endObject()
    }
}
