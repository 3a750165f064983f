/*
 * Skip offset read from a Builder as an integer offset plus its raw text.
 */
package com.kakao.tv.ad.model

class SkipOffset(builder: Builder) {
    val offset = builder.offset
    val rawOffset = builder.rawOffset

    override fun toString(): String {
        var unit = ""
        // An offset of 0 appends a percent sign, so rawOffset "25" with offset 0 prints
        // "SkipOffset [offset =25%]". Any other offset prints the raw text alone.
        if (offset == 0) {
            unit = "%"
        }
        return "SkipOffset [offset =$rawOffset$unit]"
    }

    class Builder {
        var offset = 0
        var rawOffset: String? = null
    }

    companion object
}
