package com.kakao.tv.shortform.data.model

import android.content.Context
import unnamed.AdSettings
import unnamed.AdView
import unnamed.LifecycleOwner
import unnamed.ValueHolder

/**
 * Builds a video item from the slot's own fields. Each like and comment value starts in a new
 * ValueHolder, with a missing count read as 0 and a missing like object read as false.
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
        _links = this._links,
        likeLink = this.item.like?._links?.like,
        unlikeLink = this.item.like?._links?.unlike,
        subscribeLink = this.item.subscription?._links?.subscribe,
        hasLike = ValueHolder(this.item.like != null),
        checkLike = ValueHolder(this.item.like?.checkLike ?: false),
        likeCount = ValueHolder(this.item.likeCount ?: 0L),
        hasComment = ValueHolder(this.item.comment?.isVisible ?: true && this.item.comment?.postKey != 0L),
        commentCount = ValueHolder(this.item.commentCount ?: 0L),
        header = header,
        readyNPlay = readyNPlay
    )

internal fun Slot.toAd(context: Context, lifecycleOwner: LifecycleOwner): ShortsListItem.Ad {
    // Reads the default ad settings before the ad view is built.
    AdSettings.defaults
    // A missing isVisible turns clear mode off, a missing continuous-play flag becomes false, and
    // a missing image duration falls back to 3000 ms, that is 3 seconds.
    return ShortsListItem.Ad(
        slotType = this.slotType,
        isClearMode = this.item.isVisible ?: false,
        isContinuousPlay = this.isContinuousPlay ?: false,
        swipeHint = this.swipeHint,
        adView = AdView(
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
        _links = this._links,
        likeLink = this.item.like?._links?.like,
        unlikeLink = this.item.like?._links?.unlike,
        subscribeLink = this.item.subscription?._links?.subscribe,
        hasLike = ValueHolder(this.item.like != null),
        checkLike = ValueHolder(this.item.like?.checkLike ?: false),
        likeCount = ValueHolder(this.item.likeCount ?: 0),
        commentCount = ValueHolder(this.item.commentCount ?: 0),
        hasComment = ValueHolder(this.item.comment?.isVisible ?: true && this.item.comment?.postKey != 0L),
        readyNPlay = this.readyNPlay,
        isLastShortSlotInFeed = isLastShortSlotInFeed,
        isContinuousPlay = isContinuousPlay,
        swipeHint = swipeHint,
        recommendLinkData = recommendLinkData,
        header = header
    )
