/*
 * Obtains a device location, either the last known fix or a fresh one. It uses the fused location
 * client when Google Play services report success and the platform LocationManager otherwise.
 * requestLocation wraps these callback-based APIs in one suspending call whose continuation is
 * handed to resumer and callback objects, yielding a Result that can fail with
 * LocationUnavailable. The cached fallback path also emits its fix on locationFlow from the
 * class's own supervisor scope. getLocationPermissionState is a separate synchronous snapshot of
 * both permission grants and whether location is switched on.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LocationProvider(val context: Context, ym: CoroutineContext) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the rest of this scope.
     */
    val scope: CoroutineScope = CoroutineScope(ym + SupervisorJob())
    /**
     * With the default zero replay and zero buffer, a value emitted while nothing collects is
     * lost, and emit suspends until every active collector takes it.
     */
    val mutableLocationFlow = MutableSharedFlow<AppLocationResult>()
    val locationFlow: SharedFlow<AppLocationResult> = mutableLocationFlow.asSharedFlow()

    fun getLocationPermissionState(): LocationPermissionState {
        val pm = this.context
        // Zero is PackageManager.PERMISSION_GRANTED. Fine and coarse are checked independently, so
        // either can be granted alone.
        val fineGranted = ContextCompat.checkSelfPermission(pm, "android.permission.ACCESS_FINE_LOCATION") == 0
        val coarseGranted = ContextCompat.checkSelfPermission(pm, "android.permission.ACCESS_COARSE_LOCATION") == 0
        // A missing LocationManager or any exception counts as location being off.
        val locationEnabled = runCatching {
            val systemService = pm.getSystemService(LocationManager::class.java)
            systemService.isLocationEnabled
        }.getOrDefault(false)
        return LocationPermissionState(fineGranted, coarseGranted, locationEnabled)
    }

    /**
     * suspendCoroutine must be resumed exactly once. Every branch below either resumes directly or
     * hands the continuation to a resumer or callback that does.
     */
    suspend fun requestLocation(q: LocationRequest): Result<AppLocationResult> =
        suspendCoroutine { continuation ->
            val context = this.context
            when (q) {
                is CachedLocationRequest -> {
                    val i = ContinuationResumer(continuation, 0)
                    // A return of 0 is ConnectionResult.SUCCESS, which means the fused client can
                    // be used.
                    if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(
                            context,
                            GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                        ) == 0
                    ) {
                        val locationUpdate = LambdaDispatcher5(q, 1, i, this)
                        val onFailure = MultiActionLambda(i, 7)
                        // The task listener routes completion to the update or failure lambda, and
                        // both hold the same resumer.
                        LocationServices.getFusedLocationProviderClient(context).lastLocation
                            .addOnCompleteListener(TaskResultListener(0, locationUpdate, onFailure))
                    } else {
                        // Without Play services, the platform's last known fix is used. The caller
                        // is resumed first, and the fix is then emitted on locationFlow in the
                        // background.
                        val loc = DimensionUtils.getLastKnownLocation(context)
                        if (loc != null) {
                            val result = AppLocationResult(q, LocationSource.LAST_LOCATION, loc)
                            continuation.resume(Result.success(result))
                            scope.launch(block = FlowEmitterCoroutine(this, result, null, 3))
                        } else {
                            continuation.resume(Result.failure(LocationUnavailable))
                        }
                    }
                }
                is FreshLocationRequest -> {
                    val i = ContinuationResumer(continuation, 1)
                    val playServicesAvailable = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(
                        context,
                        GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                    ) == 0
                    val fineLocation = q.fineLocation
                    if (playServicesAvailable) {
                        val onLocation = LocationCallbackLambda(q, i, this, 0)
                        val onFailure = LocationFailureLambda(i, 0)
                        val client = LocationServices.getFusedLocationProviderClient(context)
                        // Fine requests ask for high accuracy; others use balanced power accuracy.
                        val priority = if (fineLocation) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY
                        // Accepts a cached fix up to 10 seconds old, and otherwise waits at most
                        // 10 seconds for a new one.
                        val request = CurrentLocationRequest.Builder()
                            .setPriority(priority)
                            .setMaxUpdateAgeMillis(10000L)
                            .setDurationMillis(10000L)
                            .build()
                        client.getCurrentLocation(request, null)
                            .addOnCompleteListener(TaskResultListener(1, onLocation, onFailure))
                    } else {
                        val onLocation = LocationCallbackLambda(q, i, this, 1)
                        val onFailure = LocationFailureLambda(i, 1)
                        val loc = DimensionUtils.getLastKnownLocation(context)
                        // A platform fix counts as fresh only if it is at most 10000 ms old. For
                        // example, a fix from 9.5 seconds ago is used directly, while one 12
                        // seconds old triggers live updates.
                        if (loc != null && System.currentTimeMillis() - loc.time <= 10000L) {
                            onLocation.invoke(loc)
                        } else {
                            val systemService = context.getSystemService(LocationManager::class.java)
                            if (systemService != null) {
                                // Only enabled providers are kept, and gps is dropped unless fine
                                // location was requested. For example, with gps and network both
                                // enabled, a coarse request listens on network only.
                                val availableProviders = systemService.allProviders.filter { provider ->
                                    systemService.isProviderEnabled(provider) && (fineLocation || provider != "gps")
                                }
                                // With no usable provider the request fails at once, without
                                // registering any listener.
                                if (availableProviders.isEmpty()) {
                                    onFailure.invoke(LocationUnavailable)
                                } else {
                                    // The same flag goes to both the listener and the timeout task
                                    // below, and both also receive the LocationManager.
                                    val timeoutOccurred = BooleanFlag()
                                    val locationListener = LocationListenerAdapter(timeoutOccurred, onLocation, systemService)
                                    for (provider in availableProviders) {
                                        // Providers that refuse updates are skipped
                                        try {
                                            // Zero minimum time and distance ask for every update.
                                            // One listener instance is registered with all the
                                            // providers.
                                            systemService.requestLocationUpdates(provider, 0L, 0.0f, locationListener)
                                        } catch (ignored: Throwable) {
                                        }
                                    }
                                    // The timeout task runs in a new main-thread scope rather than
                                    // this class's scope, and holds the failure callback and the
                                    // listener.
                                    MainScope().launch(
                                        block = CoroutineTask3(timeoutOccurred, onFailure, systemService, locationListener, null, 1)
                                    )
                                }
                            } else {
                                // Without a LocationManager there is no fallback source, so the
                                // request fails.
                                onFailure.invoke(LocationUnavailable)
                            }
                        }
                    }
                }
            }
        }
}
