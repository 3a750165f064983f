/*
 * Kinds of feed; names other than GENERAL are passed as a launch extra.
 */
package com.kakao.tv.shortform

enum class FeedType(private val code: String) {
    /**
     * 디폴트값
     */
    GENERAL("GENERAL"),
    TAG("TAG"),
    CHANNEL("CHANNEL")
}
