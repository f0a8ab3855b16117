package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

/**
 * 赛事
 */
@JsonClass(generateAdapter = true)
@Entity
data class CompetitionBean(
    val id: String,
    val logo: String,
    val name: String
)
