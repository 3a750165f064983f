package com.kakao.tv.shortform.sheet

import unnamed.lbn

class ViewModelStoreOwnerProvider(private val provider: FragmentProvider) : () -> lbn {

    override fun invoke(): lbn {
        // The wrapped fragment itself is returned as the lbn.
        return provider.invoke()
    }
}
