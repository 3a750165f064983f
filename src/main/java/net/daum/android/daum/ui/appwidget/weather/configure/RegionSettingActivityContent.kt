/*
 * Shows RegionSettingActivity's Compose content edge to edge and reacts to the view model's
 * navigation events. Finish closes the activity, with a result only when a region was set;
 * permission requests go to regionLauncher; toasts show the event's message.
 */
package net.daum.android.daum.ui.appwidget.weather.configure

import android.Manifest
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * RegionSettingActivity's content: the screen in DaumTheme, and the view model's navigation events
 * handled while the activity is started.
 */
fun RegionSettingActivity.setRegionSettingContent(viewModel: RegionSettingViewModel) {
    enableEdgeToEdge()
    setContent(content = RegionSettingActivityLambda2)
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Collection runs only while started and restarts on each start; an event emitted
            // while stopped has no collector and is lost, since the flow keeps no replay.
            viewModel.navigationEvent.collect { event ->
                when (event) {
                    is RegionSettingViewModel.NavigationEvent.Finish ->
                        if (event.isRegionSet) finishWithResult() else finish()
                    // Asks for fine and coarse location in one request; regionLauncher receives
                    // the answer.
                    RegionSettingViewModel.NavigationEvent.RequestLocationPermission ->
                        regionLauncher.launch(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                        )
                    is RegionSettingViewModel.NavigationEvent.ShowToast ->
                        Toast.makeText(this@setRegionSettingContent, event.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
