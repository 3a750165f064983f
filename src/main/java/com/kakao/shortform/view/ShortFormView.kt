/*
 * Inflates a layout holding a cover container and a ViewPager2, fills the pager through a
 * ShortFormAdapter and moves it forward when the view model's items stream emits a NEXT event.
 * attachAdapter sets up the pager. onAttachedToWindow subscribes to viewModel.items under the
 * view's lifecycle owner, adds a cover view and registers the page-change helper.
 * onDetachedFromWindow undoes those three steps. A NEXT event starts a 500 ms ValueAnimator whose
 * listeners drag the pager by one page height, and onDestroy clears the tap callback, the shared
 * cover registry, the view model store and the adapter's disposables.
 */
package com.kakao.shortform.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import unnamed.AnimationEndListener
import unnamed.BaseView
import unnamed.Callback
import unnamed.CircInOutInterpolator
import unnamed.CoverViewFactory
import unnamed.CoverViewRegistry
import unnamed.DragOffset
import unnamed.EasingType
import unnamed.LayoutIds
import unnamed.LifecycleFinder
import unnamed.LifecycleOwner
import unnamed.PageScrollListener
import unnamed.PagerHelper
import unnamed.PlayerHierarchyListener
import unnamed.ResourceIds
import unnamed.ScrollEvent
import unnamed.ShortFormAdapter
import unnamed.ShortFormViewBinding
import unnamed.ViewFinder
import unnamed.ViewModelHolder
import unnamed.ViewStateListener

internal class ShortFormView(
    context: Context,
    attrs: AttributeSet?
) :
    BaseView(context, attrs, 0) {

    /**
     * Built once in init from the two required children; every later member reaches the pager and
     * cover container through it.
     */
    private val binding: ShortFormViewBinding
    /**
     * Created on first use without synchronization, so the instance registered in
     * onAttachedToWindow is the same one unregistered in onDetachedFromWindow.
     */
    private val helperLazy = lazy(LazyThreadSafetyMode.NONE) { PagerHelper(viewPager, viewModel) }
    /**
     * Null until attachAdapter runs and again after onDestroy; while null, animateToNextPage does
     * nothing.
     */
    private var adapter: ShortFormAdapter? = null

    /**
     * Fired only by the default CoverView's tap listener; a cover view built by a registered
     * factory never invokes it.
     */
    var onCoverTapped: Callback? = null

    private val helper: PagerHelper
        get() = helperLazy.value

    private val viewPager: ViewPager2
        get() = binding.pager

    init {
        val root = LayoutInflater.from(context).inflate(LayoutIds.sf_player_view, this, false)
        addView(root)
        val rootLayout = root as ConstraintLayout
        // Each required child is looked up by id and fails fast with the resource name, so binding
        // never holds a missing view.
        val coverContainer = ViewFinder.findChildViewById(ResourceIds.sf_cover_container, root) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(ResourceIds.sf_cover_container)
            )
        val pager = ViewFinder.findChildViewById(ResourceIds.sf_view_pager, root) as ViewPager2?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(ResourceIds.sf_view_pager)
            )
        binding = ShortFormViewBinding(rootLayout, coverContainer, pager)

        // The same listener watches both this view and the cover container, so children added to
        // either are reported.
        setOnHierarchyChangeListener(PlayerHierarchyListener)
        coverContainer.setOnHierarchyChangeListener(PlayerHierarchyListener)
    }

    /**
     * Throws IllegalStateException when no owner is found up the hierarchy, so attach and detach
     * need a hosted view.
     */
    private fun getViewLifecycleOwner(): LifecycleOwner =
        LifecycleFinder.find(this) ?: error("Cannot find ViewLifecycleOwner.")

    fun attachAdapter(viewLifecycleOwner: LifecycleOwner, handler: ViewStateListener) {
        adapter = ShortFormAdapter(viewModel, viewLifecycleOwner, handler)
        viewPager.run {
            adapter = this@ShortFormView.adapter
            offscreenPageLimit = 2
            (getChildAt(0) as? RecyclerView)?.apply {
                layoutManager?.setItemPrefetchEnabled(false)
                setItemViewCacheSize(0)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getViewLifecycleOwner().apply {
            // Each emitted ScrollEvent goes to animateToNextPage; the observer is tied to the
            // owner found here and removed through it on detach.
            viewModel.items.observe(this) { animateToNextPage(this@ShortFormView, it) }
        }
        // A factory registered under "COVER_VIEW_TYPE" wins; otherwise the default CoverView is
        // built from its layout.
        val coverViewFactory = CoverViewRegistry.factories["COVER_VIEW_TYPE"] as? CoverViewFactory
        val coverView: View = if (coverViewFactory != null) {
            coverViewFactory.createView(context, null)
        } else {
            CoverView(context, LayoutIds.sf_cover_view_layout)
        }
        if (coverView is CoverView) {
            coverView.setListener(object : CoverView.Listener {
                override fun onTapped() {
                    onCoverTapped?.invoke()
                }

                override fun onVisibilityChanged(visible: Boolean) {
                    viewModel.coverVisibility.set(visible)
                }
            })
        }
        // Added on every attach and removed by removeAllViews on detach, so repeated attach cycles
        // do not stack cover views.
        binding.coverContainer.addView(
            coverView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        viewPager.registerOnPageChangeCallback(helper)
    }

    override fun onDestroy() {
        onCoverTapped = null
        CoverViewRegistry.factories.clear()
        ViewModelHolder.instance.viewModelStore.clear()
        // Disposes everything the adapter holds before dropping it, so a later NEXT event finds no
        // adapter.
        adapter?.disposables?.value?.forEach { it.dispose() }
        adapter = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // removeObservers drops every observer this owner has on items, not only the one added in
        // onAttachedToWindow.
        getViewLifecycleOwner().apply { viewModel.items.removeObservers(this) }
        binding.coverContainer.removeAllViews()
        viewPager.unregisterOnPageChangeCallback(helper)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        viewModel.windowFocus.set(hasWindowFocus)
    }

    companion object {
        fun animateToNextPage(view: ShortFormView, scrollEvent: ScrollEvent?) {
            return when (scrollEvent) {
                null -> Unit
                ScrollEvent.NEXT -> {
                    val adapter = view.adapter
                    // Needs an attached adapter and a current index below itemCount; otherwise the
                    // event is ignored.
                    if (adapter != null && view.viewPager.currentItem < adapter.itemCount) {
                        // Drags the pager one page height forward with an eased 500 ms animation.
                        view.viewPager.run {
                            val nextItem = currentItem + 1
                            val interpolator = CircInOutInterpolator(EasingType.CIRC_IN_OUT)
                            // nextItem - currentItem is always 1, so the animation runs from 0 to
                            // one page height, e.g. 0 to 1920 for a 1920 px tall pager.
                            // PageScrollListener turns each value into a drag through the shared
                            // DragOffset, and AnimationEndListener handles the finish.
                            ValueAnimator.ofInt(0, (nextItem - currentItem) * height).apply {
                                val dragOffset = DragOffset()
                                addUpdateListener(PageScrollListener(dragOffset, this@run))
                                addListener(AnimationEndListener(this@run))
                                setInterpolator(interpolator)
                                setDuration(500L)
                                start()
                            }
                        }
                    }
                    Unit
                }
            }
        }
    }
}
