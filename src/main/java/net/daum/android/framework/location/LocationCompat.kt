/*
 * Contract each location backend implements: last-known fix, update requests and stopping them.
 */
package net.daum.android.framework.location

abstract class LocationCompat {

    abstract fun requestLastLocation()

    abstract fun requestLocationUpdates(useGps: Boolean)

    abstract fun stopLocationUpdates()
}
