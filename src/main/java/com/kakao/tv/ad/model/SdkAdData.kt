package com.kakao.tv.ad.model

/**
 * Holds no state. The Builder and the companion object are empty.
 */
class SdkAdData {
    class Builder

    companion object
}
