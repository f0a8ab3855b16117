/*
 * Reads and writes PageData as a JSON object with the members current_page, page_count, page_size
 * and totalCount. fromJson walks the object's names and stores each value in a nullable local,
 * where null means "not seen yet". It builds PageData only after endObject, so every member must
 * appear with a non-null value or an exception is thrown. One Int adapter serves the three numeric
 * fields and a String adapter serves totalCount. toJson writes all four members back in a fixed
 * order.
 */
package com.elvitec.tiyu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PageDataJsonAdapter(moshi: Moshi) : JsonAdapter<PageData>() {

    /**
     * The position of each name is the index that selectName returns, and the when branches depend
     * on it, so reordering this list would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "current_page", "page_count", "page_size", "totalCount")

    /**
     * One adapter is shared by all three Int fields, although only "current_page" is passed as its
     * name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "current_page")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "totalCount")

    override fun toString(): String {
        return StringBuilder(30)
                .append("GeneratedJsonAdapter(").append("PageData").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): PageData {
        // If a key appears twice, each read overwrites its local, so the last value wins.
        var  current_page__: Int? = null
        var  page_count_  : Int? = null
        var  page_size_   : Int? = null
        var  totalCount_  : String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"page_size":20,"x":1}, "page_size" maps to 2 and stores 20, and "x" maps to -1
            // and is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    current_page__ = intAdapter.fromJson(reader)
                    // A present but null value fails here, as distinct from an absent key, which
                    // fails at construction.
                    if (current_page__ == null) {
                        throw Util.unexpectedNull("current_page", "current_page",
                                reader)
                    }
                }
                1 -> {
                    page_count_ = intAdapter.fromJson(reader)
                    if (page_count_ == null) {
                        throw Util.unexpectedNull("page_count", "page_count",
                                reader)
                    }
                }
                2 -> {
                    page_size_ = intAdapter.fromJson(reader)
                    if (page_size_ == null) {
                        throw Util.unexpectedNull("page_size", "page_size",
                                reader)
                    }
                }
                3 -> {
                    // totalCount is decoded through the String adapter, not the Int one.
                    totalCount_ = stringAdapter.fromJson(reader)
                    if (totalCount_ == null) {
                        throw Util.unexpectedNull("totalCount", "totalCount",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        // Each missing field throws in the order shown, so an object lacking both page_count and
        // page_size reports page_count.
        return PageData(
                current_page =  current_page__ ?: throw Util.missingProperty("current_page",
                        "current_page", reader),
                page_count   = page_count_ ?: throw Util.missingProperty("page_count",
                        "page_count", reader),
                page_size    = page_size_ ?: throw Util.missingProperty("page_size",
                        "page_size", reader),
                totalCount   = totalCount_ ?: throw Util.missingProperty("totalCount",
                        "totalCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PageData?) {
        // A null value is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value_.current_page)
        writer.name("page_count")
        intAdapter.toJson(writer, value_.page_count)
        writer.name("page_size")
        intAdapter.toJson(writer, value_.page_size)
        writer.name("totalCount")
        stringAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
