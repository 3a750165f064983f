/*
 * Runs the plant search camera page. Once the view is created it looks up the views, starts
 * collecting the view model's preview bitmap and binds the back camera's preview and still capture
 * to the view lifecycle. A shutter tap captures a frame, turns it upright and hands it to
 * viewModel.onPhotoTaken, while the album button goes to viewModel.onPickPhotoClicked.
 * imageCapture is the state that camera setup and the shutter share: it is set only after binding
 * succeeds, so taps before that do nothing.
 */
package net.daum.android.daum.specialsearch.flower

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.launchInByRepeatOnLifecycle
import net.daum.android.daum.core.ui.utils.showToast

/**
 * 식물 검색 - the camera page: a photo taken from the camera preview, or one picked from the
 * album, is searched by FlowerSearchViewModel; the page without a camera is FlowerSearchNoCameraFragment.
 */
@AndroidEntryPoint
class FlowerSearchFragment : Hilt_FlowerSearchFragment() {

    /**
     * Looked up in onViewCreated before the collector and startCamera run, since both read these
     * views.
     */
    private lateinit var previewView: PreviewView
    private lateinit var previewImage: ImageView
    private lateinit var takePhotoButton: View

    /**
     * Set by startCamera only when binding succeeds; while it is null, takePhoto returns without
     * capturing.
     */
    private var imageCapture: ImageCapture? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_flower_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(view.findViewById<Toolbar>(R.id.title_layout))
        previewView = view.findViewById(R.id.cameraPreview)
        previewImage = view.findViewById(R.id.previewImg)
        takePhotoButton = view.findViewById(R.id.takePic)
        takePhotoButton.setOnClickListener { takePhoto() }
        // The album button asks the view model, which opens the picker only while connected.
        view.findViewById<View>(R.id.loadPic).setOnClickListener { viewModel.onPickPhotoClicked() }

        // The photo being searched covers the preview; no new photo is taken meanwhile.
        viewModel.state
            .map { it.previewUiState?.bitmap }
            .distinctUntilChanged()
            .onEach { bitmap ->
                previewImage.setImageBitmap(bitmap)
                previewImage.visibility = if (bitmap != null) View.VISIBLE else View.GONE
                takePhotoButton.isEnabled = bitmap == null
            }
            .launchInByRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        observeDialogs()
        // Runs last, after previewView is assigned, because the provider callback reads it.
        startCamera()
    }

    /** Binds the back camera's preview and still capture to the view's lifecycle. */
    private fun startCamera() {
        val context = requireContext()
        // The provider arrives through a future whose listener runs on the main thread, possibly
        // after the view is gone.
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            // viewLifecycleOwner throws once the view is destroyed, so binding is skipped when the
            // provider arrives late.
            if (view == null) return@addListener
            // Any failure in getting, building or binding shows the connection toast and leaves
            // imageCapture unchanged.
            runCatching {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
                val capture = ImageCapture.Builder().build()
                // Drops use cases bound earlier, such as those of a previous view, before binding
                // this preview and capture pair.
                provider.unbindAll()
                val camera = provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
                imageCapture = capture
                // Autofocus is reported as present without asking the camera; flash support comes
                // from the bound camera.
                viewModel.updateCameraInfo(hasAutoFocus = true, hasFlash = camera.cameraInfo.hasFlashUnit())
                viewModel.updatePreviewVisible(true)
            }.onFailure {
                context.showToast(DaumString.Resource(R.string.image_search_err_camera_connect_fail))
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /** Takes a photo, turned upright, and hands it to the view model's search. */
    private fun takePhoto() {
        val capture = imageCapture ?: return
        capture.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    // use closes the ImageProxy even if conversion throws, which frees it for the
                    // next capture; rotationDegrees is the clockwise turn that makes the frame
                    // upright, for example 90 for a portrait shot.
                    val bitmap = image.use { it.toBitmap().rotate(it.imageInfo.rotationDegrees) }
                    viewModel.onPhotoTaken(bitmap)
                }

                override fun onError(exception: ImageCaptureException) {
                    // A failed capture shows the same toast as a failed camera connection and
                    // sends nothing to the view model.
                    context.showToast(DaumString.Resource(R.string.image_search_err_camera_connect_fail))
                }
            }
        )
    }

    /**
     * Zero returns the same bitmap; other angles make a filtered copy, and at 90 or 270 the width
     * and height swap, so 4000x3000 becomes 3000x4000.
     */
    private fun Bitmap.rotate(degrees: Int): Bitmap =
        if (degrees == 0) this else Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
}
