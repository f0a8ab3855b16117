/*
 * Converts MatchAnimationsBean to and from a JSON object whose one known key is "animations", and
 * hands the list itself to a Moshi adapter for List<MatchUrlBean>. fromJson records in a bit mask
 * whether the key appeared. If it did, fromJson calls the plain constructor. If it did not,
 * fromJson looks up the synthetic defaults constructor by reflection once and caches it in
 * constructorRef. toJson writes the name and then the value, null included, and leaves null
 * handling to the writer.
 */
package com.elvitec.tiyu.model.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MatchAnimationsBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchAnimationsBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("animations")

  private val nullableMutableListOfMatchUrlBeanAdapter: JsonAdapter<List<MatchUrlBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MatchUrlBean::class.java),
      emptySet(), "animations")

  @Volatile
  private var constructorRef: Constructor<MatchAnimationsBean>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MatchAnimationsBean").append(')')
  }

  override fun fromJson(reader: JsonReader): MatchAnimationsBean {
    var animations: List<MatchUrlBean>? = null
    // Bit 0 starts set and is cleared once "animations" is read; a bit that stays set makes the
    // defaults constructor apply the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          animations = nullableMutableListOfMatchUrlBeanAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when the key is present, mask0 becomes -2, which is 1.inv(), so the plain
    // constructor is enough; when the key is absent, mask0 stays -1.
    if (mask0 == (1.inv())) {
      return MatchAnimationsBean(
        animations = animations
      )
    } else {
      // The cached constructor takes the field, then the mask int, then a marker argument that is
      // passed as null.
      val localConstructor: Constructor<MatchAnimationsBean> = this.constructorRef ?:
          MatchAnimationsBean::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          animations,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MatchAnimationsBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("animations")
    nullableMutableListOfMatchUrlBeanAdapter.toJson(writer, value_.animations)
    writer.endObject()
  }
}
