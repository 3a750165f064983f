/*
 * Shows a companion ad in a full-screen interstitial, using an InterstitialCloseButton as its
 * content view and keeping a top gradient image above every other child. The base class gets its
 * content from createContentView, which inflates the layout into this view and looks up both
 * children. prepareContent then hides the count text and makes the close icon dispatch SKIP. The
 * add, remove and bring-to-front overrides work together so the gradient stays attached and on top
 * however the children change.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.AbstractCompanionView
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.InterstitialCloseButton
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdEvents
import unnamed.CompanionSlot

@SuppressLint("ViewConstructor")
internal class InterstitialCompanionView @JvmOverloads constructor(
    context: Context,
    companionAdSlot: CompanionSlot,
    preSelectedCompanion: ResolvedCompanion? = null,
    companionCreatives: List<ResolvedCompanion> = emptyList()
) : AbstractCompanionView<InterstitialCloseButton>(
    context,
    companionAdSlot,
    preSelectedCompanion,
    companionCreatives
) {

    /**
     * Null until createContentView finds it; while it is null, the layering overrides below only
     * do the plain ViewGroup work.
     */
    private var topGradient: ImageView? = null

    override fun setEndCardAction(listener: () -> Unit) {
        // Replaces any close-icon listener set before, including the SKIP listener from
        // prepareContent, so the order of these two calls decides what a close tap does.
        contentView.setCloseIconClickListener { listener() }
    }

    /**
     * [topGradient]를 [contentView]의 상단에 유지합니다.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Uses the superclass method so this class's own bringChildToFront override is not run
        // again.
        topGradient?.let { super.bringChildToFront(it) }
    }

    /**
     * [topGradient]를 [contentView]의 상단에 유지합니다.
     */
    override fun bringChildToFront(child: View?) {
        super.bringChildToFront(child)
        // Raising the gradient itself needs no second step, since the first call already put it on
        // top.
        if (topGradient != child) {
            topGradient?.let { super.bringChildToFront(it) }
        }
    }

    override fun prepareContent() {
        contentView.hideCountText()
        // A close tap here ends the companion as a skip instead of running an end-card action.
        contentView.setCloseIconClickListener {
            dispatchEvent(AdEvents.SKIP)
        }
    }

    override fun createContentView(): InterstitialCloseButton {
        // Inflating into this view calls addView while topGradient is still null, so no
        // re-layering happens during inflation.
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__interstitial_companion, this)
        val contentView: InterstitialCloseButton =
            findViewById(R.id.gfp__ad__interstitial_close_button)
        topGradient = findViewById(R.id.gfp__ad__interstitial_top_gradient)
        return contentView
    }

    override fun removeAllViews() {
        super.removeAllViews()
        // Goes through addView, which re-attaches the gradient and raises it, so clearing the
        // container never drops the gradient.
        topGradient?.let { addView(it) }
    }

    override fun removeView(view: View?) {
        // A request to remove the gradient alone is ignored, so it can only leave through
        // removeAllViews, which adds it back.
        if (topGradient != view) {
            super.removeView(view)
        }
    }

    /**
     * Null when resources is null; otherwise the fixed companion-ad description string.
     */
    override val adDescription: String?
        get() = resources?.getString(R.string.gfp__ad__fullscreen_companion_ad_desc)
}
