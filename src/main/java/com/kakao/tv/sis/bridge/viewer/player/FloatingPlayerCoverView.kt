/*
 * Player cover view inflated from the floating cover layout, with a restore button wired to a
 * RestoreButtonMediator. The init block looks up the close, restore, play and dim views under the
 * cover play layout. It builds the binding only when all four are present and otherwise throws,
 * naming the first missing id. The mini-layout hook shows the cover image through that binding,
 * and changes to close-button visibility are ignored. A nested Factory creates the view for the
 * player.
 */
package com.kakao.tv.sis.bridge.viewer.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.kakao.tv.player.factory.ViewFactory
import com.kakao.tv.player.view.cover.KakaoTVPlayerCoverView
import com.kakao.tv.sis.R
import com.kakao.tv.sis.button.RestoreButtonMediator
import com.kakao.tv.sis.databinding.KtvFloatingCoverLayoutBinding
import com.kakao.tv.sis.utils.FloatingViewState
import com.kakao.tv.sis.utils.clickWithDebounceFirst
import com.kakao.tv.sis.utils.handleButtonClick
import com.kakao.tv.sis.utils.setVisible
import com.kakao.tv.player.R as PlayerR

@SuppressLint("ViewConstructor")
internal class FloatingPlayerCoverView(
    context: Context,
    restoreButtonMediator: RestoreButtonMediator
) : KakaoTVPlayerCoverView(context, R.layout.ktv_floating_cover_layout) {

    /**
     * Assigned once in init; it is non-null afterwards because init throws otherwise.
     */
    private val binding: KtvFloatingCoverLayoutBinding

    override fun onChangedVisibleCloseButton(isVisible: Boolean) {

    }

    override fun applyMiniLayout() {
        binding.coverImage.setVisible(true)
    }

    init {
        // The cover play layout is found through the player library's ids, while the child ids
        // below come from this module's resources.
        val rootView = findViewById<View>(PlayerR.id.ktv_player_cover_play_layout)

        // Every required child view must exist, otherwise the id of the first missing one is reported
        var viewId = R.id.ktv_image_close
        var coverBinding: KtvFloatingCoverLayoutBinding? = null
        val closeView = ViewBindings.findChildViewById<AppCompatImageView>(rootView, viewId)
        if (closeView != null) {
            viewId = R.id.ktv_image_restore
            val restoreView = ViewBindings.findChildViewById<AppCompatImageView>(rootView, viewId)
            if (restoreView != null) {
                viewId = R.id.ktv_player_cover_play_btn
                val playView = ViewBindings.findChildViewById<AppCompatImageView>(rootView, viewId)
                if (playView != null) {
                    // The root must be a ConstraintLayout, because this cast throws
                    // ClassCastException otherwise.
                    val rootLayout = rootView as ConstraintLayout
                    viewId = R.id.ktv_view_dim
                    val dimView = ViewBindings.findChildViewById<View>(rootView, viewId)
                    if (dimView != null) {
                        // The play button is checked but not stored in the binding; only the root,
                        // close, restore and dim views are passed.
                        coverBinding = KtvFloatingCoverLayoutBinding(rootLayout, closeView, restoreView, dimView)

                        // The restore click handler is attached only once all four views are
                        // found, and it passes only the CoverView state, with no mute flag.
                        restoreView.clickWithDebounceFirst {
                            restoreButtonMediator.buttonData.value.handleButtonClick(mapOf<String, Any>("state" to FloatingViewState.CoverView))
                        }
                    }
                }
            }
        }
        binding = coverBinding
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(viewId))
    }

    class Factory(private val mediator: RestoreButtonMediator) : ViewFactory<View>() {
        override fun createView(context: Context): View {
            return FloatingPlayerCoverView(context, mediator)
        }

        override val type: String get() {
            return "COVER_TYPE"
        }
    }
}
