/*
 * Draws a location settings screen with Compose: a top app bar with back navigation, then a
 * scrolling column with a rounded card of setting rows and a footnote below it. The ViewModel
 * overload collects the UI state and passes it as a lambda to the stateless overload. The
 * stateless overload sets the overscroll and ripple colors to the theme's primary color and hands
 * the lambda to Settings. Settings reads the state and builds each row through Setting. Once a
 * row's condition holds, its button is disabled and shows the completed label, and each click is
 * forwarded to one LocationSettingCallback method.
 */
@file:JvmName("LocationSettingScreenKt")

package net.daum.android.framework.location

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.DaumTopAppBar
import net.daum.android.daum.core.ui.compose.component.rememberDaumTopAppBarState
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.RippleTheme
import net.daum.android.daum.core.ui.compose.theme.createTextStyle
import net.daum.android.daum.core.ui.compose.theme.toNonScaledSp
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme

/**
 * Stateless form of the screen, which takes the state as a lambda so it is only read inside
 * Settings, where the rows use it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("DEPRECATION_ERROR")
@Composable
fun LocationSettingScreen(
    modifier: Modifier = Modifier,
    uiState: () -> LocationSettingScreenUiState,
    callback: LocationSettingCallback,
) {
    // With no back-dispatcher owner in the composition, the function returns before emitting
    // anything, so the whole screen stays blank.
    val onBack = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher ?: return

    // Every overscroll effect and ripple inside this block, including those of the app bar and the
    // buttons, takes the primary color.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides OverscrollConfiguration(MaterialTheme.colorScheme.primary),
        LocalRippleTheme provides RippleTheme(MaterialTheme.colorScheme.primary),
    ) {
        // The scroll position is remembered across recompositions, so a state change does not move
        // the list back to the top.
        val scrollState = rememberScrollState()
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(color = getBackgroundColorScheme().background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The app bar sits outside the scrolling column and stays fixed while the settings
            // scroll beneath it.
            DaumTopAppBar(
                state = rememberDaumTopAppBarState(title = stringResource(R.string.location_setting_title)),
                onNavigationIconClick = {
                    onBack.onBackPressed()
                }
            )

            // Only this inner column scrolls; fillMaxHeight makes it take the space left below the
            // app bar.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                // The state lambda is passed through unread, so a change in state makes Settings
                // read it again, not this outer layout.
                Settings(uiState = uiState, callback = callback)
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.location_setting_description),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = createTextStyle(
                        style = TextStyle(
                            color = colorResource(R.color.setting_subtitle),
                            fontSize = 12.dp.toNonScaledSp(),
                        )
                    )
                )
            }
        }
    }
}

/**
 * Stateful entry point that adapts a LocationSettingViewModel to the stateless overload above.
 */
@Composable
fun LocationSettingScreen(
    modifier: Modifier = Modifier,
    viewModel: LocationSettingViewModel,
    callback: LocationSettingCallback,
) {
    // By default collectAsStateWithLifecycle collects only while the lifecycle is at least
    // STARTED, so updates made while the screen is stopped appear once it starts again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The lambda captures the delegated property, so each call reads the latest collected value.
    LocationSettingScreen(
        modifier = modifier,
        uiState = { uiState },
        callback = callback,
    )
}

/**
 * One setting row, with a title and description on the left and a fixed-size action on the right
 * that is either a button or a progress indicator.
 */
