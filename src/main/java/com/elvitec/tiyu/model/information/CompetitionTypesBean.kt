/*
 * Holds football and basketball competition lists, marked as a Room entity with a Moshi adapter.
 */
package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class CompetitionTypesBean(
        val football: List<CompetitionBean>,//足球\赛事列表
        val basketball: List<CompetitionBean>//篮球\赛事列表
)
