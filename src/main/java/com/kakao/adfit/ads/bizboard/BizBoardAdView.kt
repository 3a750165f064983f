/*
 * Hosts a native ad in a FrameLayout whose measure specs are rewritten by a SizeCalculator before
 * the children are measured, and forwards window attach, visibility, focus, layout and tag changes
 * to an AdController. The nested BizBoardAdController is the bind callback: given a
 * TalkNativeAdBinder, it binds into talkAdLayout, fades in the media view and, when a hide
 * listener exists, the hide button, then notifies the load listener. Load and hide listeners are
 * stored here, while click listeners are wrapped and handed to the controller. adController,
 * talkAdLayout, hideButtonView and the callback's view are lateinit, so each must be assigned
 * before any method that reads it runs.
 */
package com.kakao.adfit.ads.bizboard

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.ads.talk.TalkNativeAdBinder
import com.kakao.adfit.ads.talk.TalkNativeAdLayout
import com.kakao.adfit.controller.AdController
import androidx.annotation.Keep
import com.kakao.adfit.util.SizeCalculator

@Keep
@Suppress("unused")
class BizBoardAdView protected constructor() : FrameLayout(null) {

    @Keep
    fun interface OnAdLoadListener {

        fun onAdLoaded(v: BizBoardAdView)

    }

    @Keep
    fun interface OnAdClickListener {

        fun onAdClicked(v: BizBoardAdView)

    }

    @Keep
    fun interface OnAdHideButtonClickListener {

        /**
         * feedbackUrl is read from the controller at click time and may be null.
         */
        fun onAdHideButtonClicked(v: BizBoardAdView, feedbackUrl: String?)

    }

    /**
     * Both overrides dereference view, so view must be assigned before the controller calls either
     * one.
     */
    class BizBoardAdController : AdController.BindCallback {

        override fun getContext(): Context {
            return view.context
        }

        /**
         * The load listener is notified last, after binding and after the animations have started.
         */
        override fun bindAd(binder: TalkNativeAdBinder, lifecycle: Lifecycle) {
            binder.bind(lifecycle, view.talkAdLayout)

            // The same fade-in is shared by the media view and the hide button
            val animation: Animation = AlphaAnimation(0f, 1f).apply {
                // A 300 ms fade from fully transparent to fully opaque that starts slowly and
                // speeds up.
                duration = 300
                interpolator = AccelerateInterpolator()
            }
            view.talkAdLayout.mediaAdView.startAnimation(animation)

            // On this path the button is shown whenever a hide listener is set;
            // adController.isHideable() is not consulted here.
            if (view.hideButtonClickListener != null) {
                view.hideButtonView.visibility = VISIBLE
                view.hideButtonView.startAnimation(animation)
            }

            view.loadListener?.onAdLoaded(view)
        }

        lateinit var view: BizBoardAdView

    }

    /**
     * Holds the aspect ratio and max height that onMeasure uses to rewrite the incoming specs.
     */
    private val sizeCalculator = SizeCalculator()

    private lateinit var adController: AdController

    var contentAspectRatio: Float
        get() = sizeCalculator.getContentAspectRatio()
        set(value) {
            sizeCalculator.setContentAspectRatio(value)
        }

    var contentMaxHeight: Int
        get() = sizeCalculator.getContentMaxHeight()
        set(value) {
            sizeCalculator.setContentMaxHeight(value)
        }

    /**
     * Reading this before adController is assigned throws, like every other member that touches
     * the controller without a guard.
     */
    val extras: Bundle?
        get() = adController.getExtras()

    private lateinit var talkAdLayout: TalkNativeAdLayout
    private lateinit var hideButtonView: View

    private var loadListener: OnAdLoadListener? = null

    private var hideButtonClickListener: OnAdHideButtonClickListener? = null

