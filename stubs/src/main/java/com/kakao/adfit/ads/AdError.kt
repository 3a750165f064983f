/*
 * Stand-in for the AdFit ad SDK's load errors (an ad service: not rebuilt; README). Only the codes that the
 * app's code and the SDK files of the tree name.
 */
package com.kakao.adfit.ads

enum class AdError(val errorCode: Int) {
    NO_AD(1),
    HTTP_FAILED(2)
}
