package net.daum.android.daum.ui.setting.push.detail

import android.icu.util.Calendar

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
import net.daum.android.daum.setting.EtiquetteTime
import net.daum.android.daum.ui.setting.model.SettingDestination
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.util.ext.areNotificationsEnabled

@Composable
fun DialogHandler(timePickerDialogData: TimePickerDialogData?) {
    val context = LocalContext.current
    // Restarts whenever the dialog data changes; null means no picker is requested.
    LaunchedEffect(timePickerDialogData) {
        val data = timePickerDialogData ?: return@LaunchedEffect
        // Without a FragmentActivity there is no fragment manager, so no picker is shown.
        val activity = context.findActivity() as? FragmentActivity
            ?: return@LaunchedEffect
        val fragmentManager = activity.supportFragmentManager
        // Reuse a picker that is already shown; only a newly built one gets shown here.
        val timePicker = (
            fragmentManager.findFragmentByTag("tag.time.picker")
                as? MaterialTimePicker
            ) ?: MaterialTimePicker.Builder().run {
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
            it.l2(fragmentManager)
        }
        timePicker.run {
            addOnPositiveButtonClickListener(
                TimeSetListener(data)
            )
            addOnDismissListener(
                TimeDismissListener(data, timePicker)
            )
        }
    }
}

@Composable
fun ObserverRegister(onResume: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Registered once per composition; onDispose removes the observer so it is not called after
    // the screen leaves composition.
    DisposableEffect(Unit) {
        val lifeCycleEventObserver = ResumeObserver(onResume)
        lifecycle.addObserver(lifeCycleEventObserver)

        onDispose {
            lifecycle.removeObserver(lifeCycleEventObserver)
        }
    }
}

@Composable
fun SettingPushDetailScreen(
    snackbarHostState: SnackbarHostState,
    navigateActivity: (SettingDestination.Activity) -> Unit,
    modifier: Modifier = Modifier,
    model: SettingPushDetailViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val useEtiquetteTime = uiState.useEtiquetteTime
    // An unparseable start defaults to lastTime and an unparseable end to firstTime.
    val etiquetteStart = EtiquetteTimeData.parseOrDefault(
        uiState.etiquetteStart,
        EtiquetteTimeData.lastTime
    )
    val etiquetteEnd = EtiquetteTimeData.parseOrDefault(
        uiState.etiquetteEnd,
        EtiquetteTimeData.firstTime
    )

    SettingPushDetailScreenContent(
        modifier = modifier,
        useEtiquetteTime = useEtiquetteTime,
        etiquetteStart = etiquetteStart,
        etiquetteEnd = etiquetteEnd,
        onNavigateAppNotification = {
            navigateActivity(SettingDestination.Activity.AppNotification(null))
        },
        onClickUseEtiquetteTime = { mUseEtiquetteTime ->
            model.viewModelScope.launch {
                // The lambda receives the current value, so the negation is the new value, and the
                // analytics event below matches it.
                model.useEtiquetteTimeAction(!mUseEtiquetteTime)
            }
            when (!mUseEtiquetteTime) {
                true -> SettingsTiara.etiquetteOnAction.send()
                else -> SettingsTiara.etiquetteOffAction.send()
            }
        },
        onClickEtiquetteSetting = { isStart ->
            // Falls back to 23:00 (start) or 08:00 (end) when the stored time can't be parsed.
            val timeData = if (isStart) {
                // Any exception from reading or parsing the stored value falls through to the
                // fixed default below.
                runCatching {
                    with(Calendar.getInstance()) {
                        // HOUR_OF_DAY gives 0–23, so a stored 23:00 yields hour 23 rather than 11.
                        time = EtiquetteTime.timeFormat.parse(SharedPreferenceUtils.getSettings<PushEtiquetteStart>().value)
                        EtiquetteTime.TimeData(
                            get(Calendar.HOUR_OF_DAY),
                            get(Calendar.MINUTE)
                        )
                    }
                }.getOrElse {
                    EtiquetteTime.TimeData(23, 0)
                }
            } else {
                runCatching {
                    with(Calendar.getInstance()) {
                        time = EtiquetteTime.timeFormat.parse(SharedPreferenceUtils.getSettings<PushEtiquetteEnd>().value)
                        EtiquetteTime.TimeData(
                            get(Calendar.HOUR_OF_DAY),
                            get(Calendar.MINUTE)
                        )
                    }
                }.getOrElse {
                    EtiquetteTime.TimeData(8, 0)
                }
            }
            model.mutableUiState.update {
                it.copy(
                    timePickerDialogData = TimePickerDialogData(
                        isStart = isStart,
                        hour = timeData.hour,
                        minute = timeData.minute,
                        onSetEtiquetteTime = {
                            model.onSetEtiquetteTimeCallback(isStart)
                        },
                        onDismissRequest = model::onDismissEtiquetteTimeCallback
                    )
                )
            }
        }
    )

    DialogHandler(uiState.timePickerDialogData)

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

    // Runs on every resume, so returning from the system notification settings re-checks the
    // permission and updates the snackbar.
    ObserverRegister(
        onResume = {
            model.mutableUiState.update { uiState ->
                uiState.copy(
                    showSnackbar = !model.context.areNotificationsEnabled()
                )
            }
        }
    )
}

@Composable
fun SnackbarHandler(
    snackbarHostState: SnackbarHostState,
    showSnackbar: Boolean = false,
    onNavigate: () -> Unit
) {
    // Resolved during composition because stringResource cannot be called inside the effect
    // coroutine.
    val description = stringResource(R.string.allow_post_notification_permission)
    val actionLabel = stringResource(R.string.move_to_app_notification_settings)
    // Keyed on showSnackbar, so the running call is cancelled when the flag turns false, and
    // cancelling showSnackbar also removes the snackbar from the host.
    LaunchedEffect(showSnackbar) {
        if (!showSnackbar) {
            return@LaunchedEffect
        }
        val result = snackbarHostState.showSnackbar(
            message = description,
            actionLabel = actionLabel,
            duration = SnackbarDuration.Indefinite,
        )
        // On a plain dismiss the flag stays true, so the effect does not run again until the flag
        // changes.
        if (result == SnackbarResult.ActionPerformed) {
            onNavigate()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSettingPushDetailScreen() {
    DaumTheme {
        SettingPushDetailScreenContent(
            modifier = Modifier,
            useEtiquetteTime = true,
            etiquetteStart = EtiquetteTimeData.lastTime,
            etiquetteEnd = EtiquetteTimeData.firstTime,
            onNavigateAppNotification = {},
            onClickUseEtiquetteTime = {},
            onClickEtiquetteSetting = {},
        )
    }
}
