/*
 * Closed set of voice recognition screen states, each carrying its own data: guide text for Idle
 * and PostStart, string lists for suggestions, partial results and success, and string resource
 * ids for failures. Start carries no data, so it is a single object.
 */
package net.daum.android.daum.specialsearch.voice

import androidx.annotation.StringRes

sealed class VoiceRecoUiState {

    data class Idle(val speechGuide: String = "") : VoiceRecoUiState()

    data class PostStart(val speechGuide: String = "") : VoiceRecoUiState()

    object Start : VoiceRecoUiState()

    data class Suggest(val data: List<String>) : VoiceRecoUiState()

    data class PostSuggest(val data: List<String>) : VoiceRecoUiState()

    data class Success(val data: List<String>) : VoiceRecoUiState()

    data class Fail(
        @StringRes val messageId: Int,
        @StringRes val summaryId: Int
    ) : VoiceRecoUiState()

    data class PostFail(
        @StringRes val messageId: Int,
        @StringRes val summaryId: Int
    ) : VoiceRecoUiState()

    data class PartialResult(val results: List<String>) : VoiceRecoUiState()
}
