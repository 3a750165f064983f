/*
 * Two kinds of live item, declared as plain enum constants.
 */
package net.daum.android.daum.home.model

enum class HomeTabLiveType {
    BIG_LIVE, MINI_LIVE
}
