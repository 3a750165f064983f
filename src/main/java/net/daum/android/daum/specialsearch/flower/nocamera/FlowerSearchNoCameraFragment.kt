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
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.specialsearch.flower.FlowerDrawable
import net.daum.android.daum.view.TintedImageButton
import unnamed.FlowerSearchResultFragmentCancellableObserver
import net.daum.android.daum.databinding.FragmentFlowerSearchNocameraBinding
import net.daum.android.daum.R
import unnamed.ThrowHelper
import unnamed.launchIn

/**
 * 식물 검색 - 카메라가 열려있지 않은 경우
 */
@AndroidEntryPoint
class FlowerSearchNoCameraFragment : Hilt_FlowerSearchNoCameraFragment() {

    /**
     * Assigned only in onCreateView; reading it before then throws.
     */
    private lateinit var viewBinding: FragmentFlowerSearchNocameraBinding

    private var flowerDrawable: FlowerDrawable? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_flower_search_nocamera, container, false)
        // 레이아웃의 필수 뷰를 찾아 바인딩 생성
        var id = R.id.cameraToolBar
        // Each lookup overwrites id before it runs, so if one fails, id holds the first view that
        // was not found and the message below names it.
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
                                // The layout's root must be a RelativeLayout, or this cast throws.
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
        // Gives the resource name of the first missing view. The null return is reached only if
        // fail returns.
        ThrowHelper.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 상단 툴바를 액션바로 사용
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(viewBinding.titleLayout)
        }

        // 식물 씨앗 이미지
        flowerDrawable = FlowerDrawable.Factory.of(requireActivity(), R.drawable.flower)
        // If the factory returns null, the image, the animation and the frame setup are all
        // skipped.
        flowerDrawable?.let { drawable ->
            viewBinding.flowerImg.setImageDrawable(drawable)
            flowerDrawable?.let {
                it.imageView = viewBinding.flowerImg
                // 애니메이션 시작
                it.state.animating = true
                it.invalidateSelf()
            }
            flowerDrawable?.let {
                // 두 번째 프레임부터 표시
                val state = it.state
                val frameCount = state.frameCount
                // Needs at least two frames, because frames[1] is read. The next frame wraps: with
                // 2 frames, 2 % 2 = 0 gives frames[0]; with 5 frames it is frames[2].
                if (1 < frameCount) {
                    state.frameIndex = 1
                    val frames = state.frames
                    state.currentFrame = frames[1]
                    state.nextFrame = frames[2 % frameCount]
                    // Restarts the transition at the beginning of the pair that was just set.
                    state.setProgress(0f)
                }
                it.invalidateSelf()
            }
        }

        // Collected in the fragment's lifecycleScope, not the view's STARTED scope, so recognition
        // requests keep coming below STARTED. The panel passed is the current view's.
        viewModel.state
            .map { it.flowerState }
            .distinctUntilChanged()
            .onEach { viewModel.requestFlowerRecognize(it, viewBinding.panel) }
            .launchIn(lifecycleScope)

        // 식물 인식 결과에 따른 처리
        viewModel.state
            .map { it.flowerSearchComplete }
            .distinctUntilChanged()
            .onEach { viewModel.onFlowerRecognizeResult(it) }
            .launchIn(viewLifecycleOwner, Lifecycle.State.STARTED)

        // 미리보기 이미지
        viewModel.state
            .map { it.previewImage }
            .distinctUntilChanged()
            .onEach { viewBinding.previewImg.setImageBitmap(it) }
            .launchIn(viewLifecycleOwner, Lifecycle.State.STARTED)

        // 안내 패널 표시 여부
        viewModel.state
            .map { it.showPanel }
            .distinctUntilChanged()
            .onEach { viewBinding.panel.visibility = if (it) View.VISIBLE else View.GONE }
            .launchIn(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Tied to the view lifecycle, so it follows each new view instance.
        viewLifecycleOwner.lifecycle.addObserver(
            FlowerSearchResultFragmentCancellableObserver(viewBinding.loadPic, viewModel)
        )

        observeDialogs()

        // There is no distinctUntilChanged here, so every state emission while STARTED calls
        // requestPickImage. The mapped value is ignored.
        viewModel.state
            .map { it.requestPickImage }
            .onEach { viewModel.requestPickImage() }
            .launchIn(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

}
