package com.kakao.tv.shortform.sheet

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: FragmentProvider) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // The wrapped fragment itself is returned as the ViewModelStoreOwner.
        return provider.invoke()
    }
}
