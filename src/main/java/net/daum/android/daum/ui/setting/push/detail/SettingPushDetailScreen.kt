/*
 * Builds the push-notification detail settings screen from the view model's ui state and routes
 * user actions back into that state. Stored etiquette start and end strings become times for the
 * content composable. Tapping a time row puts a TimePickerDialogData into model.mutableUiState,
 * and DialogHandler turns it into a MaterialTimePicker fragment whose confirm and dismiss
 * callbacks report back. On each resume, ObserverRegister sets showSnackbar when notifications are
 * disabled. SnackbarHandler then shows an indefinite snackbar whose action clears the flag and
 * opens the app notification settings.
 */
package net.daum.android.daum.ui.setting.push.detail

import android.app.Application

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope

import com.google.android.material.timepicker.MaterialTimePicker

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.daum.android.daum.R
import net.daum.android.daum.core.log.tiara.SettingsTiara
import net.daum.android.daum.core.model.setting.values.PushEtiquetteEnd
import net.daum.android.daum.core.model.setting.values.PushEtiquetteStart
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.utils.findActivity
import net.daum.android.daum.domain.entity.EtiquetteTimeData
import net.daum.android.daum.ui.setting.model.SettingDestination
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.util.ext.areNotificationsEnabled

/**
 * The effect restarts whenever the timePickerDialogData value changes, and null means no picker is
 * requested.
 */
@Composable
fun DialogHandler(timePickerDialogData: TimePickerDialogData?) {
    val context = LocalContext.current
    LaunchedEffect(timePickerDialogData) {
        val data = timePickerDialogData ?: return@LaunchedEffect
        // Outside a FragmentActivity there is no fragment manager, so the request is silently
        // ignored.
        val activity = context.findActivity() as? FragmentActivity
            ?: return@LaunchedEffect
        val fragmentManager = activity.supportFragmentManager
        // Reuse a picker that is already shown; only a newly built one gets shown here.
        val timePicker = (
            fragmentManager.findFragmentByTag("tag.time.picker")
                as? MaterialTimePicker
            ) ?: MaterialTimePicker.Builder().run {
            // The title, hour and minute only apply when a new picker is built; a reused picker
            // keeps its current values.
            setTitleText(
                if (data.isStart) {
                    R.string.start_time
                } else {
                    R.string.end_time
                }
            )
            setHour(data.hour)
            setMinute(data.minute)
            build()
        }.also {
            it.show(fragmentManager, "tag.time.picker")
        }
        // Listeners are attached on every run, whether the picker was found by tag or newly built.
        timePicker.run {
            addOnPositiveButtonClickListener {
                // hour and minute are the picker's selected values at the moment of confirmation.
                data.setEtiquetteTime(hour, minute)
            }
            addOnDismissListener {
                // A reused picker gets new listeners on the next request, so these are dropped.
                timePicker.clearOnPositiveButtonClickListeners()
                timePicker.clearOnDismissListeners()
                data.onDismissRequest()
            }
        }
    }
}

/**
 * A lifecycle that is already resumed delivers onResume to a newly added observer at once, so the
 * callback also runs on first composition. The observer is removed when this leaves composition.
 */
@Composable
fun ObserverRegister(onResume: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(Unit) {
        val lifeCycleEventObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                onResume()
            }
        }
        lifecycle.addObserver(lifeCycleEventObserver)

        onDispose {
            lifecycle.removeObserver(lifeCycleEventObserver)
        }
    }
}

/**
 * Reads state from a Hilt view model and writes several ui state changes straight into its
 * mutableUiState.
 */
