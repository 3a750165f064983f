/*
 * Drives a camera screen that captures a preview frame, or takes a picked and cropped gallery
 * image, and uploads it as a JPEG multipart request to a flower or face recognition service, then
 * opens the matched result. Preview setup follows the SurfaceHolder callbacks: surfaceCreated
 * opens the camera, surfaceChanged sets size, orientation and scaling and starts the preview, and
 * surfaceDestroyed releases it. Camera switching and some rotations force that cycle again by
 * hiding and re-showing the SurfaceView. A Handler sequences the UI: the first preview frame fades
 * out a blind view and then starts the path animation, which also re-enables the buttons. Shared
 * flags such as blockPreview, surfaceReady, cameraSwitching and isAlbumProcessing gate
 * startPreview, and startNormalPreviewUI is the common way back to live preview after a result,
 * dialog or error.
 */
package net.daum.android.daum.specialsearch.flower;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.SensorManager;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import net.daum.android.daum.BuildType;
import net.daum.android.daum.R;
import net.daum.android.daum.ServerType;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.net.ApiHub;
import net.daum.android.daum.promotion.flowerface.FlowerFaceActivity;
import net.daum.android.daum.provider.SearchHistoryProviderUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.specialsearch.PreviewTransform;
import net.daum.android.daum.specialsearch.SpecialSearchBaseFragment;
import net.daum.android.daum.specialsearch.TaskDecodeAlbumImage;
import net.daum.android.daum.util.CameraUtils;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.location.LocationCompatManager;
import net.daum.android.framework.location.LocationUtils;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.permission.PermissionUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.camera.CameraClient;
import net.daum.mf.camera.CameraClientManager;
import net.daum.mf.camera.CameraException;
import net.daum.mf.camera.CameraParameter;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as its own SurfaceHolder callback, click handler for every button and location listener, so
 * the surface lifecycle, user input and the latest location all feed the same fields read by the
 * search code.
 */
