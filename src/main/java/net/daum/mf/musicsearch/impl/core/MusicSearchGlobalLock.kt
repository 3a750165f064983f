package net.daum.mf.musicsearch.impl.core

import java.util.concurrent.locks.ReentrantLock

/**
 * Global lock shared between music search threads
 */
internal object MusicSearchGlobalLock {
    /**
     * The actual lock object.
     */
    val lock = ReentrantLock()
}
