package net.daum.mf.musicsearch

interface MusicSearchClient {

    /**
     * The empty companion lets extensions be declared on MusicSearchClient itself.
     */
    companion object {

    }

}
