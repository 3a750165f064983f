/*
 * Shows the plant search screen used when no camera is open: it inflates the layout, checks each
 * required child view and builds the binding by hand, then wires the toolbar, an animated flower
 * drawable, a preview image and a guide panel to the view model's state. Each visual is driven by
 * its own collector, which maps the state to one field, drops repeated values and runs only while
 * the view is at least STARTED. The binding is set in onCreateView and the drawable in
 * onViewCreated, so code that uses them must run after those calls.
 */
package net.daum.android.daum.specialsearch.flower.nocamera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.core.ui.utils.launchInByRepeatOnLifecycle
import net.daum.android.daum.specialsearch.flower.FlowerPathAnimationState
import net.daum.android.daum.specialsearch.flower.PathAnimationDrawable
import net.daum.android.daum.view.TintedImageButton
import net.daum.android.daum.databinding.FragmentFlowerSearchNocameraBinding
import net.daum.android.daum.R

/**
 * 식물 검색 - 카메라가 열려있지 않은 경우
 */
@AndroidEntryPoint
class FlowerSearchNoCameraFragment : Hilt_FlowerSearchNoCameraFragment() {

    /**
     * Assigned only in onCreateView, and only once every required view is found; because it is
     * lateinit, reading it earlier throws.
     */
    private lateinit var viewBinding: FragmentFlowerSearchNocameraBinding

    /**
     * Null until onViewCreated, and it stays null if the factory cannot build the drawable; the
     * state collector reaches it only through safe calls.
     */
    private var flowerDrawable: PathAnimationDrawable? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false, so the fragment manager adds the view to the container itself.
        val view = inflater.inflate(R.layout.fragment_flower_search_nocamera, container, false)
        // 레이아웃의 필수 뷰를 찾아 바인딩 생성
        var id = R.id.cameraToolBar
        // The toolbar container is only checked for presence; it is not passed into the binding.
        if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
            id = R.id.flowerImg
            val flowerImg = ViewBindings.findChildViewById<ImageView>(view, id)
            if (flowerImg != null) {
                id = R.id.loadPic
                val loadPic = ViewBindings.findChildViewById<TintedImageButton>(view, id)
                if (loadPic != null) {
                    id = R.id.no_camera_panel
                    val panel = ViewBindings.findChildViewById<ScrollView>(view, id)
                    if (panel != null) {
                        id = R.id.previewImg
                        val previewImg = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (previewImg != null) {
                            id = R.id.title_layout
                            val titleLayout = ViewBindings.findChildViewById<Toolbar>(view, id)
                            if (titleLayout != null) {
                                // The layout root must be a RelativeLayout; any other root type
                                // makes this cast throw.
                                val root = view as RelativeLayout
                                viewBinding = FragmentFlowerSearchNocameraBinding(
                                    root, flowerImg, loadPic, panel, previewImg, titleLayout
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Gives the resource name of the first missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Runs only after onCreateView has returned a non-null view, so viewBinding is already set
     * here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 상단 툴바를 액션바로 사용
        (activity as? AppCompatActivity)?.let {
            // Runs only when the host is an AppCompatActivity.
            it.setSupportActionBar(viewBinding.toolbar)
        }

        // 식물 씨앗 이미지
        flowerDrawable = PathAnimationDrawable.create(requireActivity(), R.xml.flower)
        // If the factory returns null, the image and its animation are skipped.
        flowerDrawable?.let { drawable ->
            viewBinding.bannerImage.setImageDrawable(drawable)
            drawable.setParent(viewBinding.bannerImage)
            // 두 번째 경로부터 표시
            drawable.setPathIndex(1)
            // Asks the drawable's callback to redraw, so the changed path index is drawn.
            drawable.invalidateSelf()
        }

        // The flower path morphs while idle and blinks while a photo is searched.
        viewModel.state
            .map { it.flowerPathAnimationState }
            .distinctUntilChanged()
            .onEach {
                // Because of distinctUntilChanged, a call fires only when the animation state
                // changes; for example, Morph, Morph, Blink starts morphing once and then blinks
                // once, and every call is skipped while the drawable is null.
                when (it) {
                    FlowerPathAnimationState.Morph -> flowerDrawable?.startMorphing()
                    FlowerPathAnimationState.Blink -> flowerDrawable?.startBlink()
                    FlowerPathAnimationState.Stop -> flowerDrawable?.stop()
                }
            }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // 미리보기 이미지
        viewModel.state
            .map { it.previewUiState?.bitmap }
            .distinctUntilChanged()
            .onEach { viewBinding.emptyImage.setImageBitmap(it) }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // 안내 패널 표시 여부: hidden while a photo is shown
        viewModel.state
            .map { !it.hasPreviewState }
            .distinctUntilChanged()
            .onEach { viewBinding.scrollView.visibility = if (it) View.VISIBLE else View.GONE }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // The album button asks the view model, which opens the picker only while connected.
        viewBinding.actionButton.setOnClickListener { viewModel.onPickPhotoClicked() }

        observeDialogs()
    }

}
