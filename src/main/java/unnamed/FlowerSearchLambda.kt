/*
 * Runs one flower search for a cropped bitmap. It shows the preview in the started phase, uploads
 * the bitmap, holds the started phase for a minimum time and then marks the search finished. A
 * successful upload with status 200 and a non-empty first-item URL opens that URL. Any other
 * successful response shows a no-result dialog, and a failed upload clears the preview and emits a
 * network error message.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import net.daum.android.daum.R

class FlowerSearchLambda(
    private val viewModel: FlowerSearchViewModel,
    private val bitmap: Bitmap,
    private val request: PreviewRequest,
) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update { it.copy(preview = PreviewState(bitmap, request), phase = SearchStarted) }
        val startTime = System.currentTimeMillis()
        val result = viewModel.repository.uploadCroppedBitmap(bitmap)
        // Example: if the upload took 400 ms, the delay below waits 1100 ms. At 1500 ms or more
        // there is no wait.
        val elapsed = System.currentTimeMillis() - startTime
        // keeps the search state visible for at least 1.5 seconds
        if (elapsed < 1500) delay(1500 - elapsed)
        // The finished phase is set before the result is examined, so it applies on success and
        // failure alike.
        viewModel.state.update { it.copy(phase = SearchFinished) }
        if (!result.isFailure) {
            val response = result.getOrNull() as FlowerSearchResult
            val firstItem = ListUtils.firstOrNull(response.result) as FlowerSearchItem?
            val url = firstItem?.url
            if (response.status == 200 && url != null && url.isNotEmpty()) {
                viewModel.resultRecorder.checkSuccess(firstItem, bitmap)
                val from = viewModel.arguments.from
                // A null or empty from leaves the URL unchanged. Otherwise "&DA=" and from are
                // appended to it.
                val finalUrl = if (from.isNullOrEmpty()) url else StringUtil.concat(url, "&DA=", from)
                viewModel.sendEffect(OpenUrlEffect(finalUrl))
                // Returning here skips the no-result dialog.
                return
            }
            viewModel.state.update {
                it.copy(
                    dialog = AlertModel(
                        TextResource(R.string.flower_search_failed_title),
                        TextResource(R.string.flower_search_no_result_message),
                        null,
                        DialogButton(TextResource(R.string.ok), viewModel::onDialogConfirmClicked),
                        null,
                        41,
                    ),
                )
            }
        }
        // Past this check only a failed upload remains, because a successful one has already
        // opened a URL or shown the dialog.
        if (!result.isFailure) return
        viewModel.state.update { it.copy(preview = null) }
        viewModel.sendEffect(ShareSource(TextResource(R.string.error_network_message)))
    }
}
