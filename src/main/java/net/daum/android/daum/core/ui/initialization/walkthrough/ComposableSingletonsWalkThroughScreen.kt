/*
 * Holds ready-made composable lambdas for the walk-through button label, the full screen, each
 * guide page and the permission page. Each content lambda builds its data with getItemsAfter(0),
 * which keeps every entry because the positions 6 and 7 both exceed 0.
 */
package net.daum.android.daum.core.ui.initialization.walkthrough

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.compose.theme.AlternateBackgroundColor

/**
 * Button label from a string resource, drawn bold at 15sp in AlternateBackgroundColor.
 */
val startAppButtonLambda: @Composable RowScope. () -> Unit = {
    Text(
        text = stringResource(R.string.walk_through_start_app),
        color = AlternateBackgroundColor,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Passes all four entries and a trailing callback that does nothing.
 */
val guideScreenLambda: @Composable () -> Unit = {
    WalkThroughScreen(WalkThroughItem.getItemsAfter(0)) {
    }
}

/**
 * Indices 0 to 2 are the three Guide entries in build order, so the cast throws ClassCastException
 * if that order changes.
 */
val firstGuideLambda: @Composable () -> Unit = {
    WalkThroughGuide(
        WalkThroughItem.getItemsAfter(0)[0] as WalkThroughItem.Guide
    )
}

val secondGuideLambda: @Composable () -> Unit = {
    WalkThroughGuide(
        WalkThroughItem.getItemsAfter(0)[1] as WalkThroughItem.Guide
    )
}

val thirdGuideLambda: @Composable () -> Unit = {
    WalkThroughGuide(
        WalkThroughItem.getItemsAfter(0)[2] as WalkThroughItem.Guide
    )
}

/**
 * last() is the Permission entry because it is added after all guides.
 */
val permissionLambda: @Composable () -> Unit = {
    WalkThroughPermission(
        WalkThroughItem.getItemsAfter(0).last() as WalkThroughItem.Permission)
}
