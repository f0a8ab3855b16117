/*
 * Reads and writes AppAddImgBean as a JSON object with one required string key, filePath. fromJson
 * skips unknown keys, rejects an explicit null and fails if the key never appears. toJson writes
 * only that key and throws on a null bean.
 */
package com.elvitec.tiyu.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppAddImgBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AppAddImgBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filePath")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filePath")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AppAddImgBean").append(')') }

  override fun fromJson(reader: JsonReader): AppAddImgBean {
    var result: AppAddImgBean? = null
    var filePath: String? = null
    reader.beginObject()

    while (reader.hasNext()) {

      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit null fails at once here. If the key appears twice, the later value wins.
          filePath = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("filePath", "filePath", reader)
        }
      }
    }

    reader.endObject()
    // An absent key is detected only after the whole object is consumed, and is reported through
    // missingProperty.
    result = AppAddImgBean(
        filePath = filePath ?: throw Util.missingProperty("filePath", "filePath", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AppAddImgBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filePath")
    stringAdapter.toJson(writer, value_.filePath)
    writer.endObject()
  }
}
