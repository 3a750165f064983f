/*
 * Singleton callback that takes one String and ignores it, doing nothing.
 */
package net.daum.android.daum.ui.search

object SearchScreenContentLambda6 : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
