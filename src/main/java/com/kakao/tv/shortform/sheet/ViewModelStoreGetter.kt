/*
 * Each call resolves the lazy owner and returns its view model store.
 */
package com.kakao.tv.shortform.sheet

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(private val owner: Lazy<ViewModelStoreOwner>) : () -> Any {

    override fun invoke(): Any {
        return owner.value.viewModelStore
    }
}
