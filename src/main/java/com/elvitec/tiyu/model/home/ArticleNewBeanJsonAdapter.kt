/*
 * Converts ArticleNewBean to and from JSON with Moshi, pairing each of the twelve JSON keys with
 * the bean property of the same name. fromJson reads an object key by key against a fixed name
 * table. It holds each value in a nullable local and builds the bean only after the object closes.
 * toJson writes every property back under the same keys. Two child adapters, taken from the Moshi
 * instance at construction, handle the values: one for the ad list and one shared by all eleven
 * string properties.
 */
package com.elvitec.tiyu.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleNewBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleNewBean>() {
    /**
     * selectName returns a key's position in this table, so index 0 is ad and index 11 is
     * updated_at; the numbered branches in fromJson depend on this order, so adding or moving a
     * key means renumbering them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ad",
            "category_id",
            "comment_count",
            "description",
            "id",
            "label_id",
            "label_name",
            "page_img",
            "special_id",
            "special_name",
            "title",
            "updated_at"
        )

    /**
     * The elements of the ad list have no declared type, so Moshi's adapter for Any decides their
     * runtime form, for example maps for JSON objects; "ad" is passed as the property name for
     * this lookup.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Any::class.java
            ), emptySet(), "ad"
        )

    /**
     * One String adapter with no qualifier annotations serves every string property, even though
     * it is requested under the category_id name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "category_id"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(${"ArticleNewBean"})"

    override fun fromJson(reader: JsonReader): ArticleNewBean {
        reader.beginObject()
        // Each local stays null until its key is read, which is how an absent key is detected once
        // the loop ends.
        var ad: List<Any>? = null
        var category_id: String? = null
        var comment_count: String? = null
        var description: String? = null
        var id: String? = null
        var label_id: String? = null
        var label_name: String? = null
        var page_img: String? = null
        var special_id: String? = null
        var special_name: String? = null
        var title: String? = null
        var updated_at: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, its branch runs again and the later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails here at once through
                // unexpectedNull, while an absent key is only caught after the loop.
                0 -> ad = listOfAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ad", "ad", reader)
                1 -> category_id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "category_id",
                        "category_id",
                        reader
                    )
                2 -> comment_count = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "comment_count",
                        "comment_count", reader
                    )
                3 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "description",
                        "description", reader
                    )
                4 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                5 -> label_id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label_id", "label_id", reader)
                6 -> label_name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "label_name",
                        "label_name", reader
                    )
                7 -> page_img = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("page_img", "page_img", reader)
                8 -> special_id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "special_id",
                        "special_id", reader
                    )
                9 -> special_name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "special_name",
                        "special_name", reader
                    )
                10 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                11 -> updated_at = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "updated_at",
                        "updated_at", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key,
                    // whatever shape the unknown value has.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-key checks, so the reader already sits past this
        // object; when beans are read from an array, the next element starts there.
        reader.endObject()
        // Missing properties are checked in argument order, so for the input {"id":"7"} the error
        // reports ad, the first absent property.
        return ArticleNewBean(
            ad = ad ?: throw Util.missingProperty("ad", "ad", reader),
            category_id = category_id ?: throw Util.missingProperty(
                "category_id",
                "category_id", reader
            ),
            comment_count = comment_count ?: throw Util.missingProperty(
                "comment_count",
                "comment_count", reader
            ),
            description = description ?: throw Util.missingProperty(
                "description", "description",
                reader
            ),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label_id = label_id ?: throw Util.missingProperty("label_id", "label_id", reader),
            label_name = label_name ?: throw Util.missingProperty(
                "label_name", "label_name",
                reader
            ),
            page_img = page_img ?: throw Util.missingProperty("page_img", "page_img", reader),
            special_id = special_id ?: throw Util.missingProperty(
                "special_id", "special_id",
                reader
            ),
            special_name = special_name ?: throw Util.missingProperty(
                "special_name", "special_name",
                reader
            ),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            updated_at = updated_at ?: throw Util.missingProperty(
                "updated_at", "updated_at",
                reader
            )
        )
    }

    /**
     * The keys are written in the same order as the options table, each name call followed
     * directly by its value, as JsonWriter requires.
     */
    override fun toJson(writer: JsonWriter, value: ArticleNewBean?) {
        // A null bean is refused instead of being written as JSON null; only the nullSafe wrapper
        // can write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ad")
        listOfAnyAdapter.toJson(writer, value.ad)
        writer.name("category_id")
        stringAdapter.toJson(writer, value.category_id)
        writer.name("comment_count")
        stringAdapter.toJson(writer, value.comment_count)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("label_id")
        stringAdapter.toJson(writer, value.label_id)
        writer.name("label_name")
        stringAdapter.toJson(writer, value.label_name)
        writer.name("page_img")
        stringAdapter.toJson(writer, value.page_img)
        writer.name("special_id")
        stringAdapter.toJson(writer, value.special_id)
        writer.name("special_name")
        stringAdapter.toJson(writer, value.special_name)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updated_at)
        writer.endObject()
    }
}
