package net.daum.mf.musicsearch

/**
 * Hears a music search: recording starts, its volume and progress, recording ends and the
 * recording is being analysed, and the result code with the result, if any.
 */
interface MusicSearchClientListener {

    fun onStartMusicSearch()

    fun onAnalysisMusicSearch()

    /**
     * result is nullable, so implementations must handle a call without a result.
     */
    fun onFinishMusicSearchWithResult(errorCode: Int, result: MusicSearchClientResult?)

    /** volume is 0 to 50, progress the percentage of the audio collected. */
    fun onChangeRecordingProgress(volume: Int, progress: Int)

}
