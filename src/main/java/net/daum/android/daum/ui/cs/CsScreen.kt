/*
 * Builds a three-route navigation graph that starts at the info screen and feeds each screen state
 * collected from one CsViewModel. The info screen's actions either call the view model or push one
 * of the two history routes. Both history screens return with navigateUp.
 */
package net.daum.android.daum.ui.cs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import net.daum.android.daum.ui.cs.history.CsSchemeHistoryScreen
import net.daum.android.daum.ui.cs.info.CsInfoScreen
import net.daum.android.daum.ui.cs.push.CsPushProcessingHistoryScreen

@Composable
fun CsScreen(
    modifier: Modifier = Modifier,
    model: CsViewModel = viewModel()
) {
    val navController = rememberNavController()
    // All three flows are collected above the NavHost, so each stays observed whichever route is
    // shown. Collection pauses while the lifecycle is below STARTED.
    val infoState by model.infoState.collectAsStateWithLifecycle()
    val uiState by model.schemeHistories.collectAsStateWithLifecycle()
    val pushState by model.pushHistories.collectAsStateWithLifecycle()

    NavHost(
        navController = navController,
        startDestination = "Info",
        modifier = modifier
    ) {
        composable(route = "Info") {
            // Up here goes to the view model rather than navigateUp, since Info is the start
            // destination and has no entry below it in this graph.
            CsInfoScreen(
                uiState = infoState,
                onNavigateUpClick = model::onNavigateUpClicked,
                onSendCsInfoClick = model::onSendCsInfoClicked,
                navigateToSchemeHistory = { navController.navigate("SchemeHistory") },
                navigateToPushProcessingHistory = { navController.navigate("PushProcessingHistory") },
                navigateToUpdateWebview = model::onUpdateWebViewClicked
            )
        }
        // This route string must match the navigate call in the Info route exactly, or navigation
        // to it fails.
        composable(route = "SchemeHistory") {
            CsSchemeHistoryScreen(
                uiState = uiState,
                onNavigateUpClick = { navController.navigateUp() }
            )
        }
        composable(route = "PushProcessingHistory") {
            CsPushProcessingHistoryScreen(
                pushProcessingHistoryUiState = pushState,
                onNavigateUpClick = { navController.navigateUp() }
            )
        }
    }
}
