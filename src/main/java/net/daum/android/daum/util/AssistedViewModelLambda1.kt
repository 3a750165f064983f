/*
 * Supplies a nullable ViewModel-producing function whose invoke returns null on every call.
 */
package net.daum.android.daum.util

import androidx.lifecycle.ViewModel

class AssistedViewModelLambda1 : () -> ViewModel? {
    override fun invoke(): ViewModel? = null
}
