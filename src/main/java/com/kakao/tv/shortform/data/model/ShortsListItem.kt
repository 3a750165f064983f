package com.kakao.tv.shortform.data.model

import com.kakao.tv.player.model.katz.KatzReadyNPlay
import com.kakao.tv.shortform.data.model.Slot.Header
import com.kakao.tv.shortform.data.model.Slot.LinkData
import com.kakao.tv.shortform.data.model.Slot.Links
import com.kakao.tv.shortform.data.model.Slot.MetaData
import unnamed.AdLoader
import unnamed.pdd

/**
 * Sealed, so a when over an item can cover Video and Ad with no else branch, and any new subtype
 * must be added to every such when.
 */
sealed class ShortsListItem {
    /**
     * isLike, likeCount and commentCount are var, so reassigning them changes this item's equals
     * and hashCode. The Boolean? flags allow null as a third state beside true and false.
     */
    data class Video(
        /**
         * 슬롯 타입
         */
        val slotType: String,

        /**
         * MetaData
         */
        val item: MetaData,

        /**
         * 클리어 모드 재생 여부
         */
        val isClearMode: Boolean?,

        /**
         * 탐색 비활성화 여부
         */
        val isSeekingDisabled: Boolean?,

        /**
         * 자동 연속재생 여부
         */
        val isContinuousPlay: Boolean?,

        /**
         * 스와이프 노출 멘트
         */
        val swipeHint: String?,

        /**
         * 쇼츠 영상의 소스 타입
         */
        val sourceType: String?,

        /**
         * 피드의 마지막 쇼츠 슬롯인지 여부
         */
        val isLastShortSlotInFeed: Boolean?,

        /**
         * 추천 링크 데이터
         */
        val recommendLinkData: LinkData?,

        /**
         * 링크 정보
         */
        val links: Links?,

        /**
         * 좋아요 링크
         */
        val like: String?,


        /**
         * 좋아요 취소 링크
         */
        val unlike: String?,


        /**
         * 구독 링크
         */
        val subscribe: String?,

        /**
         * 좋아요 기능 사용 여부
         */
        val visibleLike: pdd<Boolean>,


        /**
         * 좋아요 여부
         */
        var isLike: pdd<Boolean>,

        /**
         * 좋아요 개수
         */
        var likeCount: pdd<Long>,

        /**
         * 댓글 기능 사용 여부
         */
        val visibleComment: pdd<Boolean>,

        /**
         * 댓글 개수
         */
        var commentCount: pdd<Long>,

        /**
         * 헤더 정보
         */
        val header: Header?,


        /**
         * ReadyNPlay 정보
         */
        val readyNPlay: KatzReadyNPlay?,

        ) : ShortsListItem()


    /**
     * Unlike in Video, isVisible and isContinuousPlay here can never be null. imageDurationMillis
     * is in milliseconds, so 3000 means three seconds.
     */
    data class Ad(
        /**
         * 슬롯 타입
         */
        val slotType: String,

        /**
         * 쇼츠 광고 노출 여부
         */
        val isVisible: Boolean,

        /**
         * 자동 연속재생 여부
         */
        val isContinuousPlay: Boolean,

        /**
         * 스와이프 노출 멘트
         */
        val swipeHint: String?,

        /**
         * 광고 데이터 로더
         */
        val loader: AdLoader,

        /**
         * Display image duration (millis)
         */
        val imageDurationMillis: Long
    ) : ShortsListItem()
}
