/*
 * Camera capture screen for image search. It shows a portrait camera preview, grabs one preview
 * frame (after autofocus when the device reports autofocus), converts it from YUV to ARGB, crops
 * it to the on-screen focus box and hands the crop to the image search library. The surface
 * callbacks drive the camera: surfaceCreated opens it, surfaceChanged applies size and orientation
 * and starts the preview, and surfaceDestroyed releases it, while onResume and onPause only start
 * and stop the preview. While recognition runs, scanning bars animate and the capture, gallery and
 * help buttons are unclickable; a result or a back press ends that state. The _paused flag keeps a
 * late result from opening the result page while the screen is paused.
 */
package net.daum.android.daum.image;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.barcode.CodeSearchUtils;
import net.daum.android.daum.browser.activity.BrowserHelpActivity;
import net.daum.android.daum.music.MusicSearchParams;
import net.daum.android.daum.music.MusicSearchUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.daum.util.CameraUtils;
import net.daum.android.daum.voice.VoiceActivation;
import net.daum.android.daum.voice.VoiceSearchParams;
import net.daum.android.daum.voice.VoiceSearchUtils;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.permission.PermissionUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.device.camera.CameraClient;
import net.daum.mf.device.camera.CameraClientManager;
import net.daum.mf.device.camera.CameraException;
import net.daum.mf.device.camera.CameraParameter;
import net.daum.mf.imagesearch.ImageSearchClient;
import net.daum.mf.imagesearch.ImageSearchClientListener;
import net.daum.mf.imagesearch.MobileImageSearchLibrary;
import net.daum.mf.imagesearch.data.ImageSearchInfo;

/**
 * Serves as its own surface, click, touch and image search listener, so camera, buttons and
 * recognition results all call back into this one instance.
 */
public class ImageSearchCaptureActivity extends DaumAppBaseActivity implements SurfaceHolder.Callback, View.OnClickListener, View.OnTouchListener, ImageSearchClientListener {

    private Button loadPicBtn;
    private Button helpPageBtn;
    private ImageButton takePicBtn;
    private TextView guideInfoMsgView;

    /**
     * Stays null when the device has no camera feature; the camera paths check for null before
     * use.
     */
    private CameraClient cameraClient;
    /**
     * Checked state mirrors the camera flash mode; it is assigned only when the layout contains
     * the surface view.
     */
    private CheckBox flashButton;

    private RelativeLayout titleLayout, focusRoot;

    /**
     * previewImgView holds the cropped capture during recognition; the two bars are the scanning
     * sprites moved by animationStart.
     */
    private ImageView previewImgView, aniVerticalBar, aniHorizontalBar;

    private ImageView focusTop, focusMiddle, focusBottom;
    private ImageSearchClient imageSearchClient;
    /**
     * The cropped capture, kept so onResult can pass the same image to the result page.
     */
    private Bitmap originalBitmap;
    /**
     * Read from the launching intent; its callMode is forwarded to every search screen this one
     * opens.
     */
    private ImageSearchParams params;

    /**
     * Built by showGuideDialog; onPause and onTouch dismiss it and set it back to null.
     */
    private Dialog helpDialog;

    /**
     * The two reverse flags record which direction sprite each bar shows; isAnimationStart tells
     * onBackPressed that recognition is in progress.
     */
    private boolean isUpDownAnimReverse, isLeftRightAnimReverse, isAnimationStart;
    /**
     * Starts true so results are ignored until the first onResume.
     */
    private boolean _paused = true;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate so the inherited flag is already set while the base
        // class initialises.
        orientationSensorDisabled = true;
        super.onCreate(savedInstanceState);

