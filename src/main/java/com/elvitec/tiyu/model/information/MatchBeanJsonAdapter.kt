/*
 * Converts MatchBean objects to and from JSON objects with Moshi. fromJson matches each name
 * against a fixed option table and parses its value through one of two shared delegate adapters
 * into a local nullable slot. It skips unknown names and builds a MatchBean only after all
 * nineteen keys have appeared with non-null values. toJson writes the same nineteen keys in the
 * same order through the same two adapters. Both adapters are looked up once, at construction, and
 * reused on every call.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only in the field initializers below, to obtain the delegate
 * adapters.
 */
internal class MatchBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MatchBean>() {

  /**
   * selectName returns a key's position in this list, and the branches 0 to 18 in fromJson are
   * tied to that position. Inserting a name in the middle shifts every later branch. For example,
   * "is_book" is index 7, which routes it to intAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("away_logo",
      "away_name", "away_score", "home_logo", "home_name", "home_score", "id", "is_book",
      "is_hot", "logo", "match_id", "match_name", "show_match_time", "stage_text", "state",
      "status_text", "sub_type", "type", "type_text")

  /**
   * This one instance serves all eighteen String fields, not only away_logo. The trailing name is
   * simply passed to Moshi's lookup along with the type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "away_logo")

  /**
   * is_book is the only field that is read and written as an Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "is_book")

  /**
   * Builds the text "GeneratedJsonAdapter(MatchBean)".
   */
  override fun toString(): String {
    var result = "GeneratedJsonAdapter("
    result += "MatchBean"
    result += ')'
    return result
  }

  /**
   * The reader must be positioned at the start of a JSON object. If a key appears more than once,
   * the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): MatchBean {
    var away_logo: String? = null
    var away_name: String? = null
    var away_score: String? = null
    var home_logo: String? = null
    var home_name: String? = null
    var home_score: String? = null
    var id: String? = null
    // A boxed Int? lets null mean "not yet seen", which keeps it distinct from a real 0.
    var is_book: Int? = null
    var is_hot: String? = null
    var logo: String? = null
    var match_id: String? = null
    var match_name: String? = null
    var show_match_time: String? = null
    var stage_text: String? = null
    var state: String? = null
    var status_text: String? = null
    var sub_type: String? = null
    var type: String? = null
    var type_text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name that is not in options yields -1.
      when (reader.selectName(options)) {
        // A JSON null for a known key fails here at once with unexpectedNull, rather than being
        // treated as absent and reported later.
        0 -> away_logo = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("away_logo", "away_logo", reader)
        1 -> away_name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("away_name", "away_name", reader)
        2 -> away_score = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("away_score", "away_score", reader)
        3 -> home_logo = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("home_logo", "home_logo", reader)
        4 -> home_name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("home_name", "home_name", reader)
        5 -> home_score = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("home_score", "home_score", reader)
        6 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        7 -> is_book = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("is_book", "is_book", reader)
        8 -> is_hot = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("is_hot", "is_hot", reader)
        9 -> logo = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("logo", "logo", reader)
        10 -> match_id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("match_id", "match_id", reader)
        11 -> match_name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("match_name", "match_name", reader)
        12 -> show_match_time = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("show_match_time", "show_match_time", reader)
        13 -> stage_text = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stage_text", "stage_text", reader)
        14 -> state = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("state", "state", reader)
        15 -> status_text = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status_text", "status_text", reader)
        16 -> sub_type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sub_type", "sub_type", reader)
        17 -> type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        18 -> type_text = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type_text", "type_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the
          // reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the checks below run, so a missing key is reported only after
    // the whole object has been read.
    reader.endObject()
    // The arguments are positional, so their order must match MatchBean's constructor parameters.
    // For example, an object that lacks "logo" arrives here with logo still null, and
    // missingProperty is thrown naming "logo".
    return MatchBean(away_logo ?: throw Util.missingProperty("away_logo", "away_logo", reader),
        away_name ?: throw Util.missingProperty("away_name", "away_name", reader),
        away_score ?: throw Util.missingProperty("away_score", "away_score", reader),
        home_logo ?: throw Util.missingProperty("home_logo", "home_logo", reader),
        home_name ?: throw Util.missingProperty("home_name", "home_name", reader),
        home_score ?: throw Util.missingProperty("home_score", "home_score", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        is_book ?: throw Util.missingProperty("is_book", "is_book", reader),
        is_hot ?: throw Util.missingProperty("is_hot", "is_hot", reader),
        logo ?: throw Util.missingProperty("logo", "logo", reader),
        match_id ?: throw Util.missingProperty("match_id", "match_id", reader),
        match_name ?: throw Util.missingProperty("match_name", "match_name", reader),
        show_match_time ?: throw Util.missingProperty("show_match_time", "show_match_time", reader),
        stage_text ?: throw Util.missingProperty("stage_text", "stage_text", reader),
        state ?: throw Util.missingProperty("state", "state", reader),
        status_text ?: throw Util.missingProperty("status_text", "status_text", reader),
        sub_type ?: throw Util.missingProperty("sub_type", "sub_type", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        type_text ?: throw Util.missingProperty("type_text", "type_text", reader)
        )
  }

  /**
   * A null value is rejected with a NullPointerException. Callers that need to write null must
   * wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: MatchBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, in the order of the options table, so output from this method carries
    // all the keys that fromJson requires.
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
    writer.name("is_book")
    // is_book goes out as a JSON number, while every other field goes out as a JSON string.
    intAdapter.toJson(writer, value.is_book)
    writer.name("is_hot")
    stringAdapter.toJson(writer, value.is_hot)
    writer.name("logo")
    stringAdapter.toJson(writer, value.logo)
    writer.name("match_id")
    stringAdapter.toJson(writer, value.match_id)
    writer.name("match_name")
    stringAdapter.toJson(writer, value.match_name)
    writer.name("show_match_time")
    stringAdapter.toJson(writer, value.show_match_time)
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
    stringAdapter.toJson(writer, value.type_text)
    // Closes the object that was opened before the first name was written.
    writer.endObject()
  }
}
