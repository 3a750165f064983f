/*
 * Stand-in for the AdFit ad SDK's lifecycle listener (an ad service: not rebuilt; README).
 */
package com.kakao.adfit.visibility

fun interface LifecycleCallback<T> {
    fun onStateChanged(event: T)
}
