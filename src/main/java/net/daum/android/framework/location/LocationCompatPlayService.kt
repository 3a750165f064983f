package net.daum.android.framework.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.WorkSource
import j8.c_2
import m8.b_2
import m8.e_2
import q7.o_2
import q8.a_2
import q8.k_2
import q8.l_2
import q8.m_2
import s7.n_2

/**
 * Backend on the fused location client. One-shot current-location requests can be cancelled
 * through the latest token source.
 */
class LocationCompatPlayService(context: Context) : LocationCompat() {
    private val locationProviderClient: b_2
    private var cancellationTokenSource: a_2? = null

    init {
        val context: Context = context.applicationContext
        // Static read of the location API holder; the value itself is not used
        e_2.a
        val fusedLocationProviderClient = c_2(context)
        this.locationProviderClient = fusedLocationProviderClient
    }

    @SuppressLint("MissingPermission")
    override fun requestLastLocation() {
        val client = locationProviderClient as c_2
        // API call for the last known location (method key 2414)
        val apiCallBuilder = o_2.a_2<Any, Location>()
        apiCallBuilder.a = db.a_2.k
        apiCallBuilder.d = 2414
        val locationTask = client.b(0, apiCallBuilder.a())
        locationTask.n { task -> handleLastLocationTask(task) }
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(useGps: Boolean) {
        val tokenSource = a_2()
        cancellationTokenSource = tokenSource
        val priority = if (useGps) 100 else 102
        val cancellationToken: q8.o_2? = tokenSource.a
        val client = locationProviderClient as c_2
        androidx.lifecycle.j_2.a0(priority)
        val locationRequest = m8.a_2(
            60000L,
            0,
            priority,
            Long.MAX_VALUE,
            false,
            0,
            null,
            WorkSource(null),
            null
        )
        if (cancellationToken != null) {
            // Rejects a token that is already cancelled, as the message states.
            n_2.a("cancellationToken may not be already canceled", !cancellationToken.a.k())
        }
        // API call for a single current location (method key 2415)
        val apiCallBuilder = o_2.a_2<Any, Location>()
        apiCallBuilder.a = t3.b_2(locationRequest, 3, cancellationToken)
        apiCallBuilder.d = 2415
        var locationTask = client.b(0, apiCallBuilder.a())
        // With a token, callers observe the token-bound task rather than the raw API task.
        if (cancellationToken != null) {
            // Route the result through a source bound to the cancellation token
            val completionSource = l_2<Location>(cancellationToken)
            locationTask.e(m_2.a, t.d_2(completionSource))
            locationTask = completionSource.a
        }
        locationTask.n { task -> handleLocationUpdatesTask(task) }
        // Restarts the manager's 10 s timeout, which stops the request if no result arrives.
        LocationCompatManager.startCancelTimer()
    }

    /**
     * Does nothing before the first update request, because no token source exists yet. Later
     * calls affect only the most recent source.
     */
    override fun stopLocationUpdates() {
        cancellationTokenSource?.let { tokenSource ->
            val tokenTask = tokenSource.a.a
            // Marks the token's task as finished once and notifies its listeners
            synchronized(tokenTask.a) {
                if (tokenTask.c) {
                    return
                }
                tokenTask.c = true
                tokenTask.e = null
            }
            tokenTask.b.b(tokenTask)
        }
    }

    companion object {

        private fun handleLastLocationTask(task: k_2<Location>) {
            // A successful task with no location is reported as a processing failure, not as a
            // null last location.
            if (task.l() && task.h() != null) {
                LocationCompatManager.deliverLastLocation(task.h())
            } else {
                LocationCompatManager.deliverLocationUpdateError(
                    LocationCompatManager.LOCATION_REQUEST_PROCESSING_FAILURE
                )
            }
        }


        private fun handleLocationUpdatesTask(task: k_2<Location>) {
            if (task.l() && task.h() != null) {
                LocationCompatManager.deliverLocationUpdate(task.h()!!)
            } else {
                LocationCompatManager.deliverLocationUpdateError(
                    LocationCompatManager.LOCATION_REQUEST_PROCESSING_FAILURE
                )
            }
            // Stops the timer after delivery, so a late timeout cannot report an error for a
            // request that has finished.
            LocationCompatManager.stopCancelTimer()
        }
    }
}
