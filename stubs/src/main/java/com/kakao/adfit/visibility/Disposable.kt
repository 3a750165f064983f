/*
 * Stand-in for the AdFit ad SDK's handle of a subscription (an ad service: not rebuilt; README).
 */
package com.kakao.adfit.visibility

interface Disposable {
    fun isDisposed(): Boolean

    fun dispose()
}
