/*
 * Kinds of home request; isForce is true only for HomeData and ReloadTab.
 */
package net.daum.android.daum.home

enum class Request {
    HomeData,
    ReloadTab,
    VisibleTab,
    Update;

    fun isForce() = when(this) {
        HomeData, ReloadTab -> true

        else -> false
    }
}
