package com.kakao.tv.shortform.sheet

import unnamed.gg5
import unnamed.lbn
import unnamed.nk9

class CreationExtrasGetter(private val owner: Lazy<lbn>) : () -> Any {

    override fun invoke(): Any {
        val value = owner.value
        // Owners that are not nk9 fall back to gg5.a.b.
        return if (value is nk9)
            value.defaultViewModelCreationExtras else
            gg5.a.b
    }
}
