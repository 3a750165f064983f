/*
 * Supplies a ViewModel-producing function whose invoke throws NullPointerException instead of
 * returning.
 */
package net.daum.android.daum.util

import androidx.lifecycle.ViewModel

class AssistedViewModelLambda3 : () -> ViewModel {
    override fun invoke(): ViewModel {
        throw NullPointerException()
    }
}
