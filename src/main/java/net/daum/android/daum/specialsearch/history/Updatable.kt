/*
 * Declares a single no-argument update hook for implementers to provide.
 */
package net.daum.android.daum.specialsearch.history

interface Updatable {
    fun update()
}
