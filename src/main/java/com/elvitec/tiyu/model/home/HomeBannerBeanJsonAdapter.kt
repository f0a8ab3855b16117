/*
 * Moshi adapter for HomeBannerBean that reads one Int and five String fields by index from a fixed
 * name list, ignores unknown keys, and rejects nulls or missing keys. toJson writes all six back
 * in the same order. Both directions depend on the same key spellings, so renaming a JSON key
 * means changing options, the when branches, the error labels and the writer.name calls together.
 */
package com.elvitec.tiyu.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HomeBannerBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HomeBannerBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activity_id", "h5_img",
      "h5_link", "img", "link", "title")

  /**
   * activity_id is read through the primitive int adapter, so a value that is not a whole number
   * makes the read fail.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "activity_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "h5_img")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HomeBannerBean").append(')') }

  public override fun fromJson(reader: JsonReader): HomeBannerBean {
    // Each local starts as null so that a null left after the loop means its key never appeared;
    // nulls in the JSON itself are stopped earlier by unexpectedNull.
    var activity_id: Int? = null
    var h5_img: String? = null
    var h5_link: String? = null
    var img: String? = null
    var link: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          activity_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activity_id", "activity_id",
              reader)
        }
        1 -> {
          h5_img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("h5_img", "h5_img", reader)
        }
        2 -> {
          h5_link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("h5_link", "h5_link", reader)
        }
        3 -> {
          img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
        }
        4 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        }
        5 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so when several are missing, the error names
    // the first one, for example activity_id before title.
    return HomeBannerBean(
        activity_id = activity_id ?: throw Util.missingProperty("activity_id", "activity_id", reader),
        h5_img = h5_img ?: throw Util.missingProperty("h5_img", "h5_img", reader),
        h5_link = h5_link ?: throw Util.missingProperty("h5_link", "h5_link", reader),
        img = img ?: throw Util.missingProperty("img", "img", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HomeBannerBean?): Unit {
    // A null bean is refused here; callers that may hold null must wrap this adapter with
    // nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity_id")
    intAdapter.toJson(writer, value_.activity_id)

    writer.name("h5_img")
    stringAdapter.toJson(writer, value_.h5_img)

    writer.name("h5_link")
    stringAdapter.toJson(writer, value_.h5_link)

    writer.name("img")
    stringAdapter.toJson(writer, value_.img)

    writer.name("link")
    stringAdapter.toJson(writer, value_.link)

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.endObject()
  }
}
