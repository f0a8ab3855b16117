/*
 * Holds the app's remote configuration: two domains, two download links, channel and version
 * strings, four flags and a description. Every property is non-null, so its adapter rejects any
 * key that is absent or null.
 */
package com.elvitec.tiyu.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigApi(
    @field:Json(name = "prod_domain") val prodDomain: String,
    @field:Json(name = "test_domain") val testDomain: String,
    @field:Json(name = "download_url") val downloadUrl: String,
    @field:Json(name = "android_dl_url") val androidDlUrl: String,
    @field:Json(name = "android_channel") val androidChannel: String,
    @field:Json(name = "android_version") val androidVersion: String,

    @field:Json(name = "android_isupdate") val androidIsupdate: Boolean,
    @field:Json(name = "android_force") val androidForce: Boolean,
    @field:Json(name = "android_likui") val androidLikui: Boolean,
    @field:Json(name = "android_master") val androidMaster: Boolean,
    @field:Json(name = "android_desc") val androidDesc: String,

    )
