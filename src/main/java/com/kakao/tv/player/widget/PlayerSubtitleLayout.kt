/*
 * Shows the available subtitles as selectable items in a flow layout and reports the chosen
 * subtitle or a close request to a Listener. setPlayerPresenter subscribes to the presenter's
 * subtitle list and screen mode. Each new list replaces the stored copy and rebuilds the item
 * views in the same order, so a clicked item's position indexes straight into subtitleList.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.kakao.tv.player.R
import com.kakao.tv.player.model.Subtitle
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout
import com.kakao.tv.player.widget.tag.KTVFlowLayout

class PlayerSubtitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : KTVScreenSizeLayout(
    context, attrs, defStyleAttr
), View.OnClickListener {

    /**
     * Kept in step with flowLayout's children: index i holds the subtitle whose view was added
     * i-th.
     */
    private val subtitleList = mutableListOf<Subtitle>()

    private val flowLayout: KTVFlowLayout
    private val imageClose: ImageView
    private var listener: Listener? = null

    interface Listener {
        fun onClickSubtitleMenu(subtitle: Subtitle)
        fun onClickClose()
    }

    init {
        inflate(context, R.layout.ktv_player_subtitle_layout, this)

        clickWithDebounce {
            listener?.onClickClose()
        }

        flowLayout = findViewById<KTVFlowLayout>(R.id.ktv_flow_layout).apply {
            setOnClickChildListener(object : KTVFlowLayout.OnClickChildListener {
                override fun onClickChild(view: View, position: Int) {
                    // getOrNull gives null for a position outside the list, so such a click is
                    // dropped instead of throwing.
                    subtitleList.getOrNull(position)?.let { subtitle ->
                        listener?.onClickSubtitleMenu(subtitle)
                    }
                }
            })
        }

        imageClose = findViewById<ImageView>(R.id.ktv_image_close).apply {
            clickWithDebounce {
                listener?.onClickClose()
            }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setPlayerPresenter(presenter: KakaoTVPlayerPresenter) {
        // A null list is treated as empty, which removes every item view.
        presenter.playerViewModel.subtitleList.observe(lifecycleOwner, Observer { subtitleList ->
            onChangedSubtitleList(subtitleList ?: emptyList())
        })

        // Null screen modes are skipped, so onChangedScreenMode only receives a value.
        presenter.commonViewModel.screenMode.observe(lifecycleOwner, Observer { screenMode ->
            onChangedScreenMode(screenMode ?: return@Observer)
        })
    }

    override fun onClick(view: View) {
        if (view == this || view.id == R.id.ktv_image_close) {
            listener?.onClickClose()
        }
    }

    private fun onChangedSubtitleList(newList: List<Subtitle>) {
        // The stored list is replaced before the views are rebuilt, so positions reported by
        // flowLayout match the new items.
        subtitleList.clear()
        subtitleList.addAll(newList)

        flowLayout.removeAllViews()
        newList.map { subtitle ->
            addSubtitleItemView(subtitle)
        }
    }

    private fun addSubtitleItemView(subtitle: Subtitle) {
        // Inflated without a parent, so flowLayout supplies the layout params on addView. The text
        // is set only when the root is an AppCompatTextView, while the selected state is set on
        // any view.
        val itemView = inflate(context, R.layout.ktv_player_subtitle_item, null)
        (itemView as? AppCompatTextView)?.apply {
            text = subtitle.originName
        }
        itemView.isSelected = subtitle.isSelected
        flowLayout.addView(itemView)
    }

    override fun fullScreen() {
        // Nothing to do
    }

    override fun normalize() {
        // Nothing to do
    }

    override fun minimalize() {
        // Nothing to do
    }
}
