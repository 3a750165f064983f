package net.daum.android.daum.features.zzim.taglist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.retry.RetryGuideText

/**
 * The empty or error view of the tag list; the fragment shows it only when uiState says showEmpty or showError.
 */
@Composable
internal fun ZzimTagListEmptyError(viewModel: ZzimTagListViewModel) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        RetryGuideText(
            stringResource(if (uiState.showError) R.string.zzim_progress_error_normal else R.string.zzim_tag_list_empty),
        )
    }
}
