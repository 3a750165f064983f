/*
 * Inflates one recommended-video row and fills its thumbnail, title, indicator text and live icon
 * from a VideoDto. The click handler is set once in init and reads the item field at click time,
 * so a recycled holder reports whichever video it was bound to last.
 */
package com.kakao.tv.sis.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.utils.ImageUtil
import com.kakao.tv.player.utils.clickWithDebounce
import androidx.core.view.isVisible
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.sis.R
import com.kakao.tv.sis.common.VideoDto

class PlayerBottomViewHolder(parent: ViewGroup, private val listener: PlayerBottomListAdapter.Listener?) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.ktv_player_recommend_item_viewholder, parent, false)
    ) {

    /**
     * Set by bindItem; a click that arrives before the first bind would throw when this is read.
     */
    private lateinit var item: VideoDto

    private val imageThumbnail: KTVImageView = itemView.findViewById(R.id.kakaotv_recommend_thumb_image)
    private val textTitle: TextView = itemView.findViewById(R.id.kakaotv_recommend_title_text)
    private val textDuration: TextView = itemView.findViewById(R.id.ktv_text_play_duration)
    private val imageLive: ImageView = itemView.findViewById(R.id.ktv_image_live_icon)

    init {
        itemView.clickWithDebounce {
            listener?.onClickBottomVideoItem(item)
        }
    }

    fun bindItem(item: VideoDto) {
        this.item = item
        imageThumbnail.loadImage(ImageUtil.buildThumbnailUrl(item.thumbnailUrl, "C435x270", item.adultThumbnail))

        textDuration.text = item.indicatorText
        // Hidden only when the text is empty; whitespace-only text is still shown.
        textDuration.isVisible = item.indicatorText.isNotEmpty()

        imageLive.isVisible = item.type == VideoType.LIVE
        textTitle.text = item.title

        // Both branches set the drawable because holders are recycled; without the else, a VOD row
        // reused from a LIVE row would keep the viewer symbol.
        if (item.type == VideoType.LIVE) {
            textDuration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ktv_viewer_symbol_s, 0, 0, 0)
        } else {
            textDuration.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
