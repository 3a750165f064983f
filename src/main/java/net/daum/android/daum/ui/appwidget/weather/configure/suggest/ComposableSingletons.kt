/*
 * Holds one composable lambda, created once with the object, that draws a sample suggestion row
 * whose click does nothing.
 */
package net.daum.android.daum.ui.appwidget.weather.configure.suggest

import androidx.compose.runtime.Composable

object ComposableSingletons {
    internal val suggestLambda: @Composable () -> Unit = {
        RegionSettingSuggestItem(
            item = RegionSuggestItem("예시도 가상시 샘플구 견본동", "", "예시도", "가상시 샘플구", "견본동"),
            onClick = {}
        )
    }
}
