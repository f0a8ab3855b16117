/*
 * Converts FootBean match records to and from JSON with Moshi. Reading walks the object's keys
 * once, matches each against a fixed name table by index, and hands the value to a per-type
 * delegate adapter. Writing emits all fourteen keys in a fixed order through the same delegates.
 * The delegates, including those for the nested FootNowDataBean map and FootEventBean list, are
 * requested from the given Moshi instance once, when this adapter is built, and one string or int
 * delegate serves several keys.
 */
package com.elvitec.tiyu.model.live.foot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FootBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FootBean>() {
  /**
   * The order here fixes the numbers matched in fromJson: selectName returns 0 for "away_logo" up
   * to 13 for "events", and -1 for any key not in the table, so reordering this list means
   * reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("away_logo", "away_name",
      "away_score", "home_logo", "home_name", "home_score", "match_status", "match_status_text",
      "match_time", "round_text", "type", "cartoon", "now_data", "events")

  /**
   * The last argument is only a label for Moshi's lookup; this one string adapter also reads and
   * writes away_name, home_logo, home_name, match_status_text, match_time, round_text, type and
   * cartoon.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "away_logo")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null instead of
   * failing as a primitive int would; it also serves home_score and match_status.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "away_score")

  /**
   * The Map<String, FootNowDataBean> type is built at runtime so Moshi can resolve the value type
   * of now_data.
   */
  private val nullableMutableMapOfStringFootNowDataBeanAdapter:
      JsonAdapter<Map<String, FootNowDataBean>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      FootNowDataBean::class.java), emptySet(), "now_data")

  private val nullableMutableListOfFootEventBeanAdapter:
      JsonAdapter<List<FootEventBean>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, FootEventBean::class.java),
      emptySet(), "events")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FootBean").append(')')
  }

  /**
   * Every field starts null and stays null when its key is absent, so a missing key and an
   * explicit JSON null give the same FootBean; if a key appears twice, the later value wins.
   */
  override fun fromJson(reader: JsonReader): FootBean {
    reader.beginObject()
    var away_logo: String? = null
    var away_name: String? = null
    var away_score: Int? = null
    var home_logo: String? = null
    var home_name: String? = null
    var home_score: Int? = null
    var match_status: Int? = null
    var match_status_text: String? = null
    var match_time: String? = null
    var round_text: String? = null
    var type: String? = null
    var cartoon: String? = null
    var now_data: Map<String, FootNowDataBean>? = null
    var events: List<FootEventBean>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> away_logo = nullableStringAdapter.fromJson(reader)
        1 -> away_name = nullableStringAdapter.fromJson(reader)
        2 -> away_score = nullableIntAdapter.fromJson(reader)
        3 -> home_logo = nullableStringAdapter.fromJson(reader)
        4 -> home_name = nullableStringAdapter.fromJson(reader)
        5 -> home_score = nullableIntAdapter.fromJson(reader)
        6 -> match_status = nullableIntAdapter.fromJson(reader)
        7 -> match_status_text = nullableStringAdapter.fromJson(reader)
        8 -> match_time = nullableStringAdapter.fromJson(reader)
        9 -> round_text = nullableStringAdapter.fromJson(reader)
        10 -> type = nullableStringAdapter.fromJson(reader)
        11 -> cartoon = nullableStringAdapter.fromJson(reader)
        12 -> now_data = nullableMutableMapOfStringFootNowDataBeanAdapter.fromJson(reader)
        13 -> events = nullableMutableListOfFootEventBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FootBean(
        away_logo = away_logo,
        away_name = away_name,
        away_score = away_score,
        home_logo = home_logo,
        home_name = home_name,
        home_score = home_score,
        match_status = match_status,
        match_status_text = match_status_text,
        match_time = match_time,
        round_text = round_text,
        type = type,
        cartoon = cartoon,
        now_data = now_data,
        events = events
    )
  }

  /**
   * A null value_ is rejected, but null field values still go through the nullable delegates, so
   * each key is named in order; whether a null field actually appears in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FootBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("away_logo")
    nullableStringAdapter.toJson(writer, value_.away_logo)
    writer.name("away_name")
    nullableStringAdapter.toJson(writer, value_.away_name)
    writer.name("away_score")
    nullableIntAdapter.toJson(writer, value_.away_score)
    writer.name("home_logo")
    nullableStringAdapter.toJson(writer, value_.home_logo)
    writer.name("home_name")
    nullableStringAdapter.toJson(writer, value_.home_name)
    writer.name("home_score")
    nullableIntAdapter.toJson(writer, value_.home_score)
    writer.name("match_status")
    nullableIntAdapter.toJson(writer, value_.match_status)
    writer.name("match_status_text")
    nullableStringAdapter.toJson(writer, value_.match_status_text)
    writer.name("match_time")
    nullableStringAdapter.toJson(writer, value_.match_time)
    writer.name("round_text")
    nullableStringAdapter.toJson(writer, value_.round_text)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("cartoon")
    nullableStringAdapter.toJson(writer, value_.cartoon)
    writer.name("now_data")
    nullableMutableMapOfStringFootNowDataBeanAdapter.toJson(writer, value_.now_data)
    writer.name("events")
    nullableMutableListOfFootEventBeanAdapter.toJson(writer, value_.events)
    writer.endObject()
  }
}
