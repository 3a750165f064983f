/*
 * Yields true only when the lifecycle flag and the tab custom view visibility flag are both true.
 */
package net.daum.android.daum.home

internal class HomeTabBothTrueCombiner : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(lifecycleState: Boolean, tabCustomViewVisibility: Boolean): Boolean {
        return lifecycleState && tabCustomViewVisibility
    }
}
