package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * The remote config pieces that ExtraData's rollout parser reads: a fetched config with its
 * rollout metadata and template version, the caches that hold the active and the default config,
 * and the rollout assignments that it builds.
 */
class ConfigContainer(val configs: JSONObject, val rolloutMetadata: JSONArray, val templateVersion: Long)

/** Holds one config; getBlocking returns it, or null when none was stored. */
class ConfigCacheClient(private val container: ConfigContainer?) {
    fun getBlocking(): ConfigContainer? = container
}

data class RolloutAssignment(
    val rolloutId: String,
    val variantId: String,
    val parameterKey: String,
    val parameterValue: String,
    val templateVersion: Long,
)

class RolloutAssignmentBuilder {
    var rolloutId: String? = null
    var variantId: String? = null
    var parameterKey: String? = null
    var parameterValue: String? = null
    var templateVersion: Long = 0L

    /** Bit 1 is set once templateVersion has been given. */
    var setFlags: Int = 0

    fun build(): RolloutAssignment {
        if (setFlags and 1 == 0) {
            throw IllegalStateException("Missing required properties: templateVersion")
        }
        return RolloutAssignment(
            rolloutId ?: throw IllegalStateException("Missing required properties: rolloutId"),
            variantId ?: throw IllegalStateException("Missing required properties: variantId"),
            parameterKey ?: throw IllegalStateException("Missing required properties: parameterKey"),
            parameterValue ?: throw IllegalStateException("Missing required properties: parameterValue"),
            templateVersion,
        )
    }
}

data class RolloutsState(val rolloutAssignments: Set<*>)

class RemoteConfigException(message: String, cause: Throwable?) : Exception(message, cause)
