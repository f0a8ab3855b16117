/*
 * Converts between JSON objects and GameMatchBean using Moshi's streaming reader and writer. The
 * init block builds the key table and two delegate adapters once. fromJson matches each key by its
 * index in that table and keeps a bitmask that records whether the optional mlive key appeared. If
 * it did, the bean is built directly; if it did not, a cached defaults constructor is called with
 * the mask so the class supplies mlive itself. toJson writes the seven keys back in the same
 * order.
 */
package com.elvitec.tiyu.model.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameMatchBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GameMatchBean>() {
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    /**
     * Nullable, so an explicit JSON null under mlive is accepted and stored as null instead of
     * raising an error.
     */
    private val nullableMatchAnimationsBeanAdapter: JsonAdapter<MatchAnimationsBean?>

    /**
     * Filled on first reflective use and reused after that; volatile so other threads see the
     * stored constructor, and concurrent first calls at worst each look up and store an equivalent
     * one.
     */
    @Volatile
    private var constructorRef: Constructor<GameMatchBean>? = null

    init {
        // selectName returns a position in this list, 0 to 6, and the when branches in fromJson
        // depend on this exact order.
        val options = JsonReader.Options.of(
            "away_logo", "away_name", "home_logo",
            "home_name", "match_status_text", "match_time", "mlive"
        )
        this.options = options

        // One String adapter serves all six string keys; the name passed is only what Moshi uses
        // in its messages.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "away_logo")
        this.nullableMatchAnimationsBeanAdapter = moshi.adapter(
            MatchAnimationsBean::class.java,
            emptySet(), "mlive"
        )
    }

    override fun toString(): String {
        return (StringBuilder(35).append("GeneratedJsonAdapter(").append("GameMatchBean")
            .append(')') as java.lang.StringBuilder).toString()
    }

    override fun fromJson(reader: JsonReader): GameMatchBean {
        reader.beginObject()

        // A set bit means that parameter takes its default; -1 sets every bit, and only bit 6
        // (mlive, 0x40) is ever cleared.
        var mask = -1
        var awayLogo: String? = null
        var awayName: String? = null
        var homeLogo: String? = null
        var homeName: String? = null
        var matchStatusText: String? = null
        var matchTime: String? = null
        var mlive: MatchAnimationsBean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required string throws here; a repeated key overwrites
                // the earlier value.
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
                6 -> {
                    mlive = nullableMatchAnimationsBeanAdapter.fromJson(reader)
                    // The bit is cleared even when the value was null, so an explicit null is kept
                    // instead of being replaced by the default.
                    mask = mask and 0x00000040.inv()
                }
            }
        }
        reader.endObject()

        // Example: with mlive present, -1 with 0x40 cleared is 0xffffffbf, so this direct call
        // runs; with mlive absent the mask stays -1 and the reflective path runs.
        if (mask == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GameMatchBean(
                awayLogo ?: throw Util.missingProperty("away_logo", "away_logo", reader),
                awayName ?: throw Util.missingProperty("away_name", "away_name", reader),
                homeLogo ?: throw Util.missingProperty("home_logo", "home_logo", reader),
                homeName ?: throw Util.missingProperty("home_name", "home_name", reader),
                matchStatusText ?: throw Util.missingProperty(
                    "match_status_text",
                    "match_status_text", reader
                ),
                matchTime ?: throw Util.missingProperty("match_time", "match_time", reader),
                mlive
            )
        }

        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // The argument types must match the defaults constructor exactly: the seven property
            // types, then the int mask and the marker.
            localConstructor = GameMatchBean::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                MatchAnimationsBean::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
        }
        // Required strings are still checked here, so a missing one throws on this path as well,
        // before the constructor is reached.
        return localConstructor.newInstance(
            awayLogo ?: throw Util.missingProperty("away_logo", "away_logo", reader),
            awayName ?: throw Util.missingProperty("away_name", "away_name", reader),
            homeLogo ?: throw Util.missingProperty("home_logo", "home_logo", reader),
            homeName ?: throw Util.missingProperty("home_name", "home_name", reader),
            matchStatusText ?: throw Util.missingProperty("match_status_text", "match_status_text", reader),
            matchTime ?: throw Util.missingProperty("match_time", "match_time", reader),
            mlive,
            mask, /* DefaultConstructorMarker */null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GameMatchBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
        // A null mlive goes through the nullable adapter, so whether the key is written depends on
        // the writer's serializeNulls setting.
        nullableMatchAnimationsBeanAdapter.toJson(writer, value_.mlive)
        writer.endObject()
    }
}
