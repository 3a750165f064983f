/*
 * Returns a new AssistedViewModelFactory on every invoke, serving as a factory-producing function.
 */
package net.daum.android.daum.util

import androidx.lifecycle.ViewModelProvider

class AssistedViewModelInitializer : () -> ViewModelProvider.Factory {
    override fun invoke() = AssistedViewModelFactory()
}
