/*
 * Hosts a voice-recognition screen that subclasses configure by filling the string and view-id
 * maps in onResourcesWillInitialize, which onCreate calls before it inflates the mapped layout.
 * onCreate then wires the buttons and a canvas renderer, builds an ASR client and registers this
 * activity as its delegate. onResume starts recording and onPause cancels it. The delegate
 * callbacks update views through runOnUiThread, and each skips its work once the activity is
 * finishing. A final result either fills a suggestion list or goes straight to
 * onRecognitionSuccess. The music stream is muted while recording and unmuted on finish, cancel or
 * result.
 */
package net.daum.mf.asr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.mf.asr.impl.KakaoInfo;
import net.daum.mf.asr.impl.SpecialSearchRenderer;

/**
 * Serves as both the ASR delegate and the click listener for the retry, voice-start and close
 * buttons. Subclasses customise it through the empty hook methods and the resource maps.
 */
public class VoiceRecoBaseActivity extends Activity implements ASRDelegate, View.OnClickListener {

	private static String TAG = "VoiceRecoBaseActivity";

	// Intent Extra Constants

	public static final String EXTRA_RECORDING_PATH = "recording_path";

	/**
	 * Read in initialize and sent as serviceType. A missing or empty value becomes WEB.
	 */
	public static final String EXTRA_SERVICE_TYPE = "service_type";

	/**
	 * Used as the intent extra key whose value is sent to the client under lang, even when that
	 * value is null.
	 */
	public static final String EXTRA_LANGUAGE = "ko_KR";
	/**
	 * Used as the intent extra key whose value is sent under server_address.
	 */
	public static final String EXTRA_SERVER = "websrch.voice.search.daum.net";
	public static final String EXTRA_USER_DICTIONARY = "user_dictionary";
	/**
	 * Read twice. initialize sends it as UI when non-empty, and setupView stores it in
	 * recogUIType, using DEFAULT when it is empty.
	 */
	public static final String EXTRA_UI_TYPE = "ui_type";
	/**
	 * When non-empty, the same path is sent as both wakeupConfPath and isolationDicPath, together
	 * with wakeupConfFlag set to 1.
	 */
	public static final String EXTRA_PINGPONG_CONF_PATH = "pingpong_conf_path";

	/**
	 * Boolean extra with a default of false, copied into useSuggestResultsDialog by
	 * set_useSuggestResultsDialog.
	 */
	public static final String EXTRA_IS_SUGGEST_USE = "suggest";

	/**
	 * A non-empty value replaces the PLEASE_SPEAK string wherever the speech guide is shown.
	 */
	public static final String EXTRA_SPEECH_GUIDE = "speech_guide";

	public static final String EXTRA_HOME_BUTTON = "home_button";

	@Deprecated
	public static final String EXTRA_API_KEY = "api_key";

	/**
	 * Static, so it is shared by all instances. setupView sets it, and processRecognitionSuccess
	 * compares it with SPARK.
	 */
	private static String recogUIType;

	/**
	 * Matched against the release string by substring. On a match, setupView locks the screen to
	 * its current orientation.
	 */
	private static final String[] canvasSurfaceViewExceptionVersionList = { "4.3" };

	private ASR mAsr;
	private View mVoiceButton;
	private View mRetryButton;
	private View mCloseButton;
	private ProgressBar mProgressBar;
	private TextView mMessageView;
	private CanvasSurfaceView mCanvasSurfaceView;
	private SpecialSearchRenderer mSpecialSearchRenderer;
	private SuggestListAdapter mSuggestListAdapter;
	private LinearLayout mSuggestLandScapeLayout;
	private ListView mSuggestListViewPortrait;
	private TextView mTipView;
	private TextView mIntermediateMessageView;

	/**
	 * Holds up to three accepted audio levels between averages in audioLevel.
	 */
	private List<Float> mVolumes = new ArrayList<Float>();

	/**
	 * Filled through putString and putViewId, normally in onResourcesWillInitialize. A missing
	 * string reads as null, and getViewId returns 0 for a missing id.
	 */
	private Map<RES_STRINGS, String> stringsMap = new HashMap<RES_STRINGS, String>();
	private Map<RES_VIEWID, Integer> idsMap = new HashMap<RES_VIEWID, Integer>();

