/*
 * Supplies ViewModels to ViewModelProvider from a map of class to Provider, looked up by the exact
 * requested class.
 */
package net.daum.android.daum.di.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creatorMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast assumes each provider returns its key's class, and unmapped classes throw
     * IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (creatorMap[modelClass] ?: throw IllegalArgumentException("unknown model class $modelClass")).get() as T
}
