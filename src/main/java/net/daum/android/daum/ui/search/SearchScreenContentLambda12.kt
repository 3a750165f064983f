/*
 * Singleton callback that takes a TextFieldValue and ignores it, doing nothing.
 */
package net.daum.android.daum.ui.search

import androidx.compose.ui.text.input.TextFieldValue

object SearchScreenContentLambda12 : Function1<TextFieldValue, Unit> {
    override fun invoke(p1: TextFieldValue) {
    }
}
