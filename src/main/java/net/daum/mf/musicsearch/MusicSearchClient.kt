package net.daum.mf.musicsearch

import java.lang.ref.WeakReference

/**
 * A music recognition session: it records audio, streams it to the recognition server at
 * host:port/path and reports to the listener it holds weakly.
 */
interface MusicSearchClient {

    var listenerRef: WeakReference<MusicSearchClientListener>

    var host: String?

    var port: Int

    var path: String?

    fun setMusicSearchClientListener(listener: MusicSearchClientListener?)

    fun setServerInfo(host: String?, port: Int, path: String?)

    /** The name the server knows the calling service by; a search needs one. */
    fun setServiceName(serviceName: String?)

    fun setResultPageType(resultPageType: Int)

    /** The audio source; without one the microphone is read. */
    fun setMusicReader(reader: MusicReaderInterface?)

    /** A form value sent with the search, such as "geoPos"; null removes it. */
    fun setExtraParam(name: String, value: String?)

    fun startMusicSearch()

    fun stopMusicSearch()

    /** Points host, port and path back at the default recognition server. */
    fun useDefaultServer()

    fun startRecognition()

    /**
     * The empty companion lets extensions be declared on MusicSearchClient itself.
     */
    companion object {

    }

}
