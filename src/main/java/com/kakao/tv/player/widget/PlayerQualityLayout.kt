/*
 * Shows the selectable video qualities as tags in a flow layout and reports a tapped quality or a
 * close request to a registered listener. The presenter supplies a snapshot of the quality list
 * once, and the tapped tag's index is mapped back into that snapshot. The tag padding shrinks on
 * narrow screens and is recomputed on configuration changes.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.kakao.tv.player.R
import com.kakao.tv.player.model.VideoQuality
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout
import com.kakao.tv.player.widget.tag.KTVFlowLayout
import com.kakao.tv.player.widget.tag.QualityFlowLayout

class PlayerQualityLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): KTVScreenSizeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    interface Listener {

        fun onClickQuality(quality: VideoQuality)

        fun onClickClose()
    }

    /**
     * Screen widths at or below this pixel size get the smaller tag padding.
     */
    private val layoutWidthThreshold =
        context.resources.getDimensionPixelSize(R.dimen.ktv_layout_width_size_threshold_dp)

    private val flowLayout: QualityFlowLayout

    private val imageClose: ImageView

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private var qualityList: List<VideoQuality>? = null

    fun setPlayerPresenter(presenter: KakaoTVPlayerPresenter) {
        // The list is read once here, so later changes to it are not picked up. A missing list
        // gives no tags.
        val list = presenter.playerViewModel.videoQualityList.value ?: listOf()
        qualityList = list
        flowLayout.setQualities(list.map { item -> item.name })
        // indexOfFirst returns -1 when no quality is selected; for [A, B selected, C] it gives 1.
        flowLayout.selectedIndex = list.indexOfFirst { item -> item.isSelected }

        presenter.commonViewModel.screenMode.observe(lifecycleOwner) {
            it?.let { onChangedScreenMode(it) }
        }
    }

    init {
        View.inflate(context, R.layout.ktv_player_quality_layout, this)
        // Tapping the layout background, not only the close icon, asks the listener to close.
        clickWithDebounce {
            listener?.onClickClose()
        }
        flowLayout = findViewById(R.id.ktv_flow_layout)
        flowLayout.setOnClickChildListener(object: KTVFlowLayout.OnClickChildListener {
            override fun onClickChild(view: View, index: Int) {
                // getOrNull ignores taps that come before a presenter is set or carry an index
                // past the end of the list.
                qualityList?.getOrNull(index)?.let {
                    listener?.onClickQuality(it)
                }
            }
        })
        imageClose = findViewById(R.id.ktv_image_close)
        imageClose.clickWithDebounce {
            listener?.onClickClose()
        }

        updateFlowLayoutPaddingHorizontal()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateFlowLayoutPaddingHorizontal()
    }

    override fun onClick(v: View) {
        when {
            (v == this
                || v.id == R.id.ktv_image_close
            ) -> listener?.onClickClose()
        }
    }

    private fun updateFlowLayoutPaddingHorizontal() {
        flowLayout.childPaddingHorizontal = resources.getDimensionPixelSize(
                if (resources.displayMetrics.widthPixels <= layoutWidthThreshold)
                    R.dimen.ktv_quality_margin_horizontal_half_small else R.dimen.ktv_quality_margin_horizontal_half)
    }

    /**
     * Screen-size modes need no handling here, because the padding follows the display width
     * instead.
     */
    override fun normalize() = Unit
    override fun fullScreen() = Unit
    override fun minimalize() = Unit
}
