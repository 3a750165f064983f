package net.daum.mf.musicsearch

import android.content.Context

class MobileMusicSearchLibrary {

    private var context: Context? = null

    private var isInitialized: Boolean = false

    private val isEnabled: Boolean = true

    companion object {
        fun getInstance(): MobileMusicSearchLibrary = getInstance.value

        /**
         * lazy is synchronized by default, so every thread gets the same single instance.
         */
        private val getInstance = lazy {
            val tempMobileMusicSearchLibrary = MobileMusicSearchLibrary()

            tempMobileMusicSearchLibrary
        }
    }

}
