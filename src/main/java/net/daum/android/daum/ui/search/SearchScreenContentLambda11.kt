/*
 * Singleton callback with no arguments whose invoke body does nothing.
 */
package net.daum.android.daum.ui.search

object SearchScreenContentLambda11 : Function0<Unit> {
    override fun invoke() {
    }
}
