/*
 * Holds a decoded push device setting: instance id, key, on/off flag and a server message.
 */
package net.daum.android.daum.core.network.model.push

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.network.model.common.ServerMessageApiModel

/**
 * Missing keys decode to their defaults, so isUse becomes false when "use" is absent.
 */
@Serializable
data class PushNotiDeviceSettingApiModel(
    val instanceId: String? = null,
    val notiKey: String? = null,
    @SerialName("use") val isUse: Boolean? = false,
    val message: ServerMessageApiModel? = null,
)
