package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

/**
 * <pre>
 *     @description : 赛事
 * </pre>
 */
@JsonClass(generateAdapter = true)
@Entity
data class MatchListBean(
    val list: List<MatchBean>,
    val date_range: List<String>,
    val choose_date: String,
    val choose_date_text: String
)
