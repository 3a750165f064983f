/*
 * Snapshot of location permissions and the location switch; every flag defaults to false.
 */
package net.daum.android.daum.core.common.utils.location

data class AppLocationDeviceState(
    val hasPrecisePermission: Boolean = false,
    val hasApproximatePermission: Boolean = false,
    val isLocationEnabled: Boolean = false
) {
    /**
     * Approximate permission alone never makes this true.
     */
    val isPreciseLocationAvailable: Boolean = hasPrecisePermission && isLocationEnabled
}
