/*
 * Each call resolves the lazy owner and returns that owner's default view model creation extras,
 * for use as an extras producer.
 */
package com.kakao.tv.shortform.sheet

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory

class CreationExtrasGetter(private val owner: Lazy<ViewModelStoreOwner>) : () -> Any {

    override fun invoke(): Any {
        val value = owner.value
        // Other owners fall back to the empty extras.
        return if (value is HasDefaultViewModelProviderFactory)
            value.defaultViewModelCreationExtras else
            CreationExtras.Empty
    }
}
