/*
 * Composable shown when recommended tags fail to load. It shows the common error message with a
 * retry control, and its trailing action asks the view model to load the recommendation list
 * again.
 */
package net.daum.android.daum.features.zzim.tagedit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.compose.component.retry.ErrorRetry
import net.daum.android.daum.features.zzim.R

internal class RecommendTagsErrorRetry(private val fragment: ZzimTagEditFragment) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ErrorRetry(
            retryGuideText = stringResource(id = R.string.error_common_message),
            spacerHeight = 17.dp,
        ) {
            fragment.viewModel.loadRecommendTagList()
        }
    }
}
