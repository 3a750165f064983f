/*
 * Holds the app-info part of an init response; JSON fields that are missing default to null or
 * zero.
 */
package net.daum.android.daum.core.network.model.init

import kotlinx.serialization.Serializable

@Serializable
data class AppInfoDataApiModel(
    val alertMessage: String? = null,
    val alertType: Int? = 0,
    val latestVersion: String? = null,
    val latestVersionCode: Int? = 0,
    val updateUrl: String? = null
)
