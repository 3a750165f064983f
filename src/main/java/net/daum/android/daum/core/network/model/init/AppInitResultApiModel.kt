/*
 * Bundles app info, polling settings, a version string and a server message into one init result;
 * any part that is missing becomes null.
 */
package net.daum.android.daum.core.network.model.init

import kotlinx.serialization.Serializable
import net.daum.android.daum.core.network.model.common.ServerMessageApiModel

@Serializable
data class AppInitResultApiModel(
    val appInfo: AppInfoDataApiModel? = null,
    val pollingInfo: PollingInfoApiModel? = null,
    val version: String? = null,
    val message: ServerMessageApiModel? = null
)
