/*
 * Runs queued filters in order: next() removes the head filter and passes it this handler so it
 * can continue, and an empty queue ends the chain.
 */
package net.daum.android.framework.pattern

import androidx.appcompat.app.AppCompatActivity
import java.util.LinkedList

class ChainFilterHandler(val activity: AppCompatActivity) {

    val filters: LinkedList<ChainFilter> = LinkedList()

    var current: ChainFilter? = null

    fun next() {
        current = filters.poll()
        current?.doFilter(activity, this)
    }
}
