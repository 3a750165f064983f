package com.kakao.tv.shortform.sheet

import unnamed.lbn

class ViewModelStoreGetter(private val owner: Lazy<lbn>) : () -> Any {

    override fun invoke(): Any {
        // Reading value resolves the lazy owner once, then reuses it.
        return owner.value.viewModelStore
    }
}
