/*
 * Enumerates suggestion sources, each tied to a fixed integer value from 0 to 3.
 */
package net.daum.android.daum.core.model.suggest

enum class SearchType(val value: Int) {
    BookMark(0),
    LocalDictionary(1),
    WebSuggest(2),
    VoiceResult(3);

    companion object {
        private const val DEFAULT_STRING_TYPE: String = "t"
        private const val VOICE_RESULT_STRING_TYPE: String = "v"
    }
}