@Composable
fun SettingPushDetailScreen(
    snackbarHostState: SnackbarHostState,
    navigateActivity: (SettingDestination.Activity) -> Unit,
    modifier: Modifier = Modifier,
    model: SettingPushDetailViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val useEtiquetteTime = uiState.useEtiquetteTime
    // lastTime is passed as the fallback for the start and firstTime for the end, instead of the
    // 23:00 and 08:00 used when opening the picker.
    val etiquetteStart = EtiquetteTimeData.fromString(
        uiState.etiquetteStart.value,
        EtiquetteTimeData.lastTime
    )
    val etiquetteEnd = EtiquetteTimeData.fromString(
        uiState.etiquetteEnd.value,
        EtiquetteTimeData.firstTime
    )

    SettingPushDetailScreenContent(
        modifier = modifier,
        checked = useEtiquetteTime.value,
        startTime = etiquetteStart,
        endTime = etiquetteEnd,
        onClick = {
            navigateActivity(SettingDestination.Activity.AppNotification(null))
        },
        onCheckedChange = { mUseEtiquetteTime ->
            model.viewModelScope.launch {
                // The callback's argument is negated before use. For example, receiving false
                // sends true to the model and fires etiquetteOnAction. The model call runs in
                // viewModelScope, so it is not cancelled with this composition.
                model.onClickUseEtiquetteTime(!mUseEtiquetteTime)
            }
            when (!mUseEtiquetteTime) {
                true -> SettingsTiara.etiquetteOnAction.send()
                else -> SettingsTiara.etiquetteOffAction.send()
            }
        },
        onEtiquetteChange = { isStart ->
            // Falls back to 23:00 (start) or 08:00 (end) when the stored time can't be parsed.
            val timeData = if (isStart) {
                // Any failure reading or parsing the stored value falls back to the fixed default.
                EtiquetteTimeData.fromString(
                    SharedPreferenceUtils.getSettings(PushEtiquetteStart::class).value,
                    EtiquetteTimeData(23, 0)
                )
            } else {
                EtiquetteTimeData.fromString(
                    SharedPreferenceUtils.getSettings(PushEtiquetteEnd::class).value,
                    EtiquetteTimeData(8, 0)
                )
            }
            model.mutableUiState.update {
                // Storing the dialog data in state is what makes DialogHandler open the picker.
                // The setter and dismisser come from the model, keyed by isStart.
                it.copy(
                    timePickerDialogData = TimePickerDialogData(
                        isStart = isStart,
                        hour = timeData.hour,
                        minute = timeData.minute,
                        setEtiquetteTime = model.EtiquetteTimeSetter(isStart),
                        onDismissRequest = model.TimePickerDismisser()
                    )
                )
            }
        }
    )

    DialogHandler(uiState.timePickerDialogData)

    // The action clears showSnackbar before navigating, so the flag is false until the next resume
    // recomputes it from the notification setting.
    SnackbarHandler(
        snackbarHostState = snackbarHostState,
        showSnackbar = uiState.showSnackbar,
        onNavigate = {
            if (model.mutableUiState.value.showSnackbar) {
                model.mutableUiState.update { uiState ->
                    uiState.copy(showSnackbar = false)
                }
            }
            navigateActivity(SettingDestination.Activity.AppNotification(null))
        }
    )

    // Each resume re-checks whether the application may post notifications. Returning from system
    // settings with notifications enabled sets showSnackbar to false.
    ObserverRegister(
        onResume = {
            model.mutableUiState.update { uiState ->
                uiState.copy(
                    showSnackbar = !model.getApplication<Application>().areNotificationsEnabled()
                )
            }
        }
    )
}

/**
 * The strings are resolved during composition because stringResource cannot be called inside the
 * effect.
 */
@Composable
fun SnackbarHandler(
    snackbarHostState: SnackbarHostState,
    showSnackbar: Boolean = false,
    onNavigate: () -> Unit
) {
    val description = stringResource(R.string.allow_post_notification_permission)
    val actionLabel = stringResource(R.string.move_to_app_notification_settings)
    // When showSnackbar turns false, the running effect is cancelled, which also ends the pending
    // showSnackbar call and removes the snackbar.
    LaunchedEffect(showSnackbar) {
        if (!showSnackbar) {
            return@LaunchedEffect
        }
        // The call suspends until the action is tapped or the snackbar is dismissed. Indefinite
        // duration means it never times out.
        val result = snackbarHostState.showSnackbar(
            message = description,
            actionLabel = actionLabel,
            duration = SnackbarDuration.Indefinite,
        )
        // A Dismissed result does nothing and leaves showSnackbar true, so the same key does not
        // show it again until the flag changes.
        if (result == SnackbarResult.ActionPerformed) {
            onNavigate()
        }
    }
}

/**
 * Renders the content with fixed times and no-op callbacks, without a view model.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewSettingPushDetailScreen() {
    DaumTheme {
        SettingPushDetailScreenContent(
            modifier = Modifier,
            checked = true,
            startTime = EtiquetteTimeData.lastTime,
            endTime = EtiquetteTimeData.firstTime,
            onClick = {},
            onCheckedChange = {},
            onEtiquetteChange = {},
        )
    }
}
