/*
 * Pairs each feedback kind with its lowercase code string.
 */
package com.kakao.tv.comment.model

enum class FeedbackType(val code: String) {
    LIKES("likes"),
    DISLIKES("dislikes")
}
