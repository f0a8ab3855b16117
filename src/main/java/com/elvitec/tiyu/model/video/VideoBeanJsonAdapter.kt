/*
 * Converts VideoBean objects to and from JSON with Moshi, handing each field to a per-type adapter
 * that is looked up once from the Moshi instance when the adapter is built. Reading matches each
 * key against a fixed name table and keeps the values in locals. It then builds the bean through
 * the primary constructor, or through the Kotlin defaults constructor when some defaulted keys
 * were absent; that constructor is found by reflection and cached. Writing emits all thirteen keys
 * in one fixed order. A required key that is missing, or that holds JSON null, makes reading
 * throw.
 */
package com.elvitec.tiyu.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoBean>() {
  /**
   * selectName returns the position of the matched name in this table, so this order must match
   * the when branches in fromJson; a name not in the table yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "avatar",
      "comments",
      "content",
      "create_at",
      "id",
      "is_liked",
      "likes",
      "nick_name",
      "pic",
      "tags",
      "uid",
      "video",
      "video_default_pic"
  )

  /**
   * Shared by all eight non-null String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  /**
   * Shared by comments, is_liked and likes; fromJson rejects a JSON null for any of them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "comments")

  /**
   * Reads pic through a type built as MutableList of String.
   */
  private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "pic")

  /**
   * Unlike stringAdapter, this one lets JSON null through, which is how video_default_pic can end
   * up null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "video_default_pic")

  @Volatile
  private var constructorRef: Constructor<VideoBean>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoBean").append(')') }

  override fun fromJson(reader: JsonReader): VideoBean {
    // Nullable locals show which required keys were seen; the starting 0 of comments and is_liked
    // is ignored when the key is absent, because the mask then tells the constructor to use the
    // declared default.
    var avatar: String? = null
    var comments: Int = 0
    var content: String? = null
    var create_at: String? = null
    var id: String? = null
    var is_liked: Int = 0
    var likes: Int? = null
    var nick_name: String? = null
    var pic: List<String>? = null
    var tags: String? = null
    var uid: String? = null
    var video: String? = null
    var video_default_pic: String? = null
    // Bit n set means constructor parameter n was not read and should take its default; all bits
    // start set, and only bits 1, 5 and 12 (comments, is_liked, video_default_pic) are ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
            "avatar", reader)
        1 -> {
          comments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments",
              "comments", reader)
          // Clears bit 1 because comments was present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        3 -> create_at = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("create_at",
            "create_at", reader)
        4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> {
          is_liked = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_liked",
              "is_liked", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes",
            reader)
        7 -> nick_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick_name",
            "nick_name", reader)
        8 -> pic = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pic",
            "pic", reader)
        9 -> tags = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
            reader)
        10 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
            reader)
        11 -> video = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video",
            reader)
        12 -> {
          video_default_pic = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is kept,
          // while an absent key falls back to the empty-string default.
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the missing-property checks below, so a missing key is reported
    // only after the whole object has been read.
    reader.endObject()
    // Clearing bits 1, 5 and 12 from -1 gives 0xffffefdd, so this branch runs only when all three
    // defaulted keys were present; without comments the mask stays 0xffffefdf and the reflective
    // path is taken.
    if (mask0 == 0xffffefdd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return VideoBean(
          avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
          comments = comments,
          content = content ?: throw Util.missingProperty("content", "content", reader),
          create_at = create_at ?: throw Util.missingProperty("create_at", "create_at", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          is_liked = is_liked,
          likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
          nick_name = nick_name ?: throw Util.missingProperty("nick_name", "nick_name", reader),
          pic = pic ?: throw Util.missingProperty("pic", "pic", reader),
          tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
          uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
          video = video ?: throw Util.missingProperty("video", "video", reader),
          video_default_pic = video_default_pic
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VideoBean> = this.constructorRef ?:
          VideoBean::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.java,
              Int::class.java, String::class.java, List::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow parameter order, then mask0 and a null marker; the defaults constructor
      // substitutes the declared default for each defaulted parameter whose bit is set, while
      // absent required fields still throw missingProperty.
      return localConstructor.newInstance(
          avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
          comments,
          content ?: throw Util.missingProperty("content", "content", reader),
          create_at ?: throw Util.missingProperty("create_at", "create_at", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          is_liked,
          likes ?: throw Util.missingProperty("likes", "likes", reader),
          nick_name ?: throw Util.missingProperty("nick_name", "nick_name", reader),
          pic ?: throw Util.missingProperty("pic", "pic", reader),
          tags ?: throw Util.missingProperty("tags", "tags", reader),
          uid ?: throw Util.missingProperty("uid", "uid", reader),
          video ?: throw Util.missingProperty("video", "video", reader),
          video_default_pic,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property in the order of the options table, with video_default_pic going through
   * the nullable adapter; a null bean is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: VideoBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("comments")
    intAdapter.toJson(writer, value_.comments)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("create_at")
    stringAdapter.toJson(writer, value_.create_at)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("is_liked")
    intAdapter.toJson(writer, value_.is_liked)
    writer.name("likes")
    intAdapter.toJson(writer, value_.likes)
    writer.name("nick_name")
    stringAdapter.toJson(writer, value_.nick_name)
    writer.name("pic")
    mutableListOfStringAdapter.toJson(writer, value_.pic)
    writer.name("tags")
    stringAdapter.toJson(writer, value_.tags)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("video")
    stringAdapter.toJson(writer, value_.video)
    writer.name("video_default_pic")
    nullableStringAdapter.toJson(writer, value_.video_default_pic)
    writer.endObject()
  }
}
