package net.daum.android.daum.core.ui.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 앱 공통 TopAppBar
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DaumTopAppBar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actionIcon: @Composable RowScope.() -> Unit = {},
    containerColor: Color = Colors.Container.default,
) {
    // The height is fixed at 44.dp instead of the default top bar height. Only the container
    // colour is overridden; every other colour comes from TopAppBarDefaults.
    TopAppBar(
        title = title,
        navigationIcon = navigationIcon,
        actions = actionIcon,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
        modifier = Modifier.height(44.dp)
    )
}
