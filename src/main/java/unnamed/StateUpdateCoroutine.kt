/*
 * Applies view-model state changes picked by an integer variant, plus a helper that wraps a
 * ValueState and the caller's coroutine context into a StateUpdate for an invoker. Variants send
 * flag events through AppConfig2, apply updates, or authorize settings. Others wait on the
 * tracker's flag and write location visibility and notification state into the state flow.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.runStateUpdate(invoker: suspend (StateUpdate) -> Unit, state: ValueState) {
    val update = StateUpdate(state, this.coroutineContext)
    invoker(update)
}

internal suspend fun AppStateViewModel.runStateUpdate(variant: Int) {
    when (variant) {
        0 -> {
            AppConfig2.send(dependencies, OtherFlagEvent(flag = true))
            applyUpdate(EnabledUpdate)
        }

        // Variant 1 only sends the false flag; unlike variant 2 it applies no update afterwards.
        1 -> AppConfig2.send(dependencies, OtherFlagEvent(flag = false))
        2 -> {
            AppConfig2.send(dependencies, OtherFlagEvent(flag = false))
            applyUpdate(ResetUpdate)
        }

        3 -> settings.authorize(AuthSource.APP, DefaultAuthRequest, false)
        4 -> {
            // Suspends until the tracker answers; the result sets isVisibleUserLocation and
            // decides which update follows.
            val permissionGranted = tracker.awaitFlag(true)
            if (permissionGranted) {
                TrackedEvent.permissionGranted.log()
                state.update { it.copy(settings = it.settings.copy(isVisibleUserLocation = true)) }
                applyUpdate(Update.Action(PermissionState.Enabled))
            } else {
                TrackedEvent.permissionDenied.log()
                state.update { it.copy(settings = it.settings.copy(isVisibleUserLocation = false)) }
                // On denial a permission request is applied, carrying a callback that holds this
                // view model.
                applyUpdate(RequestLocationPermission(PermissionCallback(this, 1)))
            }
        }

        5 -> {
            AppConfig2.send(dependencies, OtherFlagEvent(flag = true))
            applyUpdate(EnabledUpdate)
        }

        else -> {
            val permissionGranted = tracker.awaitFlag(true)
            val context = getApplication<Application>().applicationContext
            val isEnabled = ScreenHelpers.isNotificationsEnabled(context)
            // Retries a compareAndSet until no other writer changed the state between read and
            // write, so both settings are stored in one step.
            while (true) {
                val current = state.value
                val updated = current.copy(
                    settings = current.settings.copy(
                        isVisibleUserLocation = permissionGranted,
                        notificationEnabled = isEnabled
                    )
                )
                if (state.compareAndSet(current, updated)) {
                    // With notifications off the false flag is sent; otherwise a pending error is
                    // cleared. Both paths leave the loop after the first successful write.
                    if (!isEnabled) {
                        AppConfig2.send(dependencies, OtherFlagEvent(flag = false))
                        return
                    } else {
                        if (state.value.error != null) {
                            clearError()
                        }
                        return
                    }
                }
            }
        }
    }
}
