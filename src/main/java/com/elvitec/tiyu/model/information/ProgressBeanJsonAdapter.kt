/*
 * Converts ProgressBean to and from a JSON object with five optional keys, and keeps the
 * constructor defaults for keys that are absent. fromJson records the keys it saw in the bit mask
 * mask0. If all five were seen, it calls the constructor directly; otherwise it reflectively calls
 * Kotlin's defaults constructor with the mask and caches that constructor in constructorRef.
 * Explicit JSON nulls are accepted and stored as null. toJson writes all five keys in a fixed
 * order.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgressBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("homePro", "homeDetails", "title",
      "awayPro", "awayDetails")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "homePro")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "homeDetails")

  @Volatile
  private var constructorRef: Constructor<ProgressBean>? = null

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("ProgressBean").append(')') }

  override fun fromJson(reader: JsonReader): ProgressBean {
    var homePro: Float? = null
    var homeDetails: String? = null
    var title: String? = null
    var awayPro: Float? = null
    var awayDetails: String? = null
    // Starts with all bits set. Bit i is cleared when the key at options index i is read, and any
    // bit left set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null still clears the bit, so homePro becomes null rather than the default 0f.
          homePro = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          homeDetails = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          awayPro = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          awayDetails = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with its low five bits cleared, meaning every key was present.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProgressBean(
          homePro = homePro,
          homeDetails = homeDetails,
          title = title,
          awayPro = awayPro,
          awayDetails = awayDetails
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor then
      val localConstructor: Constructor<ProgressBean> = this.constructorRef ?:
          ProgressBean::class.java.getDeclaredConstructor(Float::class.javaObjectType,
          String::class.java, String::class.java, Float::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // For example, if only homePro and title are present, mask0 is 0xfffffffa, so homeDetails,
      // awayPro and awayDetails take their defaults "", 0f and "". The trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(homePro, homeDetails, title, awayPro, awayDetails,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProgressBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("homePro")
    nullableFloatAdapter.toJson(writer, value_.homePro)
    writer.name("homeDetails")
    nullableStringAdapter.toJson(writer, value_.homeDetails)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("awayPro")
    nullableFloatAdapter.toJson(writer, value_.awayPro)
    writer.name("awayDetails")
    nullableStringAdapter.toJson(writer, value_.awayDetails)
    writer.endObject()
  }
}
