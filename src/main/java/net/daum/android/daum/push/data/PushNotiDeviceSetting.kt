/*
 * Models a device's push setting for kotlinx.serialization decoding; every field is nullable and
 * mutable, and the JSON key "use" fills isUse.
 */
package net.daum.android.daum.push.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.data.ServerMessage

@Serializable
data class PushNotiDeviceSetting(
    public var instanceId: String? = null,
    public var notiKey: String? = null,
    @SerialName("use")
    public var isUse: Boolean? = false,
    public var message: ServerMessage? = null
)
