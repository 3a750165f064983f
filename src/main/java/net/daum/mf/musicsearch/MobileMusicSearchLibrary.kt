/*
 * Holds one lazily created library instance that keeps the application context and builds clients
 * from it; newMusicSearchClient returns null until initializeLibrary runs and again after
 * finalizeLibrary.
 */
package net.daum.mf.musicsearch

import android.content.Context
import net.daum.mf.musicsearch.impl.MusicSearchClientImpl

class MobileMusicSearchLibrary {

    private var context: Context? = null

    private var isInitialized: Boolean = false

    val isEnabled: Boolean = true

    /** Keeps the application context that the clients record with. */
    @Synchronized
    fun initializeLibrary(context: Context) {
        // Keeping the application context avoids retaining a passed Activity.
        this.context = context.applicationContext
        // isEnabled is fixed at true, so this sets true.
        isInitialized = isEnabled
    }

    @Synchronized
    fun finalizeLibrary() {
        context = null
        isInitialized = false
    }

    @Synchronized
    fun isInitialized(): Boolean = isInitialized

    /** A new client, or null before initializeLibrary. */
    @Synchronized
    fun newMusicSearchClient(): MusicSearchClient? {
        val appContext = context ?: return null
        return MusicSearchClientImpl(appContext)
    }

    companion object {
        @JvmStatic
        fun getInstance(): MobileMusicSearchLibrary = getInstance.value

        val instance: MobileMusicSearchLibrary
            @JvmName("instance") get() = getInstance.value

        /**
         * lazy's default mode is synchronized, so threads share one instance.
         */
        private val getInstance = lazy {
            val tempMobileMusicSearchLibrary = MobileMusicSearchLibrary()

            tempMobileMusicSearchLibrary
        }
    }

}
