/*
 * Converts between JSON objects and DiscussBean, mapping fifteen snake_case keys one-to-one onto
 * the bean's properties. fromJson reads keys in any order into local nullable slots using the
 * shared string, int and list adapters. It then builds the bean through the plain constructor, or
 * through a reflected default-arguments constructor cached in constructorRef when "pic" was
 * absent. toJson writes the keys back in the fixed order of options. Fourteen keys are required
 * and non-null, and only "pic" may be missing or null.
 */
package com.elvitec.tiyu.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscussBeanJsonAdapter(moshi: Moshi) : JsonAdapter<DiscussBean>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "comments", "content", "created_at", "id", "is_liked", "likes", "nick_name", "pic", "status", "tags", "type", "uid", "video", "views")

    /**
     * One String adapter serves all thirteen string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatar")

    /**
     * Used only for is_liked, the one Int property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "is_liked")

    /**
     * Reads "pic" as a list of strings; unlike the other adapters, its null result is kept rather
     * than rejected.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "pic")

    override fun toString(): String = "GeneratedJsonAdapter(DiscussBean)"

    /**
     * Each local starts as null, meaning not yet seen; a duplicate key simply overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): DiscussBean {
        var avatar: String? = null
        var comments: String? = null
        var content: String? = null
        var created_at: String? = null
        var id: String? = null
        var is_liked: Int? = null
        var likes: String? = null
        var nick_name: String? = null
        var pic: List<String>? = null
        var status: String? = null
        var tags: String? = null
        var type: String? = null
        var uid: String? = null
        var video: String? = null
        var views: String? = null
        // All bits set means every defaultable parameter is still unset; bit 8 belongs to pic, the
        // ninth parameter, and is the only bit this method clears.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here at once, before the rest of
                // the object is read; a key that is absent is only caught after endObject.
                0 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                1 -> comments = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments", "comments", reader)
                2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                3 -> created_at = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                5 -> is_liked = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_liked", "is_liked", reader)
                6 -> likes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes", reader)
                7 -> nick_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick_name", "nick_name", reader)
                8 -> {
                    // A JSON null here still counts as present, so the bean gets null rather than
                    // pic's default.
                    pic = nullableMutableListOfStringAdapter.fromJson(reader)
                    // Clear the default-parameter bit of "pic" once it is present.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                10 -> tags = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
                11 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                12 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                13 -> video = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video", reader)
                14 -> views = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("views", "views", reader)
            }
        }
        reader.endObject()
        // Example: with pic present, mask0 goes from -1 to -1 with 0x100 cleared, which is
        // 0xFFFFFEFF, so the normal constructor is used; with pic absent, mask0 stays -1 and the
        // else branch runs.
        return if (mask0 == 0xFFFFFEFF.toInt()) {
            DiscussBean(
                avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                created_at = created_at ?: throw Util.missingProperty("created_at", "created_at", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                is_liked = is_liked ?: throw Util.missingProperty("is_liked", "is_liked", reader),
                likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
                nick_name = nick_name ?: throw Util.missingProperty("nick_name", "nick_name", reader),
                pic = pic,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                video = video ?: throw Util.missingProperty("video", "video", reader),
                views = views ?: throw Util.missingProperty("views", "views", reader)
            )
        } else {
            // The reflected constructor takes the fifteen properties, then the int mask and a
            // marker; the lookup runs once and is cached, and two threads racing here just each
            // store an equivalent constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DiscussBean> = this.constructorRef ?: DiscussBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, MutableList::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing mask0 with bit 8 still set makes the constructor use pic's declared default
            // instead of the null passed for pic; the final null fills the marker slot.
            localConstructor.newInstance(
                avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                comments ?: throw Util.missingProperty("comments", "comments", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                created_at ?: throw Util.missingProperty("created_at", "created_at", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                is_liked ?: throw Util.missingProperty("is_liked", "is_liked", reader),
                likes ?: throw Util.missingProperty("likes", "likes", reader),
                nick_name ?: throw Util.missingProperty("nick_name", "nick_name", reader),
                pic,
                status ?: throw Util.missingProperty("status", "status", reader),
                tags ?: throw Util.missingProperty("tags", "tags", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                uid ?: throw Util.missingProperty("uid", "uid", reader),
                video ?: throw Util.missingProperty("video", "video", reader),
                views ?: throw Util.missingProperty("views", "views", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Keys go out in the same order as options; a null bean throws instead of being written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DiscussBean?): Unit = writer.run {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        name("comments")
        stringAdapter.toJson(writer, value_.comments)
        name("content")
        stringAdapter.toJson(writer, value_.content)
        name("created_at")
        stringAdapter.toJson(writer, value_.created_at)
        name("id")
        stringAdapter.toJson(writer, value_.id)
        name("is_liked")
        intAdapter.toJson(writer, value_.is_liked)
        name("likes")
        stringAdapter.toJson(writer, value_.likes)
        name("nick_name")
        stringAdapter.toJson(writer, value_.nick_name)
        name("pic")
        // A null pic is handed to the list adapter, so whether the key appears then depends on the
        // writer's null handling.
        nullableMutableListOfStringAdapter.toJson(writer, value_.pic)
        name("status")
        stringAdapter.toJson(writer, value_.status)
        name("tags")
        stringAdapter.toJson(writer, value_.tags)
        name("type")
        stringAdapter.toJson(writer, value_.type)
        name("uid")
        stringAdapter.toJson(writer, value_.uid)
        name("video")
        stringAdapter.toJson(writer, value_.video)
        name("views")
        stringAdapter.toJson(writer, value_.views)
        endObject()
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to others reading the field.
     */
    @Volatile
    private var constructorRef: Constructor<DiscussBean>? = null
}
