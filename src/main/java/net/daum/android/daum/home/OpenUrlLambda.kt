/*
 * Deferred action that opens the captured URL through HomeTabFragment.openUrl with its referrer
 * and new-window flag when invoked.
 */
package net.daum.android.daum.home

internal class OpenUrlLambda(
    private val fragment: HomeTabFragment,
    private val url: String,
    private val referrer: String?,
    private val newWindow: Boolean,
) : () -> Unit {
    override fun invoke() {
        return HomeTabFragment.openUrl(fragment, url, referrer, newWindow)
    }
}
