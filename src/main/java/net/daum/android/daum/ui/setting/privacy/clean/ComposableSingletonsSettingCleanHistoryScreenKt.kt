/*
 * Holds two shared composable lambdas that draw the clean-history content, one plain and one
 * inside a Surface.
 */
package net.daum.android.daum.ui.setting.privacy.clean

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSettingCleanHistoryScreenKt {
    @JvmField
    var `lambda-1`: @Composable () -> Unit = {
        SettingCleanHistoryScreenContent()
    }
    /**
     * Reads lambda-1 each time it runs.
     */
    @JvmField
    var `lambda-2`: @Composable () -> Unit = {
        Surface(content = (`lambda-1`))
    }
}