@Composable
fun Setting(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    buttonText: String,
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .padding(top = 14.dp, bottom = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the texts fill all width the action and spacer leave free, so long
        // descriptions wrap and do not push the button off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = createTextStyle(
                    style = TextStyle(
                        color = colorResource(R.color.setting_title),
                        fontSize = 16.dp.toNonScaledSp(),
                    )
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = description,
                style = createTextStyle(
                    style = TextStyle(
                        color = colorResource(R.color.settings_location_text_sub),
                        fontSize = 12.dp.toNonScaledSp(),
                    )
                )
            )
        }
        // This spacer keeps a 24dp gap between the text and the action.
        Spacer(modifier = Modifier.width(24.dp))
        // The indicator takes the button's 90 by 40dp box so the row does not shift; the 25dp
        // horizontal padding on each side leaves 90 - 50 = 40dp, a 40 by 40 square for the
        // spinner.
        if (loading) {
            CircularProgressIndicator(modifier = Modifier
                .width(90.dp)
                .height(40.dp)
                .padding(horizontal = 25.dp)
            )
        } else {
            // Zero content padding leaves the whole 90dp width to the label, so longer labels are
            // not clipped by the default inset.
            Button(
                onClick = { onClick() },
                modifier = Modifier
                    .width(90.dp)
                    .height(40.dp),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(
                    containerColor = getBackgroundColorScheme().buttonBackground
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                // The label color is set here because it is picked by hand from the enabled flag,
                // not from the button's color scheme.
                val textColor = if (enabled) {
                    colorResource(R.color.daum_base_white)
                } else {
                    colorResource(R.color.disabled_button_text)
                }
                Text(
                    text = buttonText,
                    style = createTextStyle(
                        style = TextStyle(
                            color = textColor,
                            fontSize = 15.dp.toNonScaledSp(),
                            fontWeight = FontWeight.Bold,
                        )
                    )
                )
            }
        }
    }
}

/**
 * Builds the card of rows from one state snapshot: permission and location configuration always
 * appear, and the agreement row appears only when it is marked visible.
 */
@Composable
fun Settings(
    uiState: () -> LocationSettingScreenUiState,
    callback: LocationSettingCallback,
) {
    // The lambda is called once per composition, so every row built in this pass reads the same
    // state snapshot.
    val state = uiState()
    Column(
        modifier = Modifier
            .background(getBackgroundColorScheme().cardBackground, RoundedCornerShape(16.dp))
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When hasAppPermission is true, the row shows the completed label with a disabled button;
        // when false, it shows the action label with an enabled button. This row never shows a
        // spinner.
        Setting(
            title = stringResource(R.string.location_permission_title),
            description = stringResource(R.string.location_permission_description),
            buttonText = if (state.hasAppPermission) {
                stringResource(R.string.complete_approval)
            } else {
                stringResource(R.string.do_approval)
            },
            enabled = !state.hasAppPermission,
            loading = false,
            onClick = callback::onLocationSettingSucceeded,
        )
        // Divider between the setting rows
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(R.color.setting_divider))
        )
        // Same pattern driven by isLocationEnabled, and it too always has loading set to false.
        Setting(
            title = stringResource(R.string.location_configuration_title),
            description = stringResource(R.string.location_configuration_description),
            buttonText = if (state.isLocationEnabled) {
                stringResource(R.string.complete_configuration)
            } else {
                stringResource(R.string.do_configuration)
            },
            enabled = !state.isLocationEnabled,
            loading = false,
            onClick = callback::onLocationSettingFailed,
        )
        // The divider sits inside this check, so when the agreement row is hidden no divider is
        // left hanging under the last row.
        if (state.userAgreement.isVisible) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(R.color.setting_divider))
            )
            // Only this row uses a loading flag: while isLoading is true, the spinner stands in
            // for the button and no click is possible.
            Setting(
                title = stringResource(R.string.location_user_agreement_title),
                description = stringResource(R.string.location_user_agreement_description),
                buttonText = if (state.userAgreement.isAgreed) {
                    stringResource(R.string.complete_agreement)
                } else {
                    stringResource(R.string.do_agreement)
                },
                enabled = !state.userAgreement.isAgreed,
                loading = state.userAgreement.isLoading,
                onClick = callback::onLocationSettingCanceled,
            )
        }
    }
}

/**
 * Design-time preview that wraps its content in DaumTheme.
 */
@Composable
@Preview
internal fun PreviewLocationSettingScreen() {
    DaumTheme {
    }
}
