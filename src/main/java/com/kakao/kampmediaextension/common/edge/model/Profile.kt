/*
 * Describes one encoding profile from the edge response. Every field is nullable, and only
 * fileSize reads a renamed JSON key, filesize.
 */
package com.kakao.kampmediaextension.common.edge.model

import com.google.gson.annotations.SerializedName

data class Profile(
    var name: String? = null,
    var tag: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var fps: Double? = null,
    var videoBps: Long? = null,
    var audioBps: Long? = null,
    var duration: Double? = null,
    @SerializedName("filesize")
    var fileSize: Long? = null,
)
