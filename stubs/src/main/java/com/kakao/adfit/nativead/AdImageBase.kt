/*
 * Stand-in for the AdFit ad SDK's base of one binding of ad content to a view (an ad service: not rebuilt;
 * README): bound until released; release undoes the binding once.
 */
package com.kakao.adfit.nativead

abstract class AdImageBase {
    private var bound = true

    fun isBound(): Boolean = bound

    fun release() {
        if (!bound) return
        bound = false
        reset()
    }

    /** Undoes what the binding did to its view. */
    protected abstract fun reset()
}
