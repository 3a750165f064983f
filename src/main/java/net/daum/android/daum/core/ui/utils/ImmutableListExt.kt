/*
 * Wraps the list in ImmutableList without copying it; later changes to a mutable source show
 * through.
 */
package net.daum.android.daum.core.ui.utils

fun <T> List<T>.toImmutableList(): ImmutableList<T> {
    return ImmutableList(this)
}