        // Without camera permission the screen closes at once; onResume and onPause re-check the
        // permission because the fields set below stay null.
        if (!PermissionUtils.hasPermissions(new String[][]{PermissionUtils.CAMERA})) {
            finish();
        } else {
            // Voice activation is stopped for the life of this screen and started again in
            // onDestroy.
            VoiceActivation.getInstance().stop();
            // Later reads of params.callMode depend on this extra having been supplied.
            params = (ImageSearchParams) getIntent().getParcelableExtra("image.search.params");

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            final boolean supportCamera = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
            // Without a camera the alternate layout is used and cameraClient stays null.
            if (supportCamera) {
                // The manager is initialised with the application context before it hands out a
                // client.
                CameraClientManager.getInstance().initialize(getApplicationContext());
                cameraClient = CameraClientManager.getInstance().newCameraClient();
                cameraClient.initialize(this);

                // Portrait is fixed because getCroppedBitmap always rotates the frame by 90
                // degrees to match the screen.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                setContentView(R.layout.activity_image_search_capture);

                // 오토포커스가 없는 단말에서는 경고 다이얼로그를 보여준다.
                if (!getPackageManager().hasSystemFeature(
                        PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
                    // Devices without autofocus are warned here; takePicture then captures a frame
                    // without focusing.
                    AlertDialogUtils.show(this, 0,
                            R.string.no_camera_autofocus_image,
                            null);
                }
            } else {
                setContentView(R.layout.activity_image_search_no_camera);
            }

            // 인터페이스를 구성한다.
            initContentView();

            ConnectivityManagerUtils.showMesageIfNetworkDisconnected();

            // Initialised here and finalised in onDestroy; captureFinish asks this library for a
            // new client on each capture.
            MobileImageSearchLibrary.getInstance().initializeLibrary(this, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so results delivered from now on reach the result page.
        _paused = false;

        if (PermissionUtils.hasPermissions(new String[][]{PermissionUtils.CAMERA})) {
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                loadPicBtn.setClickable(true);
                helpPageBtn.setClickable(true);
                // takePicBtn exists only when the layout has the surface view, hence the null
                // check; animationEnd removes any scan state left from before the pause.
                if (takePicBtn != null) {
                    animationEnd();
                    takePicBtn.setClickable(true);
                    // 플래시 버튼 상태를 off로 맞춘다.
                    flashButton.setChecked(false);
                }
            }

            if (cameraClient != null) {
                // Failures are only logged; surfaceChanged starts the preview again once the
                // surface has a size.
                try {
                    cameraClient.startPreview();
                } catch (CameraException e) {
                    LogUtils.error(null, e);
                }
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        _paused = true;

        if (PermissionUtils.hasPermissions(new String[][]{PermissionUtils.CAMERA})) {
            // The guide is dismissed without recording it as shown in preferences, so it can
            // appear again on the next surfaceChanged.
            if (helpDialog != null && helpDialog.isShowing()) {
                helpDialog.dismiss();
                helpDialog = null;
            }

            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                if (cameraClient != null) {
                    try {
                        // Only the preview stops here; the camera itself is released in
                        // surfaceDestroyed.
                        cameraClient.stopPreview();
                    } catch (CameraException e) {
                        LogUtils.error(e.getMessage());
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent i = null;
        switch (view.getId()) {
            // app tiara save
            case R.id.button_history:
                sendTiaraClickTracker("history");

                i = new Intent(this, ImageSearchHistoryActivity.class);
                ActivityModeUtils.putMode(i, params.callMode);
                // SINGLE_TOP with CLEAR_TOP reuses an existing history screen and removes
                // activities above it.
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                break;

            case R.id.close:
                sendTiaraClickTracker("cancel");
                finish();
                break;

            case R.id.flashOnOff:
                onFlashButton();
                break;

            case R.id.helpPage:
                sendTiaraClickTracker("info");

                // The help page opens only when this check returns false.
                if (!ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
                    i = new Intent(this, BrowserHelpActivity.class);
                    i.putExtra("title", getString(R.string.image_search_help_activity_title));
                    startActivity(i);
                }
                break;

            case R.id.loadPic:
                sendTiaraClickTracker("gallery");

                // Passes the same extras on, so the gallery screen also receives
                // image.search.params.
                ActivityUtils.startActivityByClassName(this, ImageSearchImageLoadActivity.class, getIntent().getExtras());
                break;

            case R.id.takePic:
                sendTiaraClickTracker("camera");
                takePicture();
                break;
            case R.id.voice_search_button:
                // This local params shadows the field, so the field is reached through
                // this.params.
                VoiceSearchParams params = new VoiceSearchParams();
                params.callMode = this.params.callMode;
                VoiceSearchUtils.startVoiceSearchActivity(this, params);
                break;

            case R.id.music_search_button:
                MusicSearchParams musicParams = new MusicSearchParams();
                musicParams.callMode = this.params.callMode;
                MusicSearchUtils.startMusicSearchActivity(this, musicParams);
                break;
            case R.id.barcode_search_button:
                // The camera is stopped and released before the barcode capture screen starts.
                if (cameraClient != null) {
                    try {
                        cameraClient.stopPreview();
                        cameraClient.release();
                    } catch (CameraException e) {
                        LogUtils.error(e.getMessage());
                    }
                }
                CodeSearchUtils.startBarcodeCaptureActivity(this, this.params.callMode);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A camera hardware key press is consumed on key down, so it neither takes a picture nor
        // reaches the base class.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_CAMERA)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // During recognition, back cancels the scan and restores the buttons instead of leaving
        // the screen.
        if (isAnimationStart) {
            animationEnd();
            if (imageSearchClient != null) {
                imageSearchClient.stopImageReognition();
            }
            setClickableButtons(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSearchRequested() {
        // don't do anything.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the library initialisation and voice stop done in onCreate.
        MobileImageSearchLibrary.getInstance().finalizeLibrary();
        VoiceActivation.getInstance().start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Null when the device lacks a camera, in which case nothing is opened.
        if (cameraClient == null) {
            return;
        }

        try {
            cameraClient.open(holder);

            // An unsupported flash hides its button; otherwise the mode is forced to off so
            // onFlashButton starts its toggle from off.
            if (!cameraClient.isFlashModeSupported()) {
                flashButton.setVisibility(View.GONE);
            } else {
                cameraClient.setFlashMode("off");
            }

        } catch (CameraException e) {
            // A camera that cannot be opened closes the screen.
            finish();
            LogUtils.error(null, e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // start preview with new settings
        if (cameraClient.isPreviewEnabled()) {
            try {
                cameraClient.stopPreview();
            } catch (CameraException e) {
                LogUtils.error(null, e);
            }
        }

        CameraParameter param = new CameraParameter();
        param.setWidth(width);
        param.setHeight(height);
        param.setDisplayOrientation(CameraUtils.getCameraDisplayOrientation(this, 0));

        try {
            cameraClient.setCameraParameters(param);
            cameraClient.startPreview();
        } catch (CameraException e) {
            LogUtils.error(null, e);
        }

        // Runs on every surface change; the preference flag stops the guide from appearing once it
        // has been dismissed by its button or cancelled.
        showGuideDialog();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released whenever the surface goes away; surfaceCreated opens it again
        // when the surface returns.
        if (cameraClient != null) {
            try {
                cameraClient.stopPreview();
                cameraClient.release();
            } catch (CameraException e) {
                LogUtils.error(e.getMessage());
            }
        }

        // A recognition still running is stopped because its capture screen is gone.
        if (imageSearchClient != null) {
            imageSearchClient.stopImageReognition();
        }
    }

    private void initContentView() {
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surfaceView);

        // The no-camera layout has no surface view, so camera-only views and the surface callback
        // are set up only inside this block; the buttons below are looked up in either layout.
        if (surfaceView != null) {
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(this);

            // API level 10 and below need push buffers on a surface used for camera preview.
            if (android.os.Build.VERSION.SDK_INT <= 10) { // Under Gingerbread.
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }

            // 체크박스의 기본 버튼 이미지를 투명하게 처리한다.
            Drawable checkBoxDrawable = getResources().getDrawable(R.drawable.daum_bt_list_off);
            // mutate gives this checkbox its own drawable state, so setting alpha to 0 does not
            // change other users of the same resource.
            Drawable mutableDrawable = checkBoxDrawable.mutate();
            mutableDrawable.setAlpha(0);
            mutableDrawable.setVisible(false, false);
            flashButton = (CheckBox) findViewById(R.id.flashOnOff);
            flashButton.setButtonDrawable(mutableDrawable);
            flashButton.setOnClickListener(this);

            takePicBtn = (ImageButton) findViewById(R.id.takePic);
            takePicBtn.setOnClickListener(this);

            titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
            guideInfoMsgView = (TextView) findViewById(R.id.guideInfoMsg);

            previewImgView = (ImageView) findViewById(R.id.previewImg);

            aniVerticalBar = (ImageView) findViewById(R.id.verticalAni);
            aniHorizontalBar = (ImageView) findViewById(R.id.horizontalAni);
            focusRoot = (RelativeLayout) findViewById(R.id.focusRoot);
            focusTop = (ImageView) findViewById(R.id.focusTop);
            focusMiddle = (ImageView) findViewById(R.id.focusMid);
            focusBottom = (ImageView) findViewById(R.id.focusBtm);
        }

        Button history = (Button) findViewById(R.id.button_history);

        history.setOnClickListener(this);

        Button close = (Button) findViewById(R.id.close);
        close.setOnClickListener(this);

        loadPicBtn = (Button) findViewById(R.id.loadPic);
        helpPageBtn = (Button) findViewById(R.id.helpPage);

        loadPicBtn.setOnClickListener(this);
        helpPageBtn.setOnClickListener(this);

        RelativeLayout voiceSearchButton = (RelativeLayout)findViewById(R.id.voice_search_button);
        RelativeLayout musicSearchButton = (RelativeLayout)findViewById(R.id.music_search_button);
        RelativeLayout imageSearchButton = (RelativeLayout)findViewById(R.id.image_search_button);
        RelativeLayout barcodeSearchButton = (RelativeLayout)findViewById(R.id.barcode_search_button);
        voiceSearchButton.setOnClickListener(this);
        musicSearchButton.setOnClickListener(this);
        imageSearchButton.setOnClickListener(this);
        barcodeSearchButton.setOnClickListener(this);

        // The image search tab represents this screen, so it is disabled and drawn in the selected
        // colour and icon.
        imageSearchButton.setEnabled(false);
        TextView imageSearchButtonText = (TextView) findViewById(R.id.image_search_button_text);
        imageSearchButtonText.setTextColor(0xFF2D7FF1);
        imageSearchButtonText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.neo_search_ico_tab_object_selected, 0, 0);
    }

    private void animationStart() {
        // Both flags are reset so the bars start with the down and left sprites.
        isUpDownAnimReverse = false;
        isLeftRightAnimReverse = false;

        aniVerticalBar.setBackgroundResource(R.drawable.daum_sp_image_scanning_down);
        aniHorizontalBar.setBackgroundResource(R.drawable.daum_sp_image_scanning_left);

        aniVerticalBar.setVisibility(View.VISIBLE);
        aniHorizontalBar.setVisibility(View.VISIBLE);

        isAnimationStart = true;

        // repeat up_down anim
        float moveY = focusRoot.getHeight() - aniVerticalBar.getHeight() - 15;
        TranslateAnimation translateAnimation_01 = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, moveY);
        translateAnimation_01.setDuration(2500);
        translateAnimation_01.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // REVERSE repeat mode flips direction on each repeat, so the sprite is swapped to
                // point the way the bar now moves.
                if (!isUpDownAnimReverse) {
                    aniVerticalBar.setBackgroundResource(R.drawable.daum_sp_image_scanning_up);
                    isUpDownAnimReverse = true;
                } else {
                    aniVerticalBar.setBackgroundResource(R.drawable.daum_sp_image_scanning_down);
                    isUpDownAnimReverse = false;
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

        });

        translateAnimation_01.setRepeatMode(Animation.REVERSE);
        translateAnimation_01.setRepeatCount(Animation.INFINITE);
        aniVerticalBar.startAnimation(translateAnimation_01);

        // Same calculation across the width: a 500 px box with a 20 px bar travels 465 px.
        float moveX = focusRoot.getWidth() - aniHorizontalBar.getWidth() - 15;
        TranslateAnimation translateAnimation_02 = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, moveX, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);

        translateAnimation_02.setDuration(2500);
        translateAnimation_02.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (!isLeftRightAnimReverse) {
                    aniHorizontalBar.setBackgroundResource(R.drawable.daum_sp_image_scanning_right);
                    isLeftRightAnimReverse = true;
                } else {
                    aniHorizontalBar.setBackgroundResource(R.drawable.daum_sp_image_scanning_left);
                    isLeftRightAnimReverse = false;
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

        });

        translateAnimation_02.setRepeatMode(Animation.REVERSE);
        translateAnimation_02.setRepeatCount(Animation.INFINITE);

        aniHorizontalBar.startAnimation(translateAnimation_02);

        // Flash cannot be toggled while a scan runs; animationEnd enables it again.
        flashButton.setEnabled(false);
    }

    private void animationEnd() {

        // Can run when nothing is animating; the getAnimation checks skip clearing, and the views
        // and flags are reset either way.
        previewImgView.setImageBitmap(null);

        if (aniVerticalBar.getAnimation() != null) {
            aniVerticalBar.clearAnimation();
        }

        aniVerticalBar.setVisibility(View.INVISIBLE);

        if (aniHorizontalBar.getAnimation() != null) {
            aniHorizontalBar.clearAnimation();
        }

        aniHorizontalBar.setVisibility(View.INVISIBLE);

        isAnimationStart = false;
        flashButton.setEnabled(true);
    }

    /**
     * Maps the focus box from screen coordinates into the captured frame, using the decor view
     * size as the screen size.
     */
    private Bitmap getCroppedBitmap(Bitmap bitmap) {
        // 현재 디스플레이의 사이즈를 구하고 이미지의 비율을 계산한다.
        View renderView = getWindow().getDecorView();
        Point size = new Point(renderView.getWidth(), renderView.getHeight());

        // 비트맵을 회전한다.
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        // Example: a 640x480 frame rotates to 480x640; on a 1080x1920 decor view xRatio is about
        // 0.444 and yRatio about 0.333.
        float xRatio = (float) rotateBitmap.getWidth() / (float) size.x;
        float yRatio = (float) rotateBitmap.getHeight() / (float) size.y;

        // 포커스 영역의 위치를 화면 레이아웃 기준으로 계산한다.
        RelativeLayout.LayoutParams rlps = (RelativeLayout.LayoutParams) focusRoot.getLayoutParams();
        RelativeLayout.LayoutParams guideInfoMsgParams = (RelativeLayout.LayoutParams) guideInfoMsgView.getLayoutParams();

        int cropLeft = (int) (rlps.leftMargin * xRatio);
        // The top offset adds the title bar, the guide text with its top margin and the focus box
        // margin, so it holds only while the focus box sits below those views.
        int cropTop = (int) ((titleLayout.getHeight() + guideInfoMsgParams.topMargin + guideInfoMsgView.getHeight() + rlps.topMargin) * yRatio);

        int cropWidth = (int) (focusRoot.getWidth() * xRatio);
        int cropHeight = (int) (focusRoot.getHeight() * yRatio);

        // createBitmap throws IllegalArgumentException if the scaled rectangle reaches past the
        // rotated bitmap.
        Bitmap croppedBitmap = Bitmap.createBitmap(rotateBitmap, cropLeft, cropTop, cropWidth, cropHeight);
        return croppedBitmap;
    }


    public void takePicture() {
        try {
            boolean isSupportAutoFocus = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
            // Without autofocus a frame is requested directly; otherwise autoFocusListener
            // requests the frame once focusing ends.
            if (!isSupportAutoFocus) {
                // 포커싱 효과 없이 이미지를 가져온다.
                cameraClient.requestOneShotPreviewFrame(this.previewListener);
            } else {
                // 포커스 윈도우 애니메이션 구현하고 포커스를 요청한다.
                blinkFocusedWindow();
                cameraClient.requestAutoFocus(this.autoFocusListener);
            }
        } catch (CameraException e) {
            // A camera failure at this point closes the screen.
            errorFinish();
        }

        // Buttons stay unclickable until a result, back press or error dialog makes them clickable
        // again.
        setClickableButtons(false);
    }

    private void onFlashButton() {
        try {
            // 현재 플래시 상태에 따라 토글한다.
            if (cameraClient.getFlashMode().equals("off")) {
                flashButton.setChecked(true);
                // On models whose name contains IM-A690 the mode is set to on rather than torch.
                if (Build.MODEL.contains("IM-A690")) {
                    cameraClient.setFlashMode("on");
                } else {
                    cameraClient.setFlashMode("torch");
                }
            } else {
                flashButton.setChecked(false);
                cameraClient.setFlashMode("off");
            }
        } catch (CameraException e) {
            LogUtils.error(null, e);
        }
    }

    /**
     * Turns one raw preview frame into an ARGB bitmap sized to the camera preview and passes it to
     * captureFinish.
     */
    private final CameraClient.PreviewListener previewListener = new CameraClient.PreviewListener() {
        @Override
        public void onPreviewFrame(byte[] data) {
            final int[] temp = new int[cameraClient.getCameraPreviewWidth() * cameraClient.getCameraPreviewHeight()];
            decodeYUV420SP(temp, data, cameraClient.getCameraPreviewWidth(), cameraClient.getCameraPreviewHeight());

            Bitmap prevBitmap = Bitmap.createBitmap(temp, cameraClient.getCameraPreviewWidth(), cameraClient.getCameraPreviewHeight(), Bitmap.Config.ARGB_8888);
            captureFinish(prevBitmap);
            // Recycled right after captureFinish returns; the crop is built from a rotated copy
            // made in getCroppedBitmap.
            prevBitmap.recycle();
        }
    };

    /**
     * The success flag is not checked, so a frame is requested whether focusing worked or not; a
     * failed request shows the camera error dialog.
     */
    private final CameraClient.AutoFocusListener autoFocusListener = new CameraClient.AutoFocusListener() {
        @Override
        public void onAutoFocus(boolean success) {
            try {
                cameraClient.requestOneShotPreviewFrame(previewListener);
            } catch (CameraException e) {
                cameraError();
                LogUtils.error(null, e);
            }
        }
    };

    /**
     * The casts require each focus resource to be an animation list.
     */
    void blinkFocusedWindow() {

        // 배경에 뽑아낸 리소스를 세팅한다.
        focusTop.setBackgroundResource(R.drawable.barcode_focus_animation_top);
        focusMiddle.setBackgroundResource(R.drawable.barcode_focus_animation);
        focusBottom.setBackgroundResource(R.drawable.barcode_focus_animation_bottom);

        // 포커싱 애니메이션을 생성
        AnimationDrawable frameAnimationTop = (AnimationDrawable) focusTop.getBackground();
        AnimationDrawable frameAnimationMiddle = (AnimationDrawable) focusMiddle.getBackground();
        AnimationDrawable frameAnimationBottom = (AnimationDrawable) focusBottom.getBackground();

        // 애니메이션이 돌아가고 있다면?
        if (frameAnimationTop.isRunning()) {
            frameAnimationTop.stop();
        }
        if (frameAnimationMiddle.isRunning()) {
            frameAnimationMiddle.stop();
        }
        if (frameAnimationBottom.isRunning()) {
            frameAnimationBottom.stop();
        }

        // focus middle만 Visibility option을 바꿔준다.
        focusMiddle.setVisibility(View.VISIBLE);

        // 포커싱 애니메이션 시작
        frameAnimationTop.start();
        frameAnimationMiddle.start();
        frameAnimationBottom.start();
    }

    private void showGuideDialog() {
        // A stored value of 1 means the guide was seen; any other value, including the default 0,
        // shows it.
        boolean isDialogShowed = SharedPreferenceUtils.getInt("image.search.dialog.shown", 0) == 1 ? true : false;
        if (!isDialogShowed) {

            helpDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            helpDialog.setContentView(R.layout.dialog_image_search_guide_portrait);

            Button imageSearchStartButton = (Button) helpDialog.findViewById(R.id.search);
            imageSearchStartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferenceUtils.put("image.search.dialog.shown", 1);
                    helpDialog.dismiss();
                }
            });

            helpDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    SharedPreferenceUtils.put("image.search.dialog.shown", 1);
                    helpDialog.dismiss();
                }
            });

            helpDialog.show();
        }
    }

