package net.daum.mf.musicsearch

import net.daum.mf.musicsearch.impl.MusicSearchClientResultImpl

interface MusicSearchClientListener {

    fun onStart()

    fun onProgress(current: Int, total: Int)

    /**
     * result is nullable, so implementations must handle a call without a result.
     */
    fun onResult(resultCode: Int, result: MusicSearchClientResultImpl?)

    fun onFinished()

}
