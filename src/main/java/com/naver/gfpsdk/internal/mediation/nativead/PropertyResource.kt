package com.naver.gfpsdk.internal.mediation.nativead

import unnamed.parse

data class PropertyResource(
    override val key: String,
    val value: String,
) : KeyedResource {

    /**
     * Returns value unchanged, which is never null.
     */
    fun valueString(): String? {
        return value
    }

    fun getValueAsInt(): Int? {
        // Null when parse throws.
        return runCatching { value.parse() }.getOrNull()
    }
}
