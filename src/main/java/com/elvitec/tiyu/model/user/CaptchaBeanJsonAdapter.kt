/*
 * Converts a JSON object to and from CaptchaBean using the keys "captcha_img" and "captcha_token".
 * fromJson accepts the names in any order, matches them against a two-entry options table and
 * sends both values through one shared String adapter. toJson writes the keys in declaration
 * order.
 */
package com.elvitec.tiyu.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CaptchaBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CaptchaBean>() {
  /**
   * The option order sets the indexes: "captcha_img" is 0 and "captcha_token" is 1, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("captcha_img", "captcha_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "captcha_img")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CaptchaBean").append(')') }

  public override fun fromJson(reader: JsonReader): CaptchaBean {
    var captcha_img: String? = null
    var captcha_token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other name yields -1, and both the name and its value are skipped, so extra fields do
      // not stop parsing.
      when (reader.selectName(options)) {
        0 -> captcha_img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captcha_img",
            "captcha_img", reader)
        1 -> captcha_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captcha_token",
            "captcha_token", reader)
        else -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required and are checked in order, so if both are absent captcha_img throws
    // first; for example, {"captcha_img":"x"} fails on captcha_token.
    return CaptchaBean(
        captcha_img = captcha_img ?: throw Util.missingProperty("captcha_img", "captcha_img",
            reader),
        captcha_token = captcha_token ?: throw Util.missingProperty("captcha_token",
            "captcha_token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CaptchaBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("captcha_img")
    stringAdapter.toJson(writer, value_.captcha_img)
    writer.name("captcha_token")
    stringAdapter.toJson(writer, value_.captcha_token)
    writer.endObject()
  }
}
