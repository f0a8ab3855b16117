/*
 * Converts BaskNowDataBean to and from a JSON object with the keys home, home_rate, away and
 * away_rate. fromJson reads each known key with either an int adapter or a nullable-string
 * adapter, rejects a JSON null for either integer, and skips unknown keys. Only home and away have
 * defaults, so the mask tracks only bits 0 and 2. If either integer is missing, the cached
 * synthetic constructor fills in its default. toJson writes all four fields in a fixed order.
 */
package com.elvitec.tiyu.model.live.basket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaskNowDataBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaskNowDataBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("home", "home_rate", "away",
      "away_rate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "home")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "home_rate")

  @Volatile
  private var constructorRef: Constructor<BaskNowDataBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BaskNowDataBean").append(')')
  }

  override fun fromJson(reader: JsonReader): BaskNowDataBean {
    var home: Int? = 0
    var home_rate: String? = null
    var away: Int? = 0
    var away_rate: String? = null
    // Bit n matches constructor parameter n; bits 1 and 3 are never cleared, because the rate
    // parameters have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _tmp = intAdapter.fromJson(reader)
          // A JSON null for home throws the exception that Util.unexpectedNull builds, naming the
          // field and the reader path, since home is a non-null Int.
          if (_tmp == null) {
            throw Util.unexpectedNull("home", "home", reader)
          } else {
            home = _tmp
          }
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          home_rate = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          val _tmp = intAdapter.fromJson(reader)
          if (_tmp == null) {
            throw Util.unexpectedNull("away", "away", reader)
          } else {
            away = _tmp
          }
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          away_rate = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: both integers present gives -1 and ~1 and ~4, which is -6 or 5.inv(); a missing
    // away leaves -2, so the defaults path runs.
    if (mask0 == 5.inv()) {
      return BaskNowDataBean(
        home = home as Int,
        home_rate = home_rate,
        away = away as Int,
        away_rate = away_rate
      )
    } else {
      // The parameter types mirror the four fields, followed by the mask int and a marker; a
      // missing rate key passes null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BaskNowDataBean> = this.constructorRef ?:
          BaskNowDataBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          home,
          home_rate,
          away,
          away_rate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BaskNowDataBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("home")
    intAdapter.toJson(writer, value_.home)
    writer.name("home_rate")
    nullableStringAdapter.toJson(writer, value_.home_rate)
    writer.name("away")
    intAdapter.toJson(writer, value_.away)
    writer.name("away_rate")
    nullableStringAdapter.toJson(writer, value_.away_rate)
    writer.endObject()
  }
}
