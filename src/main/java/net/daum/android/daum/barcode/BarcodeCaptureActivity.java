/*
 * Scans codes from the live camera preview and hosts the buttons that switch to the other search
 * modes. Once the surface is sized, the camera client fetches one preview frame at a time and
 * hands it, with a cropped viewfinder region, to the code client. A failed decode requests the
 * next frame at once. A successful decode shows the result viewer and requests the next frame only
 * when its dialog is dismissed, so at most one frame is decoded at a time. Separately, autofocus
 * re-arms itself every 500 ms and blinks the viewfinder frame on success while no result is
 * loading. The activity stops the preview in onPause and releases the camera when the surface is
 * destroyed.
 */
package net.daum.android.daum.barcode;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.browser.activity.BrowserHelpActivity;
import net.daum.android.daum.image.ImageSearchParams;
import net.daum.android.daum.image.ImageSearchUtils;
import net.daum.android.daum.music.MusicSearchParams;
import net.daum.android.daum.music.MusicSearchUtils;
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
import net.daum.mf.code.CodeClient;
import net.daum.mf.code.CodeClientResult;
import net.daum.mf.device.camera.CameraClient;
import net.daum.mf.device.camera.CameraClientManager;
import net.daum.mf.device.camera.CameraException;
import net.daum.mf.device.camera.CameraParameter;

/**
 * Receives surface callbacks for the preview SurfaceView and click events for every button
 * registered in onCreate.
 */
