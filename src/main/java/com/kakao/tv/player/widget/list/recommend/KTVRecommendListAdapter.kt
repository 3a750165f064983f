/*
 * Feeds a RecyclerView of video list rows, building each holder from the owner's current Type and
 * handing it the owner's listener. Every position reports the same view type, so the list shows
 * one layout at a time. Rows change only by swapping the whole list and refreshing every row.
 */
package com.kakao.tv.player.widget.list.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.player.R
import com.kakao.tv.player.databinding.KtvPlayerRecommendItemFullViewholderBinding
import com.kakao.tv.player.databinding.KtvPlayerRecommendItemNormalViewholderBinding
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.model.VideoUiModel

class KTVRecommendListAdapter(
    private val owner: Owner
) : RecyclerView.Adapter<KTVRecommendViewHolder>() {

    enum class Type {
        NORMAL_FINISH, FULL_FINISH, FULL_RECOMMEND
    }

    interface Listener {

        fun onItemViewableImpression(url: String)

        /**
         * 아이템 클릭시 콜해준다.
         */
        fun onClickRecommendItem(item: VideoUiModel)
    }

    interface Owner {
        var recommendListener: Listener?
        var type:Type
    }

    /**
     * Starts empty, so getItemCount is 0 until setItems or submitList supplies a list.
     */
    private var items = listOf<VideoListUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KTVRecommendViewHolder {
        // viewType is a Type ordinal from getItemViewType; for example FULL_FINISH gives 1 and a
        // Full.Finish holder, and any other number throws IllegalStateException.
        return when (viewType) {
            // The listener is read once here, so later changes to owner.recommendListener do not
            // reach holders already created.
            Type.NORMAL_FINISH.ordinal -> KTVRecommendViewHolder.Normal(
                normalBinding = KtvPlayerRecommendItemNormalViewholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener = owner.recommendListener
            )
            // Both Full holders cast parent to RecyclerView, which throws ClassCastException under
            // any other parent; they differ only in holder class and padding resource.
            Type.FULL_FINISH.ordinal -> KTVRecommendViewHolder.Full.Finish(
                fullBinding = KtvPlayerRecommendItemFullViewholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent as RecyclerView
                ),
                listener = owner.recommendListener,
                paddingRes = R.dimen.completion_recycler_view_full_padding_top
            )
            Type.FULL_RECOMMEND.ordinal -> KTVRecommendViewHolder.Full.Recommend(
                fullBinding = KtvPlayerRecommendItemFullViewholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent as RecyclerView
                ),
                listener = owner.recommendListener,
                paddingRes = R.dimen.ktv_fullscreen_controller_list_related_video_padding
            )
            else -> error("Invalid viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: KTVRecommendViewHolder, position: Int) {
        holder.bind(items.get(position))
    }

    override fun getItemViewType(position: Int): Int {
        // owner.type is read on each call, so a changed type only yields new holders after a
        // refresh such as setItems.
        return owner.type.ordinal
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<VideoListUiModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * setItems, then commitCallback once the rows are set.
     */
    fun submitList(items: List<VideoListUiModel>, commitCallback: Runnable?) {
        // The callback runs synchronously right after notifyDataSetChanged returns, before the
        // next layout pass; a null callback is skipped.
        setItems(items)
        commitCallback?.run()
    }
}
