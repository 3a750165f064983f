/*
 * Two-valued kind of nested child: PIN or SCROLLING.
 */
package net.daum.android.daum.home

enum class NestedChildType {
    PIN, SCROLLING
}
