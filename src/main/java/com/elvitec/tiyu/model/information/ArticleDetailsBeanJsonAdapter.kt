/*
 * Converts ArticleDetailsBean between JSON and the data class. fromJson reads info with the
 * ArticleInfoBean adapter and relevant_article with a list adapter, both obtained once from Moshi,
 * and skips any other key with its value. toJson writes info, then relevant_article.
 */
package com.elvitec.tiyu.model.information

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Both fields are nullable, so absent keys and JSON nulls both leave null.
 */
class ArticleDetailsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleDetailsBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("info", "relevant_article")

    private val nullableArticleInfoBeanAdapter: JsonAdapter<ArticleInfoBean?> =
        moshi.adapter(ArticleInfoBean::class.java, emptySet(), "info")

    /**
     * Builds the List<ArticleRelevantBean> type at runtime, so Moshi returns a list adapter that
     * reads each element with ArticleRelevantBean's own adapter.
     */
    private val nullableListOfArticleRelevantBeanAdapter: JsonAdapter<List<ArticleRelevantBean>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleRelevantBean::class.java),
            emptySet(), "relevant_article")

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDetailsBean)"

    override fun fromJson(reader: JsonReader): ArticleDetailsBean {
        var info: ArticleInfoBean? = null
        var relevant_article: List<ArticleRelevantBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> info = nullableArticleInfoBeanAdapter.fromJson(reader)
                // An empty array gives an empty list, which is different from the null left by an
                // absent key or a JSON null. A repeated key keeps the last value.
                1 -> relevant_article = nullableListOfArticleRelevantBeanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No key is required; for example, {"info":null,"relevant_article":[]} gives a bean with
        // null info and an empty list.
        return ArticleDetailsBean(info = info, relevant_article = relevant_article)
    }

    override fun toJson(writer: JsonWriter, value_: ArticleDetailsBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        nullableArticleInfoBeanAdapter.toJson(writer, value_.info)
        writer.name("relevant_article")
        // Both keys are always named, even when the value is null; whether a null is printed
        // depends on the writer's serializeNulls setting.
        nullableListOfArticleRelevantBeanAdapter.toJson(writer, value_.relevant_article)
        writer.endObject()
    }
}
