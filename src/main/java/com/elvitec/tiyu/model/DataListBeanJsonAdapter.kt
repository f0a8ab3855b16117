/*
 * Converts DataListBean<T> to and from a JSON object with one "list" member, passing element work
 * to a Moshi List<T> adapter built from the single type argument. fromJson skips unknown names and
 * builds the bean only after the object closes. A missing or null "list" is an error in both
 * cases.
 */
package com.elvitec.tiyu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@Suppress("unchecked_cast")
class DataListBeanJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
        JsonAdapter<DataListBean<T>>() {

    /**
     * The init block runs before the property initializers below it, so a wrong count fails here
     * before types[0] is read at the list adapter.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
            "list")

    private val mutableListOfTNullableAnyAdapter: JsonAdapter<List<T>> = moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java,
            types[0]), emptySet(), "list")

    override fun toString(): String {
        return StringBuilder(34)
                .append("GeneratedJsonAdapter(").append("DataListBean")
                .append(')').toString()
    }

    override
    fun fromJson(reader: JsonReader): DataListBean<T> {
        var list_: List<T>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "list" and -1 for any other name, whose name and value are
            // both skipped; if "list" repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    list_ = mutableListOfTNullableAnyAdapter.fromJson(reader)
                    // An explicit JSON null throws unexpectedNull here, while an absent key throws
                    // missingProperty at the constructor call.
                    if (list_ == null) {
                        throw Util.unexpectedNull("list", "list",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        return DataListBean<T>(
                list = list_ ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: DataListBean<T>?) {
        // Nulls are rejected rather than written, so callers must use nullSafe() to emit JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        mutableListOfTNullableAnyAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
