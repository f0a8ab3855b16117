/*
 * Converts a JSON object to and from AvatarBean using the single "avatar" key. fromJson matches
 * names against a prebuilt options table and hands each value to a String adapter taken from the
 * Moshi instance. toJson writes the same key back in the same way.
 */
package com.elvitec.tiyu.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvatarBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvatarBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("avatar")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AvatarBean").append(')') }

  public override fun fromJson(reader: JsonReader): AvatarBean {
    var avatar: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "avatar" and -1 for any other name; a repeated "avatar" overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
            "avatar", reader)
        else -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null already failed at the read above, while an absent key fails here.
    return AvatarBean(
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AvatarBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
