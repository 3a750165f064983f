/*
 * Runs a microphone-based music recognition screen. After the activity is created, it resumes and
 * asks for the last known location, and the location callback starts a search client from the
 * music search library. The client's listener callbacks then drive the button, message and
 * progress UI and the SpecialSearchRenderer animation. A recognised result is saved to history and
 * opened as a browser page, then the activity finishes. The shared AudioConstant.isUseAudioRecord
 * flag keeps a second recording from starting until the current one is stopped, finished or
 * destroyed. The screen also links to the voice, image, barcode and history screens.
 */
package net.daum.android.daum.music;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.barcode.CodeSearchUtils;
import net.daum.android.daum.image.ImageSearchParams;
import net.daum.android.daum.image.ImageSearchUtils;
import net.daum.android.daum.provider.SearchHistoryProviderUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.daum.util.DeviceInfo;
import net.daum.android.daum.view.CanvasSurfaceView;
import net.daum.android.daum.view.SpecialSearchRenderer;
import net.daum.android.daum.voice.AudioConstant;
import net.daum.android.daum.voice.VoiceActivation;
import net.daum.android.daum.voice.VoiceSearchParams;
import net.daum.android.daum.voice.VoiceSearchUtils;
import net.daum.android.framework.location.LocationCompatManager;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.permission.PermissionUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.UiUtils;
import net.daum.mf.coord.EncryptCoord;
import net.daum.mf.musicsearch.MobileMusicSearchLibrary;
import net.daum.mf.musicsearch.MusicSearchClient;
import net.daum.mf.musicsearch.MusicSearchClientListener;
import net.daum.mf.musicsearch.MusicSearchClientResult;

