package com.kakao.tv.comment.exception

/**
 * An error body that the comment and auth servers answer with (AlexError, AuthError); a
 * CommentException may carry one.
 */
internal interface ApiError
