package net.daum.android.daum.core.common.utils.location

/**
 * The device location as the app reads it: permission and device state, and one location per
 * request. AppLocationImpl is the implementation that the Hilt graph binds.
 */
interface AppLocation {

    /** Where a result's location came from. */
    enum class Type {
        Location
    }

    /** isGranted is true when the app holds a precise or an approximate location permission. */
    data class Status(val isGranted: Boolean)

    /** isAvailable is true when a location can be asked for: permission held and location on. */
    data class Availability(val isAvailable: Boolean)

    fun currentStatus(): Status

    fun getAvailability(): Availability

    fun getDeviceState(): AppLocationDeviceState

    /**
     * Fails with an AppLocationException: PermissionDenied without permission, LocationUnavailable
     * when the device gives no location, Timeout when a current location takes too long.
     */
    suspend fun getLocation(request: AppLocationRequest): Result<AppLocationResult>
}
