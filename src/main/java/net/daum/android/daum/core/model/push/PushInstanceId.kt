/*
 * An instance id is valid text, empty or multicast; only Valid carries a value.
 */
package net.daum.android.daum.core.model.push

sealed interface PushInstanceId {
    @JvmInline
    value class Valid(val value: String) : PushInstanceId
    data object Empty : PushInstanceId
    data object MultiCast : PushInstanceId
}
