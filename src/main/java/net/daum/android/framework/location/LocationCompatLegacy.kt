/*
 * Serves location through the platform LocationManager. A last-fix request reads the cached GPS
 * and network fixes and hands the better one to LocationCompatManager. An update request registers
 * this object as listener on the enabled providers and arms the manager's timeout. The first
 * callback delivers the fix and unregisters, so each update request yields at most one location.
 */
package net.daum.android.framework.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

class LocationCompatLegacy(private val context: Context) : LocationCompat(), LocationListener {
    override fun requestLastLocation() {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsLocation: Location? = null
        var networkLocation: Location? = null
        // A SecurityException leaves both fixes null, or only the network one null if the GPS read
        // succeeded, and the method still delivers.
        try {
            gpsLocation =
                if (LocationUtils.isGpsProviderEnabled()) locationManager.getLastKnownLocation(
                    LocationManager.GPS_PROVIDER
                ) else null
            networkLocation =
                if (LocationUtils.isNetworkProviderEnabled()) locationManager.getLastKnownLocation(
                    LocationManager.NETWORK_PROVIDER
                ) else null
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        // GPS wins when it is the only fix or isBetterLocation prefers it; otherwise the network
        // fix is used, which may itself be null, so listeners can receive null.
        val result =
            if (gpsLocation != null && (networkLocation == null || LocationUtils.isBetterLocation(
                    gpsLocation,
                    networkLocation
                ))
            ) {
                gpsLocation
            } else {
                networkLocation
            }
        LocationCompatManager.deliverLastLocation(result)
    }

    override fun requestLocationUpdates(useGps: Boolean) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isNetworkProviderEnable = LocationUtils.isNetworkProviderEnabled()
        val isGpsProviderEnable = useGps && LocationUtils.isGpsProviderEnabled()
        try {
            if (isGpsProviderEnable) {
                // Zero interval and zero distance, so the first available fix fires
                // onLocationChanged.
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    0,
                    0f,
                    this
                )
            }
            if (isNetworkProviderEnable) {
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    0,
                    0f,
                    this
                )
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        // Armed even if registration threw, so the manager's timeout still ends the request.
        LocationCompatManager.startCancelTimer()
    }

    override fun stopLocationUpdates() {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Removes the registrations for both providers, since both use this listener.
        locationManager.removeUpdates(this)
        LocationCompatManager.stopCancelTimer()
    }

    override fun onLocationChanged(location: Location) {
        LocationCompatManager.deliverLocationUpdate(location)
        // Runs after delivery, which has already reset the manager to idle; this unregisters and
        // cancels the timeout.
        stopLocationUpdates()
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}
}
