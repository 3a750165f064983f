/*
 * Holds the app's init response as a kotlinx.serialization class with four nullable parts: app
 * info, polling info, version and server message. toString, equals and hashCode are written by
 * hand over those four fields.
 */
package net.daum.android.daum.data.init

import kotlinx.serialization.Serializable
import net.daum.android.daum.data.ServerMessage

@Serializable
class ApiResultInit {
    var appInfo: AppInfoData? = null
    var pollingInfo: PollingInfo? = null
    var version: String? = null
    var message: ServerMessage? = null

    override fun toString(): String {
        return "ApiResultInit(appInfo=$appInfo, pollingInfo=$pollingInfo, version=$version, message=$message)"
    }

    /**
     * Two instances are equal only when all four fields match by ==. This means two nulls in the
     * same field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultInit) return false
        if (appInfo != other.appInfo) return false
        if (pollingInfo != other.pollingInfo) return false
        if (version != other.version) return false
        if (message != other.message) return false
        return true
    }

    /**
     * A null field adds 0 through Kotlin's nullable hashCode. Objects that equals treats as equal
     * therefore always get the same hash.
     */
    override fun hashCode(): Int {
        var result = appInfo?.hashCode() ?: 0
        result =  31 * result + (pollingInfo.hashCode() ?: 0)
        result =  31 * result + (version.hashCode() ?: 0)
        result =  31 * result + (message.hashCode() ?: 0)
        return result
    }
}
