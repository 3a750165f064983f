/*
 * Contract for a search panel that has a title and can be reset or shown and hidden.
 */
package net.daum.android.daum.specialsearch

interface SearchInterface {
    val title: String

    fun reset()
    fun setVisible(visible: Boolean)
}