public class FlowerSearchCaptureFragment extends SpecialSearchBaseFragment implements SurfaceHolder.Callback, View.OnClickListener,
                                                                                      LocationCompatManager.LocationListener {
    public static final String TAG = FlowerSearchCaptureFragment.class.getSimpleName();

    /**
     * Keys for the three flags written in onSaveInstanceState and read back in onActivityCreated;
     * they keep face mode, the chosen camera and the one-time alert across recreation.
     */
    private static final String FLOWER_SEARCH_FACE_MODE = "face_mode";
    private static final String FLOWER_SEARCH_FRONT_CAMERA_MODE = "front_camera_mode";
    private static final String OBJECT_SEARCH_DEPRECATED_ALEART = "object_alert";
    /**
     * What values handled by cameraHandler; MSG_HIDE_BLIND ends by sending MSG_START_MORPH, and
     * MSG_SHOW_PROGRESS is only sent delayed by asyncLoadingProgress.
     */
    private static final int MSG_START_MORPH = 1;
    private static final int MSG_SHOW_PROGRESS = 2;
    private static final int MSG_HIDE_BLIND = 3;
    private static final boolean DEBUG_UI = false;

    /**
     * Request codes told apart in onActivityResult: the picker result leads to a crop request, and
     * the crop and face results lead back to preview or to decoding.
     */
    private static final int REQUEST_PICK_IMAGE = 1000;
    private static final int REQUEST_CROP_IMAGE = 1001;
    private static final int REQUEST_FACE_RESULT = 1002;

    private static final int THUMBNAIL_SIZE = 68; // px
    /**
     * An album image is rejected only when both its width and its height are below this value; a
     * 60x100 image still passes.
     */
    private static final int MINIMUM_LIMIT = 64; // px
    /**
     * Cap for the shorter side of an image before upload; resizeIfNeeded scales the other side by
     * the same ratio.
     */
    private static final int RESIZE_LIMIT = 384; // px

    private SurfaceView previewSurface;
    private ImageButton takePicBtn;
    private ImageButton switchCamera;
    private ImageButton switchFaceMode;
    private ImageView previewImgView;
    private ImageView flowerImgView;
    private ImageButton loadPicBtn;
    private CheckBox   flashButton;
    private View focusRoot;
    private View surfaceBlind;
    private View pausedScreenView;
    private View shutterFeedback;
    private Bitmap originalBitmap;
    private View noCameraPanel;
    private TextView guideTextView;
    private ImageView faceIndicatorView;
    private FlowerSearchParams params;
    private PreviewTransform previewTransform;
    private ProgressBar loadingProgress;

    /**
     * Set once the object-search alert has been shown and saved with the instance state, so
     * recreating the fragment does not show it again.
     */
    private boolean hasShownObjectSearchAlert = false;
    private boolean hasAutoFocus = false;
    private boolean hasCamera = false;
    private boolean frontCameraMode = false;
    private boolean hasFrontCamera = false;
    /**
     * True from a camera switch until the blind has faded out, or until pause or a camera error
     * clears it; switchCamera ignores clicks while it is set.
     */
    private boolean cameraSwitching = false;
    private boolean surfaceReady = false; // 시스템 카메라 시작을 위해 surfaceChanged ~ surfaceDestroyed 기간
    private int cameraOrientation = 90;
    /**
     * While true, startPreview returns at once, so onResume or a surface change cannot restart the
     * live preview during analysis or an alert.
     */
    private boolean blockPreview = false;
    /**
     * True only while an album image is being analysed; it becomes the inverse of isCameraFlower
     * in showResultPage and stops the preview-frame callback from hiding the blind or starting the
     * animation.
     */
    private boolean isAlbumProcessing = false;
    /**
     * Decides whether returning to preview restarts the path animation; startAlertUI clears it and
     * startNormalPreviewUI sets it from its argument.
     */
    private boolean startMorphing = true;
    /**
     * Once set by onCameraError it stays set, so later surfaceChanged calls no longer mark the
     * surface ready and startPreview keeps returning.
     */
    private boolean cameraError = false;

    private boolean faceMode = false;
    private boolean fromFlowerFaceSearch = false;

    private PathAnimationDrawable pathDrawable;
    /**
     * Wall-clock moment before which a search result is not delivered, so the blink animation runs
     * for at least 1.5 seconds.
     */
    private long flowerBlinkExpiredTime = 0;

    private AlertDialog alertDialog = null;
    private OrientationEventListener orientationEventListener;
    /**
     * Latest location from LocationCompatManager, or null after a failed request; only the normal
     * flower search attaches it.
     */
    private Location currentLocation = null;

    private BubbleTip bubbleTip;
    private CameraClient cameraClient;

    /**
     * Callbacks run on the looper of the thread that creates this Handler, and all three messages
     * change views, so they must stay on the UI thread.
     */
    private Handler cameraHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_MORPH:
                    setClickableButtons(true);
                    // Morphing starts only when the device has a camera and the drawable is idle
                    // or running in a mode other than 0, so an ongoing mode-0 animation is not
                    // restarted.
                    if (hasCamera && pathDrawable != null && (!pathDrawable.isRunning() || pathDrawable.getAnimationMode() != 0)) {
                        pathDrawable.startMorphing();
                    }
                    break;
                case MSG_SHOW_PROGRESS:
                    showLoadingProgress();
                    break;
                // Sent from the first preview frame after startPreview while the blind still
                // covers the surface; the fade reveals the running preview.
                case MSG_HIDE_BLIND:
                    if (surfaceBlind != null && getContext() != null) {
                        updateFaceModeUI(false);
                        Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // Buttons stay disabled during the fade, and the stored scaling is
                                // applied to the surface just before it becomes visible.
                                setClickableButtons(false);
                                if (previewTransform != null) {
                                    previewTransform.apply(previewSurface);
                                }
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                surfaceBlind.setVisibility(View.GONE);
                                cameraSwitching = false;
                                // Buttons are re-enabled by MSG_START_MORPH, so when startMorphing
                                // is false they stay disabled after the fade.
                                if (startMorphing) {
                                    cameraHandler.sendEmptyMessage(MSG_START_MORPH);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        surfaceBlind.startAnimation(animation);
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * Shared by most dialogs here, so dismissing one returns to live preview with the animation;
     * dialogs that must not do this clear it before dismissing.
     */
    private final DialogInterface.OnDismissListener dismissListener = dialog -> startNormalPreviewUI(true);

    // 미리보기 프레임을 비트맵으로 변환하여 촬영 결과로 사용한다.
    private final CameraClient.PreviewListener previewListener = new CameraClient.PreviewListener() {
        @Override
        public void onPreviewFrame(byte[] data) {
            // The frame is NV21-style YUV420SP data at the current preview size;
            // CameraUtils.decodeYUV420SP converts it into one ARGB int per pixel.
            int previewWidth = cameraClient.getCameraPreviewWidth();
            int previewHeight = cameraClient.getCameraPreviewHeight();
            // One int per pixel, e.g. 640x480 needs 307200 ints, which Bitmap.createBitmap then
            // wraps as an ARGB_8888 bitmap.
            int[] rgb = new int[previewWidth * previewHeight];
            CameraUtils.decodeYUV420SP(rgb, data, cameraClient.getCameraPreviewWidth(), cameraClient.getCameraPreviewHeight());
            Bitmap bitmap = Bitmap.createBitmap(rgb, cameraClient.getCameraPreviewWidth(), cameraClient.getCameraPreviewHeight(),
                                                Bitmap.Config.ARGB_8888);
            onCaptureFinish(bitmap);
        }
    };

    /**
     * Used by takePicture on devices with autofocus: the frame that becomes the photo is only
     * requested after focusing finishes, whether or not it succeeded.
     */
    private final CameraClient.AutoFocusListener autoFocusListener = new CameraClient.AutoFocusListener() {
        @Override
        public void onAutoFocus(boolean success) {
            try {
                // Cancelling first releases the focus lock, and the next single preview frame goes
                // to previewListener, which turns it into the captured bitmap.
                cameraClient.cancelAutoFocus();
                cameraClient.requestOneShotPreviewFrame(previewListener);
            } catch (CameraException e) {
                onCameraError(e);
            }
        }
    };

    /**
     * Stores the parameters under the same key that onCreate reads back, so the fragment can be
     * recreated from its arguments.
     */
    public static FlowerSearchCaptureFragment newInstance(FlowerSearchParams params) {
        FlowerSearchCaptureFragment f = new FlowerSearchCaptureFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("flower.search.params", params);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public String getSearchType() {
        return "flower";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments a default FlowerSearchParams is used, so params is never null after
        // this step in onCreate.
        Bundle arguments = getArguments();
        if (arguments != null) {
            params = arguments.getParcelable("flower.search.params");
        } else {
            params = new FlowerSearchParams();
        }
        fromFlowerFaceSearch = params.flowerFaceSearch;

        // Autofocus and front-camera support are only probed when a camera exists; otherwise both
        // stay false and the no-camera layout is used.
        PackageManager pm = getContext().getPackageManager();
        hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
        if (hasCamera) {
            hasAutoFocus = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
            hasFrontCamera = CameraUtils.hasFrontCamera();
        }

        // Registered for the whole fragment lifetime and removed again in onDestroy.
        LocationCompatManager.getInstance().addLocationListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // The camera layout holds the surface, blind and shutter views; the no-camera layout is
        // expected to leave those lookups null, which later code checks for.
        if (hasCamera) {
            view = inflater.inflate(R.layout.fragment_flower_search_capture, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_flower_search_nocamera, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.title_layout);
        if (toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                if (fromFlowerFaceSearch) {
                    actionBar.setTitle(R.string.flowerface_title);
                }
            }
        }

        // The camera client is created here, before the surface callbacks can fire; the callback
        // given to initialize hides the surface if the fragment is not resumed and otherwise
        // reports a camera error.
        if (hasCamera) {
            CameraClientManager.getInstance().initialize(AppContextHolder.getContext());
            cameraClient = CameraClientManager.getInstance().newCameraClient();
            cameraClient.initialize(getContext(), () -> {
                if (!isResumed()) {
                    if (previewSurface != null) {
                        previewSurface.setVisibility(View.GONE);
                    }
                } else {
                    onCameraError(null);
                }
            });
            // Without autofocus, capture uses the next preview frame unfocused, so the user is
            // told once; dismissing the dialog returns to live preview.
            if (!hasAutoFocus) {
                alertDialog = AlertDialogUtils.show(getActivity(), 0, R.string.no_camera_autofocus_image, R.string.ok, 0, null, null,
                                                    dismissListener);
            }
            NetworkManager.showMesageIfNetworkDisconnected();
        }

        pausedScreenView = view.findViewById(R.id.paused_screen);
        previewSurface = view.findViewById(R.id.surfaceView);
        if (previewSurface != null) {
            SurfaceHolder holder = previewSurface.getHolder();
            holder.addCallback(this);
            // Push buffers are only needed for camera preview on API levels before 11.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                // do something for phones running an SDK before API 11
                holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
        }
        shutterFeedback = view.findViewById(R.id.shutter_feedback);
        surfaceBlind = view.findViewById(R.id.surface_blind);
        noCameraPanel = view.findViewById(R.id.no_camera_panel);
        focusRoot = view.findViewById(R.id.focusRoot);
        loadingProgress = view.findViewById(android.R.id.progress);

        flashButton = view.findViewById(R.id.flashOnOff);
        if (flashButton != null) {
            flashButton.setOnClickListener(this);
        }
        takePicBtn = view.findViewById(R.id.takePic);
        if (takePicBtn != null) {
            takePicBtn.setOnClickListener(this);
        }
        switchFaceMode = view.findViewById(R.id.switchFaceMode);
        if (switchFaceMode != null) {
            switchFaceMode.setOnClickListener(this);
        }
        switchCamera = view.findViewById(R.id.switchCamera);
        if (switchCamera != null) {
            switchCamera.setOnClickListener(this);
        }
        faceIndicatorView = view.findViewById(R.id.face_indicator);
        guideTextView = view.findViewById(R.id.guideInfoMsg);

        previewImgView = view.findViewById(R.id.previewImg);
        flowerImgView = view.findViewById(R.id.flowerImg);

        loadPicBtn = view.findViewById(R.id.loadPic);
        loadPicBtn.setOnClickListener(this);

        // The path drawable is built from an XML resource and attached to its view; it can be
        // null, so every later use checks it.
        if (flowerImgView != null) {
            pathDrawable = PathAnimationDrawable.create(getActivity(), R.xml.flower);
            if (pathDrawable != null) {
                flowerImgView.setImageDrawable(pathDrawable);
                pathDrawable.setParent(flowerImgView);
            }
        }

        // The tip is built in every case, so onClick and onDestroyView can call it, but it is only
        // shown outside the face-search entry point.
        bubbleTip = new BubbleTip(view);
        if (!fromFlowerFaceSearch) {
            bubbleTip.showIfNeed();
        }

        // Only enabled by surfaceChanged in landscape display mode; it detects a turn that changes
        // the display orientation while the preview surface stays the same.
        orientationEventListener = new OrientationEventListener(getContext(), SensorManager.SENSOR_DELAY_UI) {
            @Override
            public void onOrientationChanged(int orientation) {
                Activity fragmentActivity = getActivity();
                if (fragmentActivity == null || fragmentActivity.isFinishing()) {
                    return;
                }
                if (isDisplayLandscape(cameraOrientation)) {
                    // A sensor reading 80 to 100 degrees past the current camera orientation, e.g.
                    // 80..100 when cameraOrientation is 0, triggers a recheck of the display
                    // orientation.
                    if (orientation >= cameraOrientation + 80 && orientation <= cameraOrientation + 100) {
                        int newOrientation = CameraUtils.getCameraDisplayOrientation(
                                                fragmentActivity,
                                                frontCameraMode ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK
                                            );
                        // Hiding the SurfaceView destroys its surface and showing it on the next
                        // post creates it again, so the camera is reopened and surfaceChanged
                        // recomputes orientation; the listener is disabled first so the recreation
                        // runs once.
                        if (isDisplayLandscape(newOrientation) && newOrientation != cameraOrientation) {
                            orientationEventListener.disable();
                            if (previewSurface != null) {
                                previewSurface.setVisibility(View.GONE);
                                previewSurface.post(() -> previewSurface.setVisibility(View.VISIBLE));
                            }
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onActivityCreated has restored faceMode, so the restored mode and its title
        // are shown after recreation.
        updateFaceModeUI(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the flags saved in onSaveInstanceState; on a fresh start all three keep their
        // false defaults.
        if (savedInstanceState != null) {
            hasShownObjectSearchAlert = savedInstanceState.getBoolean(OBJECT_SEARCH_DEPRECATED_ALEART, false);
            faceMode = savedInstanceState.getBoolean(FLOWER_SEARCH_FACE_MODE, false);
            frontCameraMode = savedInstanceState.getBoolean(FLOWER_SEARCH_FRONT_CAMERA_MODE, false);
        }

        // The object-search alert is shown at most once, since showObjectSearchDeprecatedAlert
        // sets hasShownObjectSearchAlert, which is also saved.
        if (params != null && params.fromObjectSearch && !hasShownObjectSearchAlert) {
            showObjectSearchDeprecatedAlert(getActivity());
        }

        // Only asks for updates when location is available; results arrive through the listener
        // methods and fill currentLocation.
        if (LocationUtils.isAvailable()) {
            LocationCompatManager.getInstance().requestLocationUpdates(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(OBJECT_SEARCH_DEPRECATED_ALEART, hasShownObjectSearchAlert);
        outState.putBoolean(FLOWER_SEARCH_FACE_MODE, faceMode);
        outState.putBoolean(FLOWER_SEARCH_FRONT_CAMERA_MODE, frontCameraMode);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without camera permission both resume and pause do nothing, so preview is never started
        // or stopped here.
        if (!PermissionUtils.hasPermissions(PermissionUtils.CAMERA))
            return;

        // The surface may have been hidden by the camera client callback, and showing it again
        // lets the surface callbacks reopen the camera.
        if (previewSurface.getVisibility() != View.VISIBLE) {
            previewSurface.setVisibility(View.VISIBLE);
        }
        pausedScreenView.setVisibility(View.GONE);
        startPreview();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (!PermissionUtils.hasPermissions(PermissionUtils.CAMERA))
            return;

        // A finishing screen stops the animation outright; otherwise finish() is called on the
        // drawable instead.
        if (pathDrawable != null && pathDrawable.isRunning()) {
            if (isFinishing()) {
                pathDrawable.stop();
            } else {
                pathDrawable.finish();
            }
        }

        // The paused screen and the blind cover the surface until the next preview frame after
        // resume hides the blind again.
        pausedScreenView.setVisibility(View.VISIBLE);
        if (surfaceBlind != null) {
            surfaceBlind.setVisibility(View.VISIBLE);
        }

        // Pending UI messages are dropped so no fade, animation or progress runs while paused, and
        // cameraSwitching is cleared so switching works after resume.
        if (hasCamera && cameraClient != null) {
            cameraSwitching = false;
            cameraHandler.removeMessages(MSG_HIDE_BLIND);
            cameraHandler.removeMessages(MSG_START_MORPH);
            cameraHandler.removeMessages(MSG_SHOW_PROGRESS);

            try {
                flashButton.setChecked(false);
                cameraClient.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                cameraClient.stopPreview();
                // The camera is stopped on every pause but released here only when the screen is
                // finishing.
                if (isFinishing()) {
                    cameraClient.release();
                }
            } catch (CameraException e) {
                LogUtils.error(e.getMessage());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The camera, gallery and flash clicks are also reported to a click tracker before acting.
        switch (v.getId()) {
            case R.id.takePic:  // 사진 찍기 버튼
                sendTiaraClickTracker("FLOWER_SEARCH", "camera");
                takePicture();
                break;
            case R.id.loadPic:  // 앨범 선택 버튼
                sendTiaraClickTracker("FLOWER_SEARCH", "gallery");
                startImagePickerActivity();
                break;
            case R.id.switchCamera: // 전후면 카메라 전환
                switchCamera();
                break;
            case R.id.flashOnOff:   // 플래시 전환 버튼
                sendTiaraClickTracker("FLOWER_SEARCH", "flash");
                onFlashButton();
                break;
            case R.id.switchFaceMode:
                // Using the face-mode switch hides the tip for good, since hide() stores that it
                // was shown.
                if (bubbleTip != null) {
                    bubbleTip.hide();
                }
                switchFaceMode();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bubbleTip != null) {
            bubbleTip.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dismiss listener is detached first so dismissing here does not call
        // startNormalPreviewUI on a fragment that is being destroyed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.setOnDismissListener(null);
            alertDialog.dismiss();
        }
        // Frees the shown image and the captured or decoded bitmap, then stops the location
        // callbacks.
        destroyBitmap();
        LocationCompatManager.getInstance().removeLocationListener(this);
    }

    @Override
    public void onErrorCurrentLocationRequest(int errorCode) {
        // A failed request clears any older location, so the next flower search is sent without
        // one.
        currentLocation = null;
    }

    @Override
    public void onLastLocation(Location location) {
        currentLocation = location;
    }

    @Override
    public void onSuccessCurrentLocationRequest(Location location) {
        currentLocation = location;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the front camera when frontCameraMode is set, otherwise the default one;
        // switchCamera relies on this by forcing a new surface after flipping the flag.
        if (cameraClient != null) {
            try {
                if (frontCameraMode) {
                    cameraClient.open(holder, CameraInfo.CAMERA_FACING_FRONT);
                } else {
                    cameraClient.open(holder);
                }
                // Flash is always reset to off on open, and the button is hidden when the opened
                // camera has no flash mode.
                if (!cameraClient.isFlashModeSupported()) {
                    flashButton.setVisibility(View.INVISIBLE);
                } else {
                    flashButton.setChecked(false);
                    cameraClient.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    flashButton.setVisibility(View.VISIBLE);
                }
            } catch (CameraException e) {
                onCameraError(e);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // After a camera error the surface is never marked ready, which keeps startPreview from
        // touching the camera again.
        if (!cameraError) {
            surfaceReady = true;
        }

        // Parameters are changed only on a stopped preview, so a running preview is stopped first;
        // a failure there aborts the whole setup.
        if (cameraClient.isPreviewEnabled()) {
            try {
                cameraClient.stopPreview();
            } catch (CameraException e) {
                onCameraError(e);
                return;
            }
        }

        // The display orientation depends on which camera is open, so it is recomputed on every
        // surface change.
        if (frontCameraMode) {
            cameraOrientation = CameraUtils.getCameraDisplayOrientation(getActivity(), CameraInfo.CAMERA_FACING_FRONT);
        } else {
            cameraOrientation = CameraUtils.getCameraDisplayOrientation(getActivity(), CameraInfo.CAMERA_FACING_BACK);
        }

        CameraParameter parameter = new CameraParameter();
        // Camera sizes are in sensor landscape terms, so in portrait display mode the surface
        // width and height are swapped before being passed.
        if (isDisplayLandscape(cameraOrientation)) {
            parameter.setWidth(width);
            parameter.setHeight(height);
            if (orientationEventListener != null) {
                orientationEventListener.enable();
            }
        } else {
            // Portrait mode needs no rotation watch, so the orientation listener is turned off
            // here.
            parameter.setWidth(height);
            parameter.setHeight(width);
            if (orientationEventListener != null) {
                orientationEventListener.disable();
            }
        }

        parameter.setDisplayOrientation(cameraOrientation);

        // Applying the parameters picks the real preview size; width and height are then swapped
        // back to match the display orientation.
        try {
            cameraClient.setCameraParameters(parameter);
            int previewWidth = isDisplayLandscape(cameraOrientation) ? cameraClient.getCameraPreviewWidth() : cameraClient
                                .getCameraPreviewHeight();
            int previewHeight = isDisplayLandscape(cameraOrientation) ? cameraClient.getCameraPreviewHeight() : cameraClient
                                 .getCameraPreviewWidth();

            // Both ratios compare surface size to preview size; e.g. a 1080x2160 surface with a
            // 720x1280 preview gives sx 1.5 and sy 1.6875.
            float sx = ((float) width) / previewWidth;
            float sy = ((float) height) / previewHeight;

            // The result keeps width unscaled and sets height to sx/sy, 1.5/1.6875 ≈ 0.889 in the
            // example, which cancels the uneven stretch; equal ratios give 1.
            sy = sx / sy;
            sx = 1;

            // The surface centre is the pivot; the transform is kept so the blind fade and the
            // capture view can reuse it.
            previewTransform = new PreviewTransform(sx, sy, width / 2.0f, height / 2.0f);
            previewTransform.apply(previewSurface);

            // Starts preview only if the other startPreview conditions hold, e.g. not while an
            // analysis blocks it.
            startPreview();

        } catch (CameraException e) {
            onCameraError(e);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // From here until the next surfaceChanged, startPreview and switchCamera do nothing; the
        // blind covers the area meanwhile.
        surfaceReady = false;
        if (surfaceBlind != null) {
            surfaceBlind.setVisibility(View.VISIBLE);
        }
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        previewTransform = null;
        // Clearing the transform also makes startCaptureDetectUI fall back to FIT_XY until a new
        // surface sets one again.
        PreviewTransform.reset(previewSurface);
        if (cameraClient != null) {
            try {
                cameraClient.stopPreview();
                // The camera is released with every surface, so each new surface opens it again in
                // surfaceCreated.
                cameraClient.release();
            } catch (CameraException e) {
                LogUtils.error(e.getMessage());
            }
        }
    }

    /**
     * Replaces any pending show request, so the spinner appears only if the work is still running
     * after delayMillis.
     */
    private void asyncLoadingProgress(long delayMillis) {
        cameraHandler.removeMessages(MSG_SHOW_PROGRESS);
        cameraHandler.sendEmptyMessageDelayed(MSG_SHOW_PROGRESS, delayMillis);
    }

    /**
     * Called when work ends; if it ends before the delay the spinner never shows.
     */
    private void cancelLoadingProgress() {
        cameraHandler.removeMessages(MSG_SHOW_PROGRESS);
    }

    private void showLoadingProgress() {
        loadingProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoadingProgress() {
        loadingProgress.setVisibility(View.GONE);
    }

    private void switchCamera() {
        // Ignored while a switch is in progress, when not resumed, without a camera client or
        // before the surface is ready.
        if (cameraSwitching || !isResumed() || !hasCamera || cameraClient == null || !surfaceReady) {
            return;
        }

        if (previewSurface != null) {
            // The flag is flipped before the surface is recreated, so surfaceCreated opens the
            // other camera.
            frontCameraMode = !frontCameraMode;
            if (surfaceBlind != null) {
                surfaceBlind.setVisibility(View.VISIBLE);
            }
            if (pathDrawable != null) {
                pathDrawable.stop();
            }
            setClickableButtons(false);
            if (guideTextView != null) {
                guideTextView.setText(R.string.flower_search_switching_camera);
            }
            showFaceIndicator(false);

            // Cleared when the blind fade ends, on pause, or on a camera error.
            cameraSwitching = true;
            // Two posts let the transform reset and the GONE state take effect before the view is
            // shown again, which destroys and recreates the surface and reopens the camera.
            surfaceBlind.post(new Runnable() {
                @Override
                public void run() {
                    PreviewTransform.reset(previewSurface);
                    previewSurface.setVisibility(View.GONE);
                    surfaceBlind.post(() -> previewSurface.setVisibility(View.VISIBLE));
                }
            });
        }
    }

    /**
     * Toggles between flower and face mode and updates the title as well.
     */
    private void switchFaceMode() {
        faceMode = !faceMode;
        updateFaceModeUI(true);
    }

    private void updateFaceModeUI(boolean updateTitle) {
        setFaceMode(faceMode, updateTitle);
    }

    /**
     * Flower mode UI is used only when the screen was not opened for face search and faceMode is
     * off; every other case shows the face UI, and the switch icon also depends on whether a
     * camera exists.
     */
    void setFaceMode(boolean mode, boolean updateTitle) {
        if (getActivity() == null) {
            return;
        }

        faceMode = mode;
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // When opened for face search this branch is never taken, so the face UI stays even if
        // faceMode is false.
        if (!fromFlowerFaceSearch && !faceMode) {
            if (guideTextView != null) {
                guideTextView.setText(R.string.flower_search_camera_message);
            }
            showFaceIndicator(false);
            if (updateTitle && actionBar != null) {
                actionBar.setTitle(R.string.flower_search);
            }

            if (switchFaceMode != null) {
                if (hasCamera) {
                    switchFaceMode.setImageResource(R.drawable.img_face);
                } else {
                    switchFaceMode.setImageResource(R.drawable.img_face_b);
                }
            }
        } else {
            if (guideTextView != null) {
                guideTextView.setText(R.string.flower_search_face_mode_message);
            }
            showFaceIndicator(true);
            if (updateTitle && actionBar != null) {
                actionBar.setTitle(R.string.flowerface_title);
            }

            if (switchFaceMode != null) {
                if (hasCamera) {
                    switchFaceMode.setImageResource(R.drawable.img_flower);
                } else {
                    switchFaceMode.setImageResource(R.drawable.img_flower_b);
                }
            }
        }
    }

    /**
     * Shows or hides the blinking face marker and sets the path stroke to an accent colour in face
     * mode or white otherwise.
     */
    void showFaceIndicator(boolean show) {
        if (show) {
            if (faceIndicatorView != null) {
                faceIndicatorView.setVisibility(View.VISIBLE);
                // The blink starts only when no animation is attached, so repeated calls do not
                // restart it.
                if (faceIndicatorView.getAnimation() == null) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
                    faceIndicatorView.startAnimation(animation);
                }
            }
        } else {
            if (faceIndicatorView != null) {
                faceIndicatorView.clearAnimation();
                faceIndicatorView.setVisibility(View.GONE);
            }
        }

        if (pathDrawable != null) {
            if (show) {
                pathDrawable.setStrokeColor(Color.parseColor("#16C6CC"));
            } else {
                pathDrawable.setStrokeColor(Color.WHITE);
            }
        }
    }

    /**
     * Stops the blink but leaves the marker visible; used when a photo is taken.
     */
    void stopFaceIndicatorAnimation() {
        if (faceIndicatorView != null) {
            faceIndicatorView.clearAnimation();
        }
    }

    private void takePicture() {
        // Without network nothing is captured; the helper also shows the user a message.
        if (NetworkManager.showMesageIfNetworkDisconnected()) {
            return;
        }

        try {
            if (pathDrawable != null) {
                pathDrawable.finish();
            }
            // With autofocus the frame comes after focusing via autoFocusListener; without it the
            // next preview frame is used directly.
            if (!hasAutoFocus) {
                cameraClient.requestOneShotPreviewFrame(previewListener);
            } else {
                cameraClient.requestAutoFocus(autoFocusListener);
            }
        } catch (CameraException e) {
            onCameraError(e);
            return;
        }

        // Buttons are disabled only after the request succeeded; on a camera error the method
        // returns before this.
        setClickableButtons(false);
    }

    // ** 카메라 Flash(실제 Flash는 LED) on-off 제어
    private void onFlashButton() {
        // Toggles between off and torch; on one device model, matched by Build.MODEL,
        // FLASH_MODE_ON is used instead of torch.
        try {
            if ((Camera.Parameters.FLASH_MODE_OFF.equals(cameraClient.getFlashMode()))) {
                flashButton.setChecked(true);
                if (Build.MODEL.contains("IM-A690")) {
                    cameraClient.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                } else {
                    cameraClient.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                }
            } else {
                flashButton.setChecked(false);
                cameraClient.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }

        } catch (CameraException e) {
            LogUtils.error(null, e);
        }
    }

    // 촬영 결과 화면의 이미지를 가운데에서 잘라 썸네일 이미지를 만든다.
    private Bitmap makeThumbnail(Bitmap bitmap) {
        Bitmap thumbnailBitmap = bitmap;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The square side is the shorter edge; e.g. 640x480 gives size 480, x offset
            // (640-480)/2 = 80, y 0, and scale 68/480 ≈ 0.142 for a 68x68 thumbnail.
            int size = Math.min(width, height);
            if (size > 0) {
                int x = 0;
                int y = 0;
                Matrix matrix = new Matrix();
                if (width > height) {
                    x = (width - size) / 2;
                } else {
                    y = (height - size) / 2;
                }
                float scale = ((float) THUMBNAIL_SIZE) / size;
                matrix.setScale(scale, scale);
                try {
                    // The crop comes from originalBitmap with the offsets computed above; if
                    // creation fails, the input bitmap is returned unchanged, which showResultPage
                    // checks before recycling.
                    thumbnailBitmap = Bitmap.createBitmap(originalBitmap, x, y, size, size, matrix, true);
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        return thumbnailBitmap;
    }

    /**
     * Caps the shorter side at RESIZE_LIMIT and keeps the aspect ratio; e.g. 1280x960 becomes
     * 512x384, and 200x300 keeps its size.
     */
    private Bitmap resizeIfNeeded(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int newWidth = width, newHeight = height;
        // A square image takes the else branch, so 500x500 becomes 384x384.
        if (width > height) {
            if (height > RESIZE_LIMIT) {
                newHeight = RESIZE_LIMIT;
                newWidth = (int) (width * ((float) RESIZE_LIMIT / height));
            }
        } else {
            if (width > RESIZE_LIMIT) {
                newWidth = RESIZE_LIMIT;
                newHeight = (int) (height * ((float) RESIZE_LIMIT / width));
            }
        }

        try {
            // On failure the original is returned, so callers compare the result with the input
            // before recycling.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
            return resizedBitmap;
        } catch (Exception e) {
            LogUtils.error(null, e);
            return bitmap;
        }
    }

    /**
     * Runs on cameraHandler after a delay; starts the blink, then runs the upload on an io thread
     * and delivers the result on the main thread.
     */
    class SearchRunnable implements Runnable {
        Bitmap bitmap;
        boolean isFaceSearch;

        public SearchRunnable(Bitmap bitmap, boolean isFaceSearch) {
            this.bitmap = bitmap;
            this.isFaceSearch = isFaceSearch;
        }

        @Override
        public void run() {
            if (pathDrawable != null) {
                pathDrawable.startBlink();
                // The blink deadline is set before the upload starts, so slow requests add no
                // extra wait.
                flowerBlinkExpiredTime = System.currentTimeMillis() + 1500L;
            }

            Single.create((SingleOnSubscribe<FlowerSearchResult>) emitter -> {
                // Resizing and JPEG encoding at quality 90 happen off the main thread; only a new
                // resized copy is recycled, never the caller's bitmap.
                Bitmap resizedBitmap = resizeIfNeeded(bitmap);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                if (resizedBitmap != bitmap) {
                    resizedBitmap.recycle();
                }
                byte[] bytes = baos.toByteArray();
                // The image is sent as form field image_data with file name flower.jpeg, together
                // with a fixed ref field.
                MultipartBody.Part body = MultipartBody.Part
                                          .createFormData("image_data", "flower.jpeg", RequestBody.create(MultipartBody.FORM, bytes));

                MultipartBody.Part ref = MultipartBody.Part.createFormData("ref", "daumapp_android");

                FlowerSearchResult api;
                // Face search uses postDaisyFace without location; the dev service is chosen only
                // when isDev() is true.
                if (isFaceSearch) {
                    if (isDev()) {
                        api = ApiHub.flowerServiceDev().postDaisyFace(body, ref).blockingGet();
                    } else {
                        api = ApiHub.flowerService().postDaisyFace(body, ref).blockingGet();
                    }
                } else {
                    // Location is optional; with no known location, null is passed for that part.
                    MultipartBody.Part location = null;
                    if (currentLocation != null) {
                        // Formatted with %f as latitude,longitude with six decimals, e.g.
                        // 37.566500,126.978000.
                        location = MultipartBody.Part.createFormData("location",
                                                                     String.format("%f,%f", currentLocation.getLatitude(),
                                                                                   currentLocation.getLongitude())
                                                                    );
                    }

                    if (isDev()) {
                        api = ApiHub.flowerServiceDev().postDaisy(body, ref, location).blockingGet();
                    } else {
                        api = ApiHub.flowerService().postDaisy(body, ref, location).blockingGet();
                    }
                }

                if (api != null) {
                    if (api.isThumbnailNeeded()) {
                        api.setThumbnail(makeThumbnail(bitmap));
                    }
                    LogUtils.error(TAG, api.toString());
                }

                // Sleeps for the rest of the 1.5 s blink; e.g. a reply after 400 ms waits about
                // 1100 ms more.
                long waitTime = flowerBlinkExpiredTime - System.currentTimeMillis();
                if (waitTime > 0) {
                    Thread.sleep(waitTime);
                }
                emitter.onSuccess(api);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                if (pathDrawable != null) {
                    pathDrawable.finish();
                }
            }).subscribe(new SingleObserver<FlowerSearchResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(FlowerSearchResult result) {
                    onResult(result);
                }

                @Override
                public void onError(Throwable e) {
                    // Any failure in resizing, encoding or the request ends here and returns to
                    // live preview.
                    onNetworkError();
                }
            });
        }

        /**
         * The dev service is used only when the build is not production and the alpha server type
         * is chosen.
         */
        private boolean isDev() {
            return !BuildType.Tier.isProduction() && ServerType.getInstance().isAlpha();
        }
    }

    private void requestSearchResult(Bitmap bitmap, boolean withAnimation) {
        // Album images wait 500 ms so their animation can show first; captured frames are sent at
        // once.
        long delay = withAnimation ? 500 : 0;
        // Face search is used when the screen was opened for it or face mode is on.
        SearchRunnable runnable = (fromFlowerFaceSearch || faceMode)
                                  ? new SearchRunnable(bitmap, true)
                                  : new SearchRunnable(bitmap, false);
        cameraHandler.postDelayed(runnable, delay);
    }

    private void onResult(FlowerSearchResult result) {
        // Results that arrive after pause or while finishing are dropped and the preview state is
        // reset instead.
        if (!isFinishing() && isResumed()) {
            // A false return means a dialog is showing; startAlertUI then keeps preview blocked
            // until that dialog's dismiss listener restarts it.
            if (!showResultPage(getActivity(), result, originalBitmap, params.widget, !isAlbumProcessing, params.daParam)) {
                startAlertUI();
            }
        } else {
            startNormalPreviewUI(true);
        }
    }

    /**
     * UI설정
     **/

    private void setClickableButtons(boolean clickable) {
        setClickable(takePicBtn, clickable);
        setClickable(loadPicBtn, clickable);
        setClickable(flashButton, clickable);
        setClickable(switchCamera, clickable);
        // The face-mode switch stays disabled whenever the screen was opened for face search.
        setClickable(switchFaceMode, fromFlowerFaceSearch? false : clickable);
    }

    /**
     * One-time hint bubble whose shown state is stored in shared preferences; its layout listener
     * keeps the bubble placed next to the tip view.
     */
    class BubbleTip {
        private boolean isShowing = false;
        private View bubbleView, tipView;
        private ImageButton closeView;
        /**
         * Runs on every layout pass while registered; clear() removes it when the view is
         * destroyed.
         */
        private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bubbleView.getLayoutParams();

                Resources r = getResources();
                int side = (int) TypedValue.applyDimension(
                               TypedValue.COMPLEX_UNIT_DIP,
                               13,
                               r.getDisplayMetrics()
                           );

                // The bubble is centred on the tip but never moved further left than the tip's
                // left edge, plus a 13dp side inset; e.g. tip left 40, tip width 30, bubble width
                // 200 gives max(-40, -85) = -40, plus the inset.
                int newLeftMargin = Math.max(-tipView.getLeft(), (tipView.getWidth() - bubbleView.getWidth()) / 2) + side;

                // Layout params are set only when the margin changed, since setting them triggers
                // another layout pass.
                if (layoutParams.leftMargin != newLeftMargin) {
                    layoutParams.leftMargin = newLeftMargin;
                    bubbleView.setLayoutParams(layoutParams);
                }
            }
        };

        /**
         * A null parent leaves every view null, and the other methods then do nothing.
         */
        public BubbleTip(View parent) {
            if (parent == null) {
                return;
            }

            bubbleView = parent.findViewById(R.id.flower_bubble);
            tipView = parent.findViewById(R.id.flower_bubble_tip);
            closeView = (ImageButton)parent.findViewById(R.id.flower_bubble_close);
            if (closeView != null) {
                closeView.setOnClickListener(v -> hide());
            }

            if ((tipView != null) && (bubbleView != null)) {
                ViewTreeObserver l = tipView.getViewTreeObserver();
                l.addOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }

        /**
         * Shows the bubble only if the preference says it has never been dismissed.
         */
        public void showIfNeed() {
            if (!SharedPreferenceUtils.isFlowerSearchTipShown()) {
                isShowing = true;
                setViewVisibility(bubbleView, true);
                setViewVisibility(tipView, true);
            }
        }

        /**
         * Stores the preference only when the bubble was shown, so hiding an unshown tip changes
         * nothing.
         */
        public void hide() {
            if (isShowing) {
                isShowing = false;
                setViewVisibility(bubbleView, false);
                setViewVisibility(tipView, false);
                SharedPreferenceUtils.setFlowerSearchTipShown();
            }
        }

        private void setViewVisibility(View v, boolean visible) {
            if (v != null) {
                v.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Removes the layout listener added in the constructor.
         */
        public void clear() {
            if ((tipView != null) && (bubbleView != null)) {
                ViewTreeObserver l = tipView.getViewTreeObserver();
                l.removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
    }

    /** 결과 처리 **/

    // 다음 이동할 검색 결과를 보여준다.
    private boolean showResultPage(final Activity activity, final FlowerSearchResult result, final Bitmap originalBitmap, boolean widget,
                                   boolean isCameraFlower, String daParam) {
        // A finishing screen counts as handled, so no dialog is shown.
        if (isFinishing()) {
            return true;
        }

        // A null result shows a data-error dialog; dismissing it returns to live preview.
        if (result == null) {
            alertDialog = AlertDialogUtils.show(activity, 0, R.string.image_search_err_data_error, R.string.ok, 0, null, null, dismissListener);
            return false;
        }

        if (result instanceof FlowerSearchNormalResult) {
            FlowerSearchNormalResult normalResult = (FlowerSearchNormalResult) result;
            // Any status other than 200 is treated as no result.
            if (normalResult.getStatus() != 200) {
                showNoResultDialog(activity, isCameraFlower);
                return false;
            }

            ArrayList<FlowerData> result_list = normalResult.getResult();
            // An empty list may offer a link to ask others, when the result carries a tip URL.
            if ((result_list == null) || result_list.isEmpty()) {
                showNoResultWithTipDialog(activity, isCameraFlower, normalResult);
                return false;
            }

            // Only the first, presumably best, match is used; without its link the no-result
            // dialog is shown.
            FlowerData obj = result_list.get(0);

            String url = obj.getLinkDaum();

            if (TextUtils.isEmpty(url)) {
                showNoResultDialog(activity, isCameraFlower);
                return false;
            }

            // The DA parameter is appended with &, e.g. a link ending in ?q=x becomes ?q=x&DA=abc.
            if (!TextUtils.isEmpty(daParam)) {
                url = url + String.format("&DA=%s", daParam);
            }

            Intent intent = BrowserIntentUtils.getBrowserIntent(activity);
            BrowserIntentExtras extras = new BrowserIntentExtras(url);
            extras.byObjectSearch = false;
            extras.browserReferrer = "http://referrer.example";
            BrowserIntentUtils.startActivityAsBrowser(activity, intent, extras);

            // The thumbnail is taken out of the result and stored with the history entry, then
            // recycled unless it is the original bitmap itself, which makeThumbnail returns when
            // cropping fails.
            Bitmap bitmap = result.getThumbnail();
            result.setThumbnail(null);
            SearchHistoryProviderUtils.saveHistoryFlower(obj, bitmap);
            if ((bitmap != null) && (bitmap != originalBitmap)) {
                bitmap.recycle();
            }
            // A normal match leaves this screen; the face path instead waits for
            // FlowerFaceActivity and returns to preview in onActivityResult.
            finish();
        } else if (result instanceof FlowerSearchFaceResult) {
            FlowerSearchFaceResult faceResult = (FlowerSearchFaceResult) result;
            if (faceResult.getStatus() != 200) {
                showNoFaceResultDialog(activity, isCameraFlower);
                return false;
            }

            ArrayList<FlowerFaceData> result_list = faceResult.getResult();
            if ((result_list == null) || result_list.isEmpty()) {
                showNoFaceResultDialog(activity, isCameraFlower);
                return false;
            }

            Intent intent = new Intent(getContext(), FlowerFaceActivity.class);
            intent.putExtra("flowerface_data", faceResult);
            // The face result is passed whole to FlowerFaceActivity; its return restarts preview
            // in onActivityResult.
            startActivityForResult(intent, REQUEST_FACE_RESULT);
        } else {
            showNoResultDialog(activity, isCameraFlower);
            return false;
        }

        return true;
    }

    private void showNoFaceResultDialog(final Activity activity, boolean isCameraFlower) {
        alertDialog = AlertDialogUtils.show(activity, R.string.flowerface_search_no_result_title, R.string.flowerface_search_no_result_message, R.string.ok,
                                            0, null, null, dismissListener);
    }

    private void showNoResultDialog(final Activity activity, boolean isCameraFlower) {
        alertDialog = AlertDialogUtils.show(activity, R.string.flower_search_failed_title, R.string.flower_search_no_result_message, R.string.ok, 0,
                                            null, null, dismissListener);
    }

    private void showNoResultWithTipDialog(final Activity activity, final boolean isCameraFlower, FlowerSearchNormalResult normalResult) {
        // Without a tip URL the plain no-result dialog is shown instead.
        final String url = normalResult.getTipAskUrl();
        if (TextUtils.isEmpty(url)) {
            showNoResultDialog(activity, isCameraFlower);
        } else {
            alertDialog = AlertDialogUtils.show(activity, R.string.flower_search_failed_title, R.string.flower_search_no_result_tip_ask, R.string.ask_tip,
                                                R.string.close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the positive button opens the tip page; Close dismisses and the shared
                    // dismiss listener returns to preview.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Context context = getContext();
                        if (isResumed() && context != null) {
                            Intent intent = BrowserIntentUtils.getBrowserIntent(context);
                            BrowserIntentExtras extras = new BrowserIntentExtras(url);
                            extras.byObjectSearch = false;
                            BrowserIntentUtils.startActivityAsBrowser(context, intent, extras);

                            // The dismiss listener is removed before finishing, so leaving does
                            // not also try to restart the preview.
                            if (dialog instanceof Dialog) {
                                ((Dialog) dialog).setOnDismissListener(null);
                            }
                            finish();
                        }
                    }
                }
            }, null, dismissListener);
        }
    }

    private void showObjectSearchDeprecatedAlert(Activity activity) {
        // Set before the finishing check, so the alert counts as shown even when it is skipped.
        hasShownObjectSearchAlert = true;
        if (isFinishing()) {
            return;
        }
        startAlertUI();
        alertDialog = AlertDialogUtils.show(activity, R.string.image_search_deprecated_title, R.string.image_search_deprecated_message, R.string.ok, 0,
                                            null, null, dismissListener);
    }

    // 앨범에서 선택된 이미지에 대한 디코딩이 완료 되었을때 이벤트를 받는다.
    private void onDecodeFinish(Bitmap bitmap) {
        if (isFinishing()) {
            return;
        }

        // Rejected only when both sides are below MINIMUM_LIMIT; e.g. 60x60 fails, 60x100 passes.
        if ((bitmap.getWidth() < MINIMUM_LIMIT) && (bitmap.getHeight() < MINIMUM_LIMIT)) {
            onImageSizeError();
            return;
        }

        startAlbumDetectUI(bitmap);
    }

    // 카메라에서 Preview Frame Callback에 받은 이미지의 데이터표시
    private void onCaptureFinish(Bitmap bitmap) {
        // Captures that finish while the screen is closing are dropped.
        if (isFinishing()) {
            return;
        }

        startCaptureDetectUI(bitmap);
    }

    // 네트워크 에러발생시 토스트 표시
    private void onNetworkError() {
        // Both paths return to live preview; the toast is shown only while visible and not
        // finishing.
        if (!isFinishing() && isResumed()) {
            NetworkManager.showNetworkDisconnectionToast();
            startNormalPreviewUI(true);
        } else {
            startNormalPreviewUI(true);
        }
    }

    // 디코딩 에러가 발생했을때의 에러 토스트 표시
    private void onImageDecodeError() {
        Toast.makeText(getContext(), R.string.barcode_image_load_activity_file_format_err, Toast.LENGTH_SHORT).show();
        startNormalPreviewUI(true);
    }

    // 이미지 크기가 너무 작을 때의 안내 대화상자 표시
    private void onImageSizeError() {
        alertDialog = AlertDialogUtils.show(getActivity(), R.string.flower_search_error_too_small_title, R.string.flower_search_error_too_small_message,
                                            R.string.ok, 0, null, null, dismissListener);
        // Preview returns without the animation; the dialog's dismiss listener restarts it with
        // animation later.
        startNormalPreviewUI(false);
    }

    // Camera libray에서 발생한 에러
    private void onCameraError(CameraException exception) {
        if (exception != null) {
            LogUtils.error(null, exception);
        }
        // Both flags stop later preview attempts; they are set even when finishing so the surface
        // callbacks stay idle.
        cameraError = true;
        surfaceReady = false;
        if (isFinishing()) {
            return;
        }
        cameraSwitching = false;
        cameraHandler.removeMessages(0);
        cameraHandler.removeMessages(MSG_HIDE_BLIND);
        cameraHandler.removeMessages(MSG_SHOW_PROGRESS);
        cameraHandler.removeMessages(MSG_START_MORPH);

        if (surfaceBlind != null) {
            surfaceBlind.setVisibility(View.VISIBLE);
        }
        // Dismissing this dialog closes the screen rather than returning to preview.
        alertDialog = AlertDialogUtils.show(getActivity(), 0, R.string.image_search_err_camera_bug, R.string.ok, 0, null, null,
                                            new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    // 안드로이드 시스템에서 사용하고 있는 셔터 사운드를 재생시킨다.
    private void playShutterSound() {
        // Plays the system camera click only when that file exists; otherwise there is no sound.
        final File soundFile = new File("/system/media/audio/ui/camera_click.ogg");
        if (soundFile.exists()) {
            final MediaPlayer player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_SYSTEM);
            player.setVolume(1.0f, 1.0f);

            try {
                player.setDataSource(Uri.fromFile(soundFile).getPath());
                // The player releases itself after playback, so the caller keeps no reference.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                player.prepare();
                player.start();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    // 셔터 사운드와 비주얼 이펙트를 표시한다.
    private void shutterFeedback() {
        playShutterSound();
        if (shutterFeedback != null) {
            // Fades the overlay out over 200 ms, then hides it and restores 0.7 alpha so the next
            // shot starts from the same opacity.
            shutterFeedback.animate().alpha(0f).setDuration(200).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    shutterFeedback.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    shutterFeedback.setVisibility(View.GONE);
                    shutterFeedback.setAlpha(0.7f);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            }).start();
        }
    }

    // 미리보기 이미지와 원본 비트맵의 메모리 해제 처리
    private void destroyBitmap() {
        // The view is cleared before the bitmap is recycled so it never draws a recycled bitmap.
        if (previewImgView != null) {
            previewImgView.setImageBitmap(null);
            previewImgView.setBackgroundColor(0);
        }

        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
    }

    // 이미지 검색 혹은 촬영 데이터 분석 시작전에 시작되는 UI
    private void startAlbumUI() {
        // Used when leaving for the picker or crop result; blockPreview stops onResume from
        // restarting the camera preview meanwhile.
        isAlbumProcessing = false;
        blockPreview = true;

        setClickableButtons(false);

        previewImgView.setImageBitmap(null);
        previewImgView.setBackgroundColor(0);

        if (pathDrawable != null) {
            pathDrawable.stop();
        }
        if (flowerImgView != null) {
            flowerImgView.setVisibility(View.INVISIBLE);
        }

        // The camera layout hides the focus frame and covers the surface; the no-camera layout
        // hides its panel instead.
        if (hasCamera) {
            if (focusRoot != null) {
                focusRoot.setVisibility(View.INVISIBLE);
            }
            if (surfaceBlind != null) {
                surfaceBlind.setVisibility(View.VISIBLE);
            }
        } else {
            if (noCameraPanel != null) {
                noCameraPanel.setVisibility(View.GONE);
            }
        }
    }

    // 카메라 촬영 완료후 처리를 시작할때의 페이지 모드
    private void startCaptureDetectUI(Bitmap bitmap) {
        // Capture path: clears the old image, gives shutter feedback, builds the oriented bitmap
        // from the frame and sends it with no delay.
        isAlbumProcessing = false;
        blockPreview = true;

        destroyBitmap();
        shutterFeedback();

        stopFaceIndicatorAnimation();

        // The raw frame is in sensor orientation; the camera orientation and front-camera flag are
        // passed so the result matches what the user saw.
        originalBitmap = CameraUtils.getPreviewBitmap(bitmap, frontCameraMode, cameraOrientation);

        // With a live transform the image fills the view width and is centred vertically, like the
        // scaled preview; otherwise it is stretched with FIT_XY.
        if (previewTransform != null) {
            int uiWidth = previewImgView.getWidth();
            int uiHeight = previewImgView.getHeight();
            int imageWidth = originalBitmap.getScaledWidth(previewImgView.getResources().getDisplayMetrics());
            int imageHeight = originalBitmap.getScaledHeight(previewImgView.getResources().getDisplayMetrics());
            // E.g. a 1080x1920 view and a 720x960 image give scale 1.5, scaled height 1440, and a
            // downward shift of (1920-1440)/2 = 240.
            float scale = uiWidth / (float) imageWidth;
            Matrix m = new Matrix();
            m.setScale(scale, scale);
            m.postTranslate(0, (uiHeight - imageHeight * scale) / 2f);
            previewImgView.setImageMatrix(m);
            previewImgView.setScaleType(ScaleType.MATRIX);
        } else {
            previewImgView.setScaleType(ScaleType.FIT_XY);
        }
        previewImgView.setImageBitmap(originalBitmap);
        previewImgView.setBackgroundColor(Color.BLACK);
        requestSearchResult(originalBitmap, false);
    }

    // 앨범에서 이미지 선택하여 처리를 시작할때의 페이지 모드
    private void startAlbumDetectUI(Bitmap bitmap) {
        // Album path: marks album processing, covers the camera area, shows the decoded image
        // fitted in the view and searches after a 500 ms delay.
        isAlbumProcessing = true;
        blockPreview = true;

        if (hasCamera) {
            if (focusRoot != null) {
                focusRoot.setVisibility(View.INVISIBLE);
            }

            if (surfaceBlind != null) {
                surfaceBlind.setVisibility(View.VISIBLE);
            }
        } else {
            if (noCameraPanel != null) {
                noCameraPanel.setVisibility(View.GONE);
            }
        }

        // Resets guide text and indicator for the current mode without changing the title.
        updateFaceModeUI(false);

        destroyBitmap();

        originalBitmap = bitmap;
        previewImgView.setImageBitmap(originalBitmap);
        previewImgView.setScaleType(ScaleType.FIT_CENTER);
        previewImgView.setBackgroundColor(0);

        // Switches the path drawable to its full-background form and path 1 for album analysis;
        // startNormalPreviewUI turns the background off again.
        if (pathDrawable != null) {
            pathDrawable.setFullBackground(true);
            pathDrawable.setPathIndex(1);
        }
        if (flowerImgView != null) {
            flowerImgView.setVisibility(View.VISIBLE);
        }

        TaskFaceDetection.DetectionInfo info = new TaskFaceDetection.DetectionInfo();
        info.source = 1;
        info.picture = originalBitmap;
        if (previewSurface != null) {
            info.screenWidth = previewSurface.getWidth();
            info.screenHeight = previewSurface.getHeight();
        }
        info.cameraOrientation = cameraOrientation;
        info.frontCameraMode = frontCameraMode;

        requestSearchResult(originalBitmap, true);
    }

    private void startAlertUI() {
        // Blocks preview and morphing until a dialog's dismiss listener calls
        // startNormalPreviewUI.
        blockPreview = true;
        startMorphing = false;
    }

    // 미리보기 상태로 되돌아갈때의 페이지 모드
    private void startNormalPreviewUI(boolean startMorphing) {
        // Common return to live preview: clears album and block flags, stores whether to animate,
        // and lets startPreview decide whether it can start now.
        isAlbumProcessing = false;
        blockPreview = false;
        this.startMorphing = startMorphing;
        if (pathDrawable != null) {
            pathDrawable.setFullBackground(false);
        }
        startPreview();
    }

    // Preview의 미리보기 시작
    private void startPreview() {
        // Returns early when not resumed or blocked; with a camera it also waits for
        // surfaceChanged, which calls this again.
        if (!isResumed() || blockPreview) {
            return;
        }
        if (hasCamera && !surfaceReady) {
            return;
        }

        previewImgView.setImageBitmap(null);
        previewImgView.setBackgroundColor(0);
        if (flowerImgView != null) {
            flowerImgView.setVisibility(View.VISIBLE);
        }
        if (hasCamera) {
            if (focusRoot != null) {
                focusRoot.setVisibility(View.VISIBLE);
            }
            updateFaceModeUI(false);

            if (cameraClient != null) {
                try {
                    // Buttons are disabled while preview starts; MSG_START_MORPH enables them
                    // after the first frame, unless morphing is off.
                    if (!cameraClient.isPreviewEnabled()) {
                        setClickableButtons(false);
                        cameraClient.startPreview();
                    }
                    if (hasAutoFocus) {
                        cameraClient.setFocusModeIfSupported(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    }
                    // Waits 100 ms, then asks for one frame; its arrival shows the preview is
                    // running before the blind is hidden or the animation starts.
                    cameraHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                cameraClient.requestOneShotPreviewFrame(new CameraClient.PreviewListener() {
                                    @Override
                                    public void onPreviewFrame(byte[] data) {
                                        // Skipped during album processing; with the blind still
                                        // visible it is faded out first, and that fade starts the
                                        // animation afterwards.
                                        if (!isAlbumProcessing && surfaceBlind != null) {
                                            if (surfaceBlind.getVisibility() == View.VISIBLE) {
                                                cameraHandler.removeMessages(MSG_HIDE_BLIND);
                                                cameraHandler.sendEmptyMessage(MSG_HIDE_BLIND);
                                            } else {
                                                if (startMorphing) {
                                                    cameraHandler.removeMessages(MSG_START_MORPH);
                                                    cameraHandler.sendEmptyMessage(MSG_START_MORPH);
                                                }
                                            }
                                        }
                                    }
                                });
                            } catch (CameraException error) {
                                onCameraError(error);
                                return;
                            }
                        }
                    }, 100L);
                } catch (CameraException e) {
                    onCameraError(e);
                }
            }
        } else {
            updateFaceModeUI(false);
            setClickableButtons(true);
            if (noCameraPanel != null) {
                noCameraPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    /** 앨범 선택 처리 **/

    // MediaStore Image Picker 실행
    private void startImagePickerActivity() {
        // Without network the picker is not opened, since the chosen image could not be searched.
        if (NetworkManager.showMesageIfNetworkDisconnected()) {
            return;
        }

        try {
            // Asks for a single image from external media; buttons are disabled and the animation
            // stopped only once the activity has started.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("vnd.android.cursor.dir/image");
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
            setClickableButtons(false);
            if (pathDrawable != null) {
                pathDrawable.stop();
            }
        } catch (ActivityNotFoundException | SecurityException e) {
            LogUtils.error(null, e);
            Toast.makeText(getContext(), R.string.app_center_alert_non_runnable, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and crops, and any return from the face result, go back to live preview.
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                handlePickRequestResult(data);
            } else {
                startNormalPreviewUI(true);
            }
        } else if (requestCode == REQUEST_CROP_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // The cropped image is read from the temp file whose URI was given to the crop
                // activity as output.
                Uri uri = Uri.fromFile(getTempFile(false));
                handleCropRequestResult(uri);
            } else {
                startNormalPreviewUI(true);
            }
        } else if (requestCode == REQUEST_FACE_RESULT) {
            startNormalPreviewUI(true);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handlePickRequestResult(Intent data) {
        // 동영상은 처리하지 않는다.
        if (data.getDataString().startsWith("content://media/external/video")) {
            onImageDecodeError();
            return;
        }

        // Video URIs are refused as a decode error; images go to a square 1:1 crop written to a
        // temp file.
        Uri uri = data.getData();

        // Crop
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Crop extras ask for a square crop without face detection, scaled, with JPEG output
        // written to the file instead of returned data.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        Uri cropUri = Uri.fromFile(getTempFile(true));
        intent.putExtra("output", cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        // When no crop activity exists, the picked image is decoded directly without cropping.
        try {
            startActivityForResult(intent, REQUEST_CROP_IMAGE);
            startAlbumUI();
        } catch (ActivityNotFoundException | SecurityException e) {
            LogUtils.error(null, e);
            handleCropRequestResult(uri);
        }
    }

    private void handleCropRequestResult(Uri data) {
        // Called again on this path so the fallback without crop gets the same blocked state.
        startAlbumUI();
        TaskDecodeAlbumImage.createSingle(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> {
            cancelLoadingProgress();
            hideLoadingProgress();
        }).subscribe(new SingleObserver<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The spinner is scheduled 500 ms ahead and cancelled in doFinally, so fast
                // decodes never show it.
                if (!d.isDisposed()) {
                    asyncLoadingProgress(500);
                }
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // Decoded bitmaps that arrive while finishing are ignored; errors show a format
                // toast and return to preview.
                if (!isFinishing()) {
                    onDecodeFinish(bitmap);
                }
            }

            @Override
            public void onError(Throwable e) {
                onImageDecodeError();
            }
        });
    }
}
