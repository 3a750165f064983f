/*
 * Serializable app update info; missing fields default to null, except alert type and version
 * code, which default to zero.
 */
package net.daum.android.daum.data.init

import kotlinx.serialization.Serializable

@Serializable
data class AppInfoData(
	var alertMessage : String? = null,
	var alertType : Int? = 0,
	var latestVersion : String? = null,
	var latestVersionCode : Int? = 0,
	var updateUrl : String? = null
)