	/**
	 * Places the renderer's animation origin at the vertical centre of the button frame. This runs
	 * only when the voice and retry buttons share one parent. The horizontal ratio is fixed at
	 * 0.5.
	 */
	private void checkAnimationStartPosition() {
		if (mVoiceButton == null || mRetryButton == null) {
			return;
		}

		ViewParent parent = mVoiceButton.getParent();
		ViewParent parent2 = mRetryButton.getParent();

		if (parent == null || !parent.equals(parent2)) {
			return;
		}

		final ViewGroup frameButton = (ViewGroup) parent;

		ViewTreeObserver viewTreeObserver = frameButton.getViewTreeObserver();
		if (viewTreeObserver == null) {
			return;
		}

		viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				// Global layout fires before the first measure as well, so zero sizes are skipped
				// rather than used to compute a ratio.
				if (frameButton.getWidth() == 0 || frameButton.getHeight() == 0) {
					return;
				}

				Rect rectCanvas = new Rect();
				Rect rectButton = new Rect();

				mCanvasSurfaceView.getGlobalVisibleRect(rectCanvas);
				frameButton.getGlobalVisibleRect(rectButton);

				// Example: the frame top is 300 px below the canvas top, the frame is 200 px high
				// and the canvas is 1000 px high, giving (300 + 100) / 1000 = 0.4. The half height
				// is divided as an int before the float cast.
				int distance = rectButton.top - rectCanvas.top;
				float startPositionRatio = (float) (distance + frameButton
						.getHeight() / 2) / mCanvasSurfaceView.getHeight();
				if (mSpecialSearchRenderer != null) {
					mSpecialSearchRenderer
							.setStartPositionRatio(0.5f, startPositionRatio);
				}

				mCanvasSurfaceView.invalidate();
			}

		});

	}

	/**
	 * Called from onDestroy to release the renderer's bitmaps and drawing state.
	 */
	private void clearBitmapList() {
		mSpecialSearchRenderer.clearRandomBitmaps();
		mSpecialSearchRenderer.clearRendering();
	}

	/**
	 * Example: with no speech_guide extra, or an empty one, this returns the mapped PLEASE_SPEAK
	 * string.
	 */
	private String getSpeechGuideString() {
		String defaultStr = stringsMap.get(RES_STRINGS.PLEASE_SPEAK);
		String overrideStr = getIntent().getStringExtra(EXTRA_SPEECH_GUIDE);
		return !TextUtils.isEmpty(overrideStr) ? overrideStr : defaultStr;
	}

	/**
	 * Returns 0 for unmapped keys, and isValidResourceMappings counts 0 as missing.
	 */
	private int getViewId(RES_VIEWID key) {
		Integer id = idsMap.get(key);
		if (id == null) {
			return 0;
		}

		return id;
	}

	/**
	 * Initialises the shared library once, collects the environment map from the intent extras,
	 * creates the client, and only then registers this activity as the delegate.
	 */
	private void initialize(Intent intent) {

		if (!MobileVoiceRecoLibrary.getInstance().isInitialized()) {
			MobileVoiceRecoLibrary.getInstance().initializeLibrary(
					getApplicationContext());
		}

		HashMap<String, String> extras = new HashMap<String, String>();

		// Supplies the apiKey and kaHeader entries that are sent with every client environment.
		KakaoInfo kakaoInfo = new KakaoInfo();
		extras.put("apiKey", kakaoInfo.getAppKey());
		extras.put("kaHeader", kakaoInfo.getKaHeader());

		String serviceType = getIntent().getStringExtra(EXTRA_SERVICE_TYPE);
		if (TextUtils.isEmpty(serviceType)) {
			serviceType = "WEB";
		}

		extras.put("serviceType", serviceType);

		if (!TextUtils
				.isEmpty(getIntent().getStringExtra(EXTRA_USER_DICTIONARY))) {
			extras.put("userDictionary",
					getIntent().getStringExtra(EXTRA_USER_DICTIONARY));
		}

		if (!TextUtils.isEmpty(getIntent().getStringExtra(
				EXTRA_PINGPONG_CONF_PATH))) {
			extras.put("wakeupConfPath",
					getIntent().getStringExtra(EXTRA_PINGPONG_CONF_PATH));
			extras.put("wakeupConfFlag", "1");
			extras.put("isolationDicPath",
					getIntent().getStringExtra(EXTRA_PINGPONG_CONF_PATH));
		}

		// This local value only feeds the UI entry of the map. The static recogUIType field is set
		// separately in setupView.
		String recogUIType = getIntent().getStringExtra(EXTRA_UI_TYPE);

		if (!TextUtils.isEmpty(recogUIType)) {
			extras.put("UI", recogUIType);
			Log.d(TAG, "recogUIType at init : " + recogUIType);
		}

		mAsr = MobileVoiceRecoLibrary.getInstance().newASRClient();

		// A non-empty recording path turns on recording to that path before initWithEnv runs.
		if (!TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_RECORDING_PATH))) {
			mAsr.setRecordingFlag(1);
			mAsr.setRecordingPath(getIntent()
					.getStringExtra(EXTRA_RECORDING_PATH));
		}

		extras.put("lang", getIntent().getStringExtra(EXTRA_LANGUAGE));
		Log.d("jack",
				"with UI lang : " + getIntent().getStringExtra(EXTRA_LANGUAGE));

		extras.put("server_address",
				getIntent().getStringExtra(EXTRA_SERVER));

		// Every entry must be in the map before this call, because the map is handed over here and
		// not touched again.
		mAsr.initWithEnv(extras);

		// ASRDelegate 설정
		mAsr.setASRDelegate(this);
	}

	/**
	 * Example: a release of 4.3.1 contains 4.3, so this returns true.
	 */
	private static boolean isCanvasSurfaceViewExceptionVersionList() {
		boolean isExceptionVersion = false;
		for (String version : canvasSurfaceViewExceptionVersionList) {
			if (android.os.Build.VERSION.RELEASE.contains(version)) {
				isExceptionVersion = true;
				break;
			}
		}
		return isExceptionVersion;
	}

	private void processRecognitionFailure() {

		updateUIOnFail(stringsMap.get(RES_STRINGS.SORRY_RECOGNITION_FAILED),
				stringsMap.get(RES_STRINGS.RETRY_SPEAKING_WITH_TOUCH_BUTTON));
	}

	/**
	 * On the UI thread, this shows the first result in black and hides the message and retry
	 * views. For SPARK it starts the spark animation. It then calls onRecognitionSuccess 100 ms
	 * later.
	 */
	private void processRecognitionSuccess(final ArrayList<String> data) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				final SpannableString str = new SpannableString(data.get(0));
				str.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
						str.length(), 0);
				mIntermediateMessageView.setText(str);

				mMessageView.setVisibility(View.GONE);
				mIntermediateMessageView.setVisibility(View.VISIBLE);
				mRetryButton.setVisibility(View.GONE);
				Log.d(TAG, "recogUItype at processRecognition success : "
						+ recogUIType);
				if (recogUIType.equals("SPARK")) {
					mSpecialSearchRenderer.startSpark();
					updateUIOnSuccess();
				}

				// The session id is captured now, so the delayed callback reports the session that
				// produced this result.
				final String session = mAsr.getSessionId();

				// The Handler is created inside the UI-thread runnable, so the delayed callback
				// also runs on the UI thread and rechecks isFinishing first.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						if (!isFinishing()) {
							onRecognitionSuccess(data, true, session);
						}
					}
				}, 100);
			}
		});
	}

	/**
	 * Offers up to five results for the user to pick. Tablets always use the centred landscape
	 * container, and phones choose by orientation. The adapter is not cleared here;
	 * updateUIOnStart and updateUIOnFail clear it.
	 */
	private void processRecognitionSuggest(final ArrayList<String> data) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				mProgressBar.setVisibility(View.GONE);
				mRetryButton.setVisibility(View.VISIBLE);
				mIntermediateMessageView.setVisibility(View.GONE);
				mTipView.setText(stringsMap
						.get(RES_STRINGS.RETRY_SPEAKING_WITH_TOUCH_BUTTON));

				mMessageView.setVisibility(View.VISIBLE);
				mMessageView
						.setText(stringsMap
								.get(RES_STRINGS.SELECT_THAT_YOU_SPEAK_FROM_SUGGEST));

				if (UIUtils.isTablet(VoiceRecoBaseActivity.this)) {
					mSuggestListAdapter
							.setTextGravity(Gravity.CENTER_HORIZONTAL
									| Gravity.CENTER_VERTICAL);
					mSuggestLandScapeLayout.setVisibility(View.VISIBLE);
				} else {
					int orientation = getResources().getConfiguration().orientation;

					if (orientation == Configuration.ORIENTATION_PORTRAIT) {
						mSuggestListAdapter.setTextGravity(Gravity.LEFT
								| Gravity.CENTER_VERTICAL);
						mSuggestListViewPortrait.setVisibility(View.VISIBLE);
					} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
						mSuggestListAdapter
								.setTextGravity(Gravity.CENTER_HORIZONTAL
										| Gravity.CENTER_VERTICAL);
						mSuggestLandScapeLayout.setVisibility(View.VISIBLE);
					}
				}

				// Show at most five suggestions
				int limit = data.size() < 5 ? data.size() : 5;
				// Example: with three results the limit is 3 and all are added, and with eight
				// results only the first five are added.
				for (String query : data.subList(0, limit)) {
					mSuggestListAdapter.add(query);
				}
			}
		});
	}

	/**
	 * Sets layout sizes for the current orientation. It also moves a visible suggestion list
	 * between the portrait list and the landscape container so that it survives rotation.
	 */
	private void resizeLayout(int orientation) {
		FrameLayout mainLayout = findViewById(getViewId(RES_VIEWID.LAYOUT_MAIN));
		FrameLayout.LayoutParams mainLayoutParam = (FrameLayout.LayoutParams) mainLayout
				.getLayoutParams();

		FrameLayout topLayout = findViewById(getViewId(RES_VIEWID.LAYOUT_TOP));
		LinearLayout.LayoutParams topLayoutParam = (LinearLayout.LayoutParams) topLayout
				.getLayoutParams();

		Resources resources = getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();

		if (UIUtils.isTablet(this)) {
			FrameLayout.LayoutParams suggestLandScapeLayoutParam = (FrameLayout.LayoutParams) mSuggestLandScapeLayout
					.getLayoutParams();

			mainLayoutParam.gravity = Gravity.BOTTOM;

			// Tablet heights are fixed in dp. Example: at density 2.0, 275 dp becomes 550 px and
			// 312.5 dp becomes 625 px.
			topLayoutParam.height = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 275, dm);

			suggestLandScapeLayoutParam.height = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 312.5f, dm);

			mSuggestListAdapter.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		} else {
			switch (orientation) {
			case Configuration.ORIENTATION_PORTRAIT:
				// The height scales with screen width as 550/720 of it. Example: a 1080 px width
				// gives 550 * 1080 / 720 = 825 px, and the multiplication happens before the
				// integer division.
				topLayoutParam.height = 550 * dm.widthPixels / 720;
				mainLayoutParam.height = FrameLayout.LayoutParams.WRAP_CONTENT;

				// If suggestions were showing in landscape, they are moved to the portrait list,
				// which shares the same adapter, and the prompt text is restored.
				if (mSuggestLandScapeLayout.getVisibility() == View.VISIBLE) {
					mSuggestListAdapter.setTextGravity(Gravity.LEFT
							| Gravity.CENTER_VERTICAL);
					mSuggestListViewPortrait.setVisibility(View.VISIBLE);
					mSuggestListViewPortrait.invalidate();
					mMessageView.setText(stringsMap
							.get(RES_STRINGS.SELECT_THAT_YOU_SPEAK_FROM_SUGGEST));
					mSuggestLandScapeLayout.setVisibility(View.GONE);
				}

				// Below xhigh density, the message and tip text shrink to 10.5 dp. Otherwise only
				// the tip is set, at 12 dp.
				if (dm.densityDpi < DisplayMetrics.DENSITY_XHIGH) {
					mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.5f);
					mTipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.5f);
				} else {
					mTipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
				}

				break;

			case Configuration.ORIENTATION_LANDSCAPE:
				// A zero height with weight 1 makes the top area fill whatever space the linear
				// parent has left.
				topLayoutParam.height = 0;
				topLayoutParam.weight = 1;
				mainLayoutParam.height = FrameLayout.LayoutParams.MATCH_PARENT;

				mSuggestListAdapter.setTextGravity(Gravity.CENTER_HORIZONTAL
						| Gravity.CENTER_VERTICAL);
				// The landscape container takes the portrait list's visibility, so suggestions
				// stay shown or hidden across the rotation.
				mSuggestLandScapeLayout.setVisibility(mSuggestListViewPortrait
						.getVisibility());
				mSuggestLandScapeLayout.invalidate();
				mSuggestListViewPortrait.setVisibility(View.GONE);

				mTipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);

				break;
			}
		}
	}

	/**
	 * When true, an unmarked final result opens the suggestion list instead of reporting success.
	 */
	public boolean useSuggestResultsDialog = false;

	private void set_useSuggestResultsDialog() {

		boolean isSuggestUse = getIntent().getBooleanExtra(
				EXTRA_IS_SUGGEST_USE, false);
		if (isSuggestUse) {
			useSuggestResultsDialog = true;
		} else {
			useSuggestResultsDialog = false;
		}
	}

	/**
	 * Returns false, and onCreate finishes, when the canvas id does not resolve to a
	 * CanvasSurfaceView. The buttons get this activity as click listener only when they are found.
	 */
	private boolean setupView() {
		View canvasSurfaceView = findViewById(getViewId(RES_VIEWID.CANVAS_SURFACE_VIEW));
		if (canvasSurfaceView instanceof CanvasSurfaceView) {
			mCanvasSurfaceView = (CanvasSurfaceView) canvasSurfaceView;
			mCanvasSurfaceView.setFormat(PixelFormat.RGBA_8888);

			recogUIType = getIntent().getStringExtra(EXTRA_UI_TYPE);

			if (!TextUtils.isEmpty(recogUIType)) {
				Log.d(TAG, "recogUIType at init : " + recogUIType);
			} else {
				recogUIType = "DEFAULT";
			}

			Log.d(TAG, "recogUIType at setupView : " + recogUIType);

			mSpecialSearchRenderer = new SpecialSearchRenderer(this,
					recogUIType);
			mCanvasSurfaceView.setRenderer(mSpecialSearchRenderer);
		} else {
			return false;
		}

		mRetryButton = findViewById(getViewId(RES_VIEWID.BUTTON_RETRY));
		if (mRetryButton != null) {
			mRetryButton.setOnClickListener(this);
		}

		mVoiceButton = findViewById(getViewId(RES_VIEWID.BUTTON_VOICE_START));
		if (mVoiceButton != null) {
			mVoiceButton.setOnClickListener(this);
		}

		mCloseButton = findViewById(getViewId(RES_VIEWID.BUTTON_TOP_CLOSE));
		if (mCloseButton != null) {
			mCloseButton.setOnClickListener(this);
		}

		mProgressBar = findViewById(getViewId(RES_VIEWID.PROGRESSBAR_ANALYSIS));

		mMessageView = findViewById(getViewId(RES_VIEWID.TEXTVIEW_MESSAGE));

		mIntermediateMessageView = findViewById(getViewId(RES_VIEWID.TEXTVIEW_INTERMEDIATE_MESSAGE));
		
		mTipView = findViewById(getViewId(RES_VIEWID.TEXTVIEW_TIP));

		mSuggestLandScapeLayout = findViewById(getViewId(RES_VIEWID.LAYOUT_SUGGEST_LANDSCAPE));
		mSuggestListViewPortrait = findViewById(getViewId(RES_VIEWID.LISTVIEW_SUGGEST_PORTRAIT));
		ListView mSuggestListViewLandscape = findViewById(getViewId(RES_VIEWID.LISTVIEW_SUGGEST_LANDSCAPE));
		// A single adapter backs both the portrait and landscape lists, which is why resizeLayout
		// can switch between them without copying items.
		SuggestListAdapter adapter = new SuggestListAdapter(this);
		mSuggestListAdapter = adapter;

		if (mSuggestListViewPortrait != null) {
			mSuggestListViewPortrait.setAdapter(mSuggestListAdapter);
		}

		if (mSuggestListViewLandscape != null) {
			mSuggestListViewLandscape.setAdapter(mSuggestListAdapter);
		}
		// This must run after the canvas and buttons are assigned, because the listener reads
		// them. resizeLayout needs the adapter and the suggestion views assigned above.
		checkAnimationStartPosition();
		int orientation = getResources().getConfiguration().orientation;
		resizeLayout(orientation);
		// On matching releases, the requested orientation is pinned to the current one, so later
		// rotations are not applied.
		if (isCanvasSurfaceViewExceptionVersionList()) {
			switch (orientation) {
			case Configuration.ORIENTATION_PORTRAIT:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				break;
			case Configuration.ORIENTATION_LANDSCAPE:
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				break;
			}
		}

		return true;
	}

	/**
	 * Shows the retry state on the UI thread with the given message and tip. It hides the voice
	 * button, progress bar, intermediate text and both suggestion views, and empties the adapter.
	 */
	private void updateUIOnFail(final String message, final String tip) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				mVoiceButton.setVisibility(View.GONE);
				mRetryButton.setVisibility(View.VISIBLE);
				mProgressBar.setVisibility(View.GONE);
				mMessageView.setVisibility(View.VISIBLE);
				mMessageView.setText(message);
				mIntermediateMessageView.setVisibility(View.GONE);
				mTipView.setText(tip);
				mSuggestListAdapter.clear();
				mSuggestListViewPortrait.setVisibility(View.GONE);
				mSuggestLandScapeLayout.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Resets the views to the listening state. The voice button is shown but disabled until
	 * onRecordBegin enables it.
	 */
	private void updateUIOnStart() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				mVoiceButton.setEnabled(false);
				mVoiceButton.setSelected(false);
				mVoiceButton.setVisibility(View.VISIBLE);
				mRetryButton.setVisibility(View.GONE);
				mProgressBar.setVisibility(View.GONE);
				mMessageView.setVisibility(View.VISIBLE);
				mMessageView.setText(getSpeechGuideString());
				mIntermediateMessageView.setVisibility(View.GONE);
				mTipView.setText(stringsMap
						.get(RES_STRINGS.PLEASE_SPEAK_NATURAL));
				mSuggestListAdapter.clear();
				mSuggestListViewPortrait.setVisibility(View.GONE);
				mSuggestLandScapeLayout.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Draws the spark effect onto the canvas surface holder on the UI thread.
	 */
	private void updateUIOnSuccess() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				mSpecialSearchRenderer.sparkDraw(mCanvasSurfaceView
						.getSurfaceHolder());
			}
		});
	}

	/**
	 * Levels below 0.2 are ignored. The first three accepted levels are buffered, and the next
	 * accepted level triggers an average of those three and is itself dropped. The average is
	 * capped at 0.8 and scaled to 0–1 for the bounce.
	 */
	@Override
	public void audioLevel(float level) {
		if (level < 0.2) {
			return;
		}
		if (mVolumes.size() < 3) {
			mVolumes.add(level);
			return;
		}

		float avg = 0.0f;
		for (float volume : mVolumes) {
			avg += volume;
		}
		// Example: buffered levels of 0.5, 0.7 and 0.9 average to 0.7, giving a bounce of 0.875.
		// Levels of 0.6, 0.9 and 1.2 average to 0.9, which is capped to 0.8 and gives 1.0.
		avg = avg / mVolumes.size();
		mVolumes.clear();
		avg = (avg > 0.8f) ? 0.8f : avg;

		if (mSpecialSearchRenderer != null) {
			mSpecialSearchRenderer.addIncrementalRandomFlyingImage(false);
			mSpecialSearchRenderer.setBounce(avg / 0.8f);
		}
	}

	/**
	 * Final, so subclasses cannot skip it. It empties the level buffer, unmutes music and cancels
	 * recording if a client exists. It is called on back, close, pause and error.
	 */
	public final void cancelVoiceSearch() {
		Log.d(TAG, "cancelVoiceSearch");
		if (mVolumes != null) {
			mVolumes.clear();
		}
		onFinishRecording();
		
		if (mAsr != null) {
			Log.d(TAG, "cancel 1");
			mAsr.cancelRecording();
			Log.d(TAG, "cancel 2");
		}
	}

	/**
	 * Keys for the text that subclasses must supply through putString.
	 */
	public enum RES_STRINGS {
		PLEASE_SPEAK, THIS_DEVICE_MAY_BE_NOT_SUPPORTED, SELECT_THAT_YOU_SPEAK_FROM_SUGGEST, RETRY_SPEAKING_WITH_TOUCH_BUTTON, PLEASE_SPEAK_NATURAL, TOUCH_BUTTON_TO_USE_RESULT_INSTANTLY, SORRY_RECOGNITION_FAILED, RETRY_AFTER_A_WHILE, NETWORK_IS_UNSTABLE
	}

	/**
	 * Keys for the layout, view and item ids that subclasses must supply through putViewId.
	 */
	public enum RES_VIEWID {
		VIEW_VOICE_RECO_ACTIVITY, VIEW_SUGGEST_LIST_ITEM, BUTTON_TOP_CLOSE, BUTTON_RETRY, BUTTON_VOICE_START, LAYOUT_MAIN, LAYOUT_SUGGEST_LANDSCAPE, LAYOUT_TOP, LISTVIEW_SUGGEST_PORTRAIT, LISTVIEW_SUGGEST_LANDSCAPE, PROGRESSBAR_ANALYSIS, TEXTVIEW_MESSAGE, TEXTVIEW_SUGGEST, TEXTVIEW_TIP, TEXTVIEW_INTERMEDIATE_MESSAGE, CANVAS_SURFACE_VIEW
	}

	public Map<RES_VIEWID, Integer> getIdsMap() {
		return idsMap;
	}

	public Map<RES_STRINGS, String> getStringsMap() {
		return stringsMap;
	}

	/**
	 * Shows partial text in place of the guide message. Empty text is ignored.
	 */
	@Override
	public void intermediateResultTextReceived(String eojeolText) {
		if (!TextUtils.isEmpty(eojeolText)) {
			final String intermediateResultText = eojeolText;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
				    if (isFinishing()) {
						return;
					}
					// The text is trimmed from its start to fit twice the message width, so the
					// latest words stay visible. Example: a 300 px wide view allows 600 px of
					// text, and anything longer loses its beginning to an ellipsis.
					String txt = TextUtils.ellipsize(intermediateResultText,
							mMessageView.getPaint(), mMessageView.getWidth() * 2,
							TextUtils.TruncateAt.START).toString();
					mMessageView.setVisibility(View.GONE);
					mIntermediateMessageView.setVisibility(View.VISIBLE);
					mIntermediateMessageView.setText(txt);
				}
			});
		}
	}

	/**
	 * Checks every key of both enums without stopping early. An empty string or an id of 0 makes
	 * the result false.
	 */
	public boolean isValidResourceMappings() {
		boolean result = true;

		for (RES_STRINGS key : RES_STRINGS.values()) {
			String str = stringsMap.get(key);
			if (TextUtils.isEmpty(str)) {
				result = false;
			}
		}

		for (RES_VIEWID key : RES_VIEWID.values()) {
			int id = getViewId(key);
			if (id == 0) {
				result = false;
			}
		}

		return result;
	}

	/**
	 * If suggestions are showing, the first back press only hides them and restores the guide.
	 * Otherwise it cancels the search and leaves the screen.
	 */
	@Override
	public void onBackPressed() {
		if (mSuggestListViewPortrait.getVisibility() == View.VISIBLE
				|| mSuggestLandScapeLayout.getVisibility() == View.VISIBLE) {
			mSuggestListViewPortrait.setVisibility(View.GONE);
			mSuggestLandScapeLayout.setVisibility(View.GONE);
			mMessageView.setText(getSpeechGuideString());
		} else {
			Log.d(TAG, "3");
			cancelVoiceSearch();
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks on disabled or hidden views are dropped, which stops the voice button from acting
		// before onRecordBegin enables it.
		if (!v.isEnabled() || v.getVisibility() != View.VISIBLE) {
			return;
		}

		int viewId = v.getId();

		// Retry starts a new search before the subclass hook runs. Close cancels, runs its hook
		// and finishes. The voice button stops recording so the result arrives immediately.
		if (viewId == getViewId(RES_VIEWID.BUTTON_RETRY)) {
			startVoiceSearch();
			onClickRetryButton(v);
		} else if (viewId == getViewId(RES_VIEWID.BUTTON_TOP_CLOSE)) {
			cancelVoiceSearch();
			onClickCloseButton(v);
			finish();
		} else if (viewId == getViewId(RES_VIEWID.BUTTON_VOICE_START)) {
			stopRecordingForResult();
			onClickStartButton(v);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The layout is resized before super handles the change.
		resizeLayout(newConfig.orientation);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Subclasses must fill the maps here, because setContentView on the next lines needs the
		// mapped layout id.
		onResourcesWillInitialize();

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(getViewId(RES_VIEWID.VIEW_VOICE_RECO_ACTIVITY));

		if (!setupView()) {
			finish();
			return;
		}

		// On an unsupported device, the mapped message is shown as a toast when present and the
		// activity finishes before any client is created.
		if (!ASR.isSupportedDevice()) {

			String notSupportedDevice = stringsMap
					.get(RES_STRINGS.THIS_DEVICE_MAY_BE_NOT_SUPPORTED);

			if (!TextUtils.isEmpty(notSupportedDevice)) {
				Toast.makeText(this, notSupportedDevice, Toast.LENGTH_LONG)
						.show();
			}

			finish();
			return;
		}

		mMessageView.setText(getSpeechGuideString());

		initialize(getIntent());

	}

	/**
	 * Hook for subclasses; it runs after cancellation and before finish.
	 */
	public void onClickCloseButton(View v) {

	}

	/**
	 * Hook for subclasses; it runs after startVoiceSearch.
	 */
	public void onClickRetryButton(View v) {

	}

	// 사용자가 터치했을 때에 해당 콜백
	public void onClickStartButton(View v) {

	}

	/**
	 * Finalizes the shared library, detaches and drops the client's delegate, and releases the
	 * renderer's bitmaps.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d(TAG, "base activity onDestroy");

		if (MobileVoiceRecoLibrary.getInstance().isInitialized()) {
			MobileVoiceRecoLibrary.getInstance().finalizeLibrary();
		}

		if (mAsr != null) {
			mAsr.setASRDelegate(null);
			mAsr = null;
		}

		if (mSpecialSearchRenderer != null) {
			clearBitmapList();
			mSpecialSearchRenderer = null;
		}

		finish();
	}

	/**
	 * Cancels recording and queues the failure state. It then queues the subclass hook and the
	 * message choice, which run after the failure state and so override its message. Error code 6
	 * shows NETWORK_IS_UNSTABLE with RETRY_AFTER_A_WHILE.
	 */
	@Override
	public void onErrorOccured(final int errorCode, final String errorMessage) {
		cancelVoiceSearch();
		updateUIOnFail(stringsMap.get(RES_STRINGS.SORRY_RECOGNITION_FAILED),
				stringsMap.get(RES_STRINGS.RETRY_SPEAKING_WITH_TOUCH_BUTTON));
		if (isFinishing()) {
			return;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				onRecognitionFailed(errorCode, errorMessage);

				if (errorCode != 6) {
					mMessageView.setText(stringsMap
							.get(RES_STRINGS.SORRY_RECOGNITION_FAILED));
				} else {
					mMessageView.setText(stringsMap
							.get(RES_STRINGS.NETWORK_IS_UNSTABLE));
					mTipView.setText(stringsMap
							.get(RES_STRINGS.RETRY_AFTER_A_WHILE));
				}
			}
		});

	}

	@Override
	public void onInactive() {
		Log.d(TAG, "base activity onInactive");
	}

	@Override
	public void onInitDone() {

	}

	/**
	 * Pauses canvas rendering and cancels any search, which also unmutes music. onResume starts a
	 * new search.
	 */
	@Override
	public void onPause() {
		super.onPause();
		mCanvasSurfaceView.onPause();

		Log.d(TAG, "onPause");

		if (mAsr != null) {
			Log.d(TAG, "call cancelvoicesearch onPause");
			cancelVoiceSearch();
			
		}

		Log.d(TAG, "onPause - done cancel search");
	}

	/**
	 * When recognition begins, both buttons are hidden and the progress bar is shown until a
	 * result or an error replaces them.
	 */
	@Override
	public void onRecgBegin() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				mVoiceButton.setVisibility(View.INVISIBLE);
				mVoiceButton.setSelected(false);
				mRetryButton.setVisibility(View.INVISIBLE);
				mProgressBar.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void onRecgEnd() {

	}

	/**
	 * Recording has begun, so the voice button is enabled and selected, and a tap on it now stops
	 * recording for an immediate result.
	 */
	@Override
	public void onRecordBegin() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				mVoiceButton.setEnabled(true);
				mVoiceButton.setSelected(true);
				mTipView.setText(stringsMap
						.get(RES_STRINGS.TOUCH_BUTTON_TO_USE_RESULT_INSTANTLY));
			}
		});
	}

	/**
	 * Resumes rendering and starts a new search each time the screen returns to the foreground.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Log.d(TAG, "onResume");

		mCanvasSurfaceView.onResume();
		startVoiceSearch();
	}

	/**
	 * Override to fill the string and view-id maps. It is called in onCreate before the layout is
	 * inflated.
	 */
	public void onResourcesWillInitialize() {
	}

	@Override
	public boolean onSearchRequested() {
		return false;
	}

	@Override
	public void onServerConnected() {
	}

	/**
	 * Hook for results. isMarked is true with the client's session id after a direct result. It is
	 * false with an empty session after a pick from the suggestion list.
	 */
	public void onRecognitionSuccess(List<String> data, boolean isMarked,
			String sessionId) {

	}

	/**
	 * Hook called on the UI thread from onErrorOccured with the original code and message.
	 */
	public void onRecognitionFailed(int errorCode, String errorMessage) {

	}

	public void putString(RES_STRINGS key, String value) {
		stringsMap.put(key, value);
	}

	public void putViewId(RES_VIEWID key, int viewId) {
		idsMap.put(key, viewId);
	}

	private AudioManager audioManager;

	/**
	 * Mutes the music stream for the duration of recording. onFinishRecording reverses this.
	 */
	public void onStartRecording() {
		 audioManager = (AudioManager)
		 getApplication().getSystemService(Context.AUDIO_SERVICE);
		 audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
		 AudioManager.ADJUST_MUTE, 0);
	}

	/**
	 * Unmutes the music stream. It is reached through cancellation and after each final result.
	 */
	public void onFinishRecording() {

		Log.d(TAG, "onFinishRecording1");
		audioManager = (AudioManager) getApplication().getSystemService(Context.AUDIO_SERVICE);
		Log.d(TAG, "adjustStream roll back ");
		Log.d(TAG, "adjustStream roll back 1");
		audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
				AudioManager.ADJUST_UNMUTE, 0);
		Log.d(TAG, "onFinishRecording2");
	}

	/**
	 * Return codes of startVoiceSearch.
	 */
	public static final int STARTING_SUCCESS = 0;
	public static final int STARTING_NETWORK_DISCONNECTED = 1;
	public static final int STARTING_ALREADY_STARTED = 2;
	public static final int STARTING_UNINITIALIZED = 3;

	/**
	 * Returns STARTING_UNINITIALIZED without a client, STARTING_ALREADY_STARTED when
	 * startRecording refuses, and otherwise resets the UI, mutes music and returns
	 * STARTING_SUCCESS.
	 */
	public int startVoiceSearch() {
		if (mAsr == null) {
			Log.d(TAG, "STARTING_UNINITIALIZED");
			return STARTING_UNINITIALIZED;
		}

		boolean isOk = mAsr.startRecording(false);
		if (!isOk) {
			Log.d(TAG, "STARTING_ALREADY_STARTED");
			return STARTING_ALREADY_STARTED;
		}

		updateUIOnStart();
		onStartRecording();

		return STARTING_SUCCESS;
	}

	/**
	 * Final. It asks the client to stop recording so the final result is produced from the audio
	 * captured so far.
	 */
	public final void stopRecordingForResult() {
		if (mAsr != null) {
			mAsr.stopRecording();
		}
	}

	@Override
	public void voiceRecognitionFinalResultReceived(VoiceRecognitionResult result) {

		// Any status other than 200, or an empty or null list, takes the failure path before the
		// music is unmuted.
		if (result.getStatusCode() != 200) {
			processRecognitionFailure();
			return;
		}

		ArrayList<String> resultTextList = result.getResultTextList();
		if (resultTextList == null || resultTextList.isEmpty()) {
			processRecognitionFailure();
			return;
		}

		// Results go to the suggestion list only when the result is unmarked and the suggestion
		// flag is set. All other results are treated as success.
		if (!result.isMarkedResult() && useSuggestResultsDialog) {
			processRecognitionSuggest(resultTextList);
		} else {
			processRecognitionSuccess(resultTextList);
		}

		onFinishRecording();
	}

	/**
	 * Each id must name a BitmapDrawable, because the cast fails for any other drawable type.
	 */
	public final void setRendererRandomBitmapIds(int[] ids) {

		final List<Bitmap> bitmapList = new ArrayList<Bitmap>();

		Resources resources = getResources();
		for (int id : ids) {
			Bitmap bitmap = ((BitmapDrawable) resources.getDrawable(id))
					.getBitmap();
			bitmapList.add(bitmap);
		}

		setRendererRandomBitmaps(bitmapList);
	}

	/**
	 * Replaces the renderer's random bitmaps. It needs the renderer that setupView created.
	 */
	public void setRendererRandomBitmaps(final List<Bitmap> bitmapList) {
		mSpecialSearchRenderer.setRandomBitmaps(bitmapList);
	}

	public static final class UIUtils {

		public static boolean isTablet(Context context) {
			// Reads the isTablet boolean resource, so the value can differ by resource qualifier.
			return context.getResources().getBoolean(R.bool.isTablet);
		}

	}

	/**
	 * Adapter shared by both suggestion lists. Each row uses the mapped item layout and text id,
	 * and each row's text view sends its clicks back here.
	 */
	@SuppressWarnings("deprecation")
    public class SuggestListAdapter extends ArrayAdapter<String> implements View.OnClickListener {

		private final LayoutInflater mLayoutInflater;
		private int mTextGravity;

		public SuggestListAdapter(Context context) {
			super(context, 0);
			mLayoutInflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mLayoutInflater.inflate(
						getViewId(RES_VIEWID.VIEW_SUGGEST_LIST_ITEM), parent,
						false);
			}

			TextView textView = (TextView) convertView
					.findViewById(getViewId(RES_VIEWID.TEXTVIEW_SUGGEST));
			textView.setGravity(mTextGravity);
			textView.setText(getItem(position));
			textView.setOnClickListener(this);

			return convertView;
		}

		@Override
		public void onClick(View v) {
			// Example: items a, b and c with b tapped are reported as b, a, c.
			if (v.getId() == getViewId(RES_VIEWID.TEXTVIEW_SUGGEST)) {
				TextView selectedTextView = (TextView) v;
				String selectedItem = null;

				// The selected suggestion is moved to the front of the list
				int count = getCount();
				ArrayList<String> items = new ArrayList<String>(count);
				for (int i = 0; i < count; i++) {
					String item = getItem(i);
					if (item.equals(selectedTextView.getText())) {
						selectedItem = item;
						items.add(0, selectedItem);
					} else {
						items.add(item);
					}
				}
				onRecognitionSuccess((List<String>) items, false, "");
			}
		}

		/**
		 * Only rows bound after this call use the new gravity.
		 */
		public void setTextGravity(int gravity) {
			mTextGravity = gravity;
		}
	}

}
