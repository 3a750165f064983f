/*
 * Each status method rebuilds the device state from scratch: permissions come from
 * checkSelfPermission, and the location switch comes from LocationManagerCompat. getLocation
 * checks permission first. It then either takes the newest last-known fix among the enabled
 * providers or asks one enabled provider for a fresh fix, waiting at most ten seconds. Every
 * outcome is a Result: a fix on success, otherwise one of the AppLocationException cases.
 */
package net.daum.android.daum.core.common.utils.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Reads the location from the platform LocationManager, from the GPS, network and passive
 * providers.
 */
@Singleton
class AppLocationImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : AppLocation {

    /**
     * Looked up on every access and may be null, so each caller handles a missing service.
     */
    private val locationManager: LocationManager?
        get() = ContextCompat.getSystemService(context, LocationManager::class.java)

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    override fun currentStatus(): AppLocation.Status {
        val state = getDeviceState()
        // Either permission counts, so approximate alone is enough.
        return AppLocation.Status(state.hasPrecisePermission || state.hasApproximatePermission)
    }

    override fun getAvailability(): AppLocation.Availability {
        val state = getDeviceState()
        return AppLocation.Availability(
            (state.hasPrecisePermission || state.hasApproximatePermission) && state.isLocationEnabled
        )
    }

    override fun getDeviceState(): AppLocationDeviceState = AppLocationDeviceState(
        hasPrecisePermission = isGranted(Manifest.permission.ACCESS_FINE_LOCATION),
        hasApproximatePermission = isGranted(Manifest.permission.ACCESS_COARSE_LOCATION),
        isLocationEnabled = locationManager?.let { LocationManagerCompat.isLocationEnabled(it) } == true,
    )

    @SuppressLint("MissingPermission")
    override suspend fun getLocation(request: AppLocationRequest): Result<AppLocationResult> {
        // Permission is checked first, so an app without it gets PermissionDenied even when
        // location is off.
        if (!currentStatus().isGranted) {
            return Result.failure(AppLocationException.PermissionDenied)
        }
        val manager = locationManager ?: return Result.failure(AppLocationException.LocationUnavailable)
        // Only enabled providers are listed, so a disabled GPS is never asked.
        val providers = manager.getProviders(true)
        val location: Location? = when (request) {
            is AppLocationRequest.LastLocation ->
                providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }

            is AppLocationRequest.CurrentLocation -> {
                // Providers are tried in PROVIDERS' order: GPS if enabled, else network, else
                // passive.
                val provider = PROVIDERS.firstOrNull { it in providers }
                    ?: return Result.failure(AppLocationException.LocationUnavailable)
                var timedOut = true
                // withTimeoutOrNull yields null both on timeout and when the provider answers
                // null, so timedOut tells the two apart. A null answer after 2 s clears the flag
                // and ends as LocationUnavailable, while no answer within 10 s leaves it set and
                // gives Timeout.
                val current = withTimeoutOrNull(CURRENT_LOCATION_TIMEOUT_MILLIS) {
                    suspendCancellableCoroutine<Location?> { continuation ->
                        val signal = CancellationSignal()
                        // A timeout or a cancelled caller cancels the platform request through the
                        // signal.
                        continuation.invokeOnCancellation { signal.cancel() }
                        LocationManagerCompat.getCurrentLocation(
                            manager, provider, signal, ContextCompat.getMainExecutor(context)
                        ) { continuation.resume(it) }
                    }.also { timedOut = false }
                }
                if (timedOut) {
                    return Result.failure(AppLocationException.Timeout)
                }
                current
            }
        }
        return location?.let { Result.success(AppLocationResult(request, AppLocation.Type.Location, it)) }
            ?: Result.failure(AppLocationException.LocationUnavailable)
    }

    companion object {
        private val PROVIDERS = listOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER,
        )
        private const val CURRENT_LOCATION_TIMEOUT_MILLIS = 10_000L
    }
}
