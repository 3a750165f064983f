/*
 * Hosts one native ad layout that is inflated later. inflateAsync inflates the given layout,
 * asynchronously through AsyncLayoutInflater or synchronously when a Compose view is above the
 * parent. Both paths end in onInflateFinished, which adds the view as the only child and notifies
 * listeners. Callers use whenInflated to get the GfpNativeAdView: the listener is queued until
 * inflation finishes, or called at once if it already has. inflateAsync and whenInflated both
 * assert the main thread.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.naver.gfpsdk.GfpNativeAdView
import unnamed.AssertionUtils

internal class AsyncNativeAdViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), AsyncLayoutInflater.OnInflateFinishedListener {

    private var inflater = AsyncLayoutInflater(context)
    private var inflated = false
    private val pendingListeners = mutableListOf<OnInflateListener>()

    init {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun inflateAsync(
        parent: ViewGroup,
        layoutResId: Int
    ) {
        AssertionUtils.checkMainThread()

        // Compose ancestors are found by class name while walking up the parent chain. In that
        // case the layout is inflated on the calling thread and passed to the same completion
        // callback.
        if (hasComposeAncestor(parent)) {
            val view = LayoutInflater.from(context).inflate(layoutResId, this, false)
            onInflateFinished(view, layoutResId, this)
        } else {
            inflater.inflate(layoutResId, this, this)
        }
    }

    /**
     * A second inflation into the same stub throws IllegalStateException here.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        check(childCount == 0) { "AsyncNativeAdViewStub can have only one child added." }
        super.addView(child, index, params)
    }

    @SuppressLint("RestrictedApi")
    override fun onInflateFinished(
        view: View,
        resid: Int,
        parent: ViewGroup?
    ) {
        // The flag is set before listeners run. A listener that calls whenInflated during the loop
        // is therefore invoked directly instead of being added to the list being iterated.
        inflated = true
        (view as? GfpNativeAdView)?.setDebuggerDetectorEnabled(false)
        addView(view)
        pendingListeners.forEach { it.onInflated(nativeAdView) }
        pendingListeners.clear()
    }

    /**
     * Null before inflation, or when the inflated root is not a GfpNativeAdView.
     */
    val nativeAdView: GfpNativeAdView?
        get() = getChildAt(0) as? GfpNativeAdView

    private fun hasComposeAncestor(parentViewGroup: ViewParent?): Boolean {
        var currentView = parentViewGroup
        while (currentView != null) {
            if (currentView::class.java.name.contains("AndroidComposeView")) {
                return true
            }
            currentView = currentView.parent
        }
        return false
    }

    fun whenInflated(listener: OnInflateListener) {
        AssertionUtils.checkMainThread()
        if (inflated)
            listener.onInflated(nativeAdView)
        else
            pendingListeners.add(listener)
    }

    fun interface OnInflateListener {
        fun onInflated(view: GfpNativeAdView?)
    }
}
