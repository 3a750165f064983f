/*
 * Runs a camera screen that takes one still from the live preview, or an image picked or decoded
 * elsewhere, and hands it to the view model for a flower search. The fragment is its own
 * SurfaceHolder callback. surfaceCreated opens the camera and decides whether the flash toggle
 * shows, surfaceChanged sizes and rotates the preview and starts it, and surfaceDestroyed closes
 * the camera. PreviewCallback turns one frame into a rotated bitmap, plays shutter feedback and
 * starts the search. The capturing and surfaceReady flags gate startPreview, so failure and retry
 * paths clear capturing before asking for the preview again. View state flows through view model
 * LiveData observed in onViewCreated.
 */
package net.daum.android.daum.specialsearch.flower.capture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.ui.utils.showAlertDialog
import net.daum.android.daum.databinding.FragmentFlowerSearchCaptureBinding
import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerSearchResultEntity
import net.daum.android.daum.specialsearch.PreviewTransform
import net.daum.android.daum.specialsearch.flower.PathAnimationDrawable
import net.daum.android.daum.util.CameraUtils
import net.daum.android.daum.util.PermissionUtils
import net.daum.android.framework.net.NetworkManager
import net.daum.mf.camera.CameraClient
import net.daum.mf.camera.CameraClientManager
import net.daum.mf.camera.CameraException
import net.daum.mf.camera.CameraParameter
import net.daum.mf.camera.impl.CameraClientImpl

import java.io.File
import java.io.IOException

import kotlin.math.max

@AndroidEntryPoint
class FlowerSearchCaptureFragment : Hilt_FlowerSearchCaptureFragment(), SurfaceHolder.Callback {
    private lateinit var viewBinding: FragmentFlowerSearchCaptureBinding

