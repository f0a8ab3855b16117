package com.elvitec.tiyu.model

import androidx.room.Entity
import com.squareup.moshi.JsonClass

/**
 * totalCount is a String while the page fields are Int, so the JSON must carry it quoted.
 */
@Entity
@JsonClass(generateAdapter = true)
data class PageData (
    val current_page: Int,
    val page_count: Int,
    val page_size: Int,
    val totalCount: String
)
//{
//   current_page: (Int)当前页
//   page_count: (Int)总页数
//   page_size: (Int)每页条数
//   totalCount: (String)总条数
//}
