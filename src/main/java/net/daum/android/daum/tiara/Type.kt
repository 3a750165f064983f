/*
 * Enumerates five action kinds, from click and event to page view.
 */
package net.daum.android.daum.tiara

enum class Type {
    Click, Event, PageView, Location, Extra
}