    /**
     * Built in onViewCreated only when the manager's initialized flag reads true. Every camera
     * call uses ?., so while this is null those calls are skipped.
     */
    private var cameraClient: CameraClientImpl? = null
    /**
     * Set in surfaceChanged and cleared in surfaceDestroyed. PreviewCallback uses whether it is
     * non-null to choose between matrix scaling and FIT_XY for the captured image.
     */
    private var previewTransform: PreviewTransform? = null
    private var hasAutofocus: Boolean = false
    private var orientationListener: OrientationEventListener? = null
    private var pathDrawable: PathAnimationDrawable? = null
    /**
     * True from surfaceChanged until surfaceDestroyed or showError. startPreview does nothing
     * without it.
     */
    private var surfaceReady: Boolean = false
    /**
     * Camera rotation in degrees, taken from the last surfaceChanged (90 until then). Captured
     * frames are rotated by it, and the orientation listener compares against it.
     */
    private var rotation = 90
    /**
     * Set while a frame or picked image is being searched, and after an error or the deprecation
     * dialog. startPreview does nothing while it is true.
     */
    private var capturing: Boolean = false
    /**
     * Cleared while the too-small-image dialog is open and set again when that dialog is clicked.
     */
    var animationEnabled = true
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. It
     * posts showPausedScreen from the orientation callback.
     */
    private val handler = Handler()
    /**
     * The pending camera-reopen loop from onTopResumedActivityChanged. It is cancelled before a
     * new one starts.
     */
    private var resumeJob: Job? = null
    private val previewListener = PreviewCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here. onViewCreated shows a notice dialog when the device lacks autofocus.
        hasAutofocus =
            requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)
    }

    private val viewModel: FlowerSearchCaptureViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before the root is returned, because every later callback reads
        // views through viewBinding.
        return FragmentFlowerSearchCaptureBinding.inflate(inflater, container, false).apply {
            viewBinding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(viewBinding.titleLayout)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        val clientManager = CameraClientManager.instance
        AppContextHolder.getContext()
        // Sets the shared flag before the check below. That check builds a CameraClientImpl when
        // the flag reads true and leaves cameraClient null otherwise.
        if (!clientManager.initialized) {
            clientManager.initialized = true
        }
        cameraClient = when (CameraClientManager.instance.initialized) {
            true -> CameraClientImpl()
            false -> null
        }
        // On eviction on Android Q and above, the flash, paused screen, status and animation are
        // reset when u1() passes, and the surface is hidden in every case. Below Q, the error
        // dialog is shown when u1() passes, and otherwise the surface is hidden. A hidden surface
        // is what lets onTopResumedActivityChanged reopen the camera and makes onResume skip its
        // own restart on Q and above.
        cameraClient?.initialize(context, object : CameraClient.EvictedListener {
            override fun onEvicted() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (u1()) {
                        viewModel.mutableFlashOn.l(false)
                        viewModel.mutablePausedScreenVisibility.l(View.VISIBLE)
                        viewModel.setStatus(FlowerSearchCaptureViewModel.Status.INITIAL)
                        if (pathDrawable?.isRunning == true) {
                            pathDrawable?.pause()
                        }
                    }
                    viewBinding.surfaceView.visibility = View.GONE
                } else if (u1()) {
                    showError(null, null)
                } else {
                    viewBinding.surfaceView.visibility = View.GONE
                }
            }
        })

        if (!hasAutofocus) {
            // Kept in alertDialog so onTopResumedActivityChanged will not reopen the camera while
            // this dialog is showing.
            alertDialog = showAlertDialog(activity, 0, R.string.no_camera_autofocus_image, R.string.ok, 0, null, null)
        }
        NetworkManager.checkConnection()

        // From here on, the surface lifecycle drives the camera: opening, parameters, preview and
        // closing all happen in the SurfaceHolder callbacks below.
        viewBinding.surfaceView.holder.addCallback(this)

        // create may return null. In that case flowerImg keeps its layout drawable and every later
        // pathDrawable call is skipped.
        pathDrawable = PathAnimationDrawable.create(requireActivity(), R.xml.flower)

        // the path animation is drawn on the flower image
        if (pathDrawable != null) {
            viewBinding.flowerImg.setImageDrawable(pathDrawable)
            pathDrawable?.targetView = viewBinding.flowerImg
        }
        // Acts only while the current rotation counts as landscape. With rotation 90, a sensor
        // reading in 170..190 triggers a fresh camera rotation lookup. If that lookup is landscape
        // and differs, for example 270, the listener disables itself and hides the surface, then
        // posts showPausedScreen to show it again. The surface is then rebuilt and surfaceChanged
        // applies the new rotation.
        orientationListener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_UI) {
            override fun onOrientationChanged(orientation: Int) {
                activity?.let { act ->
                    if (act.isFinishing || !isLandscape(rotation)) return
                    if (orientation in rotation + 80..(rotation + 100)) {
                        val rot = CameraUtils.getCameraRotation(act)
                        if (isLandscape(rot) && rot != rotation) {
                            orientationListener?.disable()
                            viewBinding.surfaceView.visibility = View.GONE
                            handler.post {
                                showPausedScreen()
                            }
                        }
                    }
                }
            }
        }

        // Each observer copies one LiveData value straight into a view property, so the view model
        // alone decides these views' state.
        viewModel.surfaceBlindVisibility.observe(viewLifecycleOwner, Observer { viewBinding.surfaceBlind.visibility = it })
        viewModel.previewBackgroundColor.observe(viewLifecycleOwner, Observer { viewBinding.previewImg.setBackgroundColor(it) })
        viewModel.previewBitmap.observe(viewLifecycleOwner, Observer { viewBinding.previewImg.setImageBitmap(it) })
        viewModel.flowerVisibility.observe(viewLifecycleOwner, Observer { viewBinding.flowerImg.visibility = it })
        viewModel.focusVisibility.observe(viewLifecycleOwner, Observer { viewBinding.focusRoot.visibility = it })

        // One flag enables or disables all three controls together.
        viewModel.buttonsEnabled.observe(viewLifecycleOwner, Observer { enabled: Boolean ->
            viewBinding.takePic.isEnabled = enabled
            viewBinding.loadPic.isEnabled = enabled
            viewBinding.flashOnOff.isEnabled = enabled
        })
        val takePic = viewBinding.takePic
        // The click listeners are attached from view lifecycle observers and forward the taps to
        // the view model.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                takePic.setOnClickListener { viewModel.onTakePictureClick() }
            }
        })
        val loadPic = viewBinding.loadPic
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                loadPic.setOnClickListener { viewModel.onLoadPictureClick() }
            }
        })
        viewModel.flashOn.observe(viewLifecycleOwner, Observer { viewBinding.flashOnOff.isChecked = it })
        viewModel.flashVisibility.observe(viewLifecycleOwner, Observer { viewBinding.flashOnOff.visibility = it })
        // User toggles go back into mutableFlashOn. The flashOn observer below then passes the
        // value on to the camera.
        viewBinding.flashOnOff.setOnCheckedChangeListener { _, isChecked: Boolean ->
            viewModel.mutableFlashOn.l(isChecked)
        }
        viewModel.pausedScreenVisibility.observe(viewLifecycleOwner, Observer { viewBinding.pausedScreen.visibility = it })

        // Errors from the view model are shown only when u1() passes.
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { error: Throwable? ->
            if (u1()) {
                showError(error, null)
            }
        })
        viewModel.dialogEvent.observe(viewLifecycleOwner, Observer { messageResId: Int ->
            if (u1()) {
                alertDialog = showAlertDialog(activity, 0, messageResId, R.string.ok, 0, null, null)
            }
        })
        viewModel.flashOn.observe(viewLifecycleOwner, Observer { flashOn: Boolean ->
            cameraClient?.setFlashOn(flashOn)
        })
        viewModel.openBrowserEvent.observe(viewLifecycleOwner, ::openBrowser)
        // The pair holds the intent and its request code. Results return through onActivityResult.
        viewModel.startActivityEvent.observe(viewLifecycleOwner, Observer { request: Pair<Intent, Int> ->
            startActivityForResult(request.first, request.second)
        })
        viewModel.deprecatedEvent.observe(viewLifecycleOwner, Observer<Unit> {
            showDeprecatedDialog(activity)
        })
    }

    /**
     * Does nothing before the view is inflated, while the surface is visible or while a dialog is
     * showing. On regaining top focus it tries openCamera up to five times. If attempts 0 to 3
     * fail, it waits 200 ms after each (800 ms in total) before the last try. The first success
     * shows the surface and ends the loop, and a fifth failure shows the connection error.
     */
    override fun onTopResumedActivityChanged(isTopResumedActivity: Boolean) {
        if (!::viewBinding.isInitialized || viewBinding.surfaceView.visibility == View.VISIBLE || alertDialog?.isShowing == true) return

        resumeJob?.let { if (!it.isCompleted) it.cancel() }
        if (!isTopResumedActivity) return
        resumeJob = viewLifecycleOwner.lifecycleScope.launch {
            repeat(5) { count ->
                runCatching {
                    cameraClient?.openCamera()
                }.onSuccess {
                    showPausedScreen()
                    return@launch
                }.onFailure { e ->
                    if (count == 4) {
                        showError(e, R.string.image_search_err_camera_connect_fail)
                    } else {
                        delay(200)
                    }
                }
            }
        }
    }

    /**
     * Without camera permission nothing happens. On Q and above a hidden surface means the camera
     * was evicted, and reopening is left to onTopResumedActivityChanged. Otherwise the surface is
     * shown, and the preview starts only if surfaceReady is set and capturing is not.
     */
    override fun onResume() {
        super.onResume()
        if (!PermissionUtils.hasPermissions(
                PermissionUtils.CAMERA_PERMISSIONS
            )
        ) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && viewBinding.surfaceView.visibility != View.VISIBLE) {
            return
        }
        showPausedScreen()
        startPreview()
    }

    /**
     * A running animation is stopped if the activity is finishing and paused otherwise. Flash,
     * paused screen and status are reset, and the preview stops. The camera is closed only when
     * finishing, so a plain pause keeps it open. Camera errors here are only logged.
     */
    override fun onPause() {
        super.onPause()
        if (!PermissionUtils.hasPermissions(
                PermissionUtils.CAMERA_PERMISSIONS
            )
        ) return

        pathDrawable?.let {
            if (it.isRunning) {
                if (isActivityFinishing()) {
                    pathDrawable?.stop()
                } else {
                    pathDrawable?.pause()
                }
            }
        }
        viewModel.mutableFlashOn.l(false)
        viewModel.mutablePausedScreenVisibility.l(View.VISIBLE)
        viewModel.setStatus(FlowerSearchCaptureViewModel.Status.INITIAL)

        try {
            cameraClient?.stopPreview()
            if (isActivityFinishing()) {
                cameraClient?.closeCamera()
            }
        } catch (e: CameraException) {
            LogUtils.d(e.message, null)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        surfaceReady = true

        // A running preview is stopped before its parameters change. If that fails, an error is
        // shown and the method returns without reconfiguring.
        cameraClient?.takeIf { it.isPreviewing }?.let {
            try {
                it.stopPreview()
            } catch (e: CameraException) {
                showError(e, null)
                return
            }
        }

        val rot = CameraUtils.getCameraRotation(requireActivity())
        val para = CameraParameter(0)
        rotation = rot
        // In landscape the surface size is passed as it is. In portrait width and height are
        // swapped, and the orientation listener runs only in landscape.
        if (isLandscape(rot)) {
            para.previewWidth = width
            para.previewHeight = height
            orientationListener?.enable()
        } else {
            para.previewWidth = height
            para.previewHeight = width
            orientationListener?.disable()
        }
        para.rotation = rot

        try {
            cameraClient?.setParameter(para)

            val imageWidth: Int
            val imageHeight: Int

            // The preview size is read back from the client after setParameter, because the
            // camera's size is what the image has. In portrait the size is swapped to match the
            // screen.
            if (isLandscape(rot)) {
                imageWidth = cameraClient?.previewWidth ?: 0
                imageHeight = cameraClient?.previewHeight ?: 0

            } else {
                imageWidth = cameraClient?.previewHeight ?: 0
                imageHeight = cameraClient?.previewWidth ?: 0
            }

            // The scale is the view's aspect ratio divided by the image's, pivoting at the view
            // centre. A 1080x2160 view with a 1080x1920 image gives 1 / 1.125, about 0.889, and a
            // matching aspect gives 1.
            previewTransform = PreviewTransform(
                (width / imageWidth.toFloat()) / (height / imageHeight.toFloat()),
                width / 2.toFloat(), height / 2.toFloat()
            )

            previewTransform?.applyTo(viewBinding.surfaceView)
            startPreview()
        } catch (e: CameraException) {
            showError(e, null)
        }
    }

    /**
     * Opens the camera and attaches the holder. The flash toggle shows only when the camera is
     * open and reports a flash mode list whose size is not one. A null list or a closed camera
     * leaves the toggle INVISIBLE. A failed lookup is wrapped in a CameraException so showError
     * handles it.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            cameraClient?.openCamera()
            cameraClient?.setPreviewDisplay(holder)
            val show = cameraClient?.run {
                val cameraDevice = camera
                if (cameraDevice == null || !isOpened) {
                    false
                } else {
                    try {
                        cameraDevice.parameters.supportedFlashModes?.let {
                            it.size != 1
                        } ?: false
                    } catch (e: Exception) {
                        throw CameraException("Fail to get supported flash mode", e)
                    }
                }
            }
            if (show == true) {
                viewModel.mutableFlashVisibility.l(View.VISIBLE)
                viewModel.mutableFlashOn.l(false)
            } else {
                viewModel.mutableFlashVisibility.l(View.INVISIBLE)
            }
        } catch (e: CameraException) {
            showError(e, null)
        }
    }

    /**
     * Resets status, listener and transform. The surface scale and pivot go back to identity so
     * the next surfaceChanged starts clean. Then the camera stops and closes, and errors are only
     * logged.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        viewModel.setStatus(FlowerSearchCaptureViewModel.Status.INITIAL)
        orientationListener?.disable()
        previewTransform = null
        viewBinding.surfaceView.run {
            scaleX = 1.toFloat()
            scaleY = 1.toFloat()
            pivotX = 0.toFloat()
            pivotY = 0.toFloat()
        }
        try {
            cameraClient?.stopPreview()
            cameraClient?.closeCamera()
        } catch (e: CameraException) {
            LogUtils.d(e.message, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // On success the saved image file is decoded under DECODE status. On cancel, capturing
            // is cleared so the preview may start again.
            1001 -> {
                if (Activity.RESULT_OK == resultCode) {
                    viewModel.setStatus(FlowerSearchCaptureViewModel.Status.DECODE)
                    decodeImage(Uri.fromFile(getImageFile(false)))
                } else {
                    capturing = false
                }
            }

            // On success capturing is set, so the preview stays stopped while the picked image is
            // handled.
            1000 -> {
                if (Activity.RESULT_OK == resultCode) {
                    capturing = true
                    pathDrawable?.stop()
                    handleImageResult(data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private inner class ShutterSoundCompletionListener : MediaPlayer.OnCompletionListener {
        /**
         * Frees each shutter player once its sound finishes, since every capture makes a new
         * player.
         */
        override fun onCompletion(player: MediaPlayer) {
            (player as? MediaPlayer)?.release()
        }
    }

    private inner class ShutterAnimationListener : AnimatorListenerAdapter() {
        /**
         * Hides the shutter overlay once its fade to transparent ends.
         */
        override fun onAnimationEnd(animation: Animator) {
            viewBinding.shutterFeedback.visibility = View.GONE
        }
    }

    private inner class PreviewCallback : CameraClient.PreviewListener {
        /**
         * Converts one NV21 frame to ARGB, rotates it, plays shutter feedback, shows the image and
         * starts the search. capturing stays set until a result or failure callback clears it.
         */
        override fun onPreviewFrame(yuv: ByteArray) {
            val cc = cameraClient ?: return

            // YUV420SP (NV21) to ARGB
            val frameSize: Int = cc.previewWidth * cc.previewHeight
            val rgb = IntArray(frameSize)
            var yp = 0

            for (j in 0 until cc.previewHeight) {
                // Luma rows share chroma rows in pairs: with width 640, rows 2 and 3 both read
                // from frameSize + 640.
                var uvp: Int = frameSize + (j shr 1) * cc.previewWidth
                var u = 0
                var v = 0
                for (i in 0 until cc.previewWidth) {
                    var y1192 = 1192 * max(0, (yuv[yp++].toInt() and 0xff) - 16)

                    // One V,U pair serves two pixels, so it is read only on even columns and
                    // reused on the odd one.
                    if ((i and 1) == 0) {
                        v = (yuv[uvp++].toInt() and (0xff)) - 128
                        u = (yuv[uvp++].toInt() and (0xff)) - 128
                    }
                    var r: Int = y1192 + 1634 * v
                    var g: Int = y1192 - 833 * v - 400 * u
                    var b: Int = y1192 + 2066 * u

                    // Each channel is clamped to 0..262143. The shifts then keep bits 10..17:
                    // 262143 shl 6 is 0xFFFFC0, which masks to 0xFF0000. The OR with -0x1000000
                    // sets alpha to 0xFF.
                    r = if (r < 0) 0 else if (r > 262143) 262143 else r
                    g = if (g < 0) 0 else if (g > 262143) 262143 else g
                    b = if (b < 0) 0 else if (b > 262143) 262143 else b

                    // yp was already advanced when the luma byte was read, so yp - 1 is this
                    // pixel's index.
                    rgb[yp - 1] =
                        ((r shl 6) and 0xff0000) or ((g shr 2) and 0xff00) or ((b shr 10) and 0xff) or -0x1000000
                }
            }

            val previewImage =
                Bitmap.createBitmap(rgb, cc.previewWidth, cc.previewHeight, Bitmap.Config.ARGB_8888)

            if (isActivityFinishing()) return

            capturing = true

            // The click sound plays only if the file exists. An IOException during setup just
            // skips the sound.
            File("/system/media/audio/ui/camera_click.ogg").takeIf {
                it.exists()
            }?.let {
                val shutterMP = MediaPlayer()
                shutterMP.setAudioStreamType(AudioManager.STREAM_SYSTEM)
                shutterMP.setVolume(1.toFloat(), 1.toFloat())
                try {
                    shutterMP.setDataSource(Uri.fromFile(it).path)
                    shutterMP.setOnCompletionListener(ShutterSoundCompletionListener())
                    shutterMP.prepare()
                    shutterMP.start()
                } catch (e: IOException) {
                }
            }

            // shutter effect
            viewBinding.shutterFeedback.run {
                // Fades the shutter overlay to transparent over 200 ms. The listener hides the
                // overlay when the fade ends.
                animate().run {
                    alpha(0.toFloat())
                    duration = 200L
                    setListener(ShutterAnimationListener())
                }.start()
            }

            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())

            // Rotating by the camera rotation makes the still match the screen orientation.
            // createBitmap may return the same instance, so the source is recycled only when a new
            // bitmap came back.
            val cropBitmap: Bitmap = Bitmap.createBitmap(
                previewImage, 0, 0,
                previewImage.width, previewImage.height, matrix, true
            )

            if (cropBitmap != previewImage) {
                previewImage.recycle()
            }

            viewModel.mutablePreviewBitmap.l(cropBitmap)
            viewModel.mutablePreviewBackgroundColor.l(Color.BLACK)
            // The search runs on the rotated frame. Success goes to onSearchResult and failure to
            // onCaptureFailed.
            viewModel.search(
                cropBitmap, false,
                { entity ->
                    onSearchResult(entity)
                },
                { err ->
                    onCaptureFailed()
                }
            )
            // With a preview transform, the image is scaled to the view width and centred
            // vertically. A 1080x1920 view and a scaled 720x960 bitmap give scale 1.5 and an
            // offset of (1920 - 1440) / 2 = 240.
            cropBitmap.let {
                val height = it.getScaledHeight(viewBinding.previewImg.resources.displayMetrics)
                val width = it.getScaledWidth(viewBinding.previewImg.resources.displayMetrics)
                var scale = 1f
                val imageHeight: Float
                if (previewTransform != null) {
                    scale = viewBinding.previewImg.width / width.toFloat()
                    imageHeight = (viewBinding.previewImg.height - height * scale) / 2
                    Matrix().run {
                        setScale(scale, scale)
                        postTranslate(0f, imageHeight)
                        viewBinding.previewImg.imageMatrix = this
                    }
                    viewBinding.previewImg.scaleType = ImageView.ScaleType.MATRIX
                } else {
                    viewBinding.previewImg.scaleType = ImageView.ScaleType.FIT_XY
                }
            }
        }
    }

    /**
     * Clears surfaceReady and sets capturing, so startPreview stays a no-op, then sets ERROR
     * status. The dialog uses the given message or a generic camera one, and its positive button
     * finishes the activity.
     */
    private fun showError(e: Throwable?, msgRes: Int?) {
        e?.let { LogUtils.d(null, it) }
        surfaceReady = false
        capturing = true
        viewModel.setStatus(FlowerSearchCaptureViewModel.Status.ERROR)
        if (isActivityFinishing()) return
        alertDialog = showAlertDialog(activity, 0, msgRes
            ?: R.string.image_search_err_camera_bug,
            R.string.ok, 0, null,
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        activity?.finish()
                    }
                }
            }
        )
    }

    // hides the paused screen and shows the camera surface
    private fun showPausedScreen() {
        viewModel.mutablePausedScreenVisibility.l(View.GONE)
        viewBinding.surfaceView.visibility = View.VISIBLE
    }

    /**
     * Needs u1() to pass, no capture in progress and a ready surface. The coroutine is tied to the
     * view lifecycle, so it runs after this call returns and is cancelled with the view.
     */
    private fun startPreview() {
        if (!u1()) return
        if (!capturing && surfaceReady) {
            viewModel.setStatus(FlowerSearchCaptureViewModel.Status.PREVIEW_START)
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    showPausedScreen()
                    cameraClient?.startPreview(previewListener)
                } catch (e: CameraException) {
                    showError(e, null)
                }
            }
        }
    }

    private fun startPathAnimation() {
        val isAlreadyStarted = if ((pathDrawable == null || pathDrawable?.isRunning == true) && pathDrawable?.currentFrame == 0) {
            true
        }
        else {
            false
        }
        if (!isAlreadyStarted) {
            if (animationEnabled) {
                pathDrawable?.currentFrame = 0
                pathDrawable?.start()
            }
        }
    }

    /**
     * Stops the drawing animation and moves the status to SEARCH.
     */
    override fun onSearchStarted() {
        pathDrawable?.stop()
        viewModel.setStatus(FlowerSearchCaptureViewModel.Status.SEARCH)
    }

    /**
     * The result is shown only while the activity stays open and u1() passes. Otherwise capturing
     * is cleared and the preview resumes.
     */
    private fun onSearchResult(entity: FlowerSearchResultEntity) {
        if (!isActivityFinishing() && u1()) {
            viewModel.showResult(entity)
        } else {
            capturing = false
            pathDrawable?.setLooping(false)
            startPreview()
        }
    }

    /**
     * Clears capturing, stops looping and resumes the preview. The connection error shows only
     * while the activity stays open and u1() passes.
     */
    private fun onCaptureFailed() {
        capturing = false
        pathDrawable?.setLooping(false)
        startPreview()
        if (!isActivityFinishing()) {
            if (u1()) {
                NetworkManager.showConnectionError()
            }
        }
    }

    /**
     * Resumes the preview and reports the unreadable image with a toast.
     */
    override fun onFileFormatError() {
        capturing = false
        startPreview()
        Toast.makeText(
            context,
            R.string.barcode_image_load_activity_file_format_err,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showDeprecatedDialog(activity: FragmentActivity?) {
        // Setting capturing keeps the preview from restarting behind the dialog. The positive
        // button finishes the activity.
        capturing = true
        alertDialog = showAlertDialog(activity, R.string.image_search_deprecated_title,
            R.string.image_search_deprecated_message, R.string.ok, 0, null,
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        activity?.finish()
                    }
                }
            })
    }

    override fun onDecodeFinish(param: Bitmap) {
        // Rejected only when both sides are under 64, so 50x200 goes on to the search. Animation
        // stays disabled until the dialog button is clicked.
        if (param.width < 64 && param.height < 64) {
            capturing = false
            animationEnabled = false
            startPreview()
            alertDialog = showAlertDialog(activity, R.string.flower_search_error_too_small_title,
                R.string.flower_search_error_too_small_message,
                R.string.ok, 0, null, DialogInterface.OnClickListener { dialog, which ->
                    animationEnabled = true
                })
        } else {
            // The decoded image is fitted to the view while the looping animation plays. A
            // background of 0 is transparent, and flower visibility 0 is View.VISIBLE. The search
            // runs with true as its second argument.
            viewBinding.previewImg.scaleType = ImageView.ScaleType.FIT_CENTER
            pathDrawable?.setLooping(true)
            pathDrawable?.restart()

            viewModel.mutablePreviewBitmap.l(param)
            viewModel.mutablePreviewBackgroundColor.l(0)
            viewModel.mutableFlowerVisibility.l(0)
            viewModel.search(param, true,
                { entity ->
                    onSearchResult(entity)
                },
                { err ->
                    onCaptureFailed()
                })
        }
    }

    companion object {
        private const val TAG = "FlowerSearchCaptureFragment"
    }
}
