/*
 * Converts between JSON objects and BulletinDetailBean for Moshi. fromJson matches each key
 * against a fixed name list, skips unknown keys, and builds the bean only after the object is
 * closed. toJson writes the same five string keys in a fixed order. A JSON null or a missing key
 * for any field raises an error instead of giving a partial bean.
 */
package com.elvitec.tiyu.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BulletinDetailBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BulletinDetailBean>() {
  /**
   * The order of names here fixes the indices that selectName returns, so the numbered branches in
   * fromJson must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content_h5", "type",
      "created_at", "type_text")

  /**
   * One String adapter is shared by all five fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BulletinDetailBean").append(')') }

  public override fun fromJson(reader: JsonReader): BulletinDetailBean {
    var title: String? = null
    var content_h5: String? = null
    var type: String? = null
    var created_at: String? = null
    var type_text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a null value fails at once with unexpectedNull, unlike a
          // missing key, which is caught only after the loop.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          content_h5 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("content_h5", "content_h5", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          created_at = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at", "created_at",
              reader)
        }
        4 -> {
          type_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type_text", "type_text",
              reader)
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared, so missingProperty names it;
    // for example, JSON without "type_text" passes the first four checks and fails on the last
    // argument.
    return BulletinDetailBean(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content_h5 = content_h5 ?: throw Util.missingProperty("content_h5", "content_h5", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        created_at = created_at ?: throw Util.missingProperty("created_at", "created_at", reader),
        type_text = type_text ?: throw Util.missingProperty("type_text", "type_text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BulletinDetailBean?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("content_h5")
    stringAdapter.toJson(writer, value_.content_h5)

    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    writer.name("created_at")
    stringAdapter.toJson(writer, value_.created_at)

    writer.name("type_text")
    stringAdapter.toJson(writer, value_.type_text)

    writer.endObject()
  }
}
