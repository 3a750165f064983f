/*
 * Holds three nullable polling durations, each defaulting to 0. equals and hashCode are written by
 * hand over all three, which keeps them consistent with each other.
 */
package net.daum.android.daum.data.init

import kotlinx.serialization.Serializable

@Serializable
class PollingInfo {
    /**
     * When a key is absent from the JSON, kotlinx.serialization keeps this default of 0. An
     * explicit JSON null sets the field to null.
     */
    var dormancyDuration: Long?  = 0
    var exitDuration: Long? = 0
    var triggerInterval: Long? = 0

    override fun toString(): String {
        return "PollingInfo(dormancyDuration=$dormancyDuration, exitDuration=$exitDuration, triggerInterval=$triggerInterval)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ( other !is  PollingInfo) return false
        if (dormancyDuration != other.dormancyDuration) return false
        if (exitDuration != other.exitDuration) return false
        if (triggerInterval != other.triggerInterval) return false
        return true
    }

    /**
     * A null field hashes as 0, the same as a value of 0. For example, all fields at 0 gives
     * (0*31+0)*31+0 = 0.
     */
    override fun hashCode(): Int {
        var result = dormancyDuration.hashCode()
        result = 31 * result + exitDuration.hashCode()
        result = 31 * result + triggerInterval.hashCode()
        return result
    }
}
