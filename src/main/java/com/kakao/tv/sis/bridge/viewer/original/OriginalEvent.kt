/*
 * Results of like, comment and channel add/remove actions, delivered to a Listener. Each group
 * reports success, a login requirement or an error message. Only the channel group's login case
 * carries no flag.
 */
package com.kakao.tv.sis.bridge.viewer.original

sealed class OriginalEvent {

    /**
     * Fun interface, so a lambda can receive every event type.
     */
    fun interface Listener {
        fun onOriginalEvent(event: OriginalEvent)
    }

    // 좋아요 클릭시 발생하는 이벤트
    sealed class OnResultLike: OriginalEvent() {
        object Success: OnResultLike()
        class NeedLogin(
            // 로그인 필요 여부입니다.
            val needKaccountId: Boolean,
        ): OnResultLike()
        class Error(
            val message: String,
        ): OnResultLike()
    }

    // 댓글 작성시 발생하는 이벤트
    sealed class OnResultComment: OriginalEvent() {
        object Success: OnResultComment()
        class NeedLogin(
            // 로그인 필요 여부입니다.
            val needKaccountId: Boolean,
        ): OnResultComment()
        class Error(
            val message: String,
        ): OnResultComment()
    }

    // 채널 추가/해제시 발생하는 이벤트
    sealed class OnResultAddChannel: OriginalEvent() {
        object Success: OnResultAddChannel()
        object NeedLogin: OnResultAddChannel()
        class Error(
            val message: String,
        ): OnResultAddChannel()
    }
}
