/*
 * Runs a camera search screen. On view creation it asks for camera permission, and a grant starts
 * the camera through the shared camera view model. Its uiState drives visibility, enablement,
 * torch and capture requests, while the fragment-scoped zoom view model owns zoom selection and
 * ratio. Once uiState supplies a Camera, observeCamera and bindPreviewTouch link that camera both
 * ways: zoom and torch state flow into the view models, and the chosen zoom ratio flows back to
 * camera control. Capture requests suspend in takePicture until CameraX reports success or error.
 */
package unnamed

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.R
import net.daum.android.daum.databinding.FragmentFlowerSearchBinding
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FlowerSearchFragment : InjectableFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFlowerSearchBinding

    /**
     * Latest Camera taken from uiState, or null until one is bound; the torch collector reads it
     * and skips the call while it is null.
     */
    private var stateHolder: Camera? = null

    /**
     * Mirrors uiState.imageCapture through the collector near the end of onViewCreated;
     * takePicture returns at once while this is null.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Holds zoom selection, button texts and ratio for this fragment only, since it is obtained
     * with viewModels() and not shared with the camera view model.
     */
    private val viewModel: ZoomStateViewModel by viewModels()

    /**
     * Added to the view lifecycle in onCreateView, so it follows the view and not the whole
     * fragment.
     */
    private val lifecycleObserver = CameraLifecycleObserver()

    private var flowerDrawable: PathAnimationDrawable? = null

    /**
     * Declared as a field initializer because a fragment must register for activity results before
     * it is created. A grant starts the camera. A denial sends an INTERNAL ErrorEvent with a
     * message saying camera and storage permission is required.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                cameraViewModel().startCamera()
            } else {
                cameraViewModel().errorChannel.trySend(
                    ErrorEvent(
                        ExceptionType.INTERNAL,
                        "카메라를 실행하기 위해서는\n카메라 및 저장소의 권한이 필요해요"
                    )
                )
            }
        }

    // Keeps the capture rotation in sync with the display, then waits for the capture callback.
    private suspend fun takePicture() {
        val capture = imageCapture ?: return
        // Only writes when the value differs, so after the display rotates the next capture is
        // tagged with the current orientation.
        if (capture.targetRotation != binding.root.display.rotation) {
            capture.targetRotation = binding.root.display.rotation
        }
        // The continuation is resumed on both success and error, so the capture collector in
        // onViewCreated never stays suspended after a failed shot.
        suspendCoroutine<Unit> { continuation ->
            capture.takePicture(
                requireContext().mainExecutor,
                object : ImageCapture.OnImageCapturedCallback() {
                    override fun onCaptureSuccess(image: ImageProxy) {
                        cameraViewModel().onImageCaptured(image)
                        continuation.resume(Unit)
                    }

                    override fun onError(exception: ImageCaptureException) {
                        cameraViewModel().onCaptureError(exception)
                        continuation.resume(Unit)
                    }
                }
            )
        }
    }

    /**
     * A selected button gets black text on a white tint, and an unselected one gets white text on
     * a transparent tint.
     */
    private fun updateZoomButton(button: MaterialButton, selected: Boolean) {
        button.setTextColor(
            button.resources.getColor(
                if (selected) R.color.color_daum_black else R.color.color_daum_white,
                null
            )
        )
        button.backgroundTintList = button.resources.getColorStateList(
            if (!selected) R.color.color_daum_transparent else R.color.color_daum_white,
            null
        )
    }

    private fun observeCamera(camera: Camera) {
        // Collected in the fragment's lifecycleScope, not the view's, so this runs until the
        // fragment itself is destroyed.
        camera.cameraInfo.zoomState.asFlow()
            .distinctUntilChanged()
            .onEach { zoomState -> viewModel.onZoomStateChanged(zoomState) }
            .launchIn(lifecycleScope)
        // Torch state is reduced to on/off and reported together with whether the camera has a
        // flash unit.
        camera.cameraInfo.torchState.asFlow()
            .map { it == androidx.camera.core.TorchState.ON }
            .distinctUntilChanged()
            .onEach { torchOn ->
                cameraViewModel().onTorchStateChanged(camera.cameraInfo.hasFlashUnit(), torchOn)
            }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // The ratio chosen in the zoom view model is sent to the camera. distinctUntilChanged
        // stops repeat setZoomRatio calls when other state fields change but the ratio does not.
        viewModel.state
            .map { it.zoomRatio }
            .distinctUntilChanged()
            .onEach { zoomRatio -> camera.cameraControl.setZoomRatio(zoomRatio) }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    private fun bindPreviewTouch(camera: Camera) {
        // Pinch scale goes to the zoom view model, and a tap shows the focus indicator at the
        // touched x and y.
        val touchListener = PreviewTouchListener(
            requireContext(),
            camera,
            viewModel::onPreviewScale
        ) { x, y ->
            binding.tapFocus.showFocus(x, y)
        }
        binding.previewView.setOnTouchListener(touchListener)
        // Touches are ignored whenever uiState disables preview touch, for example while the view
        // is paused.
        cameraViewModel().uiState
            .map { it.isPreviewTouchEnabled }
            .distinctUntilChanged()
            .onEach { enabled -> touchListener.isEnabled = enabled }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // The blind covers the preview in every stream state except STREAMING, which hides the
        // frames from before streaming starts.
        binding.previewView.previewStreamState.asFlow()
            .distinctUntilChanged()
            .onEach { streamState ->
                binding.previewBlind.isVisible = streamState != PreviewView.StreamState.STREAMING
            }
            .launchIn(lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFlowerSearchBinding.inflate(inflater, container, false)
        // Registered here so the observer follows this view's lifecycle and goes away when the
        // view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Dialog mode is on only while the fragment is resumed and is turned off again in onPause.
        cameraViewModel().setDialogMode(enable = false)
    }

    override fun onResume() {
        super.onResume()
        cameraViewModel().setDialogMode(enable = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        // Changing uiState.isFlashOn switches the torch, and the camera's new torch state comes
        // back through observeCamera.
        cameraViewModel().uiState
            .map { it.isFlashOn }
            .distinctUntilChanged()
            .onEach { flashOn -> stateHolder?.cameraControl?.enableTorch(flashOn) }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        cameraViewModel().uiState
            .map { it.isFocusGuideVisible }
            .distinctUntilChanged()
            .onEach { visible -> binding.focusGroup.isVisible = visible }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        cameraViewModel().uiState
            .map { it.isPaused }
            .distinctUntilChanged()
            .onEach { paused -> binding.pauseGroup.isVisible = paused }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        cameraViewModel().uiState
            .map { it.previewImage }
            .distinctUntilChanged()
            .onEach { bitmap -> binding.previewImage.setImageBitmap(bitmap) }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Can return null, and then flowerPath is left without a drawable and hostView is never
        // set.
        val drawable = UiHelpers2.inflateFlowerDrawable(requireActivity())
        flowerDrawable = drawable
        if (drawable != null) {
            binding.flowerPath.setImageDrawable(drawable)
            flowerDrawable?.hostView = binding.flowerPath
        }

        // Each distinct non-null camera calls observeCamera and bindPreviewTouch, which start new
        // collectors and replace the touch listener. A null camera only clears stateHolder.
        cameraViewModel().uiState
            .map { it.camera }
            .distinctUntilChanged()
            .onEach { camera ->
                stateHolder = camera
                if (camera != null) {
                    observeCamera(camera)
                    bindPreviewTouch(camera)
                }
            }
            .launchIn(lifecycleScope)
        // previewBlind is also written from the preview stream state collector, so whichever
        // source emits last decides its visibility.
        cameraViewModel().uiState
            .map { it.isPreviewBlind }
            .distinctUntilChanged()
            .onEach { blind -> binding.previewBlind.isVisible = blind }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        cameraViewModel().uiState
            .map { it.isShutterVisible }
            .distinctUntilChanged()
            .onEach { visible -> binding.shutter.isVisible = visible }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        cameraViewModel().uiState
            .map { it.isFlowerPathVisible }
            .distinctUntilChanged()
            .onEach { visible -> binding.flowerPath.isVisible = visible }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Each button passes its fixed ratio, for example 5f for the 5x button, to the zoom view
        // model.
        binding.zoomToolbar.zoom5x.setOnClickListener {
            viewModel.onZoomClick(5f)
        }
        binding.zoomToolbar.zoom1x.setOnClickListener {
            viewModel.onZoomClick(1f)
        }
        binding.zoomToolbar.zoom2x.setOnClickListener {
            viewModel.onZoomClick(2f)
        }

        // combine emits only after both flows have produced a value. The toolbar shows only when
        // the camera is ready and zoom is supported, so ready=true with supported=false hides it.
        combine(
            cameraViewModel().uiState.map { it.isCameraReady },
            viewModel.state.map { it.isZoomSupported }
        ) { ready, supported ->
            ready && supported
        }
            .distinctUntilChanged()
            .onEach { visible -> binding.zoomToolbar.root.isVisible = visible }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // Each zoom button is restyled by updateZoomButton whenever its own selection flag
        // changes.
        viewModel.state
            .map { it.isZoom1xSelected }
            .distinctUntilChanged()
            .onEach { selected -> updateZoomButton(binding.zoomToolbar.zoom1x, selected) }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel.state
            .map { it.isZoom2xSelected }
            .distinctUntilChanged()
            .onEach { selected -> updateZoomButton(binding.zoomToolbar.zoom2x, selected) }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel.state
            .map { it.isZoom5xSelected }
            .distinctUntilChanged()
            .onEach { selected -> updateZoomButton(binding.zoomToolbar.zoom5x, selected) }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel.state
            .map { it.zoom1xText }
            .distinctUntilChanged()
            .onEach { text -> binding.zoomToolbar.zoom1x.text = text }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel.state
            .map { it.zoom2xText }
            .distinctUntilChanged()
            .onEach { text -> binding.zoomToolbar.zoom2x.text = text }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel.state
            .map { it.zoom5xText }
            .distinctUntilChanged()
            .onEach { text -> binding.zoomToolbar.zoom5x.text = text }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // The 5x button is hidden when the zoom view model reports that level as unavailable.
        viewModel.state
            .map { it.isZoom5xAvailable }
            .distinctUntilChanged()
            .onEach { available -> binding.zoomToolbar.zoom5x.isVisible = available }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // Only the toolbar root's enabled flag is set here; the child buttons are not touched.
        viewModel.state
            .map { it.isZoomEnabled }
            .distinctUntilChanged()
            .onEach { enabled -> binding.zoomToolbar.root.isEnabled = enabled }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Both buttons get a ToolbarListener tied to the view lifecycle, with 0 for pick and 1 for
        // take.
        viewLifecycleOwner.lifecycle.addObserver(
            ToolbarListener(binding.pickPhotoButton, cameraViewModel(), 0)
        )
        viewLifecycleOwner.lifecycle.addObserver(
            ToolbarListener(binding.takePhotoButton, cameraViewModel(), 1)
        )
        binding.flashButton.setOnClickListener {
            cameraViewModel().toggleFlash()
        }

        // onEach suspends during takePicture, so no later change of isCaptureRequested is handled
        // until the capture callback resumes. Only a false-to-true change triggers a new shot.
        cameraViewModel().uiState
            .map { it.isCaptureRequested }
            .distinctUntilChanged()
            .onEach { requested ->
                if (requested) {
                    takePicture()
                }
            }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        cameraViewModel().uiState
            .map { it.isTakePhotoEnabled }
            .distinctUntilChanged()
            .distinctUntilChanged()
            .onEach { enabled -> binding.takePhotoButton.isEnabled = enabled }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        cameraViewModel().uiState
            .map { it.isPickPhotoEnabled }
            .distinctUntilChanged()
            .onEach { enabled -> binding.pickPhotoButton.isEnabled = enabled }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        observeCommonEvents()

        // Has no distinctUntilChanged, so every uiState emission reassigns the field, and
        // takePicture reads whatever value is current when it runs.
        cameraViewModel().uiState
            .map { it.imageCapture }
            .onEach { capture -> imageCapture = capture }
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Launched last so that every collector above is in place before a grant starts the camera
        // and emits a Camera into uiState.
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