    /**
     * Cropping runs on the calling thread; the view work and the recognition start are posted to
     * the UI thread.
     */
    public void captureFinish(final Bitmap bitmap) {
        if (isFinishing() == false) {
            this.originalBitmap = getCroppedBitmap(bitmap);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the activity may start finishing between posting and
                    // running.
                    if (isFinishing() == false) {
                        focusMiddle.setVisibility(View.INVISIBLE);
                        animationStart();
                        previewImgView.setImageBitmap(originalBitmap);
                        previewImgView.setScaleType(ImageView.ScaleType.FIT_XY);

                        // A new client is created for each capture with this activity as listener;
                        // recognition starts only if one is returned.
                        imageSearchClient = MobileImageSearchLibrary.getInstance().newClientWithListener(ImageSearchCaptureActivity.this);

                        if (imageSearchClient != null) {
                            imageSearchClient.startImageRecognition(originalBitmap);
                        }
                    }
                }
            });
        }
    }

    public void networkDisconnect() {
        // Stops the scanning animation and shows a toast; the buttons keep their current clickable
        // state.
        if (isFinishing() == false) {
            animationEnd();
            ConnectivityManagerUtils.showNetworkDisconnectionToast();
        }
    }

    /**
     * Ends the scan on the UI thread and shows a dialog offering retry or a return to home.
     */
    public void cameraError() {
        if (isFinishing() == false) {
            runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  focusMiddle.setVisibility(View.INVISIBLE);
                                  animationEnd();
                                  if (isFinishing() == false) {
                                      generateAlertDialog(R.string.image_search_err_camera_bug);
                                  }
                              }
                          }
            );
        }
    }

    /**
     * Hides the focus frame and closes the screen on the UI thread.
     */
    public void errorFinish() {
        if (isFinishing() == false) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    focusMiddle.setVisibility(View.INVISIBLE);
                    finish();
                }
            });
        }
    }

    private void generateAlertDialog(final int textId) {
        if (isFinishing() == false) {
            DialogInterface.OnClickListener positiveClick = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The positive button is retry and makes the buttons clickable again; any
                    // other button opens the home screen.
                    if (which != DialogInterface.BUTTON_POSITIVE) {
                        ActivityUtils.startHomeActivity(ImageSearchCaptureActivity.this, false, false);
                        dialog.dismiss();
                    } else {
                        setClickableButtons(true);
                        dialog.dismiss();
                    }
                }
            };

            DialogInterface.OnCancelListener cancelButton = new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling the dialog behaves like retry.
                    setClickableButtons(true);
                    dialog.dismiss();
                }
            };

            AlertDialogUtils.show(this, 0, textId, R.string.error_message_dialog_retry, R.string.error_message_dialog_go_home, positiveClick, cancelButton,
                    null);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A touch while the guide is showing records it as seen and closes it; returning false
        // leaves the event to other handlers.
        if (helpDialog != null && helpDialog.isShowing()) { // 설명창이 떠있으면
            SharedPreferenceUtils.put("image.search.dialog.shown", 1);
            helpDialog.dismiss();
            helpDialog = null;
        }
        return false;
    }

    @Override
    public String getActivityName() {
        return "SEARCH_OBJECT";
    }

    private void sendTiaraClickTracker(String clickEvent) {
        // The label joins a fixed prefix and the event, e.g. "pattern_search object camera", with
        // the raw click position the base class provides.
        TiaraAppLogUtils.trackAppClickEvent("MAIN", "APPACTIVITY", "pattern_search object " + clickEvent, System.currentTimeMillis(), null, getClickRawPosX(), getClickRawPosY());
    }

    @Override
    public void onResult(ImageSearchInfo imageSearchInfo) {
        // Results that arrive while paused are dropped; onResume then makes the buttons clickable
        // and animationEnd clears the scan.
        if(!_paused) {
            animationEnd();
            setClickableButtons(true);

            ImageSearchUtils.showResultPage(
                    this,
                    imageSearchInfo,
                    originalBitmap,
                    ActivityModeUtils.checkWhetherParentIsWidget(getIntent()),
                    true,
                    getIntent().getStringExtra("DA"),
                    params.callMode
            );
        }
    }

    @Override
    public void onError(int code, String message) {
        // Only code 1 is handled; any other code leaves the scan running until back is pressed.
        switch(code) {
            case 1: // network disconnected
                networkDisconnect();
                break;
            default:
                break;
        }
    }

    /**
     * Decodes a semi-planar frame: width*height luma bytes, followed by interleaved V then U bytes
     * for each 2x2 pixel block, so yuv420sp needs at least width*height*3/2 bytes and rgb at least
     * width*height entries.
     */
    private static void decodeYUV420SP(int[] rgb, byte[] yuv420sp, int width, int height) {
        final int frameSize = width * height;
        for (int j = 0, yp = 0; j < height; j++) {
            // Chroma row j>>1 serves two luma rows, and a new V,U pair is read only at even
            // columns, so each pair covers two pixels in each of two rows.
            int uvp = frameSize + (j >> 1) * width, u = 0, v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y = (0xff & ((int) yuv420sp[yp])) - 16;
                if (y < 0) {
                    y = 0;
                }
                if ((i & 1) == 0) {
                    v = (0xff & yuv420sp[uvp++]) - 128;
                    u = (0xff & yuv420sp[uvp++]) - 128;
                }

                // Colour values are fixed point with 10 fractional bits, which is why the packing
                // below shifts each channel right by 10 in total.
                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);

                // 262143 is 2^18 - 1, the largest value whose integer part still fits in 8 bits.
                r = constrainInteger(r, 0, 262143);
                g = constrainInteger(g, 0, 262143);
                b = constrainInteger(b, 0, 262143);

                // Example: luma byte 235 with U and V at 128 gives y 219 and r, g and b 261048;
                // each shifts down to 254, giving 0xFFFEFEFE.
                rgb[yp] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
    }

    /**
     * Clamps value into [min, max]; if min is greater than max the value is returned unchanged.
     */
    private static int constrainInteger(int value, int min, int max) {
        int result = value;
        if (min <= max) {
            result = Math.min(max, result);
            result = Math.max(min, result);
        }
        return result;
    }

    /**
     * The three capture-related buttons always change together; the flash button is handled by
     * animationStart and animationEnd.
     */
    private void setClickableButtons(boolean isClickable) {
        takePicBtn.setClickable(isClickable);
        loadPicBtn.setClickable(isClickable);
        helpPageBtn.setClickable(isClickable);
    }

}
