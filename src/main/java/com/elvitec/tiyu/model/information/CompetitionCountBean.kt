/*
 * Holds three integer counts, lose, peace and win, as a Room entity with a Moshi-generated
 * adapter.
 */
package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class CompetitionCountBean(
    val lose: Int,
    val peace: Int,
    val win: Int
)
