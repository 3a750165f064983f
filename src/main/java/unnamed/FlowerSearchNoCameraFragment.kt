/*
 * Shows the flower-search screen used when no camera is involved and wires it to the shared view
 * model. onCreateView inflates the layout and checks that six required child views exist before it
 * stores them in viewBinding. onViewCreated reads viewBinding, so it depends on onCreateView
 * having succeeded first. It attaches the toolbar, prepares a frame-based loading drawable, and
 * subscribes collectors to five field flows of viewModel.uiState. It also registers a lifecycle
 * observer for the load button and calls initViews between those subscriptions.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.appbar.MaterialToolbar

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn

import net.daum.android.daum.R
import net.daum.android.daum.view.TintedImageButton

class FlowerSearchNoCameraFragment : BaseFlowerSearchFragment() {
    /**
     * Assigned only in onCreateView, after every required view has been found. Reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: PruningQueueHolder

    /**
     * Stays null when PathAnimationDrawables.create returns null. In that case the image keeps
     * what the layout gives it and the frame setup below is skipped.
     */
    @JvmField
    var loadingDrawable: PathAnimationDrawable? = null

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val inflate = layoutInflater.inflate(R.layout.fragment_flower_search_nocamera, viewGroup, false)
        // id of the child that is looked up next, reported if it is missing
        var missingId = R.id.cameraToolBar
        // Each lookup is nested inside the previous one, so the first missing view stops the chain
        // while missingId still names it. For example, if loadPic is absent, the message names
        // R.id.loadPic and none of the later ids.
        if ((BindingViews.findChildViewById(R.id.cameraToolBar, inflate) as RelativeLayout?) != null) {
            missingId = R.id.flowerImg
            val imageView = BindingViews.findChildViewById(R.id.flowerImg, inflate) as ImageView?
            if (imageView != null) {
                missingId = R.id.loadPic
                val tintedImageButton = BindingViews.findChildViewById(R.id.loadPic, inflate) as TintedImageButton?
                if (tintedImageButton != null) {
                    missingId = R.id.no_camera_panel
                    val scrollView = BindingViews.findChildViewById(R.id.no_camera_panel, inflate) as ScrollView?
                    if (scrollView != null) {
                        missingId = R.id.previewImg
                        val imageView2 = BindingViews.findChildViewById(R.id.previewImg, inflate) as ImageView?
                        if (imageView2 != null) {
                            missingId = R.id.title_layout
                            val materialToolbar = BindingViews.findChildViewById(R.id.title_layout, inflate) as MaterialToolbar?
                            if (materialToolbar != null) {
                                // The inflated root itself is cast to RelativeLayout, so the
                                // layout's root element must be one.
                                val relativeLayout = inflate as RelativeLayout
                                this.viewBinding = PruningQueueHolder(relativeLayout, imageView, tintedImageButton, scrollView, imageView2, materialToolbar, 12)
                                return relativeLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName puts the resource name in
        // the message rather than the raw integer id.
        MultiModeHandler.throwNullPointer("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val activity = this.activity
        // The toolbar becomes the support action bar only when the hosting activity implements
        // ActionModeOwner; otherwise it is left unattached.
        val actionModeOwner = if (activity is ActionModeOwner) activity else null
        if (actionModeOwner != null) {
            actionModeOwner.setSupportActionBar(this.viewBinding.fifthView as MaterialToolbar)
        }
        val linearInterpolator = PathAnimationDrawable.LINEAR_INTERPOLATOR
        val drawable = PathAnimationDrawables.create(this.requireActivity())
        this.loadingDrawable = drawable
        // The drawable is set on the image first and then given that same view as its hostView.
        if (drawable != null) {
            (this.viewBinding.firstView as ImageView).setImageDrawable(drawable)
            val loadingDrawable = this.loadingDrawable
            if (loadingDrawable != null) {
                loadingDrawable.hostView = this.viewBinding.firstView as ImageView
            }
            if (loadingDrawable != null) {
                val pathState = loadingDrawable.pathState
                // Reversed playback is switched on before a frame is chosen, and invalidateSelf
                // requests a redraw with the changed state.
                pathState.reversed = true
                loadingDrawable.invalidateSelf()
            }
            val loadingDrawable2 = this.loadingDrawable
            if (loadingDrawable2 != null) {
                val pathState2 = loadingDrawable2.pathState
                // With fewer than two frames nothing is interpolated and the frame index is left
                // alone. Otherwise frame 1 becomes the start and the next frame, wrapped by
                // frameTotal, becomes the target. With exactly 2 frames the target is (1 + 1) % 2
                // = 0. interpolate is then called with fraction 0.0f, the start of that pair.
                if (pathState2.frameTotal > 1) {
                    pathState2.frameIndex = 1
                    pathState2.fromPathData = pathState2.frames[pathState2.frameIndex]
                    pathState2.toPathData = pathState2.frames[(pathState2.frameIndex + 1) % pathState2.frameTotal]
                    pathState2.interpolate(0.0f)
                }
                loadingDrawable2.invalidateSelf()
            }
        }
        val uiState = this.viewModel.uiState
        // distinctUntilChanged drops consecutive equal values of the selected field, so the
        // collector reacts only when that field changes.
        val all = UiStateFieldFlow(uiState, 14).distinctUntilChanged()
        val bannerEffectCollector = BannerEffectCollector(this, null, 1)
        // This subscription is launched in the fragment's own lifecycleScope, not the view's, and
        // without a STARTED gate. It is therefore bound to the fragment rather than to its view.
        OnEachFlow(all, bannerEffectCollector, 3).launchIn(this.lifecycleScope)
        val uiState2 = this.viewModel.uiState
        val all2 = UiStateFieldFlow(uiState2, 16).distinctUntilChanged()
        val bannerEffectCollector2 = BannerEffectCollector(this, null, 2)
        val onEach2 = OnEachFlow(all2, bannerEffectCollector2, 3)
        val viewLifecycleOwner = this.viewLifecycleOwner
        val started = Lifecycle.State.STARTED
        // The remaining subscriptions are tied to viewLifecycleOwner with Lifecycle.State.STARTED,
        // so they follow the view's lifecycle rather than the fragment's.
        LifecycleFlows.launchWithLifecycle(onEach2, viewLifecycleOwner, started)
        val uiState3 = this.viewModel.uiState
        val all3 = UiStateFieldFlow(uiState3, 17).distinctUntilChanged()
        val stateCollector = FlowerSearchStateCollector(this, null, 1)
        val onEach3 = OnEachFlow(all3, stateCollector, 3)
        val viewLifecycleOwner1 = this.viewLifecycleOwner
        LifecycleFlows.launchWithLifecycle(onEach3, viewLifecycleOwner1, started)
        val uiState4 = this.viewModel.uiState
        val all4 = UiStateFieldFlow(uiState4, 15).distinctUntilChanged()
        val stateCollector2 = FlowerSearchStateCollector(this, null, 0)
        val onEach4 = OnEachFlow(all4, stateCollector2, 3)
        val viewLifecycleOwner2 = this.viewLifecycleOwner
        LifecycleFlows.launchWithLifecycle(onEach4, viewLifecycleOwner2, started)
        val tintedImageButton = this.viewBinding.secondView as TintedImageButton
        val viewLifecycleOwner3 = this.viewLifecycleOwner
        val fragmentViewModel = this.viewModel
        // The observer receives the load button and the view model. It is registered on the view
        // lifecycle, so it gets the view's lifecycle events, not the fragment's.
        viewLifecycleOwner3.lifecycle.addObserver(ButtonLifecycleObserver(tintedImageButton, fragmentViewModel, 2))
        // initViews runs after the first four subscriptions and the button observer are in place,
        // and before the last subscription.
        this.initViews()
        val uiState5 = this.viewModel.uiState
        // Unlike the other four, this field flow is not passed through distinctUntilChanged here.
        // Every emission it produces reaches the collector, repeated values included.
        val stateField = UiStateFieldFlow(uiState5, 13)
        val bannerEffectCollector3 = BannerEffectCollector(this, null, 0)
        val onEach5 = OnEachFlow(stateField, bannerEffectCollector3, 3)
        val viewLifecycleOwner4 = this.viewLifecycleOwner
        LifecycleFlows.launchWithLifecycle(onEach5, viewLifecycleOwner4, started)
    }
}
