/*
 * Final recognition outcome: candidate strings, a best-result flag and an optional score.
 */
package net.daum.android.daum.specialsearch.voice

data class DaumVoiceRecognizeResult(
    val hasBestResult: Boolean,
    val recognitionResult: List<String>,
    val bestScore: Int?
)
