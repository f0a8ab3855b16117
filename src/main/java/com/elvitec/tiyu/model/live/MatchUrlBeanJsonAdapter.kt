/*
 * Converts MatchUrlBean to and from a JSON object with the keys "url" and "url_en", reading and
 * writing both through one nullable String adapter and skipping unknown keys. While fromJson
 * reads, it clears one mask bit per key it finds. When both keys were seen, it calls the
 * constructor directly. Otherwise it passes the mask to the synthetic defaults constructor, which
 * is looked up once and cached in constructorRef. toJson writes both names in a fixed order and
 * leaves null handling to the writer.
 */
package com.elvitec.tiyu.model.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MatchUrlBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchUrlBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "url_en")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<MatchUrlBean>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MatchUrlBean").append(')')
  }

  override fun fromJson(reader: JsonReader): MatchUrlBean {
    var url: String? = null
    var url_en: String? = null
    // Bit 0 tracks url and bit 1 tracks url_en; any bit still set at the end means that parameter
    // takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          url_en = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: both keys present gives -1 and ~1 and ~2, which is -4 or 3.inv(); with only "url"
    // present mask0 is -2, so url_en goes to its default through reflection.
    if (mask0 == (3.inv())) {
      return MatchUrlBean(
        url = url,
        url_en = url_en
      )
    } else {
      val localConstructor: Constructor<MatchUrlBean> = this.constructorRef ?:
          MatchUrlBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          url,
          url_en,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MatchUrlBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("url_en")
    nullableStringAdapter.toJson(writer, value_.url_en)
    writer.endObject()
  }
}
