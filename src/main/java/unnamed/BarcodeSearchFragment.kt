/*
 * Shows the camera-based barcode search screen. It inflates and checks the layout into a
 * SpecialSearchBinding, then mirrors sharedViewModel.detectionState and barcodeViewModel.zoomState
 * into the views; each field is mapped, deduplicated and collected while the view lifecycle is at
 * least STARTED. Camera permission is requested at the end of onViewCreated, and the grant result
 * goes to sharedViewModel. onResume and onPause flip the camera-active flag; once scan results
 * exist, observeResults binds the camera when that flag is true and releases it when false. Each
 * bind wires torch and zoom syncing and the tap-to-focus preview to the new CameraHandle.
 */
package unnamed

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import net.daum.android.daum.R
import net.daum.android.daum.specialsearch.TapFocusView
import net.daum.android.daum.specialsearch.code.BarcodeGraphic

class BarcodeSearchFragment : BaseFragment() {

    /**
     * Assigned only on the success path of onCreateView; onViewCreated and every collector read
     * it, so they depend on that assignment having happened.
     */
    private lateinit var binding: SpecialSearchBinding

    /**
     * Kept so the auto-focus collector in setupPreview can toggle the listener created for the
     * current camera.
     */
    private var tapFocusListener: TapToFocusTouchListener? = null

    /**
     * Scoped to the parent fragment, so the zoom state is shared with anything else that uses that
     * parent as owner; requireParentFragment throws if this fragment is not nested.
     */
    val barcodeViewModel by viewModels<ZoomStateViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    override val viewModel: BarcodeScanner by lazy {
        BarcodeScanner(requireContext())
    }

    private var stateHolder: CameraHandle? = null

    private val cameraLifecycleObserver = CameraLifecycleObserver()

