/*
 * Shows one recommended clip as a row with a thumbnail, title, play time and an accessible button
 * description. The click handler is set once in init and reads whichever clip link was last bound,
 * so a recycled holder reports its current item. Binding also reports the clip's viewable
 * impression URL through the listener.
 */
package com.kakao.tv.player.widget.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.player.R
import com.kakao.tv.player.model.impression.ClipLink
import com.kakao.tv.player.utils.AccessibilityUtils
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.utils.TimeUtil
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.widget.image.KTVImageView

internal class KTVRecommendViewHolder(
    itemView: View,
    private val listener: KTVRecommendListAdapter.Listener
) : RecyclerView.ViewHolder(itemView) {

    private val imageView: KTVImageView = itemView.findViewById(R.id.kakaotv_recommend_thumb_image)
    private val textView: TextView = itemView.findViewById(R.id.kakaotv_recommend_title_text)
    private val textDuration: TextView = itemView.findViewById(R.id.ktv_text_play_duration)
    /**
     * Stays null until the first bind, and the click handler passes it on unchanged.
     */
    private var clipLink: ClipLink? = null

    init {
        itemView.clickWithDebounce {
            listener.onClickRecommend(clipLink)
        }
    }

    fun bind(clipLink: ClipLink) {
        PlayerLog.d("bind: ${clipLink.clipId}")
        this.clipLink = clipLink
        // A missing clip or a missing flag counts as not adult.
        val isAdult = clipLink.clip?.adultThumbnail == true
        val thumbnailUrl = ImageUtil.buildThumbnailUrl(
            clipLink.clip?.thumbnailUrl,
            "C399x225",
            isAdult
        )
        imageView.loadImage(thumbnailUrl)
        textView.text = clipLink.displayTitle
        // The description comes from the same display title shown in the text view.
        itemView.contentDescription = AccessibilityUtils.getButtonContentDescription(
            itemView.context, clipLink.displayTitle
        )
        // duration is in seconds
        textDuration.text = TimeUtil.timeToString(1000L * (clipLink.clip?.duration ?: 0L))

        // report the viewable impression only once per clip link
        clipLink.viewableImpressionUrl?.let {
            // The field is cleared on the shared ClipLink object, so rebinding that same item
            // after scrolling back finds null and sends nothing.
            clipLink.viewableImpressionUrl = null
            listener.onItemViewableImpression(it)
        }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, listener: KTVRecommendListAdapter.Listener): KTVRecommendViewHolder {
            // The parent supplies layout params, but attachToRoot is false because RecyclerView
            // attaches the view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ktv_player_recommend_item_viewholder, parent, false)
            return KTVRecommendViewHolder(view, listener)
        }
    }

}
