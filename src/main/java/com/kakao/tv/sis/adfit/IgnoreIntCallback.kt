package com.kakao.tv.sis.adfit

/**
 * Ignores any Int argument
 */
internal class IgnoreIntCallback : (Int) -> Unit {
    /**
     * Discards the value. Use it where an (Int) -> Unit is required but no action is wanted.
     */
    override fun invoke(value: Int) {}
}
