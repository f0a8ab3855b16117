/*
 * Holds home and away integer counts defaulting to 0 plus nullable rate strings, marked for Room
 * storage, Moshi adapter generation and Java serialization.
 */
package com.elvitec.tiyu.model.live.foot

import androidx.room.Entity
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Entity
@JsonClass(generateAdapter = true)
data class FootNowDataBean(

        var home: Int = 0,
        val home_rate: String?,
        val away: Int = 0,
        val away_rate: String?

) : Serializable
