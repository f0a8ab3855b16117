/*
 * Immutable, Serializable record of a match's teams, logos, status, time, round and type; every
 * field may be null.
 */
package com.elvitec.tiyu.model.live.basket

import java.io.Serializable

data class BasketMatchBean(
    val away_logo: String?,
    val away_name: String?,
    val home_logo: String?,
    val home_name: String?,
    val match_status: Int?,
    val match_status_text: String?,
    val match_time: String?,
    val round_text: String?,
    val type: String?
) : Serializable
