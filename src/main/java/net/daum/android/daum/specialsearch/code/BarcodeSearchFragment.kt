/*
 * Runs a camera barcode scanner screen whose views follow two view models: viewModel holds the
 * search, analysis and selection state, and viewModel2 (a CameraViewModel) holds the zoom and
 * toolbar state. Each view is bound by collecting one mapped, de-duplicated uiState field while
 * the view lifecycle is at least STARTED. observeCameraState, setUpImageAnalysis and
 * setUpTouchFocus take the Camera or ImageAnalysis from the caller, and they need binding and
 * viewLifecycleOwner, so they can only run after the view exists. For each analysed frame,
 * BarcodeReader decodes barcodes, one is chosen and written into viewModel's mutable state, and
 * then it is handed on to be shown as a result.
 */
package net.daum.android.daum.specialsearch.code

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.camera.view.RotationProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.google.mlkit.vision.common.InputImage
import java.util.Objects
import kotlin.math.hypot
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BarcodeReader
import unnamed.BarcodeResult
import unnamed.CameraViewModel
import unnamed.FragmentBarcodeSearchBinding
import unnamed.PreviewTouchListener
import net.daum.android.daum.R
import unnamed.ResultState
import unnamed.ViewLifecycleObserver
import net.daum.android.daum.core.ui.utils.launchInByRepeatOnLifecycle

/**
 * 바코드 검색
 */
