/*
 * Stores a skip offset string together with a format flag that says whether it is a percentage or
 * a time.
 */
package com.kakao.tv.player.ad.model

class SkipOffset(builder: Builder) {
    val format: Int = builder.format
    val offset: String? = builder.offset

    class Builder internal constructor() {
        /**
         * Defaults to 0, which equals FORMAT_PERCENTAGE.
         */
        var format: Int = 0
        var offset: String? = null

        fun format(format: Int) = apply { this.format = format }

        fun offset(offset: String?) = apply { this.offset = offset }

        fun build(): SkipOffset {
            return SkipOffset(this)
        }
    }

    override fun toString(): String {
        // For example, offset "25" with FORMAT_PERCENTAGE prints "SkipOffset [offset =25%]", while
        // FORMAT_TIME prints it without the sign.
        val formatStr = if (format == FORMAT_PERCENTAGE) "%" else ""
        return "SkipOffset [offset =" + offset + formatStr + "]"
    }

    companion object {
        const val FORMAT_PERCENTAGE = 0x00
        const val FORMAT_TIME = 0x01

        @JvmStatic
        fun builder() = Builder()
    }

}
