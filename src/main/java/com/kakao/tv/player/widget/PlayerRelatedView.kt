/*
 * Slides a panel of related videos up over the player and back down. setupRecommendList must run
 * first: it creates the list adapter and makes the icon and the close overlay call hide, and until
 * then setRelatedVideos leaves the list empty. setViewModel attaches a scroll listener that
 * monitors impressions, and show reports impressions again once the slide-in ends. show and hide
 * animate translationY between the content height and zero, switch visibility and the overlay, and
 * notify the RelatedViewListener. applyLayoutPadding and updateOrientationLayout set margins,
 * paddings and that height from dimension resources.
 */
package com.kakao.tv.player.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.kakao.tv.player.R
import com.kakao.tv.player.databinding.KtvRelatedVideoLayoutBinding
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.tracker.ViewHolderViewImpressionMonitor
import com.kakao.tv.player.tracker.ViewHolderViewImpressionMonitorHelper
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show
import com.kakao.tv.player.view.viewmodels.KTVControllerViewModel
import com.kakao.tv.player.widget.list.recommend.KTVRecommendListAdapter

class PlayerRelatedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs, 0) {
    interface RelatedViewListener {
        fun onShown()
        fun onHidden()
    }

    /**
     * Binds the inflated child view, not this layout itself.
     */
    internal val binding: KtvRelatedVideoLayoutBinding
    // The tap area above the list that closes it (not a field of the binding).
    private val closeOverlay: View

    private var relatedViewListener: RelatedViewListener? = null
    private var recommendListAdapter: KTVRecommendListAdapter? = null
    /**
     * Set by setViewModel; while null, show reports no impressions.
     */
    private var impressionMonitor: ViewHolderViewImpressionMonitor? = null


    init {
        // The layout is inflated without attaching and then added, so its root becomes a child of
        // this ConstraintLayout, and that child is what gets bound.
        val view = LayoutInflater.from(context).inflate(R.layout.ktv_related_video_layout, this, false)
        addView(view)

        binding = KtvRelatedVideoLayoutBinding.bind(view)
        closeOverlay = view.findViewById(R.id.ktv_view_related_close)
    }

    /**
     * Hands the list to the adapter, then runs commitCallback (the live controller's scroll to the
     * current video).
     */
    fun setRelatedVideos(videos: List<VideoListUiModel>, commitCallback: () -> Unit) {
        recommendListAdapter?.setItems(videos)
        commitCallback()
    }

