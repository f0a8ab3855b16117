/*
 * Converts IntelligenceBean to and from a JSON object with Moshi, where all twenty fields are
 * non-null strings. fromJson walks the object's keys and matches each against the options table by
 * index. It reads each value through one shared String adapter into a local variable. After the
 * object closes, it builds the bean and fails if any key never appeared. toJson writes the same
 * twenty keys in the table's order, and neither method changes the adapter's fields, which are
 * fixed at construction.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only once, at construction, to look up the String adapter.
 */
class IntelligenceBeanJsonAdapter(moshi: Moshi) : JsonAdapter<IntelligenceBean>() {
  /**
   * Key order here fixes the indices that selectName returns, so the when branches in fromJson
   * must use the same numbering. For example, "home_id" is sixth in this list and so maps to 5.
   * Adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("tab_color", "away_id", "away_logo", "away_name", "away_score", "home_id", "home_logo",
          "home_name", "home_score", "match_id", "match_name", "match_status", "match_status_text",
          "match_time", "match_time_text", "matchevent_name", "stage_round", "stage_text", "type",
          "type_text")

  /**
   * One String adapter reads and writes every field; passing "tab_color" here does not limit it to
   * that key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tab_color")

  /**
   * The capacity of 38 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 16 for "IntelligenceBean" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("IntelligenceBean")
      append(')')
    }

  override fun fromJson(reader: JsonReader): IntelligenceBean {
    // Every local starts as null, so a null after the loop means that key never appeared. A later
    // duplicate key simply overwrites the earlier value.
    var tab_color: String? = null
    var away_id: String? = null
    var away_logo: String? = null
    var away_name: String? = null
    var away_score: String? = null
    var home_id: String? = null
    var home_logo: String? = null
    var home_name: String? = null
    var home_score: String? = null
    var match_id: String? = null
    var match_name: String? = null
    var match_status: String? = null
    var match_status_text: String? = null
    var match_time: String? = null
    var match_time_text: String? = null
    var matchevent_name: String? = null
    var stage_round: String? = null
    var stage_text: String? = null
    var type: String? = null
    var type_text: String? = null
    // beginObject fails unless the next token opens an object, so an array or bare string is
    // rejected before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 when the key is not listed.
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws at once, naming the key and the reader's
        // path, instead of being treated as a missing key.
        0 -> tab_color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tab_color",
            "tab_color", reader)
        1 -> away_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_id",
            "away_id", reader)
        2 -> away_logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_logo",
            "away_logo", reader)
        3 -> away_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_name",
            "away_name", reader)
        4 -> away_score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away_score",
            "away_score", reader)
        5 -> home_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_id",
            "home_id", reader)
        6 -> home_logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_logo",
            "home_logo", reader)
        7 -> home_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_name",
            "home_name", reader)
        8 -> home_score = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home_score",
            "home_score", reader)
        9 -> match_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match_id",
            "match_id", reader)
        10 -> match_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match_name",
            "match_name", reader)
        11 -> match_status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match_status",
            "match_status", reader)
        12 -> match_status_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match_status_text",
            "match_status_text", reader)
        13 -> match_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match_time",
            "match_time", reader)
        14 -> match_time_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match_time_text",
            "match_time_text", reader)
        15 -> matchevent_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchevent_name",
            "matchevent_name", reader)
        16 -> stage_round = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stage_round",
            "stage_round", reader)
        17 -> stage_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stage_text",
            "stage_text", reader)
        18 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        19 -> type_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_text",
            "type_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1 the name has not been consumed, so skipName must come first. skipValue then
          // drops the whole value, including any nested object or array, which leaves the reader
          // on the next key.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required-key checks, so a missing-key error is
    // reported only after the whole object was read.
    reader.endObject()
    // Every key is required, and the locals are checked in argument order, so the first one still
    // null throws. For example, an object lacking both "away_id" and "type" reports "away_id".
    return IntelligenceBean(
        tab_color = tab_color ?: throw Util.missingProperty("tab_color", "tab_color", reader),
        away_id = away_id ?: throw Util.missingProperty("away_id", "away_id", reader),
        away_logo = away_logo ?: throw Util.missingProperty("away_logo", "away_logo", reader),
        away_name = away_name ?: throw Util.missingProperty("away_name", "away_name", reader),
        away_score = away_score ?: throw Util.missingProperty("away_score", "away_score", reader),
        home_id = home_id ?: throw Util.missingProperty("home_id", "home_id", reader),
        home_logo = home_logo ?: throw Util.missingProperty("home_logo", "home_logo", reader),
        home_name = home_name ?: throw Util.missingProperty("home_name", "home_name", reader),
        home_score = home_score ?: throw Util.missingProperty("home_score", "home_score", reader),
        match_id = match_id ?: throw Util.missingProperty("match_id", "match_id", reader),
        match_name = match_name ?: throw Util.missingProperty("match_name", "match_name", reader),
        match_status = match_status ?: throw Util.missingProperty("match_status", "match_status",
            reader),
        match_status_text = match_status_text ?: throw Util.missingProperty("match_status_text",
            "match_status_text", reader),
        match_time = match_time ?: throw Util.missingProperty("match_time", "match_time", reader),
        match_time_text = match_time_text ?: throw Util.missingProperty("match_time_text",
            "match_time_text", reader),
        matchevent_name = matchevent_name ?: throw Util.missingProperty("matchevent_name",
            "matchevent_name", reader),
        stage_round = stage_round ?: throw Util.missingProperty("stage_round", "stage_round",
            reader),
        stage_text = stage_text ?: throw Util.missingProperty("stage_text", "stage_text", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        type_text = type_text ?: throw Util.missingProperty("type_text", "type_text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IntelligenceBean?) {
    // A null bean is rejected instead of being written as JSON null. Callers that need null output
    // must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the options table's order, each followed by its string value, giving one
    // flat object of twenty string fields that fromJson reads back in full.
    writer.beginObject()
    writer.name("tab_color")
    stringAdapter.toJson(writer, value_.tab_color)
    writer.name("away_id")
    stringAdapter.toJson(writer, value_.away_id)
    writer.name("away_logo")
    stringAdapter.toJson(writer, value_.away_logo)
    writer.name("away_name")
    stringAdapter.toJson(writer, value_.away_name)
    writer.name("away_score")
    stringAdapter.toJson(writer, value_.away_score)
    writer.name("home_id")
    stringAdapter.toJson(writer, value_.home_id)
    writer.name("home_logo")
    stringAdapter.toJson(writer, value_.home_logo)
    writer.name("home_name")
    stringAdapter.toJson(writer, value_.home_name)
    writer.name("home_score")
    stringAdapter.toJson(writer, value_.home_score)
    writer.name("match_id")
    stringAdapter.toJson(writer, value_.match_id)
    writer.name("match_name")
    stringAdapter.toJson(writer, value_.match_name)
    writer.name("match_status")
    stringAdapter.toJson(writer, value_.match_status)
    writer.name("match_status_text")
    stringAdapter.toJson(writer, value_.match_status_text)
    writer.name("match_time")
    stringAdapter.toJson(writer, value_.match_time)
    writer.name("match_time_text")
    stringAdapter.toJson(writer, value_.match_time_text)
    writer.name("matchevent_name")
    stringAdapter.toJson(writer, value_.matchevent_name)
    writer.name("stage_round")
    stringAdapter.toJson(writer, value_.stage_round)
    writer.name("stage_text")
    stringAdapter.toJson(writer, value_.stage_text)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("type_text")
    stringAdapter.toJson(writer, value_.type_text)
    writer.endObject()
  }
}