public class MusicSearchActivity extends DaumAppBaseActivity implements View.OnClickListener,
        LocationCompatManager.LocationListener {

    /**
     * Request code for the history screen; onActivityResult finishes this activity when that
     * screen returns RESULT_OK.
     */
    private static final int REQUEST_HISTORY = 0x1001;

    /**
     * Four circle bitmaps handed to the renderer as random flying images; cleared in onDestroy.
     */
    private List<Bitmap> mMusicBitmaps = new ArrayList<Bitmap>();

    private CanvasSurfaceView mCanvasSurfaceView;

    /**
     * When false, finish() skips the closing transition; set false before finishing on a result or
     * a history selection.
     */
    private boolean mFinishAnimation = true;

    private MusicSearchParams params;

    private MusicSearchClient musicSearchClient = null;

    private ProgressBar mProgressBar;

    private TextView mMessageView;

    private View mStartButton;

    private View mStopButton;

    private View mRetryButton;

    /**
     * True between startMusicSearchClient and the stop or finish callback; guards against starting
     * twice and makes progress callbacks ignored while idle.
     */
    private boolean mIsStarted = false;

    private Location mCurrentLocation;

    /**
     * processTime values already seen, so each time step triggers at most one renderer update.
     */
    private Set<Integer> mProgressSet = new HashSet<Integer>();

    /**
     * Volume displacements gathered within one time step, averaged when the next new step arrives.
     */
    private List<Integer> mVolumes = new ArrayList<Integer>();

    /**
     * Set in onRestart and consumed by the next start, which then sends a "listen_ahead" tracking
     * event.
     */
    private boolean mIsRestartActivity;

    /**
     * When true, onResume asks for the last location, and that callback starts the search; the
     * history button turns it off.
     */
    private boolean mIsAutoMusicSearch;

    /**
     * Limits vibration to once until onResume clears it.
     */
    private boolean mIsVibrator;

    private SpecialSearchRenderer mSpecialSearchRenderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, presumably so the base class reads it during its own
        // creation.
        orientationSensorDisabled = true;
        super.onCreate(savedInstanceState);
        VoiceActivation.getInstance().stop();

        // Without microphone permission the activity closes at once, skipping the view setup and
        // location listener registration.
        if (!PermissionUtils.hasPermissions(PermissionUtils.MICROPHONE)) {
            finish();
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setContentView(R.layout.activity_music_search);
            setupView();
            // Holds callMode, used later for the other search tabs and for deciding whether the
            // result opens in a new task.
            params = getIntent().getParcelableExtra("music.search.params");
            mIsAutoMusicSearch = true;
            MobileMusicSearchLibrary.getInstance().initializeLibrary(DaumApplication.getInstance());
            // Returns true when there is no network, in which case the activity finishes.
            boolean shouldCloseActivity = ConnectivityManagerUtils
                    .showMesageIfNetworkDisconnected(); // CHECK for network connection
            if (shouldCloseActivity) {
                finish();
            }

            // The listener stays registered until onDestroy; onLastLocation and
            // onErrorCurrentLocationRequest both start the search.
            LocationCompatManager daumLocationManager = LocationCompatManager.getInstance();
            daumLocationManager.addLocationListener(this);
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish so the transition applies to this closing; tablets shrink from
        // the top, phones from the bottom.
        if (mFinishAnimation) {
            if (UiUtils.isTablet(this)) {
                overridePendingTransition(android.R.anim.fade_out, R.anim.shrink_height_from_top);
            } else {
                overridePendingTransition(android.R.anim.fade_out, R.anim.shrink_height_from_bottom);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Recomputes the top area height for the new orientation before the base class handles the
        // change.
        resizeLayout(newConfig.orientation);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Adds "pattern_search music " before the event name and logs it with the last click's raw
     * screen position.
     */
    private void sendTiaraClickTracker(String clickEvent) {
        TiaraAppLogUtils.trackAppClickEvent("MAIN", "APPACTIVITY", "pattern_search music " + clickEvent, System.currentTimeMillis(),
                null, getClickRawPosX(), getClickRawPosY());
    }

    /**
     * Sizes the top area for the device and orientation: tablets get 275dp with the main layout at
     * the bottom, phones in portrait scale with the screen width, and phones in landscape share
     * the leftover space by weight.
     */
    private void resizeLayout(int orientation) {
        FrameLayout mainLayout = (FrameLayout) findViewById(R.id.main_layout);
        LinearLayout.LayoutParams mainLayoutParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();

        FrameLayout topLayout = (FrameLayout) findViewById(R.id.top_layout);
        LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        if (UiUtils.isTablet(this)) {
            mainLayoutParams.gravity = Gravity.BOTTOM;
            topLayoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    275, displayMetrics);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Integer arithmetic keeps a 550:720 ratio; for a 1080px width, 1080*550 = 594000, and
            // 594000/720 = 825px.
            topLayoutParams.height = (int) (displayMetrics.widthPixels * 550 / 720);
        } else {
            // A height of 0 with a weight of 1 makes the LinearLayout give this view all remaining
            // space.
            topLayoutParams.height = 0;
            topLayoutParams.weight = 1.0f;
        }
    }

    /**
     * Finds and wires every view, configures the 60 fps surface renderer, marks the music tab as
     * selected and disabled, and sizes the layout. On some devices it locks the orientation, and
     * it plays the opening transition.
     */
    private void setupView() {
        // 모션 view setup
        mCanvasSurfaceView = (CanvasSurfaceView) findViewById(R.id.progress_view);
        mCanvasSurfaceView.setFormat(PixelFormat.RGBA_8888);
        mCanvasSurfaceView.setMaxFramePerSec(60);
        mSpecialSearchRenderer = new SpecialSearchRenderer(this);
        mCanvasSurfaceView.setRenderer(mSpecialSearchRenderer);

        mMusicBitmaps
                .add(((BitmapDrawable) getResources().getDrawable(R.drawable.ic_ani_circle_blue)).getBitmap());
        mMusicBitmaps
                .add(((BitmapDrawable) getResources().getDrawable(R.drawable.ic_ani_circle_green)).getBitmap());
        mMusicBitmaps
                .add(((BitmapDrawable) getResources().getDrawable(R.drawable.ic_ani_circle_yellow)).getBitmap());
        mMusicBitmaps
                .add(((BitmapDrawable) getResources().getDrawable(R.drawable.ic_ani_circle_red)).getBitmap());

        // The renderer draws its flying images from this list, so the bitmaps must be added before
        // this call.
        mSpecialSearchRenderer.setRandomBitmaps(mMusicBitmaps);

        // 음악인식 히스토리 버튼
        View historyButton = findViewById(R.id.button_history);
        historyButton.setOnClickListener(this);

        // 취소버튼
        View closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(this);

        // 애니메이션 시작 위치 체크
        checkAnimationStartPosition();

        mProgressBar = (ProgressBar) findViewById(android.R.id.progress);

        mStartButton = findViewById(R.id.button_start);
        mStartButton.setOnClickListener(this);

        mRetryButton = findViewById(R.id.button_retry);
        mRetryButton.setOnClickListener(this);

        mStopButton = findViewById(R.id.button_stop);
        mStopButton.setOnClickListener(this);

        mMessageView = (TextView) findViewById(R.id.text_message);

        View topDismissView = findViewById(R.id.dismiss_top);
        View bottomDismissView = findViewById(R.id.dismiss_bottom);
        topDismissView.setOnClickListener(this);
        bottomDismissView.setOnClickListener(this);

        RelativeLayout voiceSearchButton = (RelativeLayout) findViewById(R.id.voice_search_button);
        RelativeLayout musicSearchButton = (RelativeLayout) findViewById(R.id.music_search_button);
        RelativeLayout imageSearchButton = (RelativeLayout) findViewById(R.id.image_search_button);
        RelativeLayout barcodeSearchButton = (RelativeLayout) findViewById(R.id.barcode_search_button);
        voiceSearchButton.setOnClickListener(this);
        musicSearchButton.setOnClickListener(this);
        imageSearchButton.setOnClickListener(this);
        barcodeSearchButton.setOnClickListener(this);
        // 현재 탭(음악인식) 버튼은 선택 상태로 비활성화
        musicSearchButton.setEnabled(false);

        // Colours the current tab's label and swaps in the selected icon so it reads as the active
        // tab.
        final TextView musicSearchButtonText = (TextView) findViewById(R.id.music_search_button_text);
        musicSearchButtonText.setTextColor(0xff2d7ff1);
        musicSearchButtonText.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.neo_search_ico_tab_music_selected, 0, 0);

        int orientation = getResources().getConfiguration().orientation;
        resizeLayout(orientation);

        // On the devices this check lists, the current orientation is locked so the surface view
        // is not recreated by rotation.
        if (DeviceInfo.isCanvasSurfaceViewExceptionVersionList()) {
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                default:
                    break;
            }
        }

        // Tablets use the top dismiss area and grow from the bottom; phones keep the bottom
        // dismiss area and grow from the top.
        if (UiUtils.isTablet(this)) {
            topDismissView.setVisibility(View.VISIBLE);
            bottomDismissView.setVisibility(View.GONE);
            overridePendingTransition(R.anim.grow_height_from_bottom, android.R.anim.fade_in); // fade
        } else {
            overridePendingTransition(R.anim.grow_height_from_top, android.R.anim.fade_in); // fade
        }
    }

    /**
     * Centres the animation's origin on the start button by giving the renderer its position as a
     * fraction of the surface view.
     */
    private void checkAnimationStartPosition() {
        final FrameLayout frameButton = (FrameLayout) findViewById(R.id.frame_button);
        ViewTreeObserver viewTreeObserver = frameButton.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Layout passes that run before the button has a size are ignored; the listener
                // stays attached and recalculates on every later layout.
                if (frameButton.getWidth() == 0 || frameButton.getHeight() == 0) {
                    return;
                }

                final Rect rootRect = new Rect();
                final Rect rect = new Rect();
                mCanvasSurfaceView.getGlobalVisibleRect(rootRect);
                frameButton.getGlobalVisibleRect(rect);

                float xRatio = .5f;
                // Vertical centre of the button relative to the surface. For example, with a
                // button top of 900, a surface top of 100, a button height of 200 and a surface
                // height of 1000: (900-100+100)/1000 = 0.9. The horizontal ratio is fixed at the
                // middle.
                float yRatio = (rect.top - rootRect.top + frameButton.getHeight() / 2)
                        / (float) mCanvasSurfaceView.getHeight();
                mSpecialSearchRenderer.setStartPositionRatio(xRatio, yRatio);
                mCanvasSurfaceView.invalidate();
            }
        });
    }

    @Override
    protected void onRestart() {
        mIsRestartActivity = true;
        super.onRestart();
    }

    /**
     * If no search is running, the UI is reset to idle. The location request only when auto-search
     * is on restarts the search through onLastLocation.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!mIsStarted) {
            updateUIOnIdle();
        }

        if (mIsAutoMusicSearch) {
            LocationCompatManager.getInstance().requestLastLocation();
        }
        // Allows one vibration again for the next search.
        mIsVibrator = false;
        mCanvasSurfaceView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCanvasSurfaceView.onPause();
    }

    /**
     * Every stop ends any running search, so leaving the screen never keeps recording.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopButtonClicked();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopButtonClicked();
    }

    @Override
    public boolean onSearchRequested() {
        return false;
    }

    /**
     * Releases the library and the bitmaps, clears the shared recording flag, unregisters the
     * location listener and restarts the voice activation that onCreate stopped.
     */
    @Override
    public void onDestroy() {
        MobileMusicSearchLibrary.getInstance().finalizeLibrary();
        if (mMusicBitmaps != null) {
            mMusicBitmaps.clear();
        }
        super.onDestroy();
        // Cleared here too, so a later screen can record even if this one was destroyed
        // mid-search.
        AudioConstant.isUseAudioRecord.set(false);

        LocationCompatManager daumLocationManager = LocationCompatManager.getInstance();
        daumLocationManager.removeLocationListener(this);
        VoiceActivation.getInstance().start();
    }

    /**
     * Vibrates for 500 ms only on the first call after each resume; both the analysis and result
     * callbacks call it, but the device vibrates once.
     */
    private void vibrateDevice() {
        if (mIsVibrator == true) {
            return;
        }
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
        mIsVibrator = true;
    }

    /**
     * Creates and starts a new search client, configured with the listener, service name, result
     * page type and encrypted location.
     */
    private synchronized void startMusicSearchClient() {
        // getAndSet claims the shared recording flag atomically; if it was already true, another
        // recording holds the microphone and nothing starts.
        if (AudioConstant.isUseAudioRecord.getAndSet(true)) {
            LogUtils.info("ms AudioRecord is not released");
            return;
        }
        if (!mIsStarted) {
            if (mIsRestartActivity) {
                TiaraAppLogUtils.trackTiaraEvent("MAIN", "musicsearch", "musicsearch", "listen_ahead", null, null);
                mIsRestartActivity = false;
            }

            // The library may have been finalised by another instance's onDestroy, so it is
            // initialised again before a client is requested.
            if (!MobileMusicSearchLibrary.getInstance().isInitialized()) {
                MobileMusicSearchLibrary.getInstance().initializeLibrary(DaumApplication.getInstance());
            }
            // A fresh client is made for every start, and it replaces the previous one, whose
            // listener was cleared when it finished.
            musicSearchClient = MobileMusicSearchLibrary.getInstance().newMusicSearchClient();
            musicSearchClient.setMusicSearchClientListener(mMusicSearchListener);
            musicSearchClient.setServiceName("daumapp");
            musicSearchClient.setResultPageType(3);
            String encryptCoordinates;
            // Without a known location, the coordinates 0,0 are encrypted so the geoPos parameter
            // is always sent.
            if (mCurrentLocation == null) {
                encryptCoordinates = EncryptCoord.encrypt(0d, 0d);
            } else {
                encryptCoordinates = EncryptCoord.encrypt(mCurrentLocation.getLatitude(),
                        mCurrentLocation.getLongitude());
            }
            musicSearchClient.setExtraParam("geoPos", encryptCoordinates);
            musicSearchClient.startMusicSearch();
            mIsStarted = true;
        }
    }

    /**
     * Library callbacks that move the UI through start, analysis and result states and feed volume
     * data to the animation.
     */
    private MusicSearchClientListener mMusicSearchListener = new MusicSearchClientListener() {

        @Override
        public void onStartMusicSearch() {
            updateUIonStart();
        }

        @Override
        public void onAnalysisMusicSearch() {
            vibrateDevice();
            updateUIOnAnalysisBegin();
        }

        // Code 768 is the only code that saves the history entry, opens the result page and
        // finishes without animation. Code 772 shows the network error, and every other code shows
        // the generic failure with the retry button.
        @Override
        public void onFinishMusicSearchWithResult(int code, MusicSearchClientResult searchResult) {
            switch (code) {
                case 768:
                    vibrateDevice();
                    SearchHistoryProviderUtils.saveHistoryMusic(searchResult);
                    showResultWebView(searchResult);
                    mFinishAnimation = false;
                    finish();
                    break;
                case 772:
                    updateUIOnFailure(R.string.special_search_error_network);
                    break;
                default:
                    updateUIOnFailure(R.string.special_search_error_search_failure);
                    break;
            }
            // Runs for every code: it releases the recording flag, stops and detaches the client,
            // and marks the screen idle so a retry can start a new client.
            AudioConstant.isUseAudioRecord.set(false);

            musicSearchClient.stopMusicSearch();
            musicSearchClient.setMusicSearchClientListener(null);
            mIsStarted = false;
        }

        // Volumes reported within one processTime are collected. When a new processTime first
        // arrives, the collected values are averaged, the progress is advanced, and a bounce is
        // set that scales with the average.
        @Override
        public void onChangeRecordingProgress(int displacement, int processTime) {
            if (!mIsStarted) {
                return;
            }
            if (mProgressSet.contains(processTime)) {
                mVolumes.add(displacement);
            } else {
                mProgressSet.add(processTime);
                float size = 0.0f;
                for (Integer vol : mVolumes) {
                    size += vol;
                }
                // For example, collected volumes of 2 and 4 give 3.0, which becomes a bounce of
                // 3/5 = 0.6.
                size /= mVolumes.size();
                mVolumes.clear();

                mSpecialSearchRenderer.setProgress(processTime);

                // Quiet steps below 0.5 still update the progress, but add no flying image or
                // bounce.
                if (size < 0.5f) {
                    return;
                }
                // Capped so that the bounce, which is size/5, stays at most 1.0; for example, an
                // average of 7 gives 1.0.
                if (size > 5.0f) {
                    size = 5.0f;
                }
                mSpecialSearchRenderer.addIncrementalRandomFlyingImage(true);
                mSpecialSearchRenderer.setBounce(size / 5.0f);
            }
        }
    };

    private void updateUIonStart() {
        mMessageView.setText(R.string.music_search_notice_in_recognition);

        mStartButton.setVisibility(View.GONE);
        mRetryButton.setVisibility(View.GONE);
        mStopButton.setVisibility(View.VISIBLE);
    }

    /**
     * Releases the recording flag, stops the client only if one is running, and always returns the
     * UI and renderer to idle.
     */
    private synchronized void stopMusicSearchClient() {
        AudioConstant.isUseAudioRecord.set(false);
        if (mIsStarted && musicSearchClient != null) {
            musicSearchClient.stopMusicSearch();
            mIsStarted = false;
        }
        updateUIOnIdle();
    }

    private void updateUIOnAnalysisBegin() {
        mProgressBar.setVisibility(View.VISIBLE);
        mStopButton.setVisibility(View.INVISIBLE);
        mMessageView.setText(R.string.music_search_notice_in_analysis);
    }

    /**
     * Does nothing without microphone permission; otherwise it disables the stop button to prevent
     * repeated presses and stops the search.
     */
    private void stopButtonClicked() {
        if (PermissionUtils.hasPermissions(PermissionUtils.MICROPHONE)) {
            mStopButton.setEnabled(false);
            stopMusicSearchClient();
        }
    }

    /**
     * Shared by the start and retry buttons and by both location callbacks; it needs microphone
     * permission and a network connection before the client starts.
     */
    private void startButtonClicked() {
        if (PermissionUtils.hasPermissions(PermissionUtils.MICROPHONE) == false) {
            return;
        }
        boolean shouldCloseActivity = ConnectivityManagerUtils
                .showMesageIfNetworkDisconnected(); // CHECK for network connection
        if (shouldCloseActivity == false) {
            mStartButton.setVisibility(View.GONE);
            mStopButton.setVisibility(View.VISIBLE);
            mStopButton.setEnabled(true);
            startMusicSearchClient();
        }
    }

    /**
     * Idle state shows only the start button with the "press start" message, and resets the
     * renderer's progress and volume data.
     */
    void updateUIOnIdle() {
        mStartButton.setVisibility(View.VISIBLE);
        mRetryButton.setVisibility(View.GONE);
        mStopButton.setVisibility(View.GONE);

        mProgressBar.setVisibility(View.GONE);
        mMessageView.setText(R.string.music_search_notice_press_start);

        clearSpecialSearchRenderer();
    }

    /**
     * Failure state shows the retry button and the given message string, and resets the renderer
     * data like the idle state does.
     */
    void updateUIOnFailure(int messageId) {
        mStartButton.setVisibility(View.GONE);
        mRetryButton.setVisibility(View.VISIBLE);
        mStopButton.setVisibility(View.GONE);

        mProgressBar.setVisibility(View.GONE);
        mMessageView.setText(messageId);

        clearSpecialSearchRenderer();
    }

    private void clearSpecialSearchRenderer() {
        mSpecialSearchRenderer.setProgress(0);
        mProgressSet.clear();
        mVolumes.clear();
    }

    /**
     * Most navigation actions stop the search first, but the image and barcode buttons open their
     * screens without stopping it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_history:
                stopButtonClicked();
                // Turns off auto-start so that returning from history does not start listening
                // again in onResume.
                mIsAutoMusicSearch = false;
                mSpecialSearchRenderer.clearRendering();
                sendTiaraClickTracker("history");
                Intent intent = new Intent(MusicSearchActivity.this,
                        MusicSearchHistoryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivityForResult(intent, REQUEST_HISTORY);
                break;
            case R.id.dismiss_top:
            case R.id.dismiss_bottom:
                onBackPressed();
                break;
            case R.id.button_start:
            case R.id.button_retry:
                // The start button is logged as "retry" and the retry button as "fail_retry".
                sendTiaraClickTracker(v.getId() == R.id.button_start ? "retry" : "fail_retry");
                startButtonClicked();
                break;
            case R.id.button_stop:
                sendTiaraClickTracker("stop");
                stopButtonClicked();
                break;
            case R.id.close:
                sendTiaraClickTracker("cancel");
                stopButtonClicked();
                finish();
                break;
            case R.id.voice_search_button:
                stopButtonClicked();
                VoiceSearchParams voiceParams = new VoiceSearchParams();
                voiceParams.callMode = params.callMode;
                VoiceSearchUtils.startVoiceSearchActivity(this, voiceParams);
                break;
            case R.id.image_search_button:
                ImageSearchParams imageParams = new ImageSearchParams();
                imageParams.callMode = params.callMode;
                ImageSearchUtils.startImageSearchCaptureActivity(this, imageParams);
                break;
            case R.id.barcode_search_button:
                CodeSearchUtils.startBarcodeCaptureActivity(this, params.callMode);
                break;
        }
    }

    /**
     * Opens the recognition result in the browser, passing the link URL with added app and DA
     * parameters and the result HTML as extras.
     */
    private void showResultWebView(MusicSearchClientResult musicSearchResult) {
        sendTiaraClickTracker("success");

        String appParam;
        if (ActivityModeUtils.checkWhetherParentIsWidget(getIntent())) {
            appParam = "&nil_app=daumwidget&nil_widget=musicsearch";
        } else {
            appParam = "&nil_app=daumapp";
        }

        // The widget or app marker is appended after the library's link. An optional DA value from
        // the launching intent follows it.
        String url = musicSearchResult.getLinkUrl() + appParam;

        // Add DA param
        String daParam = getIntent().getStringExtra("DA");
        if (!TextUtils.isEmpty(daParam)) {
            url = url + String.format("&DA=%s", daParam);
        }

        // Every '+' becomes %20; for example, "q=a+b" turns into "q=a%20b".
        String translate = url.replaceAll("\\+", "%20");

        // Set WebView data
        final String resultPage = musicSearchResult.getResultPage();

        Intent intent = ActivityUtils.newBrowserIntent(translate);

        // The result page HTML goes with the intent as data in text/html and UTF-8, along with the
        // translated URL.
        intent.putExtra("data", resultPage);
        intent.putExtra("mimeType", "text/html");
        intent.putExtra("encoding", "UTF-8");

        intent.putExtra("DA", getIntent().getStringExtra("DA"));

        // When the launch came from outside the app, the browser opens in a new task as a
        // top-level page with no parent.
        if (ActivityModeUtils.isCallByExternal(params.callMode)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("target_blank", true);
            intent.putExtra("target_no_parent", true);
        }
        startActivity(intent);
    }

    @Override
    public String getActivityName() {
        return "SEARCH_MUSIC";
    }

    /**
     * Saves the location for the geoPos parameter and then starts the search, so the location is
     * in place before the client is configured.
     */
    @Override
    public void onLastLocation(Location location) {
        mCurrentLocation = location;
        startButtonClicked();
    }

    @Override
    public void onSuccessCurrentLocationRequest(Location location) {
        // do nothing
    }

    /**
     * A failed location request still starts the search; the coordinates then fall back to 0,0.
     */
    @Override
    public void onErrorCurrentLocationRequest(int errorCode) {
        startButtonClicked();
    }

    /**
     * A RESULT_OK from the history screen closes this screen without animation; other results go
     * to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_HISTORY && resultCode == RESULT_OK) {
            mFinishAnimation = false;
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
