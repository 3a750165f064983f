package com.kakao.tv.shortform.data.repository

import androidx.lifecycle.LiveData

interface Comment: IComment {
    /**
     * Nullable, so observers must handle a missing count as well as a count of zero.
     */
    val likeCount: LiveData<Long?>

    /**
     * 해당 댓글에 달린 답글 수
     */
    val commentCount: LiveData<Long?>
}
