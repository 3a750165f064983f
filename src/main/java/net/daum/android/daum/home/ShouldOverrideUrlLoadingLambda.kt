/*
 * Deferred action that opens a URL with no referrer in the same window, passing a null URL as an
 * empty string.
 */
package net.daum.android.daum.home

internal class ShouldOverrideUrlLoadingLambda(
    private val fragment: HomeTabFragment,
    private val url: String?,
) : () -> Unit {
    override fun invoke() {
        return HomeTabFragment.openUrl(fragment, url ?: "", null, false)
    }
}
