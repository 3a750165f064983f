package com.kakao.tv.shortform.data.repository

/** Sort order of the comment list (the sort menu offers both). */
enum class ORDER {
    RECOMMEND,
    LATEST
}
