/*
 * Reads and writes BaskScoreBean as a JSON object with the string members "away" and "home".
 * fromJson records each member it reads in a bit mask. If both members arrived, it calls the
 * two-argument constructor. Otherwise it passes the mask to a constructor found by reflection and
 * cached in constructorRef. toJson always names both members.
 */
package com.elvitec.tiyu.model.live.basket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaskScoreBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BaskScoreBean>() {
  /**
   * selectName returns 0 for "away" and 1 for "home", and the when branches in fromJson rely on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("away", "home")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "away")

  @Volatile
  private var constructorRef: Constructor<BaskScoreBean>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BaskScoreBean").append(')') }

  override fun fromJson(reader: JsonReader): BaskScoreBean {
    var away: String? = null
    var home: String? = null
    // All bits start set, and each member read clears its own bit (bit 0 for away, bit 1 for
    // home), so a bit left set marks a missing member.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws JsonDataException rather than being stored.
          away = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("away",
              "away", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          home = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("home",
              "home", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields were present, so the primary constructor can be used directly.
    if (mask0 == 0xfffffffc.toInt()) {
      return BaskScoreBean(away as String, home as String)
    }
    // Example: {"home":"88"} leaves mask0 at 0xfffffffd. Bit 0 still flags away as absent, so away
    // is passed as null together with that mask.
    val localConstructor: Constructor<BaskScoreBean> = this.constructorRef
        ?: BaskScoreBean::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(away, home, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: BaskScoreBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("away")
    stringAdapter.toJson(writer, value_.away)
    writer.name("home")
    stringAdapter.toJson(writer, value_.home)
    writer.endObject()
  }
}
