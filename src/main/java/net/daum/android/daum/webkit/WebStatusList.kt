/*
 * Wraps a private list of arbitrary values inline; DEFAULT is zero.
 */
package net.daum.android.daum.webkit

@JvmInline
value class WebStatusList(private val value: List<Any>) {
    companion object {
        const val DEFAULT = 0
    }
}