    /**
     * Sets the default layout values; the non-landscape branch of updateOrientationLayout calls
     * this and then overrides the height and bottom padding.
     */
    fun applyLayoutPadding() {
        val listPaddingLeft = context.resources.getDimensionPixelOffset(R.dimen.completion_fullscreen_recommend_pager_padding_left)
        binding.iconImage.setEndMargin(context.resources.getDimensionPixelOffset(R.dimen.completion_recycler_view_full_padding_top))
        binding.titleText.setStartMargin(listPaddingLeft)
        binding.topDivider.setStartMargin(listPaddingLeft)
        binding.topDivider.setEndMargin(listPaddingLeft)
        val listPadding = context.resources.getDimensionPixelOffset(R.dimen.ktv_controller_list_related_video_padding)
        binding.videoList.setPadding(listPadding, 0, listPadding, 0)
        // This height is also the slide distance that show and hide read.
        binding.contentLayout.layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.controller_related_view_height)
        binding.contentLayout.setPadding(0, 0, 0, 0)
    }

    fun show(commitCallback: () -> Unit) {
        // The panel starts one content height below its resting place; with a height of 300 px,
        // translationY runs from 300 to 0 over 250 ms.
        val startY = binding.contentLayout.layoutParams.height.toFloat()
        val endY = 0F

        val animator = ObjectAnimator.ofFloat(this, "translationY", startY, endY)
        animator.duration = RelatedVideoAnimationDuration
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Visible from the first frame so the slide can be seen; hide sets GONE only when
                // its own slide ends.
                this@PlayerRelatedView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Runs only after the slide has ended, so the callback, onShown and the impression
                // report all see the list in its final on-screen position.
                commitCallback()
                relatedViewListener?.onShown()
                impressionMonitor?.reportImpressions(binding.videoList)
            }
        })

        animator.start()
        // The overlay appears at once and does not wait for the animation.
        closeOverlay.show()
    }

    fun setRelatedViewListener(listener: RelatedViewListener) {
        relatedViewListener = listener
    }

    fun setTitleText(text: String) {
        binding.titleText.text = text
    }

    internal fun setViewModel(viewModel: KTVControllerViewModel) {
        // Clearing first stops repeated calls from stacking monitors, but it also removes any
        // other scroll listener on the list.
        binding.videoList.clearOnScrollListeners()
        binding.videoList.addOnScrollListener(
                ViewHolderViewImpressionMonitorHelper.create(viewModel).also {
                    impressionMonitor = it
                }
        )
    }

    companion object {
        private const val RelatedVideoAnimationDuration = 250L

        /**
         * The cast throws if the view's parent does not give it ConstraintLayout params;
         * setStartMargin casts to the broader MarginLayoutParams instead. Assigning layoutParams
         * back is what makes the view lay itself out again.
         */
        private fun View.setEndMargin(marginValue: Int) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = marginValue
            layoutParams = params
        }

        private fun View.setStartMargin(marginValue: Int) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = marginValue
            layoutParams = params
        }
    }

    fun updateOrientationLayout() {
        // Landscape sets its own margins and paddings with the same content height as
        // applyLayoutPadding; any other orientation uses applyLayoutPadding, then the fullscreen
        // height and a bottom content padding.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                val listPaddingLeft = context.resources.getDimensionPixelOffset(R.dimen.ktv_controller_related_button_margin_54dp)
                val topMargin = context.resources.getDimensionPixelOffset(R.dimen.ktv_controller_related_button_margin_46dp)
                binding.iconImage.setEndMargin(topMargin)
                binding.titleText.setStartMargin(listPaddingLeft)
                binding.topDivider.setStartMargin(listPaddingLeft)
                binding.topDivider.setEndMargin(listPaddingLeft)
                val listPadding = context.resources.getDimensionPixelOffset(R.dimen.ktv_fullscreen_controller_list_related_video_padding)
                binding.videoList.setPadding(listPadding, 0, listPadding, 0)
                binding.contentLayout.layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.controller_related_view_height)
                binding.contentLayout.setPadding(0, 0, 0, 0)
            } else -> {
                applyLayoutPadding()
                binding.contentLayout.layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.controller_fullscreen_related_view_height)
                val contentsPadding = context.resources.getDimensionPixelOffset(R.dimen.ktv_controller_contents_padding)
                binding.contentLayout.setPadding(0, 0, 0, contentsPadding)
            }
        }
    }

    fun hide() {
        val startY = 0F
        // The distance is read when hide is called, so a height changed by updateOrientationLayout
        // after show changes how far the panel slides out.
        val endY = binding.contentLayout.layoutParams.height.toFloat()

        val animator = ObjectAnimator.ofFloat(this, "translationY", startY, endY)
        animator.duration = RelatedVideoAnimationDuration
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@PlayerRelatedView.visibility = View.GONE
            }
        })

        animator.start()
        closeOverlay.hide()

        // onHidden fires when the slide-out starts, while onShown waits for the slide-in to end.
        relatedViewListener?.onHidden()
    }

    fun setupRecommendList(owner: KTVRecommendListAdapter.Owner) {
        recommendListAdapter = KTVRecommendListAdapter(owner)
        // The icon and the overlay both close the panel, and debouncing keeps a quick double tap
        // from starting hide twice.
        binding.iconImage.setOnClickWithDebounce { hide() }
        closeOverlay.setOnClickWithDebounce { hide() }
        with(binding.videoList){
            setHasFixedSize(true)
            // With no item animator, setItems swaps rows without change animations;
            // setHasFixedSize tells the list that adapter changes never change its own size.
            itemAnimator = null
            adapter = recommendListAdapter
        }
    }

}
