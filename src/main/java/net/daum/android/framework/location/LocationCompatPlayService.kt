/*
 * Serves location through the Play services fused provider. A last-fix request reads the
 * provider's cached location. An update request asks for one current location under a fresh
 * cancellation token and arms the manager's ten-second timeout. Both tasks report through static
 * handlers in the companion that call LocationCompatManager's deliver functions.
 */
package net.daum.android.framework.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task

class LocationCompatPlayService(context: Context) : LocationCompat() {
    private val locationProviderClient: FusedLocationProviderClient
    private var cancellationTokenSource: CancellationTokenSource? = null

    /**
     * The client is built from the application context, not the one passed in.
     */
    init {
        val context: Context = context.applicationContext
        this.locationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    }

    @SuppressLint("MissingPermission")
    override fun requestLastLocation() {
        // No permission check here; the manager checks LocationUtils.hasPermission() before
        // calling.
        locationProviderClient.lastLocation.addOnCompleteListener { task -> handleLastLocationTask(task) }
    }

    /**
     * One current-location request, high accuracy with GPS or balanced without; a fix up to 60
     * seconds old is accepted. stopLocationUpdates cancels it.
     */
    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(useGps: Boolean) {
        val tokenSource = CancellationTokenSource()
        // Replaces any earlier source, so stopLocationUpdates can cancel only the latest request.
        cancellationTokenSource = tokenSource
        val priority = if (useGps) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY
        val locationRequest = CurrentLocationRequest.Builder()
            .setPriority(priority)
            .setMaxUpdateAgeMillis(60000L)
            .build()
        locationProviderClient.getCurrentLocation(locationRequest, tokenSource.token)
            .addOnCompleteListener { task -> handleLocationUpdatesTask(task) }
        LocationCompatManager.startCancelTimer()
    }

    /**
     * Has no effect before the first update request.
     */
    override fun stopLocationUpdates() {
        cancellationTokenSource?.cancel()
    }

    companion object {

        /**
         * A failed task or a null cached fix is reported as LOCATION_REQUEST_PROCESSING_FAILURE
         * through the update-error path, not as a null last location.
         */
        private fun handleLastLocationTask(task: Task<Location>) {
            if (task.isSuccessful && task.result != null) {
                LocationCompatManager.deliverLastLocation(task.result)
            } else {
                LocationCompatManager.deliverLocationUpdateError(
                    LocationCompatManager.LOCATION_REQUEST_PROCESSING_FAILURE
                )
            }
        }


        private fun handleLocationUpdatesTask(task: Task<Location>) {
            if (task.isSuccessful && task.result != null) {
                LocationCompatManager.deliverLocationUpdate(task.result!!)
            } else {
                LocationCompatManager.deliverLocationUpdateError(
                    LocationCompatManager.LOCATION_REQUEST_PROCESSING_FAILURE
                )
            }
            // Stopped after delivery so the pending timeout does not fire for a finished request.
            LocationCompatManager.stopCancelTimer()
        }
    }
}
