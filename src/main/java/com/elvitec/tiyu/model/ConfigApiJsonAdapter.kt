/*
 * Converts ConfigApi to and from a JSON object with Moshi. fromJson matches each key by index
 * against one options table, reads the value into a nullable local with a shared String or Boolean
 * adapter, and builds ConfigApi only after the whole object is consumed. toJson writes all eleven
 * keys in a fixed order. The two delegate adapters are fetched once, when the adapter is
 * constructed, and reused on every call.
 */
package com.elvitec.tiyu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigApiJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigApi>() {
  /**
   * The order of these names fixes the indices that selectName returns, from 0 for prod_domain to
   * 10 for android_desc. Inserting a name shifts every later index, so the when branches in
   * fromJson must be renumbered with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prod_domain",
      "test_domain", "download_url", "android_dl_url", "android_channel", "android_version",
      "android_isupdate", "android_force", "android_likui", "android_master", "android_desc")

  /**
   * One String adapter serves all seven string keys; the prodDomain argument only names the field
   * in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prodDomain")

  /**
   * One Boolean adapter serves all four flag keys.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "androidIsupdate")

  /**
   * The capacity 31 equals the 21 + 9 + 1 characters appended, so the builder never has to grow.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ConfigApi").append(')')
  }

  /**
   * Every property starts as null so that a key never seen can be told apart from one already
   * read. A repeated key overwrites the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): ConfigApi {
    var prodDomain: String? = null
    var testDomain: String? = null
    var downloadUrl: String? = null
    var androidDlUrl: String? = null
    var androidChannel: String? = null
    var androidVersion: String? = null
    var androidIsupdate: Boolean? = null
    var androidForce: Boolean? = null
    var androidLikui: Boolean? = null
    var androidMaster: Boolean? = null
    var androidDesc: String? = null
    // beginObject throws if the next token is not an object, so arrays or scalars fail before any
    // field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known key, for example 7 for android_force, or -1 for
      // any other key.
      when (reader.selectName(options)) {
        // A null result from the delegate adapter fails at once with unexpectedNull, which names
        // both the property and the JSON key; the rest of the object is not read.
        0 -> prodDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prodDomain",
            "prod_domain", reader)
        1 -> testDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("testDomain",
            "test_domain", reader)
        2 -> downloadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadUrl",
            "download_url", reader)
        3 -> androidDlUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidDlUrl",
            "android_dl_url", reader)
        4 -> androidChannel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidChannel",
            "android_channel", reader)
        5 -> androidVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidVersion",
            "android_version", reader)
        6 -> androidIsupdate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidIsupdate",
            "android_isupdate", reader)
        7 -> androidForce = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidForce",
            "android_force", reader)
        8 -> androidLikui = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidLikui",
            "android_likui", reader)
        9 -> androidMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidMaster",
            "android_master", reader)
        10 -> androidDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidDesc",
            "android_desc", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both skips are needed. skipValue
          // also passes over nested objects or arrays, which keeps the loop aligned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so the reader is left just past it even though
    // building ConfigApi may still throw.
    reader.endObject()
    // A local that is still null means its key never appeared. missingProperty throws for the
    // first such property in this order; for example, an object lacking only test_domain fails on
    // testDomain.
    return ConfigApi(
        prodDomain = prodDomain ?: throw Util.missingProperty("prodDomain", "prod_domain", reader),
        testDomain = testDomain ?: throw Util.missingProperty("testDomain", "test_domain", reader),
        downloadUrl = downloadUrl ?: throw Util.missingProperty("downloadUrl", "download_url",
            reader),
        androidDlUrl = androidDlUrl ?: throw Util.missingProperty("androidDlUrl", "android_dl_url",
            reader),
        androidChannel = androidChannel ?: throw Util.missingProperty("androidChannel",
            "android_channel", reader),
        androidVersion = androidVersion ?: throw Util.missingProperty("androidVersion",
            "android_version", reader),
        androidIsupdate = androidIsupdate ?: throw Util.missingProperty("androidIsupdate",
            "android_isupdate", reader),
        androidForce = androidForce ?: throw Util.missingProperty("androidForce", "android_force",
            reader),
        androidLikui = androidLikui ?: throw Util.missingProperty("androidLikui", "android_likui",
            reader),
        androidMaster = androidMaster ?: throw Util.missingProperty("androidMaster",
            "android_master", reader),
        androidDesc = androidDesc ?: throw Util.missingProperty("androidDesc", "android_desc",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigApi?) {
    // A null ConfigApi cannot be written as a JSON null here; callers must use the nullSafe
    // wrapper that the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order whatever order they arrived in. Unknown keys skipped by
    // fromJson are not kept, so a round trip drops them.
    writer.beginObject()
    writer.name("prod_domain")
    stringAdapter.toJson(writer, value_.prodDomain)
    writer.name("test_domain")
    stringAdapter.toJson(writer, value_.testDomain)
    writer.name("download_url")
    stringAdapter.toJson(writer, value_.downloadUrl)
    writer.name("android_dl_url")
    stringAdapter.toJson(writer, value_.androidDlUrl)
    writer.name("android_channel")
    stringAdapter.toJson(writer, value_.androidChannel)
    writer.name("android_version")
    stringAdapter.toJson(writer, value_.androidVersion)
    writer.name("android_isupdate")
    booleanAdapter.toJson(writer, value_.androidIsupdate)
    writer.name("android_force")
    booleanAdapter.toJson(writer, value_.androidForce)
    writer.name("android_likui")
    booleanAdapter.toJson(writer, value_.androidLikui)
    writer.name("android_master")
    booleanAdapter.toJson(writer, value_.androidMaster)
    writer.name("android_desc")
    stringAdapter.toJson(writer, value_.androidDesc)
    writer.endObject()
  }
}
