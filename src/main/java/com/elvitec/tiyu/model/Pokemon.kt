/*
 * Holds a named entry with a url and a page number, and is usable as a Room entity keyed by name,
 * a Parcelable and a Moshi type. imageUrl builds an artwork address from the id segment of the
 * url.
 */
package com.elvitec.tiyu.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
@JsonClass(generateAdapter = true)
data class Pokemon (
        var page: Int = 0,
        @Json(name = "name") @PrimaryKey val name: String,
        @Json(name = "url") val url: String,

        ) : Parcelable {

    val imageUrl: String
        get() {
            // the id is the path segment before the trailing slash
            val segments = url.split(regex = "/".toRegex())
            // For url "a/pokemon/25/", splitting gives [..., "25", ""], and dropping the last
            // entry leaves "25". A url with no "/" throws here.
            val id = segments.dropLast(1).last()
            return "https://raw.githubusercontent.com/PokeAPI/sprites/master/sprites/pokemon/other/official-artwork/$id.png"
        }
}
