/*
 * Names the two trackers and offers checks for which one a value is.
 */
package net.daum.android.daum.tiara

enum class Tracker {
    Main, Widget;

    fun isMain() = this == Main
    fun isWidget() = this == Widget
}
