/*
 * Runs one of three coroutine bodies for a WeatherRegionViewModel, chosen by mode. Mode 0 waits on
 * the lock pool, moves pendingState to IDLE while stateFlow still reads Initializing, and then
 * starts mode 1. Mode 1 watches the Room "region" table and passes each change to the owner. Any
 * other mode asks for widget location access and, on success, starts a task with that location.
 */
package unnamed

import android.location.Location
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class LocationTrackingCoroutine(
    private val mode: Int,
    private val owner: WeatherRegionViewModel
) {
    suspend fun invokeSuspend() {
        when (mode) {
            0 -> {
                owner.lockPool.awaitDone()
                if (owner.stateFlow.value == LoadState5.Initializing) {
                    owner.pendingState.value = LoadState5.IDLE
                }
                // Mode 1 runs in its own viewModelScope child, so collecting regions does not
                // suspend this call and stops when the ViewModel's scope is cancelled.
                owner.viewModelScope.launch {
                    LocationTrackingCoroutine(1, owner).invokeSuspend()
                }
            }
            1 -> {
                val database =
                    ((owner.weather.localSource as RegionLocalSource).store.dao as RegionDaoImpl).database
                val regions =
                    createFlow(database, false, arrayOf("region"), RowReader(11)).distinctUntilChanged()
                TransformedFlow(regions, 9).collect(OwnerCollector(owner, 28))
            }
            else -> {
                owner.componentHolder.authorize(
                    AccessType.WIDGET,
                    AuthorizeOptions,
                    showPermissionPopup = true
                ).onSuccess { appLocation ->
                    val location: Location = appLocation.location
                    owner.viewModelScope.launch {
                        SuspendTaskLambda(owner, location, null, 0).invokeSuspend()
                    }
                }.onFailure {
                    // authorize 실패
                    owner.pendingState.value = LoadState5.IDLE
                }
            }
        }
    }
}
