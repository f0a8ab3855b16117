/*
 * Converts ArticleInfoBean to and from a JSON object with ten keys: seven strings and three ints.
 * fromJson streams the object once and matches each key by its position in options into a nullable
 * local. It builds the bean only after endObject has consumed the closing brace. toJson writes all
 * ten keys in one fixed order. One String adapter and one Int adapter are looked up from the given
 * Moshi at construction and reused for every field of their type.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Every field of ArticleInfoBean is required and non-null, so an absent or null key fails the
 * parse.
 */
class ArticleInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleInfoBean>() {

    /**
     * selectName returns the index of the matching name in this list, so the order here must stay
     * in step with branches 0..9 in fromJson. A new key needs an entry here and a branch with the
     * next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("admin_name", "category_name",
        "comment_count", "content", "description", "id", "page_img", "read_count", "title", "updated_at")

    /**
     * The name argument only labels the lookup; this single instance reads and writes all seven
     * String fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "admin_name")

    /**
     * Uses the primitive int type, so values are read from JSON numbers; shared by comment_count,
     * id and read_count.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "comment_count")

    override fun toString(): String = "GeneratedJsonAdapter(ArticleInfoBean)"

    override fun fromJson(reader: JsonReader): ArticleInfoBean {
        // Each local stays null until its key is read. A null value throws at once, so a local
        // still null after the loop means its key never appeared.
        var admin_name: String? = null
        var category_name: String? = null
        var comment_count: Int? = null
        var content: String? = null
        var description: String? = null
        var id: Int? = null
        var page_img: String? = null
        var read_count: Int? = null
        var title: String? = null
        var updated_at: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a key not in options: its name and its whole value, even a nested object or
            // array, are skipped, so extra server fields don't break parsing. A key seen twice is
            // overwritten, and the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Util.unexpectedNull builds a JsonDataException naming the field and the reader's
                // path; it is thrown mid-object, before any later key is read.
                0 -> admin_name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("admin_name", "admin_name", reader)
                1 -> category_name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category_name", "category_name", reader)
                2 -> comment_count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comment_count", "comment_count", reader)
                3 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                4 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                5 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                6 -> page_img = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("page_img", "page_img", reader)
                7 -> read_count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("read_count", "read_count", reader)
                8 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                9 -> updated_at = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updated_at", "updated_at", reader)
            }
        }
        // Absence can only be known once the whole object is read, so the presence checks below
        // come after endObject.
        reader.endObject()
        // Only the first absent key in argument order is reported; for example, an object lacking
        // both id and title fails on id.
        return ArticleInfoBean(
            admin_name = admin_name ?: throw Util.missingProperty("admin_name", "admin_name", reader),
            category_name = category_name
                ?: throw Util.missingProperty("category_name", "category_name", reader),
            comment_count = comment_count
                ?: throw Util.missingProperty("comment_count", "comment_count", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            page_img = page_img ?: throw Util.missingProperty("page_img", "page_img", reader),
            read_count = read_count ?: throw Util.missingProperty("read_count", "read_count", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            updated_at = updated_at ?: throw Util.missingProperty("updated_at", "updated_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleInfoBean?) {
        if (value_ == null) {
            // A null bean is refused here; wrapping this adapter with nullSafe() gives one that
            // writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, because each bean field is non-null.
        writer.beginObject()
        writer.name("admin_name")
        stringAdapter.toJson(writer, value_.admin_name)
        writer.name("category_name")
        stringAdapter.toJson(writer, value_.category_name)
        writer.name("comment_count")
        intAdapter.toJson(writer, value_.comment_count)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("page_img")
        stringAdapter.toJson(writer, value_.page_img)
        writer.name("read_count")
        intAdapter.toJson(writer, value_.read_count)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updated_at)
        writer.endObject()
    }
}
