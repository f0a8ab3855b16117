/*
 * Converts JSON objects to and from IntelligenceListBean for Moshi. fromJson reads the five known
 * keys in any order into nullable locals, discards unknown keys, and builds the bean only once
 * every key has been seen. toJson always writes the same five keys in a fixed order. The list
 * field is handled by a list adapter taken from the given Moshi instance, and the four integer
 * fields share one Int adapter.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IntelligenceListBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntelligenceListBean>() {

    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "total_count", "current_page",
        "page_size", "page_count")

    private val mutableListOfIntelligenceBeanAdapter:
            JsonAdapter<List<IntelligenceBean>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        IntelligenceBean::class.java), emptySet(), "list")

    /**
     * This one Int adapter reads and writes total_count, current_page, page_size and page_count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total_count")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("IntelligenceListBean").append(')')
    }

    override fun fromJson(reader: JsonReader): IntelligenceListBean {
        // Each local stays null until its key appears. A key present with a JSON null throws at
        // once through unexpectedNull, and if a key repeats, the last value wins.
        var list_: List<IntelligenceBean>? = null
        var total_count: Int? = null
        var current_page: Int? = null
        var page_size: Int? = null
        var page_count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> list_ = mutableListOfIntelligenceBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                1 -> total_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_count", "total_count", reader)
                2 -> current_page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_page", "current_page", reader)
                3 -> page_size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page_size", "page_size", reader)
                4 -> page_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page_count", "page_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well, or the next selectName call would land
                    // on a value where it expects a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, in field order: for example, input with all keys
        // except page_size and page_count reports page_size.
        return IntelligenceListBean(
            list = list_ ?: throw Util.missingProperty("list", "list", reader),
            total_count = total_count ?: throw Util.missingProperty("total_count", "total_count", reader),
            current_page = current_page ?: throw Util.missingProperty("current_page", "current_page", reader),
            page_size = page_size ?: throw Util.missingProperty("page_size", "page_size", reader),
            page_count = page_count ?: throw Util.missingProperty("page_count", "page_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IntelligenceListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed and does not depend on the key order that was read.
        writer.beginObject()
        writer.name("list")
        mutableListOfIntelligenceBeanAdapter.toJson(writer, value_.list)
        writer.name("total_count")
        intAdapter.toJson(writer, value_.total_count)
        writer.name("current_page")
        intAdapter.toJson(writer, value_.current_page)
        writer.name("page_size")
        intAdapter.toJson(writer, value_.page_size)
        writer.name("page_count")
        intAdapter.toJson(writer, value_.page_count)
        writer.endObject()
    }
}
