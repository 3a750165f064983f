package com.kakao.tv.shortform.data.model

import com.kakao.tv.player.model.katz.KatzReadyNPlay
import com.kakao.tv.shortform.data.model.Slot.Header
import com.kakao.tv.shortform.data.model.Slot.LinkData
import com.kakao.tv.shortform.data.model.Slot.Links
import com.kakao.tv.shortform.data.model.Slot.MetaData
import com.kakao.tv.shortform.adfit.AdFitNativeLoader
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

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
        val visibleLike: MutableLiveData<Boolean>,


        /**
         * 좋아요 여부
         */
        var isLike: MutableLiveData<Boolean>,

        /**
         * 좋아요 개수
         */
        var likeCount: MutableLiveData<Long>,

        /**
         * 댓글 기능 사용 여부
         */
        val visibleComment: MutableLiveData<Boolean>,

        /**
         * 댓글 개수
         */
        var commentCount: MutableLiveData<Long>,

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
        val loader: AdFitNativeLoader,

        /**
         * Display image duration (millis)
         */
        val imageDurationMillis: Long
    ) : ShortsListItem()
}

/**
 * Builds a video item from the slot's own fields. Each like and comment value starts in a new
 * MutableLiveData, with a missing count read as 0 and a missing like object read as false.
 */
internal fun Slot.toVideo(): ShortsListItem.Video =
    ShortsListItem.Video(
        slotType = slotType,
        item = item,
        isClearMode = isClearMode,
        isSeekingDisabled = isSeekingDisabled,
        isLastShortSlotInFeed = isLastShortSlotInFeed,
        recommendLinkData = recommendLinkData,
        isContinuousPlay = isContinuousPlay,
        swipeHint = swipeHint,
        sourceType = sourceType,
        links = this._links,
        like = this.item.like?._links?.like,
        unlike = this.item.like?._links?.unlike,
        subscribe = this.item.subscription?._links?.subscribe,
        visibleLike = MutableLiveData(this.item.like != null),
        isLike = MutableLiveData(this.item.like?.checkLike ?: false),
        likeCount = MutableLiveData(this.item.likeCount ?: 0L),
        visibleComment = MutableLiveData(this.item.comment?.isVisible ?: true && this.item.comment?.postKey != 0L),
        commentCount = MutableLiveData(this.item.commentCount ?: 0L),
        header = header,
        readyNPlay = readyNPlay
    )

internal fun Slot.toAd(context: Context, lifecycleOwner: LifecycleOwner): ShortsListItem.Ad {
    // A missing isVisible turns clear mode off, a missing continuous-play flag becomes false, and
    // a missing image duration falls back to 3000 ms, that is 3 seconds.
    return ShortsListItem.Ad(
        slotType = this.slotType,
        isVisible = this.item.isVisible ?: false,
        isContinuousPlay = this.isContinuousPlay ?: false,
        swipeHint = this.swipeHint,
        loader = AdFitNativeLoader(
            context,
            lifecycleOwner,
            this.item.adUnitID ?: ""
        ),
        imageDurationMillis = this.item.imageDurationMillis ?: 3000
    )
}

/**
 * Same mapping as toVideo, except the five feed-position fields come from the arguments instead of
 * the slot. A null argument stays null.
 */
internal fun Slot.updateVideo(
    isLastShortSlotInFeed: Boolean?,
    isContinuousPlay: Boolean?,
    swipeHint: String?,
    recommendLinkData: Slot.LinkData?,
    header: Slot.Header?
): ShortsListItem.Video =
    ShortsListItem.Video(
        slotType = this.slotType,
        item = this.item,
        isClearMode = this.isClearMode,
        isSeekingDisabled = this.isSeekingDisabled,
        sourceType = this.sourceType,
        links = this._links,
        like = this.item.like?._links?.like,
        unlike = this.item.like?._links?.unlike,
        subscribe = this.item.subscription?._links?.subscribe,
        visibleLike = MutableLiveData(this.item.like != null),
        isLike = MutableLiveData(this.item.like?.checkLike ?: false),
        likeCount = MutableLiveData(this.item.likeCount ?: 0),
        commentCount = MutableLiveData(this.item.commentCount ?: 0),
        visibleComment = MutableLiveData(this.item.comment?.isVisible ?: true && this.item.comment?.postKey != 0L),
        readyNPlay = this.readyNPlay,
        isLastShortSlotInFeed = isLastShortSlotInFeed,
        isContinuousPlay = isContinuousPlay,
        swipeHint = swipeHint,
        recommendLinkData = recommendLinkData,
        header = header
    )
