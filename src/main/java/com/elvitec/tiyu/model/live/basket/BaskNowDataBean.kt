/*
 * Holds home and away integers defaulting to 0, plus required nullable rate strings, and is
 * Java-serializable.
 */
package com.elvitec.tiyu.model.live.basket

import androidx.room.Entity
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Entity
data class BaskNowDataBean(
        var home: Int = 0,
        val home_rate: String?,
        val away: Int = 0,
        val away_rate: String?
) : Serializable
