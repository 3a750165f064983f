/*
 * Keeps an ordered list of playback items plus a cursor, current, that the add, remove and
 * navigation calls move together. Adding to an empty list makes the first added item current,
 * removing the current item shifts the cursor to a neighbour, and next and previous step it by
 * index. Cursor reads and writes and the mutating calls hold one lock. Kotlin's synchronized is
 * reentrant, so the nested previous and next calls inside removal do not deadlock.
 */
package com.kakao.kampplayer.player

import androidx.annotation.Keep
import java.util.function.UnaryOperator
import androidx.media3.common.MediaItem

@Keep
class PlayList : ArrayList<PlaybackItem>() {
    /**
     * Guards current and the calls that read or move it; size, contains and the index lookups do
     * not take it.
     */
    private val lock = Any()
    var current: PlaybackItem? = null
        get() = synchronized(lock) {
            return field
        }
        set(value) = synchronized(lock) {
            field = value
        }

    override fun addAll(elements: Collection<PlaybackItem>): Boolean = synchronized(lock) {
        if (isEmpty()) {
            // An empty incoming collection makes elementAt(0) throw, which leaves current null.
            current = elements.run {
                try {
                    elementAt(0)
                } catch (e: Exception) {
                    null
                }
            }
        }
        super.addAll(elements)
    }

    override fun addAll(index: Int, elements: Collection<PlaybackItem>): Boolean = synchronized(lock) {
        if (isEmpty()) {
            current = elements.run {
                try {
                    elementAt(0)
                } catch (e: Exception) {
                    null
                }
            }
        }
        super.addAll(index, elements)
    }

    override val size: Int
        get() = super.size

    override fun add(element: PlaybackItem): Boolean = synchronized(lock) {
        if (isEmpty()) {
            current = element
        }
        super.add(element)
    }

    override fun add(index: Int, element: PlaybackItem) = synchronized(lock) {
        if (isEmpty()) {
            current = element
        }
        super.add(index, element)
    }

    override fun contains(element: PlaybackItem): Boolean = super.contains(element)

    override fun indexOf(element: PlaybackItem): Int = super.indexOf(element)

    override fun lastIndexOf(element: PlaybackItem): Int = super.lastIndexOf(element)

    override fun remove(element: PlaybackItem): Boolean = synchronized(lock) {
        // The cursor moves before the removal so it can still find a neighbour: in [A, B, C] with
        // B current, removing B makes A current; with A current and removed, B becomes current.
        if (element == current) {
            current = previous() ?: next()
        }
        return super.remove(element)
    }

    override fun removeAll(elements: Collection<PlaybackItem>): Boolean = synchronized(lock) {
        return super.removeAll(elements).also {
            current = if (contains(current)) {
                previous() ?: next()
            } else {
                null
            }
        }
    }

    override fun removeAt(index: Int): PlaybackItem = synchronized(lock) {
        if (get(index) == current) {
            current = previous() ?: next()
        }
        return super.removeAt(index)
    }

    override fun replaceAll(operator: UnaryOperator<PlaybackItem>) = synchronized(lock) {
        super.replaceAll(operator).also { current = null }
    }

    public override fun removeRange(fromIndex: Int, toIndex: Int) = synchronized(lock) {
        // Captured before the removal because indices shift afterwards; it is -1 when there is no
        // current item.
        val index = current?.run { indexOf(this) } ?: -1
        super.removeRange(fromIndex, toIndex)
        if (fromIndex <= index && index <= toIndex) {
            current = try {
                get(0)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun currentIndex(): Int = synchronized(lock) {
        // indexOf compares by equality, so if an item appears twice, the index of its first
        // occurrence is used.
        return current?.run { indexOf(this) } ?: -1
    }

    fun hasNext(): Boolean = synchronized(lock) {
        return current != null && currentIndex().run { this != -1 && this + 1 < size }
    }

    fun hasPrevious(): Boolean = synchronized(lock) {
        return current != null && currentIndex().run { this != -1 && this - 1 > -1 }
    }

    /**
     * The check and the move happen under one hold of the lock, so the cursor cannot change
     * between them.
     */
    fun next(): PlaybackItem? = synchronized(lock) {
        return if (hasNext()) {
            get(currentIndex() + 1).also { current = it }
        } else {
            null
        }
    }

    fun previous(): PlaybackItem? = synchronized(lock) {
        return if (hasPrevious()) {
            get(currentIndex() - 1).also { current = it }
        } else {
            null
        }
    }

    fun remaining(): Boolean = synchronized(lock) {
        return size < Int.MAX_VALUE
    }

    internal fun get(mediaItem: MediaItem?): PlaybackItem? {
        // Matches on both media id and URI; a null mediaItem matches only items whose mediaId and
        // uri are both null.
        return this.find { it.mediaId == mediaItem?.mediaId && it.uri == mediaItem?.localConfiguration?.uri }
    }
}
