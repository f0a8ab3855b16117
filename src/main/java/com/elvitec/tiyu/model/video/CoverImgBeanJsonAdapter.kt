/*
 * Reads and writes CoverImgBean as a JSON object whose only required key is path. Unknown keys are
 * skipped while reading. A null or missing path throws, and toJson throws on a null bean rather
 * than writing JSON null.
 */
package com.elvitec.tiyu.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoverImgBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CoverImgBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CoverImgBean").append(')') }

  override fun fromJson(reader: JsonReader): CoverImgBean {
    var result: CoverImgBean? = null
    var path: String? = null
    reader.beginObject()

    while (reader.hasNext()) {

      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit null fails here at once. A repeated key simply overwrites the earlier
          // value.
          path = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("path", "path", reader)
        }
      }
    }

    reader.endObject()
    // Reached after endObject; a key that never appeared leaves path null and raises
    // missingProperty.
    result = CoverImgBean(
        path = path ?: throw Util.missingProperty("path", "path", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CoverImgBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
