/*
 * Error outcome: Written carries a code and an optional message, and Unknown carries nothing.
 */
package com.kakao.tv.shortform.data.repository

sealed class CommentErrorState {
    class Written(val code: Int, val message: String?): CommentErrorState()
    data object Unknown: CommentErrorState()
}
