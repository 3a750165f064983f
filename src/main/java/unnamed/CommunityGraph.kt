package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.findActivity

/**
 * The content of ContentScreensKt.CommunityTabScreen: its dialogs, then a scaffold holding the
 * snackbar host and the community sub-app's navigation graph. The graph starts at [startDestination]
 * ("community_tab", or the route AgoraActivity was opened with). Its routes are those that
 * CommunityNavigator, MultiStepCoroutine and CommunityLinks.openLink navigate to, each declaring the
 * arguments its destination's view model reads from its SavedStateHandle; the keyword search,
 * settings, content activity and media viewer routes have no screen in the first commit yet.
 * The graph holds only the routes whose screens compile: the post detail, profile, users and
 * editor routes wait out of it until their screens (PostDetailRoute, ProfileRoute, UsersRoute,
 * EditorScreens) build.
 */
fun communityScreenContent(
    viewModel: CommunityTabViewModel,
    dialogStatus: MutableState<DialogStatus>,
    paidPromotionInfoShown: MutableState<Boolean>,
    aiInfoShown: MutableState<Boolean>,
    contentLauncher: ContentLauncher,
    viewState: State<EditorState>,
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    startDestination: String,
    popup: ListItem2?,
    tabsFlow: Flow<*>?,
    navigator: CommunityNavigator,
    density: Density,
): @Composable () -> Unit = {
    CommunityStatusDialog(dialogStatus, navigator)
    CommunityInfoDialog(paidPromotionInfoShown, R.string.community_paid_promotion_info)
    CommunityInfoDialog(aiInfoShown, R.string.community_ai_info)
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) { data -> CommunitySnackbar(data) } }) { padding ->
        NavHost(navController, startDestination) {
            composable("community_tab") { entry ->
                CommunityTabContent(popup, viewModel, padding, tabsFlow, dialogStatus, viewState, paidPromotionInfoShown)
                    .invoke(this, entry, currentComposer, 0)
            }
        }
    }
}

private fun nullableString(name: String) = navArgument(name) {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

private fun boolean(name: String) = navArgument(name) {
    type = NavType.BoolType
    defaultValue = false
}

/**
 * The dialog CommunityNavigator opens through DialogStatus when a community action needs an Agora
 * profile: its title (or the plain profile message when blank), confirm opens the profile creation
 * page, and dismissing it finishes the activity when the status asks for that.
 */
@Composable
private fun CommunityStatusDialog(dialogStatus: MutableState<DialogStatus>, navigator: CommunityNavigator) {
    val status = dialogStatus.value
    if (!status.isVisible) return
    val context = LocalContext.current
    val dismiss = {
        dialogStatus.value = DialogStatus(status.title, false, status.finishOnDismiss)
        if (status.finishOnDismiss) context.findActivity()?.finish()
    }
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            TextButton(onClick = {
                dialogStatus.value = DialogStatus(status.title, false, false)
                navigator.onClear()
            }) { Text(stringResource(R.string.community_profile_create)) }
        },
        dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(android.R.string.cancel)) } },
        text = { Text(status.title.ifBlank { stringResource(R.string.community_profile_required) }) },
    )
}

/**
 * A community message: its action button (the visuals' SnackbarAction) runs the action's own click
 * before the snackbar reports ActionPerformed, as the navigator's messages expect (e.g. the submit
 * failure's retry).
 */
@Composable
private fun CommunitySnackbar(data: SnackbarData) {
    val action = (data.visuals as? VideoMediaItem)?.config?.action
    Snackbar(
        action = data.visuals.actionLabel?.let { label ->
            {
                TextButton(onClick = {
                    action?.onClick?.invoke()
                    data.performAction()
                }) { Text(label) }
            }
        },
    ) { Text(data.visuals.message) }
}

/** A plain information dialog shown while [shown] is true (set by CommunityNavigator's StateLambda). */
@Composable
private fun CommunityInfoDialog(shown: MutableState<Boolean>, message: Int) {
    if (!shown.value) return
    AlertDialog(
        onDismissRequest = { shown.value = false },
        confirmButton = { TextButton(onClick = { shown.value = false }) { Text(stringResource(android.R.string.ok)) } },
        text = { Text(stringResource(message)) },
    )
}

/** The community tab's modifier: only the scaffold's top padding, then the whole size. */
fun topPaddedFillMaxSize(padding: PaddingValues): Modifier = Modifier.padding(top = padding.calculateTopPadding()).fillMaxSize()
