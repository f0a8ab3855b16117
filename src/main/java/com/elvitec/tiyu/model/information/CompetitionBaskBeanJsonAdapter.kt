/*
 * Converts between JSON objects and CompetitionBaskBean with Moshi, using sub-adapters fetched
 * once from the Moshi instance when the adapter is built. Reading walks the object key by key and
 * matches names against a fixed option list. The eight string and int fields are required. A
 * bitmask records which of the five nested-bean fields appeared. That mask decides whether the
 * primary constructor is called directly or the Kotlin defaults constructor is reached by
 * reflection, which is looked up once and cached. Writing emits all thirteen keys under the same
 * names that reading expects.
 */
package com.elvitec.tiyu.model.information

import com.elvitec.tiyu.model.live.basket.BaskNowDataBean
import com.elvitec.tiyu.model.live.basket.BaskScoreBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetitionBaskBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompetitionBaskBean>() {
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CompetitionBaskBean").append(')')
    }

    /**
     * selectName returns the position of the matched key in this list, so this order fixes the
     * numbers used by the when branches in fromJson; inserting or reordering a name means
     * renumbering those branches and the mask bits of the optional fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("away_logo", "away_name",
            "home_logo", "home_name", "match_time", "match_time_text", "matchevent_name", "type",
            "win_rate", "hitory_rate", "recent_ten_avg_goal", "recent_ten_avt_fumble",
            "recent_six")

    /**
     * One String adapter serves all seven text fields; the Int adapter below is for the primitive
     * int type, matching the primitive parameter in the reflective constructor lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, emptySet(), "away_logo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "match_time")

    /**
     * This BaskScoreBean adapter is shared by win_rate and hitory_rate, and the BaskNowDataBean
     * adapter below by recent_ten_avg_goal and recent_ten_avt_fumble.
     */
    private val nullableBaskScoreBeanAdapter: JsonAdapter<BaskScoreBean?> =
            moshi.adapter<BaskScoreBean?>(BaskScoreBean::class.java, emptySet(), "win_rate")

    private val nullableBaskNowDataBeanAdapter: JsonAdapter<BaskNowDataBean?> =
            moshi.adapter<BaskNowDataBean?>(BaskNowDataBean::class.java, emptySet(),
            "recent_ten_avg_goal")

    private val nullableBasketRecentSixBeanAdapter: JsonAdapter<BasketRecentSixBean?> =
            moshi.adapter<BasketRecentSixBean?>(BasketRecentSixBean::class.java, emptySet(),
            "recent_six")

    @Volatile
    private var constructorRef: Constructor<CompetitionBaskBean>? = null

    /**
     * Fills one local per key, then builds the bean; a key that appears twice keeps its last
     * value, unknown keys are skipped, and a required key that is null or absent throws the
     * exception built by Util.
     */
    override fun fromJson(reader: JsonReader): CompetitionBaskBean {
        var awayLogo: String? = null
        var awayName: String? = null
        var homeLogo: String? = null
        var homeName: String? = null
        var matchTime: Int? = null
        var matchTimeText: String? = null
        var matchEVentName: String? = null
        var type: String? = null
        var winRate: BaskScoreBean? = null
        var hitoryRate: BaskScoreBean? = null
        var baskNowDataBean1: BaskNowDataBean? = null
        var baskNowDataBean2: BaskNowDataBean? = null
        var basketRecentSixBean: BasketRecentSixBean? = null
        // Starts with every bit set; bits 8 to 12 stand for constructor parameters win_rate
        // through recent_six and are cleared as each key is read, so a bit still set means that
        // parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key has both its name and its value consumed, so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // Required field: an explicit JSON null throws here, while a key that never
                // appears is only detected after the loop by missingProperty.
                0 -> {
                    awayLogo = stringAdapter.fromJson(reader)
                    if (awayLogo == null) {
                        throw Util.unexpectedNull("away_logo",
                            "away_logo",
                            reader)
                    }
                }

                1 -> {
                    awayName = stringAdapter.fromJson(reader)
                    if (awayName == null) {
                        throw Util.unexpectedNull("away_name",
                            "away_name",
                            reader)
                    }
                }

                2 -> {
                    homeLogo = stringAdapter.fromJson(reader)
                    if (homeLogo == null) {
                        throw Util.unexpectedNull("home_logo",
                            "home_logo",
                            reader)
                    }
                }

                3 -> {
                    homeName = stringAdapter.fromJson(reader)
                    if (homeName == null) {
                        throw Util.unexpectedNull("home_name",
                            "home_name",
                            reader)
                    }
                }

                4 -> {
                    matchTime = intAdapter.fromJson(reader)
                    if (matchTime == null) {
                        throw Util.unexpectedNull("match_time",
                            "match_time",
                            reader)
                    }
                }

                5 -> {
                    matchTimeText = stringAdapter.fromJson(reader)
                    if (matchTimeText == null) {
                        throw Util.unexpectedNull("match_time_text",
                            "match_time_text",
                            reader)
                    }
                }

                6 -> {
                    matchEVentName = stringAdapter.fromJson(reader)
                    if (matchEVentName == null) {
                        throw Util.unexpectedNull("matchevent_name",
                            "matchevent_name",
                            reader)
                    }
                }

                7 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type",
                            "type",
                            reader)
                    }
                }

                8 -> {
                    // Optional field: the bit is cleared even when the JSON value is null, so an
                    // explicit null reaches the constructor instead of the default.
                    winRate = nullableBaskScoreBeanAdapter.fromJson(reader)
                    // Clear bit 8: parameter was present in the JSON
                    mask0 = mask0 and (0x00000100.inv())
                }

                9 -> {
                    hitoryRate = nullableBaskScoreBeanAdapter.fromJson(reader)
                    // Clear bit 9: parameter was present in the JSON
                    mask0 = mask0 and (0x00000200.inv())
                }

                10 -> {
                    baskNowDataBean1 = nullableBaskNowDataBeanAdapter.fromJson(reader)
                    // Clear bit 10: parameter was present in the JSON
                    mask0 = mask0 and (0x00000400.inv())
                }

                11 -> {
                    baskNowDataBean2 = nullableBaskNowDataBeanAdapter.fromJson(reader)
                    // Clear bit 11: parameter was present in the JSON
                    mask0 = mask0 and (0x00000800.inv())
                }

                12 -> {
                    basketRecentSixBean = nullableBasketRecentSixBeanAdapter.fromJson(reader)
                    // Clear bit 12: parameter was present in the JSON
                    mask0 = mask0 and (0x00001000.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffe0ff has every bit set except 8 to 12, meaning all five optional keys were seen.
        // Example: if only win_rate is absent, bits 9 to 12 are cleared, mask0 is 0xffffe1ff, this
        // test fails, and the reflective path below defaults parameter 8.
        if (mask0 == 0xffffe0ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CompetitionBaskBean(
                awayLogo ?: throw Util.missingProperty("away_logo",
                    "away_logo", reader),
    	        awayName ?: throw Util.missingProperty("away_name",
                    "away_name", reader),
    	        homeLogo ?: throw Util.missingProperty("home_logo",
                    "home_logo", reader),
    	        homeName ?: throw Util.missingProperty("home_name",
                    "home_name", reader),
    	        matchTime ?: throw Util.missingProperty("match_time",
                    "match_time", reader),
                matchTimeText ?: throw Util.missingProperty("match_time_text",
                    "match_time_text", reader),
    		    matchEVentName ?: throw Util.missingProperty("matchevent_name",
                    "matchevent_name", reader),
    	        type ?: throw Util.missingProperty("type", "type", reader),
                winRate, hitoryRate, baskNowDataBean1, baskNowDataBean2, basketRecentSixBean) 
                
        }
        // Some parameters were left out, so use the synthetic defaults constructor
        // Lazily fetch the constructor of the class if it's not already present
        val localContent = constructorRef
                ?: CompetitionBaskBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    BaskScoreBean::class.java,
                    BaskScoreBean::class.java,
                    BaskNowDataBean::class.java,
                    BaskNowDataBean::class.java,
                    BasketRecentSixBean::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
    		).also { constructorRef = it }

        // Passes the thirteen values, then mask0 so the synthetic constructor knows which
        // parameters to replace with their declared defaults, then null for the
        // DefaultConstructorMarker. The parameter types looked up above must match
        // CompetitionBaskBean's constructor exactly, or getDeclaredConstructor throws
        // NoSuchMethodException.
        return localContent.newInstance(awayLogo ?: throw Util.missingProperty("away_logo",
                "away_logo", reader), awayName ?: throw Util.missingProperty("away_name",
                "away_name", reader), homeLogo ?: throw Util.missingProperty("home_logo",
                "home_logo", reader), homeName ?: throw Util.missingProperty("home_name",
                "home_name", reader), matchTime ?: throw Util.missingProperty("match_time",
                "match_time", reader), matchTimeText ?: throw Util.missingProperty("match_time_text",
                "match_time_text", reader), matchEVentName ?: throw Util.missingProperty("matchevent_name",
                "matchevent_name", reader), type ?: throw Util.missingProperty("type", "type",
                reader), winRate, hitoryRate, baskNowDataBean1, baskNowDataBean2,
                basketRecentSixBean, mask0, null)
    }

    /**
     * Writes every key unconditionally, including the five nullable beans, under the same names as
     * the options list, hitory_rate included, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, value_: CompetitionBaskBean?) {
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
        writer.name("match_time")
        intAdapter.toJson(writer, value_.match_time)
        writer.name("match_time_text")
        stringAdapter.toJson(writer, value_.match_time_text)
        writer.name("matchevent_name")
        stringAdapter.toJson(writer, value_.matchevent_name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("win_rate")
        nullableBaskScoreBeanAdapter.toJson(writer, value_.win_rate)
        writer.name("hitory_rate")
        nullableBaskScoreBeanAdapter.toJson(writer, value_.hitory_rate)
        writer.name("recent_ten_avg_goal")
        nullableBaskNowDataBeanAdapter.toJson(writer, value_.recent_ten_avg_goal)
        writer.name("recent_ten_avt_fumble")
        nullableBaskNowDataBeanAdapter.toJson(writer, value_.recent_ten_avt_fumble)
        writer.name("recent_six")
        nullableBasketRecentSixBeanAdapter.toJson(writer, value_.recent_six)
        writer.endObject()
    }
}
