package com.kakao.tv.player.ad.model

/**
 * One <vmap:AdBreak> of a VMAP document: when it plays (timeOffset, e.g. "start" or "00:00:10"),
 * its breakType and breakId.
 */
class AdBreak private constructor(builder: Builder) {
    val timeOffset: String? = builder.timeOffset
    val breakType: String? = builder.breakType
    val breakId: String? = builder.breakId

    class Builder {
        internal var timeOffset: String? = null
        internal var breakType: String? = null
        internal var breakId: String? = null

        fun timeOffset(timeOffset: String?) = apply { this.timeOffset = timeOffset }
        fun breakType(breakType: String?) = apply { this.breakType = breakType }
        fun breakId(breakId: String?) = apply { this.breakId = breakId }
        fun build(): AdBreak = AdBreak(this)
    }
}
