/*
 * Holds a keyed string property and can read it as an Int, yielding null when it does not parse.
 */
package com.naver.gfpsdk.internal.mediation.nativead

data class PropertyResource(
    override val key: String,
    val value: String,
) : KeyedResource {

    fun valueString(): String? {
        return value
    }

    fun getValueAsInt(): Int? {
        return runCatching { value.toInt() }.getOrNull()
    }
}
