/*
 * Converts BasketBean to and from a JSON object with fourteen members, one per constructor
 * parameter. fromJson keeps a local variable per member, so absent members stay null; it skips
 * unknown names and builds the bean after the object closes. toJson names all fourteen members in
 * the order of options. The score and now_data members are JSON objects read into String-keyed
 * maps by Moshi map adapters.
 */
package com.elvitec.tiyu.model.live.basket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BasketBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BasketBean>() {
  /**
   * The position of each name is the index selectName returns, so this list must stay aligned with
   * branches 0 to 13 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("away_logo", "away_name",
      "home_logo", "home_name", "match_status", "match_status_text", "match_time",
      "round_text", "type", "home_score", "away_score", "cartoon", "score", "now_data")

  /**
   * One adapter serves all eleven string members, and it reads a JSON null as null, so none of
   * these members is required.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "away_logo")

  /**
   * Uses the boxed Integer type so a JSON null gives null; a value that is not an integer, such as
   * 1.5, still fails.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "match_status")

  /**
   * Types.newParameterizedType builds the MutableMap<String, BaskScoreBean> type at runtime so
   * Moshi can supply a map adapter, and each member of the JSON object becomes one entry.
   */
  private val nullableMutableMapOfStringBaskScoreBeanAdapter:
      JsonAdapter<MutableMap<String, BaskScoreBean>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      BaskScoreBean::class.java), emptySet(), "score")

  private val nullableMutableMapOfStringBaskNowDataBeanAdapter:
      JsonAdapter<MutableMap<String, BaskNowDataBean>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      BaskNowDataBean::class.java), emptySet(), "now_data")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BasketBean").append(')') }

  /**
   * No presence mask is needed here, because every parameter is nullable and passed explicitly, so
   * absent members arrive as null through the primary constructor.
   */
  override fun fromJson(reader: JsonReader): BasketBean {
    reader.beginObject()
    var away_logo: String? = null
    var away_name: String? = null
    var home_logo: String? = null
    var home_name: String? = null
    var match_status: Int? = null
    var match_status_text: String? = null
    var match_time: String? = null
    var round_text: String? = null
    var type: String? = null
    var home_score: String? = null
    var away_score: String? = null
    var cartoon: String? = null
    var score: MutableMap<String, BaskScoreBean>? = null
    var now_data: MutableMap<String, BaskNowDataBean>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> away_logo = nullableStringAdapter.fromJson(reader)
        1 -> away_name = nullableStringAdapter.fromJson(reader)
        2 -> home_logo = nullableStringAdapter.fromJson(reader)
        3 -> home_name = nullableStringAdapter.fromJson(reader)
        // Example: {"match_status":3,"foo":1} sets match_status to 3, skips foo and leaves the
        // other thirteen fields null.
        4 -> match_status = nullableIntAdapter.fromJson(reader)
        5 -> match_status_text = nullableStringAdapter.fromJson(reader)
        6 -> match_time = nullableStringAdapter.fromJson(reader)
        7 -> round_text = nullableStringAdapter.fromJson(reader)
        8 -> type = nullableStringAdapter.fromJson(reader)
        9 -> home_score = nullableStringAdapter.fromJson(reader)
        10 -> away_score = nullableStringAdapter.fromJson(reader)
        11 -> cartoon = nullableStringAdapter.fromJson(reader)
        // If a name appears twice, the later value overwrites the earlier one, because every
        // branch is a plain assignment.
        12 -> score = nullableMutableMapOfStringBaskScoreBeanAdapter.fromJson(reader)
        13 -> now_data = nullableMutableMapOfStringBaskNowDataBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BasketBean(
        away_logo = away_logo,
        away_name = away_name,
        home_logo = home_logo,
        home_name = home_name,
        match_status = match_status,
        match_status_text = match_status_text,
        match_time = match_time,
        round_text = round_text,
        type = type,
        home_score = home_score,
        away_score = away_score,
        cartoon = cartoon,
        score = score,
        now_data = now_data
    )
  }

  override fun toJson(writer: JsonWriter, value_: BasketBean?) {
    // Null beans are refused; callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are passed to the value adapters, which emit a JSON null. Whether the name then
    // appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("away_logo")
    nullableStringAdapter.toJson(writer, value_.away_logo)
    writer.name("away_name")
    nullableStringAdapter.toJson(writer, value_.away_name)
    writer.name("home_logo")
    nullableStringAdapter.toJson(writer, value_.home_logo)
    writer.name("home_name")
    nullableStringAdapter.toJson(writer, value_.home_name)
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
    writer.name("home_score")
    nullableStringAdapter.toJson(writer, value_.home_score)
    writer.name("away_score")
    nullableStringAdapter.toJson(writer, value_.away_score)
    writer.name("cartoon")
    nullableStringAdapter.toJson(writer, value_.cartoon)
    writer.name("score")
    nullableMutableMapOfStringBaskScoreBeanAdapter.toJson(writer, value_.score)
    writer.name("now_data")
    nullableMutableMapOfStringBaskNowDataBeanAdapter.toJson(writer, value_.now_data)
    writer.endObject()
  }
}
