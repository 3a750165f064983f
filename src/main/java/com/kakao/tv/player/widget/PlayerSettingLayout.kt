/*
 * Shows a player settings panel whose main menu can be swapped for one list that holds either
 * quality choices or share targets. Observed view-model values fill videoQualityList and
 * canChangeQuality, which drive the quality row's visibility and summary text. Taps on menu rows
 * move an internal ViewState that refills the single adapter and fades views in or out. Taps on
 * list items are routed by the current state to OnPlayerSettingLayoutListener. videoQualityList is
 * shared by the summary text, the quality list and click handling, and callbacks are dropped until
 * a listener is set.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.player.R
import com.kakao.tv.player.databinding.KtvPlayerSettingLayoutBinding
import com.kakao.tv.player.databinding.KtvViewholderLayerSelectorItemBinding
import com.kakao.tv.player.model.VideoQuality
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.utils.clickWithDebounceFirst
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.animation.AnimationUtil
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel
import com.kakao.tv.player.widget.decoration.KTVMarginItemDecoration
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout

class PlayerSettingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KTVScreenSizeLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks for user choices; the layout only reports taps and leaves acting on them,
     * including closing, to the implementer.
     */
    interface OnPlayerSettingLayoutListener {
        fun onClickQuality(quality: VideoQuality)
        fun onClickReport()
        fun onClickShareKakaoTalk()
        fun onClickCopyUrl()
        fun onClickShareMore()
        fun onClickClose()
    }

    /**
     * Inner so it can reach videoQualityList, getQualityText and onClickSelectorItem of the
     * enclosing layout.
     */
    private inner class SelectorViewHolder constructor(private val binding: KtvViewholderLayerSelectorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set in onBind before the holder is shown, and replaced on each rebind, so the click
         * handler always sends the currently bound item.
         */
        private lateinit var item: SelectorItem

        init {
            binding.root.clickWithDebounceFirst {
                onClickSelectorItem(item)
            }
        }

        fun onBind(item: SelectorItem) {
            this.item = item

            // Resource id 0 clears the check image on unchecked rows, which matters because
            // recycled holders may still show an earlier check.
            binding.imageCheck.setImageResource(if (item.isChecked) R.drawable.player_control_check_sel else 0)
            // A checked AUTO row also shows the quality actually playing, e.g. a summary of "1080p
            // HD" loses "HD" and gives AUTO followed by " 1080p ".
            binding.textView.text = if (item.text == AUTO && item.isChecked) {
                AUTO + " " + getQualityText(videoQualityList).replace(HD, "")
            } else {
                item.text
            }
            binding.textView.isSelected = item.isChecked
        }
    }

    private inner class SelectorListAdapter : RecyclerView.Adapter<SelectorViewHolder>() {

        private val items = ArrayList<SelectorItem>()

        /**
         * Copies the list, so later changes to the caller's list do not reach the adapter without
         * another call.
         */
        fun setItems(items: List<SelectorItem>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorViewHolder {
            val binding = KtvViewholderLayerSelectorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return SelectorViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) {
            holder.onBind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * id is the index into videoQualityList for quality rows, or one of the ID_ constants for
     * share rows.
     */
    private class SelectorItem(val id: Int, val text: String, val isChecked: Boolean = false)

    private enum class ViewState {
        SETTING,
        QUALITY,
        SHARE
    }

    private val binding = KtvPlayerSettingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val selectorListAdapter = SelectorListAdapter()
    private var listener: OnPlayerSettingLayoutListener? = null
    private var canChangeQuality = false
    private val videoQualityList = mutableListOf<VideoQuality>()
    /**
     * Built once at construction from string resources; reused every time the share state opens.
     */
    private val shareMenuList = listOf(
        SelectorItem(
            ID_KAKAO_TALK,
            resources.getString(R.string.kakaotv_share_kakaotalk)
        ),
        SelectorItem(
            ID_COPY_URL,
            resources.getString(R.string.kakaotv_share_url)
        ),
        SelectorItem(
            ID_MORE,
            resources.getString(R.string.kakaotv_share_more)
        )
    )
    /**
     * Guards changeViewState against repeats and tells onClickSelectorItem how to read an item id.
     */
    private var viewState: ViewState = ViewState.SETTING

    init {
        binding.root.clickWithDebounceFirst {
            listener?.onClickClose()
        }

        binding.constraintQualityMenu.clickWithDebounceFirst {
            changeViewState(ViewState.QUALITY)
        }

        binding.constraintShareMenu.clickWithDebounceFirst {
            changeViewState(ViewState.SHARE)
        }

        binding.constraintReportMenu.clickWithDebounceFirst {
            listener?.onClickReport()
        }

        binding.imageClose.clickWithDebounceFirst {
            listener?.onClickClose()
        }

        binding.imageBack.clickWithDebounceFirst {
            changeViewState(ViewState.SETTING)
        }


        // Fixed size and no item animator, so a full refill from setItems redraws without change
        // animations.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = selectorListAdapter
        // Runs on every layout pass, so the old decoration is removed first; without that a new
        // margin decoration would pile up each pass.
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.recyclerView.itemDecorationCount > 0) {
                binding.recyclerView.removeItemDecorationAt(0)
            }
            // The top margin is added only when the content is taller than the view, i.e. when the
            // list can scroll.
            if (binding.recyclerView.computeVerticalScrollRange() > binding.recyclerView.measuredHeight) {
                val margin = resources.getDimensionPixelSize(R.dimen.ktv_setting_menu_list_top_margin)
                binding.recyclerView.addItemDecoration(
                    KTVMarginItemDecoration(
                        margin,
                        0,
                        0,
                        true
                    )
                )
            }
        }
    }

    /**
     * Both quality observers call updateQualityLayout, since the summary depends on the flag and
     * the list together.
     */
    fun setPlayerViewModel(viewModel: KTVPlayerViewModel) {
        viewModel.commonViewModel.screenMode.observe(lifecycleOwner) {
            onChangedScreenMode(it)
        }

        viewModel.canChangeQuality.observe(lifecycleOwner) {
            canChangeQuality = it
            updateQualityLayout()
        }
        viewModel.videoQualityList.observe(lifecycleOwner) {
            videoQualityList.clear()
            // A null list is treated as empty, which leaves the summary text blank.
            videoQualityList.addAll(it ?: listOf())
            updateQualityLayout()
        }
    }

    fun setOnPlayerSettingLayoutListener(listener: OnPlayerSettingLayoutListener) {
        this.listener = listener
    }

    /**
     * With AUTO selected the text comes from the string resource with the playing quality filled
     * in and every "HD" removed; otherwise it is the selected quality's name plus flag.
     */
    private fun updateQualityLayout() {
        val isAutoQuality =
            videoQualityList.firstOrNull { it.isSelected }?.videoProfile == VideoProfile.AUTO
        binding.constraintQualityMenu.setVisible(canChangeQuality)
        binding.dividerQuality.setVisible(canChangeQuality)

        val qualityText = getQualityText(videoQualityList)
        binding.textQualityValue.text = if (isAutoQuality) {
            resources.getString(
                R.string.kakaotv_setting_quality_value_auto,
                qualityText
            ).replace(HD, "")
        } else {
            qualityText
        }
    }

    private fun changeViewState(viewState: ViewState) {
        // Repeated taps on the same menu are ignored, so fades are not restarted and the list is
        // not rebuilt.
        if (this.viewState == viewState) return
        this.viewState = viewState

        when (viewState) {
            ViewState.SETTING -> {
                // Emptying the list on return means the next submenu starts from a fresh set of
                // items.
                selectorListAdapter.setItems(listOf())
                AnimationUtil.fadeOutView(binding.imageBack)
                AnimationUtil.fadeInView(binding.linearSetting)
                AnimationUtil.fadeOutView(binding.recyclerView)
            }
            ViewState.QUALITY -> {
                // Row ids are list indexes, which onClickSelectorItem uses to find the
                // VideoQuality again.
                val items = ArrayList<SelectorItem>(videoQualityList.size)
                var selectedQualityIndex = -1
                videoQualityList.forEachIndexed { index, quality ->
                    if (quality.isSelected) {
                        selectedQualityIndex = index
                    }
                    items.add(SelectorItem(index, quality.name + quality.videoProfile.flag, quality.isSelected))
                }
                selectorListAdapter.setItems(items)
                // Scrolls so the selected quality is on screen; -1 means nothing is selected and
                // the list keeps its position.
                if (selectedQualityIndex != -1) {
                    binding.recyclerView.scrollToPosition(selectedQualityIndex)
                }

                AnimationUtil.fadeInView(binding.imageBack)
                AnimationUtil.fadeOutView(binding.linearSetting)
                AnimationUtil.fadeInView(binding.recyclerView)
            }
            ViewState.SHARE -> {
                selectorListAdapter.setItems(shareMenuList)

                AnimationUtil.fadeInView(binding.imageBack)
                AnimationUtil.fadeOutView(binding.linearSetting)
                AnimationUtil.fadeInView(binding.recyclerView)
            }
        }
    }

    /**
     * Returns "" when nothing is selected. For AUTO it prefers the playing quality with a space,
     * e.g. "1080p HD"; otherwise name and flag are joined with no space, e.g. "720pHD".
     */
    private fun getQualityText(list: List<VideoQuality>): String {
        list.firstOrNull { it.isSelected }?.let {
            if (it.videoProfile == VideoProfile.AUTO) {
                val quality = list.firstOrNull { it.isPlaying } ?: it
                return "${quality.name} ${quality.videoProfile.flag}"
            }
            return "${it.name}${it.videoProfile.flag}"
        }
        return ""
    }

    private fun onClickSelectorItem(item: SelectorItem) {
        when (viewState) {
            ViewState.QUALITY -> {
                // getOrNull guards against the list shrinking after the rows were built; an
                // out-of-range id returns without calling the listener.
                listener?.onClickQuality(videoQualityList.getOrNull(item.id) ?: return)
            }
            ViewState.SHARE -> {
                // Share ids are compared only in the SHARE state, so they never mix with quality
                // indexes.
                when (item.id) {
                    ID_KAKAO_TALK -> {
                        listener?.onClickShareKakaoTalk()
                    }
                    ID_COPY_URL -> {
                        listener?.onClickCopyUrl()
                    }
                    ID_MORE -> {
                        listener?.onClickShareMore()
                    }
                }
            }
            else -> {
                // Do nothing.
            }
        }
    }

    /**
     * Screen size changes leave this layout as it is.
     */
    override fun minimalize() {
        // Do nothing.
    }

    override fun normalize() {
        // Do nothing.
    }

    override fun fullScreen() {
        // Do nothing.
    }

    companion object {
        private const val HD = "HD"
        private const val AUTO = "자동"
        /**
         * Ids for the three share rows, matched in onClickSelectorItem.
         */
        private const val ID_KAKAO_TALK = 0x9000
        private const val ID_COPY_URL = 0x9001
        private const val ID_MORE = 0x9002
    }
}
