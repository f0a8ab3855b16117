/*
 * Holds away and home score strings, each defaulting to a dash, and is Java-serializable.
 */
package com.elvitec.tiyu.model.live.basket

import androidx.room.Entity
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Entity
data class BaskScoreBean(
        var away: String = "-",
        var home: String = "-"
) : Serializable
