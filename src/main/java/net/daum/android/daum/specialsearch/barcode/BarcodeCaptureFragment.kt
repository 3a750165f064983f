/*
 * Runs a live camera barcode scanner and also decodes barcodes from a gallery image that the user
 * picks and crops. The SurfaceHolder callbacks open, configure and release the camera, and
 * resumeCamera then starts the preview. It posts autofocus and preview-frame messages to
 * cameraHandler, and those messages keep re-posting themselves in loops. Each frame is trimmed to
 * the visible area and handed to CodeClient, whose listener either shows the result or asks for
 * another frame. The album path goes through the picker, a copy into a cache file, the system crop
 * activity and a bitmap decode. The flags albumMode, cropPending, surfaceReady and cameraFailed
 * decide what resumeCamera and the handler are allowed to do.
 */
package net.daum.android.daum.specialsearch.barcode

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.SurfaceHolder
import android.view.SurfaceHolder.Callback
import android.view.SurfaceView
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.FileProvider

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.min

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import net.daum.android.daum.R
import net.daum.android.daum.barcode.BarcodeDirectInputActivity
import net.daum.android.daum.barcode.BarcodeResultViewer
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.domain.history.AddCodeHistoryUseCase
import net.daum.android.daum.core.log.tiara.CodeSearchTiara
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.showAlertDialog
import net.daum.android.daum.core.ui.app.BaseActivity
import net.daum.android.daum.core.ui.permission.PermissionUtils
import net.daum.android.daum.core.ui.utils.launchInByRepeatOnLifecycle
import net.daum.android.daum.specialsearch.SpecialSearchPage
import net.daum.android.daum.specialsearch.TaskDecodeAlbumImage
import net.daum.android.daum.util.CameraUtils
import net.daum.android.daum.util.ext.isHostFinishing
import net.daum.android.daum.util.ext.startActivitySafely
import net.daum.android.framework.net.NetworkManager
import net.daum.mf.camera.CameraClient.AutoFocusListener
import net.daum.mf.camera.CameraClient.EvictedListener
import net.daum.mf.camera.CameraClient.PreviewListener
import net.daum.mf.camera.CameraClientManager
import net.daum.mf.camera.CameraException
import net.daum.mf.camera.CameraParameter
import net.daum.mf.camera.impl.CameraClientImpl
import net.daum.mf.code.CodeClient
import net.daum.mf.code.CodeClient.CodeClientListener
import net.daum.mf.code.CodeResult

