package net.daum.android.daum.specialsearch.voice

/**
 * Why a voice recognition ended without a result; the Google and Kakao recognizers map their own
 * error codes onto these.
 */
enum class DaumVoiceRecognizeError {
    CLIENT,
    INSUFFICIENT_PERMISSIONS,
    LANGUAGE,
    MIC,
    NETWORK,
    PARSE_RESULT,
    RECOGNITION_NO_MATCH,
    RECOGNIZER_BUSY,
    SERVER,
    SPEECH_TIMEOUT,
    TOO_MANY_REQUESTS,
    UNKNOWN,
}
