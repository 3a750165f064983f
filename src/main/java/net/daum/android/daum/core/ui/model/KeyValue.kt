/*
 * Generic immutable pair of a key and its value, compared by both.
 */
package net.daum.android.daum.core.ui.model

data class KeyValue<Key, Value>(
    val key: Key,
    val value: Value,
)
