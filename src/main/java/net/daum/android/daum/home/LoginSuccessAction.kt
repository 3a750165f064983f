/*
 * Opens the post-login URL in the fragment and uses the Referer header as the referrer, or null
 * when the headers or that entry are absent.
 */
package net.daum.android.daum.home

internal class LoginSuccessAction(
    private val fragment: HomeTabFragment,
    private val url: String,
    private val headers: Map<String, String>?,
) : () -> Unit {
    override fun invoke() {
        fragment.openUrl(url, headers?.get("Referer"), false)
    }
}
