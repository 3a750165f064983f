/*
 * Hosts the settings flow in one scaffold. Nothing is drawn until SettingViewModel reports
 * Initialized. Then a NavHost switches between the settings destinations, and each destination,
 * when composed, writes its title, actions and divider choice into a shared TopAppBarSetting state
 * that the top bar reads. One SnackbarHostState serves every destination, and a destination-change
 * listener on the NavController dismisses any snackbar still showing.
 */
package net.daum.android.daum.ui.setting

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.DaumScaffold
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.ui.setting.appinfo.SettingAppInfoScreen
import net.daum.android.daum.ui.setting.display.SettingDisplayScreen
import net.daum.android.daum.ui.setting.lab.SettingLabScreen
import net.daum.android.daum.ui.setting.main.SettingMainScreen
import net.daum.android.daum.ui.setting.model.SettingDestination
import net.daum.android.daum.ui.setting.privacy.SettingPrivacyScreen
import net.daum.android.daum.ui.setting.privacy.clean.SettingCleanHistoryScreen
import net.daum.android.daum.ui.setting.privacy.download.SettingDownloadPathScreen
import net.daum.android.daum.ui.setting.push.detail.SettingPushDetailScreen
import net.daum.android.framework.permission.PermissionListener

/**
 * Each entry supplies the title resource for one destination. The NavHost routes are string
 * literals that match these entry names, so renaming an entry does not rename its route.
 */
enum class SettingScreen(@StringRes val title: Int) {
    Main(R.string.setting),
    Privacy(R.string.setting_privacy),
    CleanHistory(R.string.setting_clean_history),
    DownloadPath(R.string.download_path_setting),
    Display(R.string.display_setting),
    PushDetail(R.string.push_detail_setting),
    AppInfo(R.string.setting_menu_info),
    Lab(R.string.lab),
}

/**
 * startDestination must be one of the route strings registered below, or the NavHost has no
 * matching destination. initialSection reaches only the Main destination.
 */
