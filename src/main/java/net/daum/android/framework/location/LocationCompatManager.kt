/*
 * Coordinates one location request at a time for two listener groups, the app and a widget, over a
 * backend chosen by Play services availability. Each request records which group asked in
 * initiator, then lets preRequest merge it with or replace any request in flight before calling
 * the backend. The backend reports back through the deliver functions, which notify the recorded
 * groups and reset the state to idle. Update requests are bounded by a ten-second timer on the
 * main looper that stops the backend and reports a timeout.
 */
package net.daum.android.framework.location

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.util.DeviceInfo
import net.daum.android.framework.permission.PermissionListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object LocationCompatManager {
    const val LOCATION_SERVICE_NOT_AVAILABLE = 1
    const val LOCATION_REQUEST_PROCESSING_FAILURE = 2
    const val LOCATION_REQUEST_TIME_OUT = 3
    /**
     * Milliseconds before the cancel timer reports LOCATION_REQUEST_TIME_OUT.
     */
    private const val MAX_REQUEST_TIME = 10000L

    /**
     * Main-looper handler, so the timeout runnable runs on the main thread.
     */
    private val cancelHandler = Handler(Looper.getMainLooper())

    /**
     * Holds one of the REQUEST_TYPE_ values; their numeric order ranks requests in preRequest.
     */
    private var requestType = -1

    private const val REQUEST_TYPE_IDLE = -1
    private const val REQUEST_TYPE_LAST_LOCATION = 0
    private const val REQUEST_TYPE_LOCATION_UPDATES_WITHOUT_GPS = 1
    private const val REQUEST_TYPE_LOCATION_UPDATES_WITH_GPS = 2

    /**
     * Groups to notify on the next delivery, merged by Initiator.add across overlapping requests
     * and reset to Internal after each delivery.
     */
    private var initiator = Initiator.Internal

    /**
     * Only App and Widget have lists; a key for Internal or All finds nothing.
     */
    private val locationListeners = mapOf(
        Initiator.App.name to CopyOnWriteArrayList<LocationListener>(),
        Initiator.Widget.name to CopyOnWriteArrayList<LocationListener>()
    )

    @Volatile
    private var locationCompat: LocationCompat? = null

    /**
     * Creates the backend on first use and swaps it when Play services availability changes,
     * stopping the old backend's request first. Any exception while checking falls back to the
     * legacy backend. Availability is false whenever DeviceInfo.isGalaxyNote10dot1() returns true.
     */
    @Synchronized
    private fun checkCompatMode() {
        val context: Context = AppContextHolder.getContext()
        runCatching {
            val isPlayServiceAvaliable = !DeviceInfo.isGalaxyNote10dot1() && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                context
            ) == ConnectionResult.SUCCESS
            if (locationCompat == null) {
                locationCompat = if (isPlayServiceAvaliable) {
                    LocationCompatPlayService(context)
                } else {
                    LocationCompatLegacy(context)
                }
            } else if (!isPlayServiceAvaliable && locationCompat is LocationCompatPlayService) {
                stopLocationUpdate()
                locationCompat = LocationCompatLegacy(context)
            } else if (isPlayServiceAvaliable && locationCompat is LocationCompatLegacy) {
                stopLocationUpdate()
                locationCompat = LocationCompatPlayService(context)
            }
        }.onFailure {
            if (locationCompat !is LocationCompatLegacy) {
                locationCompat = LocationCompatLegacy(context)
            }
        }
    }

    /**
     * Returns true when the new request is dropped because the one in flight ranks equal or
     * higher; that request's result then reaches the merged initiator. Example: with
     * updates-without-GPS (1) running, a last-location request (0) is dropped, while an
     * updates-with-GPS request (2) stops it, takes its place and returns false. From idle, the new
     * type is stored and false returned.
     */
    private fun preRequest(nextRequestType: Int): Boolean {
        var _nextRequestType = nextRequestType
        if (_nextRequestType == REQUEST_TYPE_LOCATION_UPDATES_WITHOUT_GPS && !LocationUtils.isNetworkProviderEnabled()) {
            _nextRequestType = REQUEST_TYPE_LOCATION_UPDATES_WITH_GPS
        }
        if (requestType == REQUEST_TYPE_IDLE) {
            requestType = _nextRequestType
            return false
        }
        val cancelPreviousRequest = requestType < _nextRequestType
        return if (cancelPreviousRequest) {
            stopLocationUpdate()
            requestType = _nextRequestType
            false
        } else true
    }

    private fun requestLastLocation(initiator: Initiator) {
        checkCompatMode()
        // Recorded before preRequest so a dropped request's group still hears the result of the
        // one in flight.
        this.initiator = this.initiator.add(initiator)

        // Without permission, null is delivered at once to every group recorded so far.
        if (!LocationUtils.hasPermission()) {
            deliverLastLocation(null)
            return
        }
        if (preRequest(REQUEST_TYPE_LAST_LOCATION)) {
            return
        }
        locationCompat?.requestLastLocation()
    }

    private fun requestLocationUpdates(useGps: Boolean, initiator: Initiator) {
        checkCompatMode()
        this.initiator = this.initiator.add(initiator)

        if (!LocationUtils.hasPermission()) {
            deliverLocationUpdateError(LOCATION_SERVICE_NOT_AVAILABLE)
            return
        }
        val isNetworkProviderEnable = LocationUtils.isNetworkProviderEnabled()
        val isGpsProviderEnable = useGps && LocationUtils.isGpsProviderEnabled()

        // Fails fast when no usable provider is on; GPS counts only if useGps is true.
        if (!isNetworkProviderEnable && !isGpsProviderEnable) {
            deliverLocationUpdateError(LOCATION_SERVICE_NOT_AVAILABLE)
            return
        }

        if (preRequest(if (useGps) REQUEST_TYPE_LOCATION_UPDATES_WITH_GPS else REQUEST_TYPE_LOCATION_UPDATES_WITHOUT_GPS)) {
            return
        }
        locationCompat?.requestLocationUpdates(requestType == REQUEST_TYPE_LOCATION_UPDATES_WITH_GPS)
    }

    private fun requestLocationPermissions(activity: Activity, useGps: Boolean) {
        // Retries with Internal on grant, which leaves the initiator recorded by the caller
        // unchanged.
        LocationUtils.requestPermissions(activity, object : PermissionListener {
            override fun onGranted() {
                requestLocationUpdates(useGps, Initiator.Internal)
            }

            override fun onDenied() {
                deliverLocationUpdateError(LOCATION_SERVICE_NOT_AVAILABLE)
            }
        })
    }

    private fun requestLocationUpdates(
        activity: Activity,
        useGps: Boolean,
        initiator: Initiator
    ) {
        checkCompatMode()
        this.initiator = this.initiator.add(initiator)

        // With GPS, permission is asked only when LocationUtils.isAvailable() is false; without
        // GPS, it is asked only until the approval popup has been shown, after which the request
        // goes ahead and fails at the permission check if still denied.
        if (useGps) {
            requestLocationUpdatesWithUiByUser(activity)
        } else {
            requestLocationUpdatesWithUi(activity)
        }
    }

    private fun requestLocationUpdatesWithUiByUser(activity: Activity) {
        if (LocationUtils.isAvailable()) {
            requestLocationUpdates(true, Initiator.Internal)
        } else {
            requestLocationPermissions(activity, true)
        }
    }

    private fun requestLocationUpdatesWithUi(activity: Activity) {
        if (!LocationUtils.isLocationApprovalPopupShown()) {
            requestLocationPermissions(activity, false)
        } else {
            requestLocationUpdates(false, Initiator.Internal)
        }
    }

    /**
     * Resets to idle without touching initiator or notifying anyone; the backend is told to stop
     * only if permission is held and a request is in flight.
     */
    private fun stopLocationUpdate() {
        stopCancelTimer()

        if (LocationUtils.hasPermission() && requestType > REQUEST_TYPE_IDLE) {
            locationCompat?.stopLocationUpdates()
        }
        requestType = REQUEST_TYPE_IDLE
    }

    /**
     * Notifies each listener of the recorded groups, then clears initiator and requestType so the
     * next call starts fresh. With Internal as initiator the key list is empty and nobody is told.
     */
    fun deliverLastLocation(lastLocation: Location?) {
        initiator.apply {
            toKeys().forEach { key ->
                locationListeners[key]?.forEach {
                    it.onLastLocation(lastLocation)
                }
            }
        }

        initiator = Initiator.Internal
        requestType = REQUEST_TYPE_IDLE
    }

    /**
     * Same fan-out and reset as deliverLastLocation, for a successful update.
     */
    fun deliverLocationUpdate(location: Location) {
        initiator.apply {
            toKeys().forEach { key ->
                locationListeners[key]?.forEach {
                    it.onSuccessCurrentLocationRequest(location)
                }
            }
        }

        initiator = Initiator.Internal
        requestType = REQUEST_TYPE_IDLE
    }

    /**
     * Same fan-out and reset, for errors; the timeout and permission paths end here too.
     */
    fun deliverLocationUpdateError(errorCode: Int) {
        initiator.apply {
            toKeys().forEach { key ->
                locationListeners[key]?.forEach {
                    it.onErrorCurrentLocationRequest(errorCode)
                }
            }
        }

        initiator = Initiator.Internal
        requestType = REQUEST_TYPE_IDLE
    }

    fun startCancelTimer() {
        // Removing first keeps at most one timeout pending for the shared runnable.
        stopCancelTimer()
        cancelHandler.postDelayed(runnable, MAX_REQUEST_TIME)
    }

    fun stopCancelTimer() {
        cancelHandler.removeCallbacks(runnable)
    }

    fun isGooglePlayServicesLocation(): Boolean {
        checkCompatMode()
        return locationCompat is LocationCompatPlayService
    }

    /**
     * Timeout path: stopLocationUpdate sets requestType to idle before the error is delivered, and
     * initiator is left intact for the delivery to use.
     */
    private val runnable = Runnable {
        stopLocationUpdate()
        deliverLocationUpdateError(
            LOCATION_REQUEST_TIME_OUT
        )
    }

    /**
     * No-op for a group without a list; the same listener is added at most once per group.
     */
    private fun addLocationListener(listener: LocationListener, initiator: Initiator) {
        val listeners = locationListeners[initiator.name]
        listeners?.let {
            if (!it.contains(listener)) {
                it.add(listener)
            }
        }
    }

    private fun removeLocationListener(listener: LocationListener, initiator: Initiator) {
        val listeners = locationListeners[initiator.name]
        listeners?.let {
            if (it.contains(listener)) {
                it.remove(listener)
            }
        }

        // When the last listener of both groups leaves, any request in flight is stopped.
        if (locationListeners.values.all { it.isEmpty() }) {
            stopLocationUpdate()
        }
    }

    fun addLocationListener(listener: LocationListener) =
        addLocationListener(listener, Initiator.App)

    fun removeLocationListener(listener: LocationListener) =
        removeLocationListener(listener, Initiator.App)

    /**
     * onLastLocation answers last-location requests; the other two answer update requests,
     * including the timeout.
     */
    interface LocationListener {
        fun onLastLocation(location: Location?)
        fun onSuccessCurrentLocationRequest(location: Location)
        fun onErrorCurrentLocationRequest(errorCode: Int)
    }

    fun requestLastLocation() {
        requestLastLocation(Initiator.App)
    }

    fun requestLocationUpdates(useGps: Boolean) {
        requestLocationUpdates(useGps, Initiator.App)
    }

    fun requestLocationUpdates(
        activity: Activity,
        useGps: Boolean
    ) {
        requestLocationUpdates(activity, useGps, Initiator.App)
    }

    /**
     * Widget-group entry points; the widget has no last-location request.
     */
    object Widget {

        fun addLocationListener(listener: LocationListener) =
            addLocationListener(listener, Initiator.Widget)

        fun removeLocationListener(listener: LocationListener) =
            removeLocationListener(listener, Initiator.Widget)

        fun requestLocationUpdates(useGps: Boolean) {
            requestLocationUpdates(useGps, Initiator.Widget)
        }
    }

    enum class Initiator {
        Internal, Widget, App, All;

        /**
         * Internal is neutral and equal values stay; two different groups merge to All. Examples:
         * Internal.add(App) = App, App.add(Widget) = All, All.add(App) = All.
         */
        fun add(other: Initiator): Initiator {
            return when {
                other == Internal || this == other -> this

                this == Internal -> other

                else -> All
            }
        }

        /**
         * Turns the value into locationListeners keys; All expands to both groups.
         */
        fun toKeys(): List<String> {
            return when (this) {
                Internal -> emptyList()
                Widget, App -> listOf(this.name)
                All -> listOf(Widget.name, App.name)
            }
        }
    }
}
