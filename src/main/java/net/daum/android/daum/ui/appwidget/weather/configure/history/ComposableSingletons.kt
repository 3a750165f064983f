/*
 * Holds two composable lambdas, created once with the object, that draw a sample header row and a
 * sample history row whose clicks do nothing.
 */
package net.daum.android.daum.ui.appwidget.weather.configure.history

import androidx.compose.runtime.Composable

object ComposableSingletons {
    internal val headerLambda: @Composable () -> Unit = {
        RegionSettingHeaderItem(
            item = RegionHeaderItem("예시도 가상시 샘플구 견본동", true),
            onHeaderItemClick = {}
        )
    }

    /**
     * Passes an empty id with the full name and that name split into three parts.
     */
    internal val historyLambda: @Composable () -> Unit = {
        RegionSettingHistoryItem(
            item = RegionHistoryItem(
                "",
                "예시도 가상시 샘플구 견본동",
                "예시도",
                "가상시 샘플구",
                "견본동"
            ),
            onItemClick = {},
            onDeleteClick = {}
        )
    }
}