@Composable
fun SettingScreen(
    model: SettingViewModel = hiltViewModel(),
    backPressed: () -> Unit,
    navigateActivity: (SettingDestination.Activity) -> Unit,
    requestPermission: (SettingDestination.Permission, PermissionListener) -> Unit,
    modifier: Modifier = Modifier,
    initialSection: String = "",
    startDestination: String = "Main"
) {
    val state = model.uiState.collectAsStateWithLifecycle()
    // The early return skips all the remembered state below until the view model reports
    // Initialized. The next composition after that change builds the scaffold.
    if (state.value is SettingScreenUiState.Initializing) {
        // Nothing is drawn until initialization finishes
        return
    }

    val snackbarHostState = remember { SnackbarHostState() }
    // apply runs on every recomposition. Because the listener is remembered, each call passes the
    // same object, which keeps hold of the shared snackbar host.
    val navController = rememberNavController().apply {
        val listener = remember {
            SnackbarDestinationListener(snackbarHostState)
        }
        addOnDestinationChangedListener(listener)
    }

    // The initial value only fills the bar until a destination composes and overwrites it.
    // mutableStateOf compares values by equality, and TopAppBarSetting overrides equals, so
    // writing an equal setting again does not count as a change.
    val topAppBarSetting = remember { mutableStateOf(TopAppBarSetting("")) }

    DaumScaffold(
        topBar = {
            Column(modifier = Modifier.background(getBackgroundColorScheme().slot)) {
                SettingScreenTopAppBar(topAppBarSetting.value, backPressed = backPressed)
                // Only the DownloadPath destination turns the divider off. Every other destination
                // uses the one-argument constructor, which keeps it on.
                if (topAppBarSetting.value.hasDivider) {
                    Divider(
                        thickness = 1.dp,
                        color = getLineColorScheme().divider08
                    )
                }
            }
        },
        snackBar = {
            SnackbarHost(snackbarHostState, snackbar = { data -> Snackbar(data) })
        },
        content = {
            NavHost(
                navController = navController,
                startDestination = startDestination,
                modifier = modifier
                    .fillMaxSize()
                    .padding(it)
            ) {
                composable("Main") {
                    topAppBarSetting.value =
                        TopAppBarSetting(stringResource(SettingScreen.Main.title))
                    SettingMainScreen(
                        navController = navController,
                        navigateActivity = navigateActivity,
                        requestPermission = requestPermission,
                        // The main list scrolls to the row of this key (e.g. the media auto-play one).
                        title = initialSection
                    )
                }

                composable("Privacy") {
                    topAppBarSetting.value =
                        TopAppBarSetting(stringResource(SettingScreen.Privacy.title))
                    SettingPrivacyScreen(navController, navigateActivity, requestPermission)
                }

                composable("CleanHistory") {
                    topAppBarSetting.value =
                        TopAppBarSetting(stringResource(SettingScreen.CleanHistory.title))
                    // This screen receives the same back callback as the top bar's navigation
                    // icon.
                    SettingCleanHistoryScreen(backPressed)
                }

                composable("DownloadPath") {
                    // The state holds the click handler of the top bar's complete button, starting
                    // as a no-op. The screen below installs the real handler through setAction.
                    // Reading action here makes that change recompose this block and rebuild the
                    // bar with the new handler. Until then, tapping the button does nothing.
                    val (action, setAction) = remember { mutableStateOf({}) }
                    topAppBarSetting.value = TopAppBarSetting(
                        screenTitle = stringResource(SettingScreen.DownloadPath.title),
                        actions = listOf {
                            Box(
                                modifier = Modifier
                                    .padding(bottom = 4.dp)
                                    .clip(CircleShape)
                                    .clickable(onClick = action)
                            ) {
                                Text(
                                    text = stringResource(R.string.complete),
                                    modifier = Modifier
                                        .padding(horizontal = 12.dp, vertical = 10.dp),
                                    style = TextStyle(
                                        color = getTextColorScheme().primary,
                                        fontSize = dpToSp(16),
                                        fontWeight = FontWeight(700)
                                    ).mergeTextStyle()
                                )
                            }
                        },
                        hasDivider = false
                    )
                    // setAction is the only way this screen can give the complete button a
                    // handler.
                    SettingDownloadPathScreen(backPressed, setAction)
                }

                composable("Display") {
                    topAppBarSetting.value =
                        TopAppBarSetting(stringResource(SettingScreen.Display.title))
                    SettingDisplayScreen()
                }

                composable("PushDetail") {
                    topAppBarSetting.value =
                        TopAppBarSetting(stringResource(SettingScreen.PushDetail.title))
                    // Because the screen shares the scaffold's host, its snackbars appear here and
                    // are dismissed by the destination listener when the user navigates away.
                    SettingPushDetailScreen(snackbarHostState, navigateActivity)
                }

                composable("AppInfo") {
                    topAppBarSetting.value =
                        TopAppBarSetting(stringResource(SettingScreen.AppInfo.title))
                    SettingAppInfoScreen(navigateActivity)
                }
                composable("Lab") {
                    topAppBarSetting.value =
                        TopAppBarSetting(stringResource(SettingScreen.Lab.title))
                    SettingLabScreen()
                }
            }
        }
    )
}

/**
 * Draws the bar from a TopAppBarSetting. The title is marked as a heading, the back icon calls
 * backPressed, and the setting's actions are drawn in list order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingScreenTopAppBar(
    topAppBarSetting: TopAppBarSetting,
    backPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopAppBar(title = {
        Text(
            topAppBarSetting.screenTitle,
            modifier = Modifier
                .offset(x = (-6).dp)
                .semantics(mergeDescendants = false) {
                    // The heading semantics let accessibility services treat the title as a
                    // heading.
                    heading()
                },
            style = TextStyle(
                color = getTextColorScheme().primary,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    },
        navigationIcon = {
            IconButton(
                onClick = backPressed,
                modifier = Modifier.offset(x = (-2).dp)
            )
            {
                backIcon()
            }
        },
        actions = {
            topAppBarSetting.actions.forEach {
                it()
            }
        },
        modifier = modifier
            .height(dimensionResource(R.dimen.daum_action_bar_size))
            .wrapContentHeight(),
        colors = TopAppBarDefaults
            .topAppBarColors(containerColor = getBackgroundColorScheme().slot)
    )
}

// Leaving a destination dismisses the snackbar it showed, so it does not stay over the next one.
private class SnackbarDestinationListener(
    private val snackbarHostState: SnackbarHostState
) : NavController.OnDestinationChangedListener {
    /**
     * Runs on every destination change and dismisses the current snackbar, if any.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        snackbarHostState.currentSnackbarData?.dismiss()
    }
}

@Composable
private fun backIcon() {
    // Color.Unspecified draws the drawable in its own colors, with no tint.
    Icon(
        painter = painterResource(R.drawable.navigation_icon),
        contentDescription = stringResource(R.string.content_description_back),
        tint = Color.Unspecified,
    )
}
