/*
 * Maps PageListBean<T> to and from a JSON object with the members "list", "article_list" and
 * "page_data". Unlike the other adapters here, it does no null or presence checks, so absent
 * members leave their fields null. Both list members use the same List<T> adapter built from the
 * single type argument. page_data is handled by whatever adapter Moshi supplies for PageData.
 */
package com.elvitec.tiyu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

@Suppress("unchecked_cast")
class PageListBeanJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
        JsonAdapter<PageListBean<T>>() {

    /**
     * This check must precede the field initializer that reads types[0], which it does by
     * declaration order.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * These names give selectName its indexes: 0 for list, 1 for article_list and 2 for page_data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "list", "article_list", "page_data")

    private val nullableMutableListOfTNullableAnyAdapter: JsonAdapter<List<T>> =
            moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, types[0]),
                    emptySet(), "list")
    private val nullablePageDataAdapter: JsonAdapter<PageData> =
            moshi.adapter(PageData::class.java, emptySet(), "page_data")

    override fun toString(): String {
        return StringBuilder(34)
                .append("GeneratedJsonAdapter(").append("PageListBean")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PageListBean<T> {
        var list__: List<T>? = null
        var article_list___: List<T>? = null
        var page_data_: PageData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"article_list":[…],"page_data":{…}}, indexes 1 and 2 fill their locals and
            // list__ stays null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> list__ = nullableMutableListOfTNullableAnyAdapter.fromJson(reader)
                1 -> article_list___ = nullableMutableListOfTNullableAnyAdapter.fromJson(reader)
                2 -> page_data_ = nullablePageDataAdapter.fromJson(reader)

        }
    }
    reader.endObject()
    // With no missingProperty checks, an empty object yields a bean whose three fields are all
    // null.
    return PageListBean<T>(
        list=list__,
        article_list=article_list___,
                page_data=page_data_
    )
}

override fun toJson(writer: JsonWriter, value_: PageListBean<T>?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are always written, even when a field is null, and that null is passed on to
    // its adapter.
    writer.beginObject()
    writer.name("list")
    nullableMutableListOfTNullableAnyAdapter.toJson(writer, value_.list)
    writer.name("article_list")
    nullableMutableListOfTNullableAnyAdapter.toJson(writer, value_.article_list)
    writer.name("page_data")
    nullablePageDataAdapter.toJson(writer, value_.page_data)
    writer.endObject()
}
}
