/*
 * Converts UserInfo to and from a JSON object with Moshi. fromJson reads each of the eleven known
 * keys into a local variable and clears one bit in mask0 for each key it sees. If every key
 * appeared, it calls the plain constructor. Otherwise it calls a reflectively found constructor
 * that takes the mask, so parameters whose keys were absent get their defaults. toJson writes all
 * eleven keys in the same order as the options table.
 */
package com.elvitec.tiyu.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the
   * branches in fromJson (0 for avatar through 10 for signature).
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("avatar", "chat_token", "has_set_nickname", "icard_no", "id",
      "is_verified", "mobile", "nick_name", "real_name", "sex", "signature")

  /**
   * One nullable adapter serves all ten string properties, so a JSON null is accepted and kept as
   * null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Filled on the first fromJson call that lacks a key and reused afterwards. Volatile makes the
   * cached constructor visible to other threads; a race can only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserInfo").append(')') }

  override fun fromJson(reader: JsonReader): UserInfo {
    var result: UserInfo? = null
    // Starts with every bit set. Bit i is cleared when options key i is read, so a bit still set
    // means that constructor parameter should take its default.
    var mask0 = -1
    reader.beginObject()
    var avatar: String? = null
    var chat_token: String? = null
    var has_set_nickname: String? = null
    var icard_no: String? = null
    var id: Int? = null
    var is_verified: String? = null
    var mobile: String? = null
    var nick_name: String? = null
    var real_name: String? = null
    var sex: String? = null
    var signature: String? = null
    while (reader.hasNext()) {

      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values so the reader stays aligned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit null still clears the bit, so a key present with null overrides the
          // default instead of falling back to it.
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }

        1 -> {
          chat_token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }

        2 -> {
          has_set_nickname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }

        3 -> {
          icard_no = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }

        4 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }

        5 -> {
          is_verified = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }

        6 -> {
          mobile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }

        7 -> {
          nick_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }

        8 -> {
          real_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }

        9 -> {
          sex = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }

        10 -> {
          signature = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
      }
    }
    reader.endObject()
    // -2048 is -1 with its low eleven bits cleared, which happens only when every key was read at
    // least once.
    if (mask0 == -2048) {
      result = UserInfo(
        avatar = avatar,
        chatToken = chat_token,
        hasSetNickname = has_set_nickname,
        icardNo = icard_no,
        id = id,
        isVerified = is_verified,
        mobile = mobile,
        nickName = nick_name,
        realName = real_name,
        sex = sex,
        signature = signature
      )
    } else {
      // The looked-up constructor takes the eleven properties, an int mask and a marker, and uses
      // the default for each parameter whose mask bit is set. For example, JSON holding only "id"
      // leaves mask0 = -1 and -17 = -17, so every parameter except id is defaulted.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserInfo> = this.constructorRef ?:
          UserInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Integer::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
        avatar, /* avatar */
        chat_token, /* chatToken */
        has_set_nickname, /* hasSetNickname */
        icard_no, /* icardNo */
        id, /* id */
        is_verified, /* isVerified */
        mobile, /* mobile */
        nick_name, /* nickName */
        real_name, /* realName */
        sex, /* sex */
        signature, /* signature */
         mask0,
        /*DefaultConstructorMarker*/null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UserInfo?) {
    // Null beans are refused here, and the message points to nullSafe() as the way to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("chat_token")
    nullableStringAdapter.toJson(writer, value_.chatToken)
    writer.name("has_set_nickname")
    nullableStringAdapter.toJson(writer, value_.hasSetNickname)
    writer.name("icard_no")
    nullableStringAdapter.toJson(writer, value_.icardNo)
    writer.name("id")
    // id uses the boxed Int adapter, so a null id is passed to the writer like the null strings.
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("is_verified")
    nullableStringAdapter.toJson(writer, value_.isVerified)
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("nick_name")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("real_name")
    nullableStringAdapter.toJson(writer, value_.realName)
    writer.name("sex")
    nullableStringAdapter.toJson(writer, value_.sex)
    writer.name("signature")
    nullableStringAdapter.toJson(writer, value_.signature)
    writer.endObject()
  }
}