    /**
     * Registered as a property initializer, which runs before the fragment is created, as the
     * Activity Result API requires; the launch itself happens in onViewCreated.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        sharedViewModel.setCameraPermissionGranted(granted)
    }

    /**
     * Inflates the layout without attaching it and looks up each child in turn. id is updated
     * before every lookup, so a null result, which leaves the run block, is reported by resource
     * name and null is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_barcode_search, container, false)
        // Tracks the view being looked up so a missing one can be reported.
        var id = R.id.auto_focus
        run {
            // Some children, such as this one, the four focus corners and the pause icon, are only
            // checked for presence and are not kept in the binding.
            ViewLookup.findChildViewById<ImageView>(id, view) ?: return@run
            id = R.id.barcode_graphic
            val barcodeGraphic = ViewLookup.findChildViewById<BarcodeGraphic>(id, view) ?: return@run
            id = R.id.barcode_input_button
            val barcodeInputButton = ViewLookup.findChildViewById<MaterialButton>(id, view) ?: return@run
            id = R.id.bottom_toolbar
            val bottomToolbar = ViewLookup.findChildViewById<View>(id, view) ?: return@run
            id = R.id.focus_bottom_end
            ViewLookup.findChildViewById<ImageView>(id, view) ?: return@run
            id = R.id.focus_bottom_start
            ViewLookup.findChildViewById<ImageView>(id, view) ?: return@run
            id = R.id.focus_group
            val focusGroup = ViewLookup.findChildViewById<Group>(id, view) ?: return@run
            id = R.id.focus_top_end
            ViewLookup.findChildViewById<ImageView>(id, view) ?: return@run
            id = R.id.focus_top_start
            ViewLookup.findChildViewById<ImageView>(id, view) ?: return@run
            id = R.id.pause_background
            val pauseBackground = ViewLookup.findChildViewById<View>(id, view) ?: return@run
            id = R.id.pause_group
            val pauseGroup = ViewLookup.findChildViewById<Group>(id, view) ?: return@run
            id = R.id.pause_icon
            ViewLookup.findChildViewById<ImageView>(id, view) ?: return@run
            id = R.id.pick_photo_button
            val pickPhotoButton = ViewLookup.findChildViewById<ImageButton>(id, view) ?: return@run
            id = R.id.preview_blind
            val previewBlind = ViewLookup.findChildViewById<View>(id, view) ?: return@run
            id = R.id.preview_view
            val previewView = ViewLookup.findChildViewById<PreviewView>(id, view) ?: return@run
            id = R.id.progress
            val progress = ViewLookup.findChildViewById<ProgressBar>(id, view) ?: return@run
            id = R.id.search_book_result_view
            val searchBookResultRoot = ViewLookup.findChildViewById<View>(id, view) ?: return@run
            // Included layouts are looked up by their root view and then wrapped in their own
            // binding classes.
            val searchBookResultView = SearchBookResultBinding.bind(searchBookResultRoot)
            id = R.id.search_result_view
            val searchResultRoot = ViewLookup.findChildViewById<View>(id, view) ?: return@run
            val searchResultView = SearchResultBinding.bind(searchResultRoot)
            id = R.id.tap_focus
            val tapFocus = ViewLookup.findChildViewById<TapFocusView>(id, view) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewLookup.findChildViewById<MaterialToolbar>(id, view) ?: return@run
            id = R.id.zoom_toolbar
            val zoomToolbarRoot = ViewLookup.findChildViewById<View>(id, view) ?: return@run
            val zoomToolbar = ZoomToolbarBinding.bind(zoomToolbarRoot)

            binding = SpecialSearchBinding(
                view as ConstraintLayout,
                barcodeGraphic,
                barcodeInputButton,
                bottomToolbar,
                focusGroup,
                pauseBackground,
                pauseGroup,
                pickPhotoButton,
                previewBlind,
                previewView,
                progress,
                searchBookResultView,
                searchResultView,
                tapFocus,
                toolbar,
                zoomToolbar,
            )
            // Registered on the view lifecycle, so the observer follows this view rather than the
            // fragment and is attached again for each new view.
            viewLifecycleOwner.lifecycle.addObserver(cameraLifecycleObserver)

            return binding.root
        }
        ErrorUtils.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onPause() {
        super.onPause()
        // The camera-active flag follows the fragment's resumed state; observeResults turns that
        // flag into binding or releasing the camera.
        sharedViewModel.setCameraActive(false)
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.setCameraActive(true)
    }

    /**
     * Collectors are tied to viewLifecycleOwner at STARTED, so they pause while the view is
     * stopped and end with the view; distinctUntilChanged limits each view update to real changes
     * of its field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.run {
            // Only applies when the host is an AppCompatActivity; otherwise the toolbar is not set
            // as the action bar.
            setSupportActionBar(binding.toolbar)
        }

        sharedViewModel.detectionState.map {
            it.isLoading
        }.distinctUntilChanged().onEach {
            binding.progress.isVisible = it
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        sharedViewModel.detectionState.map {
            it.isPaused
        }.distinctUntilChanged().onEach {
            binding.previewBlind.isVisible = it
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        sharedViewModel.detectionState.map {
            it.scanResults
        }.distinctUntilChanged().onEach {
            // Nothing happens until the state holds scan results; each new non-null value is
            // passed to observeResults.
            if (it != null) {
                observeResults(it)
            }
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Clicks only notify barcodeViewModel; the buttons change through the zoomState collectors
        // below, and the zoom ratio reaches the camera in observeState.
        binding.zoomToolbar.zoomInButton.setOnClickListener {
            barcodeViewModel.onZoomInClick()
        }
        binding.zoomToolbar.zoomOutButton.setOnClickListener {
            barcodeViewModel.onZoomOutClick()
        }
        binding.zoomToolbar.zoomResetButton.setOnClickListener {
            barcodeViewModel.onZoomResetClick()
        }

        barcodeViewModel.zoomState.map {
            it.isZoomInEnabled
        }.distinctUntilChanged().onEach {
            binding.zoomToolbar.zoomInButton.isEnabled = it
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        barcodeViewModel.zoomState.map {
            it.isZoomOutEnabled
        }.distinctUntilChanged().onEach {
            binding.zoomToolbar.zoomOutButton.isEnabled = it
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        barcodeViewModel.zoomState.map {
            it.isZoomResetEnabled
        }.distinctUntilChanged().onEach {
            binding.zoomToolbar.zoomResetButton.isEnabled = it
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        barcodeViewModel.zoomState.map {
            it.isZoomInSelected
        }.distinctUntilChanged().onEach {
            binding.zoomToolbar.zoomInButton.setZoomSelected(it)
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        barcodeViewModel.zoomState.map {
            it.isZoomOutSelected
        }.distinctUntilChanged().onEach {
            binding.zoomToolbar.zoomOutButton.setZoomSelected(it)
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        barcodeViewModel.zoomState.map {
            it.isZoomResetSelected
        }.distinctUntilChanged().onEach {
            binding.zoomToolbar.zoomResetButton.setZoomSelected(it)
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        barcodeViewModel.zoomState.map {
            it.zoomInLabel
        }.distinctUntilChanged().onEach {
            binding.zoomToolbar.zoomInButton.text = it
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        barcodeViewModel.zoomState.map {
            it.zoomOutLabel
        }.distinctUntilChanged().onEach {
            binding.zoomToolbar.zoomOutButton.text = it
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        barcodeViewModel.zoomState.map {
            it.zoomResetLabel
        }.distinctUntilChanged().onEach {
            binding.zoomToolbar.zoomResetButton.text = it
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        binding.pickPhotoButton.setOnClickListener {
            sharedViewModel.onPickPhotoClick()
        }

        binding.barcodeInputButton.setOnClickListener {
            sharedViewModel.onBarcodeInputClick()
        }

        // While canceling, both toolbars become invisible but keep their space, and the root
        // blocks focus to descendants so the hidden controls cannot take keyboard focus.
        sharedViewModel.detectionState.map {
            it.isCanceling
        }.distinctUntilChanged().onEach {
            binding.bottomToolbar.isInvisible = it
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        sharedViewModel.detectionState.map {
            it.isCanceling
        }.distinctUntilChanged().onEach {
            binding.zoomToolbar.root.isInvisible = it
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        sharedViewModel.detectionState.map {
            it.isCanceling
        }.distinctUntilChanged().onEach {
            binding.root.descendantFocusability = if (it) {
                ViewGroup.FOCUS_BLOCK_DESCENDANTS
            } else {
                ViewGroup.FOCUS_AFTER_DESCENDANTS
            }
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        bindSearchResult(binding.searchResultView)
        bindSearchBookResult(binding.searchBookResultView)

        // Requested on every view creation; the callback only passes the result on to
        // sharedViewModel.
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    // Selected buttons get dark text on a white background, others white text on a transparent one.
    private fun MaterialButton.setZoomSelected(selected: Boolean) {
        setTextColor(
            resources.getColor(if (selected) R.color.color_daum_black else R.color.color_daum_white, null),
        )
        backgroundTintList = resources.getColorStateList(
            if (!selected) R.color.color_daum_transparent else R.color.color_daum_white,
            null,
        )
    }

    /**
     * Links one camera to the view models: torch state flows to sharedViewModel, the camera's zoom
     * ratio flows to barcodeViewModel, and barcodeViewModel's zoom ratio flows back to the camera.
     * Camera-side and button-side zoom changes therefore meet in one state, and
     * distinctUntilChanged on each side drops repeats of the same ratio.
     */
    private fun observeState(stateHolder: CameraHandle) {
        // Collected in the fragment's lifecycleScope rather than the view lifecycle, so it runs
        // until the fragment is destroyed, including while stopped.
        stateHolder.cameraInfo.torchState.asFlow().distinctUntilChanged().onEach {
            sharedViewModel.setTorchState(it)
        }.launchIn(lifecycleScope)

        stateHolder.cameraInfo.zoomState.asFlow().map {
            it.zoomRatio
        }.distinctUntilChanged().onEach {
            barcodeViewModel.onCameraZoomChanged(stateHolder, it)
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        barcodeViewModel.zoomState.map {
            it.zoomRatio
        }.distinctUntilChanged().onEach {
            stateHolder.setZoomRatio(it)
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    /**
     * Builds the callbacks handed to the scan source: a result listener bound to this fragment, a
     * vibration that uses the context captured here, and a release that passes this fragment back
     * to source.
     */
    private fun observeResults(source: ScanResults) {
        val resultListener = BarcodeResultListener(this)
        val context = requireContext()
        val vibrate = {
            VibrationHelper.vibrate(context)
        }
        val release = {
            source.release(this)
        }

        // Binds the camera while scanning is active and releases it otherwise.
        sharedViewModel.detectionState.map {
            it.isCameraActive
        }.distinctUntilChanged().onEach { active ->
            if (active) {
                // A bind yields a new CameraHandle; torch and zoom syncing and the preview touch
                // handling are then attached to it.
                val camera = source.bind(viewLifecycleOwner, resultListener, vibrate)
                stateHolder = camera
                observeState(camera)
                setupPreview(camera)
            } else {
                // Going inactive, as after onPause, releases the source for this fragment.
                release()
            }
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    /**
     * Replaces the tap-to-focus listener for this camera handle. Scale events go to
     * barcodeViewModel.onPreviewScale, and the listener's other callback passes its value to
     * tapFocus.showFocus.
     */
    private fun setupPreview(holder: CameraHandle) {
        tapFocusListener = TapToFocusTouchListener(
            requireContext(),
            holder,
            barcodeViewModel::onPreviewScale,
        ) {
            binding.tapFocus.showFocus(it)
        }

        binding.previewView.setOnTouchListener(tapFocusListener)

        sharedViewModel.detectionState.map {
            it.isAutofocusEnabled
        }.distinctUntilChanged().onEach {
            // Updates whichever listener the field holds when the value arrives.
            tapFocusListener?.isAutoFocusEnabled = it
        }.launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // STREAMING hides the pause overlay and shows the focus corners. Any other state shows the
        // overlay and makes the corners INVISIBLE, so they keep their layout space. Collected in
        // lifecycleScope, so it outlives the view lifecycle.
        binding.previewView.previewStreamState.asFlow().distinctUntilChanged().onEach { state ->
            if (state == PreviewView.StreamState.STREAMING) {
                binding.pauseGroup.visibility = View.GONE
                binding.focusGroup.visibility = View.VISIBLE
            } else {
                binding.pauseGroup.visibility = View.VISIBLE
                binding.focusGroup.visibility = View.INVISIBLE
            }
        }.launchIn(lifecycleScope)
    }
}
