/*
 * Holds an extension's type, value and nested ad break, all nullable, read from a Builder.
 */
package com.kakao.tv.ad.model

class Extension(builder: Builder) {
    val type = builder.type
    val adBreak = builder.adBreak
    val value = builder.value

    class Builder {
        var adBreak: AdBreak? = null
        var type: String? = null
        var value: String? = null
    }

    companion object
}
