/*
 * Lets an implementing type supply the ShareInfo it shares.
 */
package net.daum.android.daum.browser.glue

interface ShareInfoProvider {
    fun getShareInfo(): ShareInfo
}
