/*
 * Reads and writes a CompetitionTypesBean as a JSON object with "football" and "basketball"
 * arrays. fromJson collects both lists in one pass over the object's names and only then builds
 * the bean, so both keys must be present and non-null. toJson writes both keys back in a fixed
 * order, using the same list adapter for each.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * 资讯json解析
 */
class CompetitionTypesBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CompetitionTypesBean>() {
    /**
     * The index of each name in this list is what selectName returns, so 0 is football and 1 is
     * basketball.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("football", "basketball")
    /**
     * One list adapter serves both keys, because both fields have the type List<CompetitionBean>.
     */
    private val mutableListOfCompetitionBeanAdapter: JsonAdapter<List<CompetitionBean>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CompetitionBean::class.java),
        emptySet(),
        "football"
    )

    override fun fromJson(reader: JsonReader): CompetitionTypesBean {
        var football: List<CompetitionBean>? = null
        var basketball: List<CompetitionBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for an unknown name, so that name and its value are
                    // skipped and extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> football = mutableListOfCompetitionBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "football",
                        "football",
                        reader
                )
                1 -> basketball = mutableListOfCompetitionBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "basketball",
                        "basketball",
                        reader
                )
            }
        }
        reader.endObject()
        // A key missing from the input leaves its local null, and that null becomes a
        // missingProperty error here.
        return CompetitionTypesBean(
                football = football ?: throw Util.missingProperty(
                "football",
                "football",
                reader
        ),
                basketball = basketball ?: throw Util.missingProperty(
                "basketball",
                "basketball",
                reader
        )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompetitionTypesBean?) {
        // A null bean is rejected rather than written as JSON null.
        value_ ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("football")
        mutableListOfCompetitionBeanAdapter.toJson(writer, value_.football)
        writer.name("basketball")
        mutableListOfCompetitionBeanAdapter.toJson(writer, value_.basketball)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("CompetitionTypesBean").append(
                ')'
        ).toString()
    }
}
