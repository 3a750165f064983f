/*
 * Turns a Slot into a ShortsMeta holding its like and unlike link strings and observable like
 * state and counts. Data-binding views can then update the like toggle and the counters in place
 * after mapping.
 */
package com.kakao.tv.shortform.data.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong

data class ShortsMeta(
    val slotType: String,
    val item: Slot.MetaData,
    val links: Slot.Links?,
    val like: String?,
    val unlike: String?,
    val visibleLike: ObservableBoolean,
    var isLike: ObservableBoolean,
    var likeCount: ObservableLong,
    var commentCount: ObservableLong
)

fun Slot.toMetaItem() =
    run {
        val slotType = this.slotType
        val item = this.item
        val links = this._links
        val like = item.like
        val likeAddLink = like?._links?.like
        val likeCancelLink = like?._links?.unlike
        /**
         * The like control shows only when the item has a like block. Without one, isLike starts
         * false and both links are null.
         */
        val isVisible = ObservableBoolean(like != null)
        val isChecked = ObservableBoolean(like?.checkLike ?: false)
        /**
         * A missing count starts at 0.
         */
        val likeCount = ObservableLong(item.likeCount ?: 0)
        val commentCount = ObservableLong(item.commentCount ?: 0)
        ShortsMeta(
            slotType,
            item,
            links,
            likeAddLink,
            likeCancelLink,
            isVisible,
            isChecked,
            likeCount,
            commentCount
        )
    }