public class BarcodeCaptureActivity extends DaumAppBaseActivity implements
        SurfaceHolder.Callback, View.OnClickListener {

    private ImageView focusTop;
    private ImageView focusMiddle;
    private ImageView focusBottom;
    private RelativeLayout activityContentView;
    private RelativeLayout focusParentView;
    private RelativeLayout focusRoot;
    private ProgressBar progressBar;

    /**
     * Viewfinder region in preview-frame coordinates, computed once on the first frame and reused
     * for every later frame.
     */
    private Rect croppedRect;
    /**
     * Stays null when the permission check fails or the device has no camera feature, which is why
     * the lifecycle methods check it before use.
     */
    private CameraClient cameraClient;
    private CodeClient codeClient;
    /**
     * Call mode read from the launching intent and copied into the voice, music and image search
     * params.
     */
    private int mCallMode;

    /**
     * Receives the single frame asked for by each requestOneShotPreviewFrame call. When the
     * network check returns true it returns without decoding and without asking for another frame,
     * so the decode loop waits for some other request.
     */
    private final CameraClient.PreviewListener previewListener = new CameraClient.PreviewListener() {
        @Override
        public void onPreviewFrame(byte[] imageData) {
            if (ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
                return;
            }
            // Computed at frame time rather than in onCreate, because view sizes read by
            // getCropRect are zero until layout has run.
            if (croppedRect == null) {
                croppedRect = getCropRect(cameraClient.getCameraPreviewWidth(),
                        cameraClient.getCameraPreviewHeight());
            }

            try {
                codeClient.detectCode(imageData,
                        cameraClient.getCameraPreviewWidth(),
                        cameraClient.getCameraPreviewHeight(), croppedRect, 2);
            } catch (NullPointerException e) {
                // Ignored
            }
        }
    };

    /**
     * Runs for every focus result. Success only adds a blink; the next focus request is scheduled
     * whatever the outcome, which keeps focus cycling for as long as the preview runs.
     */
    private final CameraClient.AutoFocusListener autoFocusListener = new CameraClient.AutoFocusListener() {
        @Override
        public void onAutoFocus(boolean focused) {
            if (focused) {
                blinkFocusedWindow();
            }
          // A new Handler posts to the looper of the thread delivering this callback.
          Handler mHandler = new Handler();
          mHandler.postDelayed(new Runnable()  {
            @Override
            public void run(){
              requestAutoFocus();
            }
          }, 500); //500ms 간격으로 포커스를 잡아줍니다.
        }
    };

    /**
     * Results of detectCode. Both paths end by asking for another frame: errors do so at once, and
     * successes do so when the result dialog closes.
     */
    private CodeClient.CodeClientListener codeClientListener = new CodeClient.CodeClientListener() {
        @Override
        public void onSuccessDecode(CodeClientResult decodeResult) {
            // While the bar is visible, blinkFocusedWindow skips its animation, so the frame does
            // not blink over a pending result.
            progressBar.setVisibility(View.VISIBLE);
            BarcodeResultViewer barcodeViewer = new BarcodeResultViewer(
                    BarcodeCaptureActivity.this);
            barcodeViewer.showBarcodeResultPage(decodeResult, ActivityModeUtils
                    .getMode(getIntent()), new BarcodeResultViewer.BarcodeGetResultCallback() {
                @Override
                public void onFinish() {
                    // do nothing~
                }

                @Override
                public void onError() {
                    // Hiding the bar again lets focus blinking resume.
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    requestOneShotPreviewFrame();
                }
            });

        }

        @Override
        public void onErrorDecode(int errorCode) {
            requestOneShotPreviewFrame();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        orientationSensorDisabled = true;
        super.onCreate(savedInstanceState);

        // Permission Check
        if (PermissionUtils.hasPermissions(PermissionUtils.CAMERA)) {

            // Voice activation stays off while this screen exists; onDestroy starts it again.
            VoiceActivation.getInstance().stop();
            mCallMode = ActivityModeUtils.getMode(getIntent());

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Without a camera feature, neither client is created and the no-camera layout is
            // used, so later camera calls are skipped by the null checks.
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                CameraClientManager.getInstance().initialize(this.getApplicationContext());
                cameraClient = CameraClientManager.getInstance().newCameraClient();
                cameraClient.initialize(BarcodeCaptureActivity.this);
                codeClient = new CodeClient(codeClientListener);
                // The activity is locked to portrait while the camera works in landscape;
                // surfaceChanged and getCropRect account for the rotated axes.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                setContentView(R.layout.activity_code);
                // Without autofocus, the focus image is hidden and a dialog is shown;
                // surfaceChanged then starts only the frame loop, not the focus loop.
                if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
                    findViewById(R.id.auto_focus).setVisibility(View.GONE);
                    AlertDialogUtils.show(this, 0, R.string.no_camera_autofocus_barcode, null);
                }
            } else {
                setContentView(R.layout.activity_code_nocamera);
            }

            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
            // The viewfinder views and progress bar are looked up only when the layout contains a
            // surface view; otherwise these fields stay null.
            if (surfaceView != null) {
                SurfaceHolder surfaceHolder = surfaceView.getHolder();
                surfaceHolder.addCallback(this);
                // On API 10 and below, a camera preview surface must be given the push-buffers
                // type. Later versions ignore this setting.
                if (Build.VERSION.SDK_INT <= 10) {
                    surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                }
                activityContentView = (RelativeLayout) findViewById(R.id.main_content);
                focusParentView = (RelativeLayout) findViewById(R.id.focusParent);
                focusRoot = (RelativeLayout) findViewById(R.id.focusRoot);
                focusMiddle = (ImageView) findViewById(R.id.auto_focus);
                focusTop = (ImageView) findViewById(R.id.focusTop);
                focusBottom = (ImageView) findViewById(R.id.focusBtm);
                progressBar = (ProgressBar) findViewById(android.R.id.progress);
            }

            findViewById(R.id.loadPic).setOnClickListener(this);
            findViewById(R.id.barcode_input).setOnClickListener(this);
            findViewById(R.id.helpPage).setOnClickListener(this);
            Button button = (Button) findViewById(R.id.button_history);
            button.setOnClickListener(this);

            Button bWitdrawn = (Button)findViewById(R.id.close);
            bWitdrawn.setOnClickListener(this);


            RelativeLayout voiceSearchButton = (RelativeLayout)findViewById(R.id.voice_search_button);
            RelativeLayout musicSearchButton = (RelativeLayout)findViewById(R.id.music_search_button);
            RelativeLayout imageSearchButton = (RelativeLayout)findViewById(R.id.image_search_button);
            RelativeLayout barcodeSearchButton = (RelativeLayout)findViewById(R.id.barcode_search_button);
            voiceSearchButton.setOnClickListener(this);
            musicSearchButton.setOnClickListener(this);
            imageSearchButton.setOnClickListener(this);
            barcodeSearchButton.setOnClickListener(this);
            // The code search tab is the current screen, so its button is disabled and drawn with
            // a fixed highlight colour and the selected icon.
            barcodeSearchButton.setEnabled(false);
            TextView barcodeSearchButtonText = (TextView)findViewById(R.id.barcode_search_button_text);
            barcodeSearchButtonText.setTextColor(0xFF2D7FF1);

            barcodeSearchButtonText.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.neo_search_ico_tab_code_selected,0,0);

        } else {
            // Without camera permission the activity closes at once, with every camera field left
            // null.
            finish();
        }
    }

    /**
     * Logs a click under a fixed category, joining the page word into the label and adding the
     * last touch position kept by the base activity.
     */
    private void sendTiaraClickTracker(String page) {
        TiaraAppLogUtils.trackAppClickEvent("MAIN", "APPACTIVITY", "pattern_search code "+page, System.currentTimeMillis(), null, getClickRawPosX(), getClickRawPosY());
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.loadPic:
                sendTiaraClickTracker("gallery");
                // The gallery and direct-input screens receive this activity's intent extras
                // unchanged.
                ActivityUtils.startActivityByClassName(this,
                        BarcodeImageLoadActivity.class, getIntent().getExtras());
                break;

            case R.id.barcode_input:
                sendTiaraClickTracker("barcode");
                ActivityUtils.startActivityByClassName(this,
                        BarcodeDirectInputActivity.class, getIntent().getExtras());
                break;

            case R.id.close:
                sendTiaraClickTracker("cancel");
                finish();
                break;

            case R.id.helpPage:
                sendTiaraClickTracker("info");
                // Help opens only when the check returns false, that is, when the network is
                // connected.
                if (!ConnectivityManagerUtils
                        .showMesageIfNetworkDisconnected()) {
                    intent = new Intent(this, BrowserHelpActivity.class);
                    intent.putExtra("title",
                            getString(R.string.barcode_help_activity_title));
                    intent.putExtra("barcodeHelp", true);
                    startActivity(intent);
                }
                break;

            case R.id.button_history:
                sendTiaraClickTracker("history");

                // The history screen receives the current mode and opens with single-top,
                // no-animation flags.
                Intent historyIntent = new Intent(this, BarcodeHistoryActivity.class);
                ActivityModeUtils.putMode(historyIntent, ActivityModeUtils.getMode(getIntent()));
                historyIntent.setFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP |
                                Intent.FLAG_ACTIVITY_NO_ANIMATION
                );
                startActivity(historyIntent);
                break;

            case R.id.voice_search_button:
            {

                VoiceSearchParams params = new VoiceSearchParams();
                params.callMode = mCallMode;
                VoiceSearchUtils.startVoiceSearchActivity(this, params);
                break;
            }
            case R.id.music_search_button:
            {
                MusicSearchParams params = new MusicSearchParams();
                params.callMode = mCallMode;
                MusicSearchUtils.startMusicSearchActivity(this, params);
                break;
            }
            case R.id.image_search_button: {
                // 이미지 검색에서는 모든 카메라를 해제해야됨.
                if (cameraClient != null) {
                    // Preview is stopped before release. A failure is only logged, and image
                    // search still starts.
                    try {
                        cameraClient.stopPreview();
                        cameraClient.release();
                    } catch (CameraException e) {
                        LogUtils.error(e.getMessage());
                    }
                }
                ImageSearchParams params = new ImageSearchParams();
                params.callMode = mCallMode;
                ImageSearchUtils.startImageSearchCaptureActivity(this, params);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Resets the frame pieces to their static backgrounds, replacing any animation set by
     * blinkFocusedWindow, then restarts the preview. The middle piece is reset only with
     * autofocus, because it is hidden otherwise.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Camera start
        if (cameraClient != null) {
            // Permission Check
            if (PermissionUtils.hasPermissions(PermissionUtils.CAMERA)) {
                try {
                    focusTop.setBackgroundResource(R.drawable.daum_sp_code_frame_top);
                    focusBottom.setBackgroundResource(R.drawable.daum_sp_code_frame_btm);
                    if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
                        focusMiddle.setBackgroundResource(R.drawable.daum_sp_code_frame_focus);
                    }
                    cameraClient.startPreview();
                } catch (CameraException e) {
                    LogUtils.error(null, e);
                }
            }
        }
    }

    /**
     * Hides the progress bar so blinking can work after returning, and stops the preview. The
     * camera itself is released only in surfaceDestroyed.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Camera stop
        if (cameraClient != null) {
            // Permission Check
            if (PermissionUtils.hasPermissions(PermissionUtils.CAMERA)) {
                try {
                    progressBar.setVisibility(View.INVISIBLE);
                    cameraClient.stopPreview();
                } catch (CameraException e) {
                    LogUtils.error(e.getMessage());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the stop in onCreate; it runs even when permission was missing and onCreate
        // returned early.
        VoiceActivation.getInstance().start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The camera hardware key is consumed on key-down, so its default handling never runs on
        // this screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_CAMERA:
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSearchRequested() {
        // Returning false disables the search key here.
        return false;
    }

    @Override
    public String getActivityName() {
        return "SEARCH_CODE";
    }

    /**
     * Opens the camera on the new surface. Size and orientation are applied afterwards in
     * surfaceChanged.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (cameraClient != null) {
            try {
                cameraClient.open(surfaceHolder);
            } catch (CameraException e) {
                LogUtils.error("surfaceCreated", e);
            }
        }
    }

    /**
     * Restarts the preview with landscape dimensions, then starts the focus loop if supported and
     * always asks for the first frame, which begins decoding.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        try {
            CameraParameter cameraParameter = null;
            // Set the camera parameter for image capturing.
            if (cameraClient.isPreviewEnabled()) {
                cameraClient.stopPreview();
            }

            // Width와 height가 변경되어 들어오는 경우가 있음.
            // landscape 로만 동작되어 width가 항상 height보다 큰 경우여야 함
            // 그렇지 않은 경우는 width와 height를 변경 해줌
            int newWidth = width;
            int newHeight = height;
            // For example, a 1080x1920 surface becomes width 1920, height 1080.
            if (height > width) {
                newWidth = height;
                newHeight = width;
            }

            cameraParameter = new CameraParameter();
            cameraParameter.setWidth(newWidth);
            cameraParameter.setHeight(newHeight);
            cameraParameter.setDefaultCameraResolution(true);
            cameraParameter
                    .setDisplayOrientation(CameraUtils.getCameraDisplayOrientation(this,
                            0));
            cameraClient.setCameraParameters(cameraParameter);
            cameraClient.startPreview();

            // Both branches start the frame loop; only the focus loop depends on autofocus
            // support.
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
                requestAutoFocus();
                requestOneShotPreviewFrame();
            } else {
                requestOneShotPreviewFrame();
            }
        } catch (CameraException e) {
            LogUtils.error(null, e);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Releases the camera whenever the surface goes away; surfaceCreated opens it again when a
        // new surface is created.
        if (cameraClient != null) {
            try {
                cameraClient.stopPreview();
                cameraClient.release();
            } catch (CameraException e) {
                LogUtils.error(null, e);
            }
        }
    }

    /**
     * Maps the centred viewfinder (focusRoot inside focusParentView) into preview pixels. Example:
     * parent and content view 1080x1920, root 600x400, preview 1920x1080 give left 240, top 760,
     * right 840, bottom 1160; the parent width 1080 differs from 1920, so these are scaled to 240,
     * 760, 840, 1160 and returned as Rect(760, 240, 1160, 840).
     */
    private Rect getCropRect(int previewSizeWidth, int previewSizeHeight) {
        int viewfinderMaskLeft = (focusParentView.getWidth() - focusRoot.getWidth()) / 2;
        int viewfinderMaskTop = (focusParentView.getHeight() - focusRoot.getHeight()) / 2;
        int viewfinderMaskWidth = focusRoot.getWidth();
        int viewfinderMaskHeight = focusRoot.getHeight();
        int cropLeft = viewfinderMaskLeft;
        int cropTop = viewfinderMaskTop;
        // Despite their names, cropWidth and cropHeight hold the right and bottom edges, not
        // sizes.
        int cropWidth = cropLeft + viewfinderMaskWidth;
        int cropHeight = cropTop + viewfinderMaskHeight;
        int relativeScreenViewWidth = activityContentView.getWidth();
        int relativeScreenViewHeight = activityContentView.getHeight();

        // The scaling swaps axes for the landscape preview: screen x is scaled by preview height
        // and screen y by preview width, with the content view as the base. Integer division
        // truncates.
        if (focusParentView.getWidth() != previewSizeWidth
                || focusParentView.getHeight() != previewSizeHeight) {
            cropLeft = previewSizeHeight * cropLeft / relativeScreenViewWidth;
            cropTop = previewSizeWidth * cropTop / relativeScreenViewHeight;
            cropWidth = previewSizeHeight * cropWidth
                    / relativeScreenViewWidth;
            cropHeight = previewSizeWidth * cropHeight
                    / relativeScreenViewHeight;
        }

        // Rect takes (left, top, right, bottom); passing top first turns the portrait box into
        // landscape preview coordinates.
        Rect rect = new Rect(cropTop, cropLeft, cropHeight, cropWidth);

        return rect;
    }

    private void blinkFocusedWindow() {
        // Blinks only while no decode result is loading.
        if (progressBar.getVisibility() == View.INVISIBLE) {
            // set background
            focusTop.setBackgroundResource(R.drawable.barcode_focus_animation_top);
            focusMiddle.setBackgroundResource(R.drawable.barcode_focus_animation);
            focusBottom.setBackgroundResource(R.drawable.barcode_focus_animation_bottom);

            // These casts need the three animation resources to be frame animations.
            AnimationDrawable frameAnimationTop = (AnimationDrawable) focusTop.getBackground();
            AnimationDrawable frameAnimationMiddle = (AnimationDrawable) focusMiddle
                    .getBackground();
            AnimationDrawable frameAnimationBottom = (AnimationDrawable) focusBottom
                    .getBackground();

            // AnimationDrawable.start does nothing while running, so each animation is stopped
            // first so it replays from its first frame.
            if (frameAnimationTop.isRunning()) {
                frameAnimationTop.stop();
            }
            if (frameAnimationMiddle.isRunning()) {
                frameAnimationMiddle.stop();
            }
            if (frameAnimationBottom.isRunning()) {
                frameAnimationBottom.stop();
            }

            frameAnimationTop.start();
            frameAnimationMiddle.start();
            frameAnimationBottom.start();

        }
    }

    /**
     * Starts or continues the focus loop; autoFocusListener calls this again after each result.
     * Errors are only logged.
     */
    private void requestAutoFocus() {
        try {
            cameraClient.requestAutoFocus(autoFocusListener);
        } catch (CameraException e) {
            LogUtils.error(null, e);
        }
    }

    /**
     * Each call yields at most one frame to previewListener; further frames come only from decode
     * results or dialog dismissal.
     */
    private void requestOneShotPreviewFrame() {
        try {
            cameraClient.requestOneShotPreviewFrame(previewListener);
        } catch (CameraException e) {
            LogUtils.error(null, e);
        }
    }
}
