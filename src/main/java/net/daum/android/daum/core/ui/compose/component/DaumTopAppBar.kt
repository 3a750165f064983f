/*
 * Provides two top app bars built on Material 3 TopAppBar. The first takes raw title and
 * navigation slots at a fixed 44dp height. The second reads its title, actions and divider flag
 * from a DaumTopAppBarState while composing, so callers change the bar by changing that state
 * rather than its arguments. rememberDaumTopAppBarState creates that state once per composition
 * and keeps it across recompositions.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getIconColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme

/**
 * 앱 공통 TopAppBar
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DaumTopAppBar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actionIcon: @Composable RowScope.() -> Unit = {},
    containerColor: Color = getBackgroundColorScheme().background,
) {
    // Only the container color is overridden; other colors come from TopAppBarDefaults, and the
    // height is fixed at 44.dp whatever the title content needs.
    TopAppBar(
        title = title,
        navigationIcon = navigationIcon,
        actions = actionIcon,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
        modifier = Modifier.height(44.dp)
    )
}

/**
 * When no state is passed, the default calls rememberDaumTopAppBarState(), so each such call site
 * gets its own state with an empty title and no actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DaumTopAppBar(
    modifier: Modifier = Modifier,
    state: DaumTopAppBarState = rememberDaumTopAppBarState(),
    onNavigationIconClick: () -> Unit,
    navigationIconContentDescription: String = stringResource(id = R.string.navigate_up)
) {
    // The Column stacks the bar and an optional divider, so the caller's modifier applies to both
    // together.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The title is shifted 6dp left and the icon button 2dp left. The title is marked as a
        // heading for accessibility. The height comes from the daum_action_bar_size dimension, and
        // wrapContentHeight centers the bar vertically inside that height.
        TopAppBar(
            title = {
                Text(
                    text = state.title.value,
                    modifier = Modifier
                        .offset(x = (-6).dp, y = 0.dp)
                        .semantics { heading() },
                    style = TextStyle.Default.copy(
                        color = getTextColorScheme().primary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            },
            navigationIcon = {
                IconButton(
                    onClick = onNavigationIconClick,
                    modifier = Modifier.offset(x = (-2).dp, y = 0.dp)
                ) {
                    // The description defaults to the navigate_up string resource, so screen
                    // readers announce the back button unless the caller overrides it.
                    Icon(
                        painter = painterResource(id = R.drawable.navigation_icon),
                        contentDescription = navigationIconContentDescription,
                        tint = getIconColorScheme().primary
                    )
                }
            },
            actions = state.actions.value,
            modifier = Modifier
                .height(height = dimensionResource(id = R.dimen.daum_action_bar_size))
                .wrapContentHeight(align = Alignment.CenterVertically),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = getBackgroundColorScheme().background
            )
        )
        // Read during composition, so the divider appears only while showDivider holds true; it is
        // a 1dp line in the divider08 line color.
        if (state.showDivider.value) {
            HorizontalDivider(
                thickness = 1.dp,
                color = getLineColorScheme().divider08
            )
        }
    }
}

/**
 * remember has no keys: later changes to title or actions here are ignored after the first
 * composition. To update the bar, change the returned state instead.
 */
@Composable
fun rememberDaumTopAppBarState(
    title: String = "",
    actions: @Composable RowScope.() -> Unit = {}
) = remember {
    // The third constructor argument is passed positionally as true.
    DaumTopAppBarState(
        initialTitle = title,
        initialActions = actions,
        true
    )
}
