/*
 * Holds one page of IntelligenceBean items with paging counts; Moshi parses it and Room marks it
 * as an entity.
 */
package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class IntelligenceListBean(
    val list: List<IntelligenceBean>,
    val total_count:Int,
    val current_page: Int,
    val page_size: Int,
    val page_count: Int
)