    /**
     * On attach the controller gets a full snapshot of attach, view visibility, window visibility
     * and focus, because later changes only arrive one event at a time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adController.emitViewWindowAttachStateChanged(true)
        adController.emitViewVisibilityStateChanged(visibility == VISIBLE)
        adController.emitWindowVisibilityStateChanged(windowVisibility == VISIBLE)
        adController.emitViewWindowFocusStateChanged(hasWindowFocus())
    }

    /**
     * Detaching reports only the attach flag; visibility and focus are not re-sent.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adController.emitViewWindowAttachStateChanged(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Sizes are read after super.onLayout, so the controller sees the final measured width and
        // height.
        adController.onLayout(measuredWidth, measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The calculator must receive the incoming specs before its getters return the adjusted
        // ones, which super.onMeasure then applies to the children.
        sizeCalculator.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val newWidthSpec = sizeCalculator.getWidthMeasureSpec()
        val newHeightSpec = sizeCalculator.getHeightMeasureSpec()
        super.onMeasure(newWidthSpec, newHeightSpec)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // May be called from the super constructor before the controller is set
        if (this::adController.isInitialized) {
            // visibility belongs to changedView, which may be an ancestor rather than this view.
            adController.emitViewVisibilityStateChanged(visibility == VISIBLE)
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        adController.emitViewWindowFocusStateChanged(hasWindowFocus)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        adController.emitWindowVisibilityStateChanged(visibility == VISIBLE)
    }

    fun setAdUnitId(adUnitId: String) {
        adController.setAdUnitId(adUnitId)
    }

    /**
     * @param listener OnAdClickListener, null일 경우 리스너 제거
     */
    fun setOnAdClickListener(listener: OnAdClickListener?) {
        // A null listener clears the controller's listener; otherwise the wrapper passes this view
        // to the caller's listener.
        if (listener == null) {
            adController.setOnAdClickListener(null)
        } else {
            adController.setOnAdClickListener {
                listener.onAdClicked(this)
            }
        }
    }

    /**
     * 광고 숨기기 버튼 클릭 리스너 설정
     *
     * @param listener 광고 숨기기 버튼 클릭 리스너, null일 경우 버튼 클릭시 아무 동작 하지 않으며, 기본적으로 버튼 Visibility는 GONE 처리
     * @see OnAdHideButtonClickListener
     */
    fun setOnAdHideButtonClickListener(listener: OnAdHideButtonClickListener?) {
        // Stored first so a later bindAd can decide whether to show the button.
        hideButtonClickListener = listener

        if (listener == null) {
            hideButtonView.setOnClickListener(null)
            hideButtonView.visibility = GONE
        } else {
            hideButtonView.setOnClickListener {
                // The feedback URL is looked up on each click, not when the listener is set.
                listener.onAdHideButtonClicked(this, adController.getHideFeedbackUrl())
            }
            // If the ad is not hideable yet, visibility is left as it is, and bindAd shows the
            // button once an ad is bound.
            if (adController.isHideable()) {
                hideButtonView.visibility = VISIBLE
            }
        }
    }

    /**
     * @param listener OnAdLoadListener, null일 경우 리스너 제거
     */
    fun setOnAdLoadListener(listener: OnAdLoadListener?) {
        // Only stored; it is read in bindAd, so it fires on the next bind and not for an ad
        // already bound.
        loadListener = listener
    }

    override fun setTag(key: Int, tag: Any?) {
        super.setTag(key, tag)
        // The tag is kept on the view and also mirrored to the controller.
        adController.setTag(key, tag)
    }

    fun setOnAdLoadListener(block: (BizBoardAdView) -> Unit) {
        setOnAdLoadListener(object : OnAdLoadListener {
            override fun onAdLoaded(v: BizBoardAdView) {
                block(v)
            }
        })
    }

    /**
     * Unlike the interface overload, this one has no null case and always installs a wrapper on
     * the controller.
     */
    fun setOnAdClickListener(block: (BizBoardAdView) -> Unit) {
        adController.setOnAdClickListener {
            block(this)
        }
    }

    fun setOnAdHideButtonClickListener(block: (BizBoardAdView, String?) -> Unit) {
        setOnAdHideButtonClickListener(object : OnAdHideButtonClickListener {
            override fun onAdHideButtonClicked(v: BizBoardAdView, feedbackUrl: String?) {
                block(v, feedbackUrl)
            }
        })
    }

}