class BarcodeSearchFragment : Hilt_BarcodeSearchFragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, any read before that throws.
     */
    lateinit var binding: FragmentBarcodeSearchBinding

    var camera: Camera? = null

    /**
     * Assigned only in setUpTouchFocus, which also attaches it to the preview.
     */
    lateinit var touchListener: PreviewTouchListener

    val viewModel2: CameraViewModel by viewModels()

    /**
     * Lazy, so requireContext runs only on first use, when the fragment is attached. The same
     * reader then serves every analysed frame.
     */
    private val barcodeReader by lazy { BarcodeReader(requireContext()) }

    /**
     * Added to the view lifecycle in onCreateView, so each new view instance gets it again.
     */
    val lifecycleObserver = ViewLifecycleObserver()

    /**
     * Registered while the fragment is constructed, which the Activity Result API requires. It is
     * launched at the end of onViewCreated, and the grant result goes to viewModel.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        viewModel.onCameraPermissionResult(isGranted)
    }

    /**
     * The selected button gets black text on white. Any other button gets white text on a
     * transparent background.
     */
    fun setButtonStyle(cancelZoomButton: MaterialButton, enabled: Boolean) {
        val textColor = if (enabled) R.color.black else R.color.white
        cancelZoomButton.setTextColor(cancelZoomButton.resources.getColor(textColor, null))
        cancelZoomButton.backgroundTintList = if (enabled) cancelZoomButton.resources.getColorStateList(R.color.white, null) else cancelZoomButton.resources.getColorStateList(R.color.transparent
        , null)
    }

    /**
     * The frame analyzer gets the reader through this override rather than through the field.
     */
    override fun getBarcodeReader(): BarcodeReader {
        return barcodeReader
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBarcodeSearchBinding.inflate(inflater, container, false)
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The resumed flag in viewModel follows onResume and onPause.
        viewModel.setResumed(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setResumed(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)

        // Every binding below uses one pattern: map uiState to a single field, drop repeated
        // values so the view changes only when that field does, and collect only while the view is
        // STARTED.
        viewModel.uiState.map { it.isLoading }.distinctUntilChanged()
            .onEach { binding.progress.isVisible = it }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel.uiState.map { it.isPaused }.distinctUntilChanged()
            .onEach { binding.pauseGroup.isVisible = it }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel.uiState.map { it.isFocusGuideVisible }.distinctUntilChanged()
            .onEach { binding.focusGroup.isVisible = it }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        binding.zoomToolbar.zoomInButton.setOnClickListener { viewModel2.onZoomInClick() }
        binding.zoomToolbar.zoomOutButton.setOnClickListener { viewModel2.onZoomOutClick() }
        binding.zoomToolbar.zoomResetButton.setOnClickListener { viewModel2.onZoomResetClick() }

        // zoom toolbar and camera controls follow the camera view model state
        viewModel2.uiState.map { it.selectedZoomIndex == 0 }.distinctUntilChanged()
            .onEach { setButtonStyle(binding.zoomToolbar.zoomOutButton, it) }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // Zoom indices 0, 1 and 2 map to the zoom out, reset and zoom in buttons. For example,
        // selectedZoomIndex 2 styles zoom in as selected and the other two as unselected. An index
        // outside 0 to 2 leaves all three unselected.
        viewModel2.uiState.map { it.selectedZoomIndex == 1 }.distinctUntilChanged()
            .onEach { setButtonStyle(binding.zoomToolbar.zoomResetButton, it) }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel2.uiState.map { it.selectedZoomIndex == 2 }.distinctUntilChanged()
            .onEach { setButtonStyle(binding.zoomToolbar.zoomInButton, it) }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel2.uiState.map { it.isZoomToolbarVisible }.distinctUntilChanged()
            .onEach { binding.zoomToolbar.root.isVisible = it }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel2.uiState.map { it.isPickPhotoVisible }.distinctUntilChanged()
            .onEach { binding.pickPhotoButton.isVisible = it }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel2.uiState.map { it.isBarcodeInputVisible }.distinctUntilChanged()
            .onEach { binding.barcodeInputButton.isVisible = it }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel2.uiState.map { it.isBottomToolbarVisible }.distinctUntilChanged()
            .onEach { binding.bottomToolbar.isVisible = it }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel2.uiState.map { it.isPauseBackgroundVisible }.distinctUntilChanged()
            .onEach { binding.pauseBackground.isVisible = it }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel2.uiState.map { it.title }.distinctUntilChanged()
            .onEach { binding.toolbar.title = it }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        binding.pickPhotoButton.setOnClickListener { viewModel.onPickPhotoClick() }
        binding.barcodeInputButton.setOnClickListener { viewModel.onBarcodeInputClick() }

        viewModel.uiState.map { it.isSearchResultVisible }.distinctUntilChanged()
            .onEach { binding.searchResultView.root.isVisible = it }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        viewModel.uiState.map { it.isSearchBookResultVisible }.distinctUntilChanged()
            .onEach { binding.searchBookResultView.root.isVisible = it }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // setBarcode also receives null when the selection is cleared in the analyzer.
        viewModel.uiState.map { it.selectedBarcode }.distinctUntilChanged()
            .onEach { binding.barcodeGraphic.setBarcode(it) }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        setUpSearchResultView(binding.searchResultView)
        setUpSearchBookResultView(binding.searchBookResultView)

        // Camera permission is requested on every view creation, and the answer arrives in
        // permissionLauncher.
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * The camera state is collected in lifecycleScope, but the two zoom flows follow the view
     * lifecycle. Zoom runs both ways: the camera's actual ratio goes into viewModel2, and
     * viewModel2's requested ratio goes to cameraControl. Each direction reacts only to a changed
     * ratio.
     */
    fun observeCameraState(camera: Camera) {
        val cameraInfo = camera.cameraInfo

        cameraInfo.cameraState.asFlow()
            .distinctUntilChanged()
            .onEach { viewModel.onCameraStateChanged(it) }
            .launchIn(lifecycleScope)

        cameraInfo.zoomState.asFlow()
            .map { it.zoomRatio }
            .distinctUntilChanged()
            .onEach { viewModel2.onZoomRatioChanged(camera, it) }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // apply the requested zoom ratio to the camera
        viewModel2.uiState.map { it.zoomRatio }
            .distinctUntilChanged()
            .onEach { camera.cameraControl.setZoomRatio(it) }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    @SuppressLint("CheckResult")
    fun setUpImageAnalysis(imageAnalysis: ImageAnalysis) {
        // The analyzer runs on the main executor (see setAnalyzer below) and starts one coroutine
        // per frame. The frame is closed only at the end, after detection, selection and the state
        // update.
        val barcodeAnalyzer = ImageAnalysis.Analyzer { imageProxy ->
            lifecycleScope.launch {
                binding.barcodeGraphic.setImageSourceInfo(imageProxy)
                val reader = getBarcodeReader()
                val mediaImage = imageProxy.image
                // A frame without a media image yields no barcodes. It still goes through
                // selection, so it can make a held selection expire.
                var barcodes: List<BarcodeResult> = if (mediaImage == null) {
                    emptyList()
                } else {
                    reader.detect(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
                }
                val searchViewModel = viewModel
                // Tap-based selection is active only while the tap focus view is shown, which
                // follows isTapFocusEnabled.
                if (binding.tapFocus.visibility == View.VISIBLE) {
                    val latestTapPosition = binding.tapFocus.latestTapPosition
                    val tapX = latestTapPosition.first
                    val tapY = latestTapPosition.second
                    // the barcode closest to the latest tap is marked as tap selected
                    val nearest = barcodes.minByOrNull { barcode ->
                        val rect = binding.barcodeGraphic.toViewRect(barcode.boundingBox?.let { RectF(it) })
                        if (rect != null) {
                            hypot(rect.centerX() - tapX, rect.centerY() - (tapY - binding.barcodeGraphic.y))
                        } else {
                            // A barcode with no box or mapped rect ranks last. minByOrNull returns
                            // the first smallest value, and it returns null on an empty list.
                            Float.MAX_VALUE
                        }
                    }
                    // Every element equal to nearest is marked. If nearest is null, nothing
                    // changes.
                    barcodes = barcodes.map { if (it == nearest) it.copy(isTapSelected = true) else it }
                }

                val tapSelected = barcodes.firstOrNull { it.isTapSelected }
                val previous = searchViewModel.mutableUiState.value.selectedBarcode
                // Matches by rawValue only. The result is -1 when there is no previous selection
                // or its value is not in this frame.
                val previousIndex = barcodes.indexOfFirst { it.rawValue == previous?.rawValue }
                // Priority: a barcode tapped this frame, then an earlier tap selection still
                // visible (re-marked as tapped), then the first detected barcode, else null.
                val target = tapSelected
                    ?: if (previous != null && previous.isTapSelected && previousIndex != -1) {
                        barcodes[previousIndex].copy(isTapSelected = true)
                    } else {
                        barcodes.firstOrNull()
                    }

                // keep a previous selection for a second after its barcode disappears
                searchViewModel.mutableUiState.update { state ->
                    val current = state.selectedBarcode
                    // When nothing is found, the current selection is kept for up to 1000 ms after
                    // its detectedAt. Example: detectedAt 10000 keeps it at 10800. At 11200 the
                    // selection is dropped and scannedBarcodes is cleared.
                    val selected = if (target == null && current != null) {
                        if (System.currentTimeMillis() - current.detectedAt > 1000L) {
                            searchViewModel.scannedBarcodes.clear()
                            null
                        } else {
                            current
                        }
                    } else {
                        target
                    }
                    state.copy(selectedBarcode = selected)
                }

                // This acts on target, not on a held selection, so an empty frame triggers
                // nothing.
                if (target != null) {
                    // When a barcode result is already shown, the selection is updated in place.
                    // Otherwise showSelectedBarcode starts only if no earlier selectionJob is
                    // still running, so frames arriving meanwhile don't start another.
                    if (searchViewModel.resultSheet.state is ResultState.Shown.Barcode) {
                        searchViewModel.selectBarcode(target, false)
                    } else {
                        val job = searchViewModel.selectionJob
                        if (job == null || job.isCompleted) {
                            searchViewModel.selectionJob = searchViewModel.viewModelScope.launch {
                                searchViewModel.showSelectedBarcode()
                            }
                        }
                    }
                }
                imageProxy.close()
            }
        }
        // Keeps the analysis target rotation in step with the device, so each frame's
        // rotationDegrees passed to InputImage matches the current orientation.
        val rotationProvider = RotationProvider(requireContext())
        val rotationListener = RotationProvider.Listener { rotation ->
            imageAnalysis.targetRotation = rotation
        }

        // Enabling attaches the rotation listener and the analyzer together. Disabling removes
        // both, so no frames are analysed and no rotation updates arrive.
        viewModel.uiState.map { it.isAnalysisEnabled }
            .distinctUntilChanged()
            .onEach { enabled ->
                if (enabled) {
                    rotationProvider.addListener(requireContext().mainExecutor, rotationListener)
                    imageAnalysis.setAnalyzer(requireContext().mainExecutor, barcodeAnalyzer)
                } else {
                    rotationProvider.removeListener(rotationListener)
                    imageAnalysis.clearAnalyzer()
                }
            }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    /**
     * Touch on the preview goes to PreviewTouchListener. It gets the context, the camera,
     * viewModel2's scale callback and a callback that shows the tap focus mark at x, y.
     */
    fun setUpTouchFocus(camera: Camera) {
        val clock = Objects.requireNonNull(requireContext())
        touchListener = PreviewTouchListener(
            clock, camera, viewModel2::onPreviewScale, { x, y -> binding.tapFocus.showTapFocus(x, y) })
        binding.previewView.setOnTouchListener(touchListener)

        // This visibility also decides whether the analyzer picks the barcode nearest the latest
        // tap.
        viewModel.uiState.map { it.isTapFocusEnabled }
            .distinctUntilChanged()
            .onEach { binding.tapFocus.isVisible = it }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // hide the preview until the camera stream is running
        binding.previewView.previewStreamState.asFlow()
            .distinctUntilChanged()
            .onEach { binding.previewBlind.isVisible = it != PreviewView.StreamState.STREAMING }
            .launchIn(lifecycleScope)
    }
}
