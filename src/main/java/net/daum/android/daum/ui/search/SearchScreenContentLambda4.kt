/*
 * Singleton callback that takes a String and an Int and does nothing.
 */
package net.daum.android.daum.ui.search

object SearchScreenContentLambda4 : Function2<String, Int, Unit> {
    override fun invoke(p1: String, p2: Int) {
    }
}