@AndroidEntryPoint
class BarcodeCaptureFragment : Hilt_BarcodeCaptureFragment(), SpecialSearchPage, Callback,
    OnClickListener {
    /**
     * Set once in onCreate from the camera system feature; it chooses the layout and gates every
     * camera call and every preview-frame schedule.
     */
    private var hasCamera = false
    /**
     * Read only when hasCamera is true; when false, scheduleAutoFocus does nothing and
     * onViewCreated shows a notice dialog.
     */
    private var hasAutoFocus = false
    /**
     * Set by surfaceChanged unless cameraFailed is set, and cleared by surfaceDestroyed and
     * showCameraError; while it is false on a device with a camera, resumeCamera returns at once.
     */
    private var surfaceReady = false
    /**
     * True from the launch of the crop activity until its result (or an orientation flip) clears
     * it; while true, resumeCamera returns early and the handler drops autofocus and preview
     * messages.
     */
    private var cropPending = false
    private var resultShown = false
    /**
     * True while a picked image is being decoded; it stops live frames and autofocus from being
     * scheduled and makes a decode failure show a dialog instead of retrying.
     */
    private var albumMode = false
    /**
     * Set only by showCameraError and never cleared in this class, so after a camera error a new
     * surface no longer marks itself ready.
     */
    private var cameraFailed = false
    /**
     * The last decoded album bitmap, recycled when a new one replaces it and in onDestroyView.
     */
    private var lastBitmap: Bitmap? = null
    private var cameraClient: CameraClientImpl? = null

    private var surfaceView: SurfaceView? = null
    private var blindView: View? = null
    private var loadPicButton: View? = null
    private var barcodeInputButton: View? = null
    private var pausedView: View? = null

    /**
     * Read from CameraUtils in surfaceChanged; 0 or 180 is treated as portrait by
     * isPortraitRotation, and the frame cropping and the orientation listener both depend on it.
     */
    private var displayRotation = 0
    private var orientationListener: OrientationEventListener? = null
    private var progressBar: ProgressBar? = null
    private var codeClient: CodeClient? = null

    private var errorDialog: AlertDialog? = null

    @Inject
    lateinit var addCodeHistoryUseCase: AddCodeHistoryUseCase

    /**
     * The coroutine that retries opening the camera after eviction; it is cancelled before another
     * one starts.
     */
    private var startJob: Job? = null

    /**
     * Reused for every frame to hold the part of the preview buffer that matches what the surface
     * view shows.
     */
    private val previewRect = Rect()
    /**
     * Runs the two polling loops: an autofocus message calls autoFocus, whose callback posts the
     * next one 500 ms later, and a preview message requests one frame. Both are ignored while
     * cropPending is set. The enable-buttons message fades out the blind view, and the animation
     * end then enables the buttons and restarts both loops.
     */
    private val cameraHandler = Handler { msg ->
        if (msg.what == MSG_AUTOFOCUS && !cropPending) {
            cameraClient?.autoFocus(autoFocusListener)
            return@Handler true
        } else if (msg.what == MSG_PREVIEW && !cropPending) {
            cameraClient?.getPreview(previewListener)
            return@Handler true
        } else if (msg.what == MSG_ENABLEBUTTONS) {
            blindView?.startAnimation(
                AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out).apply {
                    setAnimationListener(CameraHandlerAnimationListener(this@BarcodeCaptureFragment))
                }
            )
        }
        false
    }

    private val previewListener: PreviewListener = object : PreviewListener {
        // Crops the frame so the scanner sees only the area the scaled surface shows. For example,
        // in portrait with preview 1280x960 and a 1080x600 view, the ratio is 1280/1080, about
        // 1.185. So fH = 711 and diff = (960 - 711) / 2 = 124, which gives the rect (0, 124, 1280,
        // 835). The min calls keep the far edge inside the preview.
        override fun onPreviewFrame(bytes: ByteArray) {
            val client = cameraClient ?: return
            val spView = surfaceView ?: return
            var orientation = 0
            if (isPortraitRotation(displayRotation)) {
                val pvXRatio = client.previewWidth.toFloat() / spView.width.toFloat()
                val fH = (pvXRatio * spView.height.toFloat()).toInt()
                // Portrait frames are passed to scanImage with -1 and landscape frames with 0.
                orientation = -1
                if (fH < client.previewHeight) {
                    val diff = (client.previewHeight - fH) / 2
                    previewRect.set(0, diff, client.previewWidth, min(fH + diff, client.previewHeight))
                } else {
                    previewRect.set(0, 0, client.previewWidth, client.previewHeight)
                }
            } else {
                // Landscape example: preview 1280x720 and a 1920x1000 view give a ratio of 0.375
                // and fW = 375. Then diff = (1280 - 375) / 2 = 452, so the rect is (452, 0, 827,
                // 720), a centred vertical strip.
                val pvYRatio = client.previewHeight.toFloat() / spView.width.toFloat()
                val fW = (pvYRatio * spView.height.toFloat()).toInt()
                if (fW < client.previewWidth) {
                    val diff = (client.previewWidth - fW) / 2
                    previewRect.set(diff, 0, min(fW + diff, client.previewWidth), client.previewHeight)
                } else {
                    previewRect.set(0, 0, client.previewWidth, client.previewHeight)
                }
            }
            try {
                codeClient?.scanImage(
                    bytes,
                    client.previewWidth,
                    client.previewHeight,
                    previewRect,
                    orientation
                )
            } catch (e: NullPointerException) {
                // A NullPointerException from the scanner does not stop scanning; another frame is
                // requested 100 ms later.
                schedulePreviewFrame(100)
            }
        }
    }

    private val autoFocusListener: AutoFocusListener = object : AutoFocusListener {
        override fun onAutoFocus() {
            // Keeps focusing in a loop, once every 500 ms after each focus completes;
            // scheduleAutoFocus replaces any message still pending.
            scheduleAutoFocus(500)
        }
    }

    /**
     * Target 0: as a click listener it only resumes the camera; as a dismiss listener it clears
     * resultShown, hides the progress bar and posts MSG_RESET.
     */
    private val dialogCallback = BarcodeSearchListener(this, 0)

    private val codeClientListener: CodeClientListener = object : CodeClientListener {
        override fun onCodeDetected(codeResult: CodeResult) {
            // When offline, a detection is not looked up. In album mode the screen goes back to
            // the live camera, and in live mode the next frame waits 5000 ms.
            if (NetworkManager.isNotConnected()) {
                if (albumMode) {
                    resetState()
                } else {
                    schedulePreviewFrame(5000)
                }
            } else {
                progressBar?.visibility = View.VISIBLE
                // The lookup runs in the view's lifecycle scope, so it is cancelled with the view.
                // On failure the spinner is hidden, and this branch schedules no further preview
                // frame itself.
                viewLifecycleOwner.lifecycleScope.launch {
                    BarcodeResultViewer(
                        requireActivity(),
                        addCodeHistoryUseCase
                    )
                        .handleResult(
                            codeResult,
                            object : BarcodeResultViewer.BarcodeGetResultCallback {
                                override fun onSuccess() { }
                                override fun onFailure() {
                                    resultShown = true
                                    progressBar?.visibility = View.INVISIBLE
                                }
                            },
                            dialogCallback
                        )
                }
            }
        }

        // For live scanning, this is what requests the next frame 100 ms after a frame without a
        // code. For an album image, a dialog offers to go back to the camera or to type the code
        // in.
        override fun onDecodeFailed() {
            if (albumMode) {
                resultShown = true
                progressBar?.visibility = View.INVISIBLE
                // Kept so that onDestroyView can dismiss it silently and
                // onTopResumedActivityChanged can hold off while it is showing.
                errorDialog = activity.showAlertDialog(
                    DaumString.Resource(R.string.barcode_error_data_title),
                    DaumString.Resource(R.string.barcode_error_data_message_album),
                    DaumString.Resource(android.R.string.ok),
                    DaumString.Resource(R.string.barcode_direct_input),
                    clickListener = { _, which ->
                        // OK resumes the camera; the other button opens the direct input.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            resumeCamera()
                        } else {
                            (context as? android.content.ContextWrapper).startActivitySafely(
                                BarcodeDirectInputActivity::class.java,
                                arguments
                            )
                        }
                    },
                    onDismissListener = dialogCallback
                )
            } else {
                schedulePreviewFrame(100)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Without the camera permissions, pausing leaves everything as it is.
        if (!PermissionUtils.areAllPermissionsGranted(PermissionUtils.cameraPermissions)) {
            return
        }
        pausedView?.visibility = View.VISIBLE
        blindView?.visibility = View.VISIBLE
        if (hasCamera && cameraClient != null) {
            // Pending focus and frame messages are removed before the preview stops, so none of
            // them reach a stopped camera.
            cameraHandler.removeMessages(MSG_AUTOFOCUS)
            cameraHandler.removeMessages(MSG_PREVIEW)

            try {
                cameraClient?.stopPreview()
                // The camera is released only when the host is finishing; otherwise it stays open
                // for onResume to restart the preview.
                if (isHostFinishing()) {
                    cameraClient?.release()
                }
            } catch (e: CameraException) {
                LogUtils.logDebugStatic(TAG, e.message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Without the camera permissions, resuming changes nothing.
        if (!PermissionUtils.areAllPermissionsGranted(PermissionUtils.cameraPermissions)) {
            return
        }
        if (hasCamera) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q onward, a surface hidden by eviction stays hidden here, and reopening is
                // left to onTopResumedActivityChanged when the activity becomes top again.
                if (surfaceView?.visibility != View.VISIBLE) {
                    return
                }
            }
        }
        surfaceView?.visibility = View.VISIBLE
        pausedView?.visibility = View.GONE
        resumeCamera()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view.findViewById<View>(R.id.title_layout) as? Toolbar)?.also { toolbar ->
            (activity as? AppCompatActivity)?.apply {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
        // A new CodeClient is made for each view, wired to the listener that handles both live and
        // album decodes.
        codeClient = CodeClient(codeClientListener)
        blindView = view.findViewById(R.id.surface_blind)

        if (hasCamera) {
            val manager = CameraClientManager.INSTANCE
            // The shared manager's finalized flag is cleared here so that the check below always
            // creates a new CameraClientImpl.
            if (manager.finalized) {
                manager.finalized = false
            }
            cameraClient = (if (!CameraClientManager.INSTANCE.finalized) CameraClientImpl() else null)?.also {
                it.initialize(context as? ViewComponentManager.FragmentContextWrapper, object : EvictedListener {
                    // From Q onward, eviction hides the surface view, which destroys its surface
                    // so surfaceDestroyed releases the camera, and stops the loops. The GONE state
                    // is what onTopResumedActivityChanged later waits for. Below Q, eviction shows
                    // the camera error when the fragment is attached.
                    override fun onEvicted() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (this@BarcodeCaptureFragment.isAdded) {
                                pausedView?.visibility = View.VISIBLE
                                cameraHandler.removeMessages(MSG_AUTOFOCUS)
                                cameraHandler.removeMessages(MSG_PREVIEW)
                            }
                            surfaceView?.visibility = View.GONE
                        } else {
                            if (this@BarcodeCaptureFragment.isAdded) {
                                showCameraError(null, null)
                            } else {
                                surfaceView?.visibility = View.GONE
                            }
                        }
                    }
                })
            }
            // Scanning still runs without autofocus; the dialog only tells the user.
            if (!hasAutoFocus) {
                errorDialog = activity.showAlertDialog(
                    text = DaumString.Resource(R.string.no_camera_autofocus_barcode),
                )
            }
            NetworkManager.isNotConnected()
        }

        pausedView = view.findViewById(R.id.paused_screen)
        surfaceView = view.findViewById<SurfaceView>(R.id.surfaceView)?.also {
            // The fragment is the surface callback, so the camera's open, configuration and
            // release follow the surface's lifetime.
            it.holder?.addCallback(this)
        }
        progressBar = view.findViewById(android.R.id.progress)
        loadPicButton = view.findViewById(R.id.loadPic)
        barcodeInputButton = view.findViewById(R.id.barcode_input)

        loadPicButton?.setOnClickListener(this)
        barcodeInputButton?.setOnClickListener(this)

        // The host reports when it becomes the top resumed activity (camera eviction on Q and later).
        (activity as? BaseActivity)?.screenStateFlow
            ?.map { it.activityState.isTopResumedActivity }
            ?.distinctUntilChanged()
            ?.onEach { onTopResumedActivityChanged(it) }
            ?.launchInByRepeatOnLifecycle(viewLifecycleOwner, androidx.lifecycle.Lifecycle.State.STARTED)

        // Catches a 180-degree flip between the two portrait rotations, which may not recreate the
        // view. With displayRotation 0 it reacts to sensor readings from 80 to 100, and with 180
        // to readings from 260 to 280. It then re-reads the display rotation. If the display has
        // moved to the other portrait rotation, the listener is disabled and the surface is
        // hidden. The post then shows it again, so the surface is rebuilt and surfaceChanged
        // recomputes rotation, parameters and scale and enables the listener again.
        orientationListener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_UI) {
            override fun onOrientationChanged(orientation: Int) {
                val activity: Activity? = activity
                if (activity == null || activity.isFinishing) {
                    return
                }
                if (isPortraitRotation(displayRotation)) {
                    val pivot = displayRotation
                    if (orientation >= pivot + 80 && orientation <= pivot + 100) {
                        val rot = CameraUtils.getDisplayRotation(activity)
                        if (isPortraitRotation(rot) && rot != displayRotation) {
                            orientationListener?.disable()
                            surfaceView?.visibility = View.GONE
                            surfaceView?.post {
                                // If a crop was still pending when the flip happened, it is
                                // dropped and the screen goes back to live scanning instead.
                                if (cropPending) {
                                    cropPending = false
                                    resetState()
                                } else {
                                    surfaceView?.visibility = View.VISIBLE
                                    pausedView?.visibility = View.GONE
                                    resumeCamera()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only after eviction hid the surface and while no error dialog is showing. Losing top
     * position only cancels a running retry. Regaining it tries open up to 5 times with 200 ms
     * between tries (at about 0, 200, 400, 600 and 800 ms), and the error is shown after the fifth
     * failure. A null cameraClient counts as success, because runCatching then yields null without
     * throwing.
     */
    private fun onTopResumedActivityChanged(isTopResumedActivity: Boolean) {
        surfaceView?.let {
            if (it.visibility != View.GONE || errorDialog?.isShowing == true) {
                return
            }
            startJob?.also { if (!it.isCompleted) it.cancel() }
            if (isTopResumedActivity) {
                startJob = viewLifecycleOwner.lifecycleScope.launch {
                    // Retries opening the camera a few times before reporting an error.
                    val bound = 5
                    for (i in 0 until bound) {
                        val result = runCatching {
                            cameraClient?.open()
                        }
                        if (result.isSuccess) {
                            // Showing the surface again rebuilds it, which runs surfaceCreated and
                            // surfaceChanged and so restarts the preview.
                            this@BarcodeCaptureFragment.surfaceView?.visibility = View.VISIBLE
                            pausedView?.visibility = View.GONE
                            return@launch
                        }

                        result.exceptionOrNull()?.also {
                            if (i == bound - 1) {
                                showCameraError(it, R.string.image_search_err_camera_connect_fail)
                            } else {
                                delay(200)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The search type this page reports through SpecialSearchPage.
     */
    override val searchType: String = "code"

    /**
     * Marks the camera as failed and not ready, so resumeCamera returns early from then on while
     * the device has a camera. Unless the host is finishing, it clears all four message kinds,
     * covers the preview with the blind view and shows a dialog. A null resId falls back to the
     * generic camera error text, and the dialog's dismiss uses listener target 1.
     */
    private fun showCameraError(ex: Throwable?, resId: Int?) {
        ex?.also {
            LogUtils.logDebugStatic(TAG, it.toString())
        }
        cameraFailed = true
        surfaceReady = false
        if (isHostFinishing()) {
            return
        }
        cameraHandler.removeMessages(MSG_RESET)
        cameraHandler.removeMessages(MSG_ENABLEBUTTONS)
        cameraHandler.removeMessages(MSG_PREVIEW)
        cameraHandler.removeMessages(MSG_AUTOFOCUS)
        blindView?.visibility = View.VISIBLE
        errorDialog = activity.showAlertDialog(
            text = DaumString.Resource(
                resId ?: R.string.image_search_err_camera_bug
            ),
            onDismissListener = BarcodeSearchListener(this, 1)
        )
    }

    /**
     * Removing before sending keeps at most one autofocus message pending; without autofocus
     * nothing is scheduled.
     */
    private fun scheduleAutoFocus(delay: Long) {
        if (hasAutoFocus) {
            cameraHandler.removeMessages(MSG_AUTOFOCUS)
            cameraHandler.sendEmptyMessageDelayed(MSG_AUTOFOCUS, delay)
        }
    }

    /**
     * Same one-pending rule for preview frames; on a device without a camera no frame is ever
     * scheduled.
     */
    private fun schedulePreviewFrame(delay: Long) {
        if (hasCamera) {
            cameraHandler.removeMessages(MSG_PREVIEW)
            cameraHandler.sendEmptyMessageDelayed(MSG_PREVIEW, delay)
        }
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        barcodeInputButton?.isEnabled = enabled
        loadPicButton?.isEnabled = enabled
    }

    /**
     * Drops album and crop state and returns to live scanning through resumeCamera.
     */
    private fun resetState() {
        albumMode = false
        cropPending = false
        resultShown = false
        resumeCamera()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.loadPic -> {
                CodeSearchTiara.gallery.send()
                // Picking from the gallery is skipped entirely when offline. When the picker
                // cannot be started, the buttons are left enabled because setButtonsEnabled is
                // never reached.
                if (!NetworkManager.isNotConnected()) {
                    try {
                        val intent = Intent(Intent.ACTION_PICK).apply {
                            type = "vnd.android.cursor.dir/image"
                            data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }
                        startActivityForResult(intent, REQUEST_ALBUM)
                        setButtonsEnabled(false)
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.logDebugStatic(TAG, e.toString())
                        Toast.makeText(
                            context,
                            R.string.app_center_alert_non_runnable,
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: SecurityException) {
                        LogUtils.logDebugStatic(TAG, e.toString())
                        Toast.makeText(
                            context,
                            R.string.app_center_alert_non_runnable,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            R.id.barcode_input -> {
                CodeSearchTiara.input.send()
                (context as? android.content.ContextWrapper).startActivitySafely(
                    BarcodeDirectInputActivity::class.java,
                    arguments
                )
            }
        }
    }

    private fun resumeCamera() {
        // && binds tighter than ||, so this returns when the fragment is detached, when a crop is
        // pending, or when a camera exists but its surface is not ready.
        if (!isAdded || cropPending || hasCamera && !surfaceReady) return
        // In album mode the spinner stays visible while the picked image is decoded.
        if (albumMode) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.INVISIBLE
        }
        if (hasCamera) {
            cameraClient?.let {
                try {
                    var updated = false
                    if (!it.isPreviewing) {
                        updated = true
                        setButtonsEnabled(false)
                        cameraClient?.startPreview()
                    }
                    // If the blind view is showing, it is faded out after 300 ms when the preview
                    // has just started, or at once otherwise; the animation then starts both loops
                    // 300 ms later. If it is already hidden in live mode, the buttons are enabled
                    // and both loops start after 100 ms. Album mode schedules neither loop.
                    blindView?.let { bv ->
                        if (bv.visibility == View.VISIBLE) {
                            val delay: Long = if (updated) 300 else 0
                            cameraHandler.removeMessages(MSG_ENABLEBUTTONS)
                            cameraHandler.sendEmptyMessageDelayed(MSG_ENABLEBUTTONS, delay)
                        } else if (!albumMode) {
                            setButtonsEnabled(true)
                            scheduleAutoFocus(100)
                            schedulePreviewFrame(100)
                        }
                    }
                } catch (e: CameraException) {
                    showCameraError(e, null)
                }
            }
        } else {
            setButtonsEnabled(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if ((REQUEST_ALBUM == requestCode)) {
            if (resultCode == Activity.RESULT_OK) {
                val dataUri = data?.data
                // The == false test also makes a missing intent or data string count as not an
                // image, so that case goes to the format toast.
                val isImage =
                    data?.dataString?.contains("content://media/external/video") == false
                if (isImage && dataUri != null) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        val result = runCatching {
                            // A null URI from createCropUri fails this cast. Like a missing crop
                            // activity or a provider error, it ends in onFailure below.
                            val saveUri = createCropUri(dataUri) as Uri
                            val cropIntent = Intent("com.android.camera.action.CROP").apply {
                                setDataAndType(saveUri, "image/*")
                                putExtra("crop", "true")
                                putExtra("noFaceDetection", true)
                                putExtra("scale", true)
                                putExtra("return-data", false)
                                putExtra("output", saveUri)
                                putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                            }
                            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            startActivityForResult(cropIntent, REQUEST_CROP)

                            // Keeps the preview paused until the crop result arrives.
                            albumMode = false
                            cropPending = true
                            setButtonsEnabled(false)
                            blindView?.visibility = View.VISIBLE
                        }

                        // The picked image is then decoded as it is, uncropped, provided the
                        // coroutine is still active.
                        result.onFailure {
                            LogUtils.logVerboseStatic(TAG, it.toString())
                            // For the cropping error.
                            if (isActive) {
                                handleCropRequestResult(dataUri)
                            }
                        }
                    }
                } else {
                    Toast.makeText(
                        context,
                        R.string.barcode_image_load_activity_file_format_err,
                        Toast.LENGTH_SHORT
                    ).show()
                    resetState()
                }
            } else {
                resetState()
            }
        } else if ((REQUEST_CROP == requestCode)) {
            if (resultCode == Activity.RESULT_OK) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // create is false so the file the crop activity wrote through the output URI
                    // is read, not replaced.
                    val cropFile = getCropFile(false)
                    val filePath = Uri.fromFile(cropFile)
                    handleCropRequestResult(filePath)
                }
            } else {
                resetState()
            }
        }
        // The base class sees every result after the handling above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Switches to album mode, whose resumeCamera call shows the spinner and schedules no live
     * frames, and then decodes the file. Up to four decodes are tried and the first non-null
     * result wins. Luminance source false is tried with decode false and then true; then luminance
     * source true is tried with decode false and then true. A source that throws becomes null and
     * is still passed to decode. Nothing is reported if the host is finishing or there is no
     * CodeClient.
     */
    private fun handleCropRequestResult(filePath: Uri) {
        albumMode = true
        cropPending = false
        resumeCamera()
        viewLifecycleOwner.lifecycleScope.launch {
            val result = TaskDecodeAlbumImage.getDecodeBitmap(filePath)
            result.onSuccess {
                if (!isHostFinishing()) {
                    // The previous bitmap is recycled before the new one replaces it, so only one
                    // is held at a time.
                    lastBitmap?.recycle()
                    lastBitmap = it
                    val client = codeClient
                    if (client != null) {
                        val source = runCatching {
                            client.bitmapToLuminanceSource(it, false)
                        }.getOrNull()
                        var result = client.decode(source, false)
                        if (result == null) {
                            result = client.decode(source, true)
                        }
                        if (result == null) {
                            val source = runCatching {
                                client.bitmapToLuminanceSource(it, true)
                            }.getOrNull()
                            result = client.decode(source, false)
                                ?: client.decode(source, true)
                        }
                        if (result == null) {
                            // With albumMode set, this shows the album failure dialog rather than
                            // scheduling a frame.
                            codeClientListener.onDecodeFailed()
                        } else {
                            codeClientListener.onCodeDetected(result)
                        }
                    }
                }
            }

            // An image that cannot be loaded gives a toast and a return to live scanning.
            result.onFailure {
                Toast.makeText(
                    context,
                    R.string.barcode_image_load_activity_file_format_err,
                    Toast.LENGTH_SHORT
                ).show()
                resetState()
            }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // After a camera error the surface is never marked ready, so resumeCamera keeps returning
        // early.
        if (!cameraFailed) {
            surfaceReady = true
        }
        try {
            cameraClient?.let {
                // The preview is stopped before new parameters are set, and resumeCamera restarts
                // it at the end.
                if (it.isPreviewing) {
                    it.stopPreview()
                }
            }
            displayRotation = CameraUtils.getDisplayRotation(requireActivity())
            val parameter = CameraParameter(0)
            // Portrait passes the surface size as it is and turns the flip listener on; landscape
            // swaps width and height and turns the listener off.
            if (isPortraitRotation(displayRotation)) {
                parameter.width = width
                parameter.height = height
                orientationListener?.enable()
            } else {
                parameter.width = height
                parameter.height = width
                orientationListener?.disable()
            }
            parameter.displayOrientation = displayRotation
            cameraClient?.setParameters(parameter)

            val sizew: Int
            val sizeh: Int
            if (isPortraitRotation(displayRotation)) {
                sizew = cameraClient?.previewWidth ?: 0
                sizeh = cameraClient?.previewHeight ?: 0
            } else {
                sizew = cameraClient?.previewHeight ?: 0
                sizeh = cameraClient?.previewWidth ?: 0
            }

            // Stretches only the vertical axis about the centre, so the preview keeps its aspect
            // ratio. Example: surface 1080x1920 with sizew 1080 and sizeh 1440 gives
            // (1080/1080)/(1920/1440) = 0.75, so scaleY is 0.75.
            val ratioX: Float = (width.toFloat() / sizew.toFloat()) / (height.toFloat() / sizeh.toFloat())
            val pivotX: Float = width / 2.toFloat()
            val pivotY: Float = height / 2.toFloat()

            surfaceView?.let {
                it.scaleX = 1.toFloat()
                it.scaleY = ratioX
                it.pivotX = pivotX
                it.pivotY = pivotY
            }

            resumeCamera()
        } catch (e: CameraException) {
            LogUtils.logDebugStatic(TAG, e.toString())
            showCameraError(e, null)
        }
    }

    /**
     * Each new surface opens the camera and attaches to it, and surfaceDestroyed releases it, so
     * opening and releasing stay paired.
     */
    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        try {
            cameraClient?.open()
            cameraClient?.setPreviewDisplay(surfaceHolder)
        } catch (e: CameraException) {
            showCameraError(e, null)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Clearing the ready flag makes resumeCamera wait for the next surfaceChanged.
        surfaceReady = false
        blindView?.visibility = View.VISIBLE
        orientationListener?.disable()

        // The scale from surfaceChanged is undone so that the next surface starts unscaled.
        surfaceView?.let {
            it.scaleX = 1.toFloat()
            it.scaleY = 1.toFloat()
            it.pivotX = 0.toFloat()
            it.pivotY = 0.toFloat()
        }
        try {
            cameraClient?.stopPreview()
            cameraClient?.release()
        } catch (e: CameraException) {
            LogUtils.logDebugStatic(TAG, e.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Autofocus is checked only when a camera exists, so hasAutoFocus stays false otherwise.
        hasCamera = requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        if (hasCamera) {
            hasAutoFocus =
                requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Without a camera, a layout with no preview is used and only the buttons work.
        return if (hasCamera) {
            inflater.inflate(R.layout.fragment_search_code, container, false)
        } else {
            inflater.inflate(R.layout.fragment_search_code_nocamera, container, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dismiss listener is removed first, so dismissing here does not run its reset and
        // camera callbacks for a destroyed view.
        errorDialog?.also {
            if (it.isShowing) {
                it.setOnDismissListener(null)
                it.dismiss()
            }
        }

        lastBitmap?.also {
            it.recycle()
            lastBitmap = null
        }
    }

    /**
     * Serves both as dialog click listener and as dismiss listener. Target 0 only resumes the
     * camera on click. Any other target also hides the spinner and clears resultShown before
     * resuming. Dismiss always clears resultShown, hides the spinner and posts MSG_RESET.
     */
    private class BarcodeSearchListener(
        private val fragment: BarcodeCaptureFragment,
        private val target: Int,
    ) : DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
        override fun onClick(dialogInterface: DialogInterface, which: Int) {
            if (target == 0) {
                fragment.resumeCamera()
            } else {
                fragment.progressBar?.visibility = View.INVISIBLE
                fragment.resultShown = false
                fragment.resumeCamera()
            }
        }

        override fun onDismiss(dialog: DialogInterface) {
            fragment.resultShown = false
            fragment.progressBar?.visibility = View.INVISIBLE
            fragment.cameraHandler.sendEmptyMessage(MSG_RESET)
        }
    }

    /**
     * Drives the fade-out of the blind view: the buttons are off while it runs. When it ends, the
     * blind view is hidden and, outside album mode, the buttons are enabled and both loops are
     * scheduled 300 ms later.
     */
    private class CameraHandlerAnimationListener(
        private val fragment: BarcodeCaptureFragment,
    ) : AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            fragment.blindView?.visibility = View.GONE
            if (!fragment.albumMode) {
                fragment.setButtonsEnabled(true)
                fragment.scheduleAutoFocus(300)
                fragment.schedulePreviewFrame(300)
            }
        }

        override fun onAnimationRepeat(animation: Animation) {}
        override fun onAnimationStart(animation: Animation) {
            fragment.setButtonsEnabled(false)
        }
    }

    /**
     * The crop's file in the cache directory; with create, a file left from before is deleted and
     * an empty one made.
     */
    private suspend fun getCropFile(create: Boolean): File {
        val dir = File(requireContext().cacheDir, CROP_DIR)
        return withContext(Dispatchers.IO) {
            dir.mkdirs()
            File(dir, CROP_FILE_NAME).also {
                // createCropUri passes true so each pick starts from an empty file; the crop
                // result passes false to read what the crop activity wrote.
                if (create) {
                    it.delete()
                    it.createNewFile()
                }
            }
        }
    }

    /**
     * Copies the picked image to the crop file and gives the app's file provider URI of it, which
     * the crop activity reads and writes; null when the image cannot be read.
     */
    private suspend fun createCropUri(source: Uri): Uri? {
        val context = requireContext()
        val file = getCropFile(true)
        return withContext(Dispatchers.IO) {
            // A null stream makes the whole block, and so the return value, null. getUriForFile
            // throws if no provider with this authority covers the crop directory, and the
            // caller's runCatching turns that into the uncropped decode.
            context.contentResolver.openInputStream(source)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            }
        }
    }

    companion object {
        private const val TAG = "BarcodeCaptureFragment"
        /** A cache directory that res/xml/file_provider_paths.xml names, so the crop activity gets a URI of it. */
        private const val CROP_DIR = "barcode-crop/"
        private const val CROP_FILE_NAME = "barcode_crop.jpg"
        /**
         * What cameraHandler messages mean; each one is removed before it is re-sent so the
         * messages do not stack up.
         */
        private const val MSG_RESET = 0
        private const val MSG_PREVIEW = 1
        private const val MSG_AUTOFOCUS = 2
        private const val MSG_ENABLEBUTTONS = 3

        /**
         * Tell the picker result apart from the crop result in onActivityResult.
         */
        private const val REQUEST_ALBUM = 1000
        private const val REQUEST_CROP = 1001

        // Rotation in degrees.
        private fun isPortraitRotation(rot: Int): Boolean {
            // Only 0 and 180 count as portrait; 90, 270 and any other value count as landscape.
            return rot == 0 || rot == 180
        }
    }
}
