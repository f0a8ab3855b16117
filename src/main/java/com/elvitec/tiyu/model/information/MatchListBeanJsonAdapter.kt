/*
 * Converts between a JSON object and MatchListBean using Moshi, reading and writing the keys list,
 * date_range, choose_date and choose_date_text. Decoding walks the object once, sends each key by
 * its index in options to a delegate adapter built from the Moshi instance at construction, and
 * holds each value in a local until the object closes. Every key is required and non-null: a JSON
 * null fails at once, and a missing key fails after the object ends. Encoding writes the same four
 * keys in a fixed order.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MatchListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MatchListBean>() {
  /**
   * The order here fixes the indexes selectName returns (0 list, 1 date_range, 2 choose_date, 3
   * choose_date_text), so reordering it breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list", "date_range", "choose_date",
      "choose_date_text")

  private val mutableListOfMatchBeanAdapter: JsonAdapter<List<MatchBean>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, MatchBean::class.java),
      emptySet(), "list")

  private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "date_range")

  /**
   * Shared by choose_date and choose_date_text, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "choose_date")

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("MatchListBean").append(')') }

  override fun fromJson(reader: JsonReader): MatchListBean {
    var list_: List<MatchBean>? = null
    var date_range: List<String>? = null
    var choose_date: String? = null
    var choose_date_text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that appears twice overwrites its earlier value, and a JSON null throws here
        // instead of leaving the local null.
        0 -> list_ = mutableListOfMatchBeanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("list", "list", reader)
        1 -> date_range = mutableListOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("date_range", "date_range", reader)
        2 -> choose_date = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("choose_date", "choose_date", reader)
        3 -> choose_date_text = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("choose_date_text", "choose_date_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local still null at this point means its key never appeared, so missingProperty is thrown
    // naming that key.
    return MatchListBean(
        list = list_ ?: throw Util.missingProperty("list", "list", reader),
        date_range = date_range ?: throw Util.missingProperty("date_range", "date_range", reader),
        choose_date = choose_date ?: throw Util.missingProperty("choose_date", "choose_date",
            reader),
        choose_date_text = choose_date_text ?: throw Util.missingProperty("choose_date_text",
            "choose_date_text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchListBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    mutableListOfMatchBeanAdapter.toJson(writer, value_.list)
    writer.name("date_range")
    mutableListOfStringAdapter.toJson(writer, value_.date_range)
    writer.name("choose_date")
    stringAdapter.toJson(writer, value_.choose_date)
    writer.name("choose_date_text")
    stringAdapter.toJson(writer, value_.choose_date_text)
    writer.endObject()
  }
}
