/*
 * Hosts a music recognition screen that inflates its layout, wires its buttons to itself and
 * drives a MusicSearchClient obtained from the MobileMusicSearchLibrary singleton. A search can
 * start from onResume while auto search is on, or from the start and retry buttons; either way it
 * passes a network check and then reaches startMusicSearchClient. The client's listener callbacks
 * switch the screen between idle, recording, analysis and failure states, and feed volume and
 * progress into SpecialSearchRenderer for the animation. The isStarted flag, read and written by
 * synchronized start and stop methods, stops a second client from being started while one is
 * marked running. Every click and final result is also passed to protected hook methods, which
 * relay to an optional OnMusicSearchListener.
 */
package net.daum.mf.musicsearch.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import androidx.fragment.app.Fragment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.daum.mf.common.PermissionUtils;
import net.daum.mf.musicsearch.MobileMusicSearchLibrary;
import net.daum.mf.musicsearch.MusicSearchClient;
import net.daum.mf.musicsearch.MusicSearchClientListener;
import net.daum.mf.musicsearch.MusicSearchClientResult;
import net.daum.mf.musicsearch.R;

public class MusicSearchBaseFragment extends Fragment implements View.OnClickListener {

	public static final String TAG = "MusicSearchBaseFragment";
	
	/**
	 * Four circle bitmaps loaded in setupView and handed to the renderer as its pool of flying
	 * images; the list is cleared in onDestroyView.
	 */
	private List<Bitmap> musicBitmaps = new ArrayList<Bitmap>();    
    /**
     * When true, finish() applies the shrink exit transition; changed only through
     * setFinishAnimation.
     */
    private boolean finishAnimation = true;
		
	/**
	 * Service name sent to each new client; if initialize never set one, onActivityCreated falls
	 * back to the host package name.
	 */
	private String serviceName;
	/**
	 * Server defaults, replaced by the five-argument initialize; they are read only when a client
	 * is started.
	 */
	private String serverHost = "obj.search.example";
	private int serverPort = 80;
	private String serverPath = "/proxy_music";
	/**
	 * Read by setupView and by initialize to show or hide the history button.
	 */
	private boolean showHistoryButton;
		
	private CanvasSurfaceView canvasSurfaceView;
	private SpecialSearchRenderer specialSearchRenderer;

	private ViewGroup musicSearchView;
    private ProgressBar progressBar;
    private View startButton;
    private View stopButton;
    private View retryButton;
    private TextView messageView;
    private TextView tipView;
    
    private boolean isRestartActivity;
    /**
     * Set true in onCreate so onResume starts a search automatically; the history button turns it
     * off so a later resume does not start one.
     */
    private boolean isAutoMusicSearch;

    /**
     * Android release strings for which setupView pins the activity to its current orientation;
     * matched by substring, so "4.3.1" also matches.
     */
    private static final String[] canvasSurfaceViewExceptionVersionList = {
        "4.3"
    };
		
	/**
	 * Limits vibration to once per resume: reset in onResume and set after the first vibrate.
	 */
	private boolean isVibrator;

	private OnMusicSearchListener onMusicSearchListener;
	
	/**
	 * True for large and xlarge screen layouts, which the fragment treats as tablets when choosing
	 * layout sizes and transitions.
	 */
	private boolean isTablet ( Context context ) {
        return ( context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private static boolean isCanvasSurfaceViewExceptionVersionList() {
        boolean result = false;

        for (String version : canvasSurfaceViewExceptionVersionList) {
            // Substring test against Build.VERSION.RELEASE; the loop stops at the first match.
            if (Build.VERSION.RELEASE.contains(version)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Returns true only when an active network exists, reports connected and has the detailed
     * state CONNECTED; a missing ConnectivityManager counts as offline.
     */
    private static boolean isNetworkConnected( Context context ) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            return false;
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
            NetworkInfo.DetailedState state = networkInfo.getDetailedState();

            if (state.equals(NetworkInfo.DetailedState.CONNECTED)) {  //어떤 상황이든 네트워크가 연결상태면...
                return true;
            }
        }

        return false;
    }

	@Override
	public void onActivityCreated ( Bundle savedInstanceState ) {
	    super.onActivityCreated(savedInstanceState);
		// Keeps a name that initialize set earlier; only a null name is replaced.
		if (serviceName == null) {
			serviceName = this.getActivity().getPackageName();
		}
	}

	@Override
	public void onCreate ( Bundle savedInstanceState ) {
	    super.onCreate(savedInstanceState);
		// Each new fragment instance starts with automatic search enabled.
		isAutoMusicSearch = true;
	}
	
	@Override
	public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
	    // musicSearchView must be assigned before setupView runs, because every view lookup goes
	    // through it; the library initialized here is finalized in onDestroyView.
	    musicSearchView = (ViewGroup) inflater.inflate(R.layout.mf_fragment_music_search, null);
	    setupView();
	    MobileMusicSearchLibrary.getInstance().initializeLibrary(getActivity());
	    return musicSearchView;
	}
	
	@Override
	public void onConfigurationChanged ( Configuration config ) {		
		// Recomputes the top area height before the superclass handles the change; Android calls
		// this only when the host activity declares that it handles configuration changes itself.
		resizeLayout(config.orientation);
		super.onConfigurationChanged(config);
	}
	
	/**
	 * Sizes the top area above the main layout. On tablets the main layout sits at the bottom and
	 * the top area is a fixed 275dp. On phones in portrait the height keeps a 550:720 ratio to
	 * screen width, so 1080 px wide gives 1080*550/720 = 825 px. In landscape, height 0 with
	 * weight 1 lets it take the leftover space.
	 */
	private void resizeLayout ( int mode ) {
	    FrameLayout mainLayout = (FrameLayout)musicSearchView.findViewById(R.id.main_layout);
		LinearLayout.LayoutParams mainLayoutParams = (LinearLayout.LayoutParams)mainLayout.getLayoutParams();		
	    FrameLayout topLayout = (FrameLayout)musicSearchView.findViewById(R.id.top_layout);
		LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams)topLayout.getLayoutParams();
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		
		if (isTablet(getActivity())) {
			mainLayoutParams.gravity = Gravity.BOTTOM;
			topLayoutParams.height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 275, metrics);
		} else {
			if (mode == Configuration.ORIENTATION_PORTRAIT) {
				topLayoutParams.height = (metrics.widthPixels * 550) / 720;
			} else {			
				topLayoutParams.height = 0; 
				topLayoutParams.weight = 1;
			}
		}
	}

	/**
	 * Binds all views and click listeners and sets up the animation surface and renderer; it needs
	 * the inflated musicSearchView and runs once per onCreateView.
	 */
	private void setupView() {

		canvasSurfaceView = (CanvasSurfaceView) musicSearchView.findViewById(R.id.progress_view);		
		// RGBA_8888 surface capped at 60 frames per second, drawn by the renderer's drawFrame.
		canvasSurfaceView.setFormat(PixelFormat.RGBA_8888);
        canvasSurfaceView.setMaxFramePerSec(60);        
		specialSearchRenderer = new SpecialSearchRenderer(this.getActivity());
		canvasSurfaceView.setRenderer(specialSearchRenderer);
				
        // These bitmaps form the pool the renderer picks random flying images from; each cast
        // requires the drawable to be a BitmapDrawable.
        musicBitmaps.add(((BitmapDrawable) getResources().getDrawable(R.drawable.mf_ani_circle_blue)).getBitmap());
        musicBitmaps.add(((BitmapDrawable) getResources().getDrawable(R.drawable.mf_ani_circle_green)).getBitmap());
        musicBitmaps.add(((BitmapDrawable) getResources().getDrawable(R.drawable.mf_ani_circle_yellow)).getBitmap());
        musicBitmaps.add(((BitmapDrawable) getResources().getDrawable(R.drawable.mf_ani_circle_red)).getBitmap());
        specialSearchRenderer.setRandomBitmaps(musicBitmaps);		
        			
		View daumLogoButton = musicSearchView.findViewById(R.id.button_home);
        daumLogoButton.setOnClickListener(this);

		View historyButton = musicSearchView.findViewById(R.id.button_history);
        historyButton.setOnClickListener(this);
        // Uses the showHistoryButton value that initialize may have set before the view existed;
        // initialize also updates the button if called later.
        historyButton.setVisibility(showHistoryButton ? View.VISIBLE : View.GONE);
		
		View closeButton = musicSearchView.findViewById(R.id.button_close);	
        closeButton.setOnClickListener(this);
				
		// Registered before layout so the renderer's start point can be computed once real view
		// sizes are known.
		checkAnimationStartPosition();
        		
        progressBar = (ProgressBar) musicSearchView.findViewById(R.id.progress_analysis);

        startButton = musicSearchView.findViewById(R.id.button_start);
        startButton.setOnClickListener(this);

        retryButton = musicSearchView.findViewById(R.id.button_retry);
        retryButton.setOnClickListener(this);
        
        stopButton = musicSearchView.findViewById(R.id.button_stop);
        stopButton.setOnClickListener(this);
        
        messageView = (TextView) musicSearchView.findViewById(R.id.text_message);
        tipView = (TextView) musicSearchView.findViewById(R.id.text_tip);
        
        View dismissTop = musicSearchView.findViewById(R.id.dismiss_top);
        View dismissBottom = musicSearchView.findViewById(R.id.dismiss_bottom);
        dismissTop.setOnClickListener(this);
        dismissBottom.setOnClickListener(this);

		int orientatinoMode = this.getResources().getConfiguration().orientation;
		// Sizes the layout for the orientation at creation time; onConfigurationChanged repeats
		// this on rotation.
		resizeLayout(orientatinoMode);

        // On listed releases the activity is pinned to the orientation it had when the view was
        // set up; any other orientation value leaves it unpinned.
        if (isCanvasSurfaceViewExceptionVersionList()) {
            switch (orientatinoMode) {
                case Configuration.ORIENTATION_PORTRAIT:
                    this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
            }
        }
		
		// Tablets show only the top dismiss area and grow in from the bottom; phones keep the
		// layout's own dismiss visibility and grow in from the top.
		if (isTablet(getActivity())) {
			dismissTop.setVisibility(View.VISIBLE);
			dismissBottom.setVisibility(View.GONE);			    	    	
            getActivity().overridePendingTransition(R.anim.mf_grow_height_from_bottom, android.R.anim.fade_in);
		} else {
            getActivity().overridePendingTransition(R.anim.mf_grow_height_from_top, android.R.anim.fade_in);
		}
	}
		
	/**
	 * Centers the animation horizontally and, vertically, at the middle of the button frame, given
	 * as a fraction of the canvas height.
	 */
	private void checkAnimationStartPosition() {		
		final FrameLayout frameButton = (FrameLayout) musicSearchView.findViewById(R.id.frame_button);
	
		frameButton.getViewTreeObserver().addOnGlobalLayoutListener(
			new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout () {
					// Skips layout passes where the frame has no size yet; the listener stays
					// registered, so the position is recomputed after each later layout.
					if (frameButton.getWidth() != 0 && frameButton.getHeight() != 0) {
						if(canvasSurfaceView != null) {
						Rect canvasRect = new Rect();
						Rect buttonRect = new Rect();

						canvasSurfaceView.getGlobalVisibleRect(canvasRect);
                        frameButton.getGlobalVisibleRect(buttonRect);	
						float x = 0.5f;
						// Example: canvas top at 200 px, button top at 500 px, button height 100
						// px and canvas height 1000 px give (500 - 200 + 50) / 1000 = 0.35; the
						// half height uses integer division.
						float y = (float)(buttonRect.top - canvasRect.top + (frameButton.getHeight() / 2))/canvasSurfaceView.getHeight();
						specialSearchRenderer.setStartPositionRatio(x, y);
						canvasSurfaceView.invalidate();
						}
					}
				}
			}
		);
		
	}
	
	@Override
	public void onResume() {
		// Resets to the idle UI only when no search is running, so an active search keeps its
		// recording UI.
		if (!isStarted) {
			updateUIOnIdle();
		}
		// startButtonClicked does nothing when offline, and startMusicSearchClient ignores the
		// call if a search is already started.
		if (isAutoMusicSearch) {
		    startButtonClicked();
		}
		// Allows one vibration again for this resume.
		isVibrator = false;
		super.onResume();
		// The surface resumes after the fragment's own resume, and onPause pauses it before the
		// superclass runs.
		canvasSurfaceView.onResume();
	}

	@Override
	public void onPause() {
	    canvasSurfaceView.onPause();
		super.onPause();
	}

	@Override
	public void onStop() {
		// Stops any running client when the fragment leaves the screen and restores the idle UI.
		stopMusicSearchClient();
        super.onStop();
	}

	/**
	 * Not a framework callback; the host activity must call it so that a back press stops a
	 * running search.
	 */
	public void onBackPressed(){
	    stopMusicSearchClient();
	}
	
	@Override
	public void onDestroyView() {
	    // Releases the library initialized in onCreateView, then drops every view reference; later
	    // idle and failure updates see a null musicSearchView and skip their work.
	    MobileMusicSearchLibrary.getInstance().finalizeLibrary();
		if (musicBitmaps != null) {
			musicBitmaps.clear();
		}
		canvasSurfaceView = null;
		specialSearchRenderer = null;
        progressBar = null;
        startButton = null;
        stopButton = null;
        retryButton = null;
        messageView = null;
        tipView = null;
        musicSearchView.removeAllViews();
        musicSearchView = null;
        super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Only selects the exit transition and does nothing when finishAnimation is false; tablets
	 * shrink from the top and phones from the bottom, and the caller still finishes the activity.
	 */
	public void finish ()  {
        if (finishAnimation) {
    	    if (isTablet(getActivity())) {    	        
    	        getActivity().overridePendingTransition(android.R.anim.fade_out, R.anim.mf_shrink_height_from_top);    	        
    	    } else {
    	        getActivity().overridePendingTransition(android.R.anim.fade_out, R.anim.mf_shrink_height_from_bottom);
    	    }
        }
    }
	private void vibrateDevice () {
		// Vibrates for 500 ms only if no vibration has happened since the last resume and the
		// VIBRATE permission is granted.
		if (!isVibrator && PermissionUtils.hasPermission(this.getActivity(), Manifest.permission.VIBRATE)) {
			((Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
			isVibrator = true;
		}
	}
	
    /**
     * Client for the current search, replaced each time a new search starts; stop and the result
     * callback act on it.
     */
    private MusicSearchClient musicSearchClient = null;
    /**
     * True from startMusicSearchClient until a stop or a finished result; it gates new starts,
     * stops and progress handling.
     */
    private boolean isStarted = false;
    
    /**
     * Synchronized with stopMusicSearchClient so a start and a stop do not interleave.
     * Re-initializes the library if it has been finalized, builds a new client with the current
     * server settings and service name, and starts it.
     */
    private synchronized void startMusicSearchClient() {
    	if (!isStarted) {
    		if (isRestartActivity) {
    			isRestartActivity = false;
    		}

    		if (!MobileMusicSearchLibrary.getInstance().isInitialized()) {
    			MobileMusicSearchLibrary.getInstance().initializeLibrary(this.getActivity());
    		}
    		musicSearchClient = MobileMusicSearchLibrary.getInstance().newMusicSearchClient();    
    		musicSearchClient.setServerInfo(serverHost, serverPort, serverPath);
    		musicSearchClient.setMusicSearchClientListener(musicSearchClientListener);
    		musicSearchClient.setServiceName(serviceName);
    		musicSearchClient.setResultPageType(3);
    		musicSearchClient.startMusicSearch();				
    		isStarted = true;
    	}
    }
       
    /**
     * Recording state shows the in-recognition notice and noise tip, with only the stop button
     * visible; called from the client's start callback.
     */
    private void updateUIonStart() {
        messageView.setText(R.string.mf_musicsearch_notice_in_recognition);
        tipView.setText(R.string.mf_musicsearch_tip_noise);
        startButton.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        stopButton.setVisibility(View.VISIBLE);
    }

    /**
     * Calls stopMusicSearch only for a started client, but resets the UI to idle in every case.
     */
    private synchronized void stopMusicSearchClient() {    	
        if (isStarted && musicSearchClient != null) {
            musicSearchClient.stopMusicSearch();
            isStarted = false;
        }
        updateUIOnIdle();
    }
    
    /**
     * Analysis state: the spinner is shown, and stop becomes INVISIBLE rather than GONE, so its
     * space in the layout is kept.
     */
    private void updateUIOnAnalysisBegin() {
        progressBar.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.INVISIBLE);
        messageView.setText(R.string.mf_musicsearch_notice_in_analysis);
    }
    
    private void stopbuttonClicked() {
    	// Disabled to block repeated taps; startButtonClicked enables it again.
    	stopButton.setEnabled(false);    	
        stopMusicSearchClient();
    }
    
    /**
     * Offline taps do nothing, so the buttons stay as they were and no client starts. Online, the
     * buttons switch before the client starts, and the text is updated later by
     * onStartMusicSearch.
     */
    private void startButtonClicked()  {
        if (isNetworkConnected(getActivity())) {
            startButton.setVisibility(View.GONE);
            stopButton.setVisibility(View.VISIBLE);
            stopButton.setEnabled(true);
            startMusicSearchClient();
        }
    }
    
    /**
     * Idle state shows start and hides the other controls, and resets the renderer progress and
     * volume buffers. All of this is skipped once the view has been destroyed.
     */
    void updateUIOnIdle() {
    	if (musicSearchView != null) {
    		startButton.setVisibility(View.VISIBLE);
    		retryButton.setVisibility(View.GONE);
    		stopButton.setVisibility(View.GONE);
    		progressBar.setVisibility(View.GONE);
            messageView.setText(R.string.mf_musicsearch_notice_press_start);
            tipView.setText(R.string.mf_musicsearch_tip_click_button);
            
            clearSpecialSearchRenderer();
    	}                
    }
    
    /**
     * Failure state: retry replaces start, and the given string resources fill the message and
     * tip.
     */
    void updateUIOnFailure(int messageId, int tipId) {
    	if (musicSearchView != null) {
    		startButton.setVisibility(View.GONE);
    		retryButton.setVisibility(View.VISIBLE);
    		stopButton.setVisibility(View.GONE);
    		progressBar.setVisibility(View.GONE);            
    		messageView.setText(messageId);
    		tipView.setText(tipId);
    		
    		clearSpecialSearchRenderer();
    	}    	
    }
        
    /**
     * Also empties the progress and volume buffers so the next search's volume averaging starts
     * fresh.
     */
    private void clearSpecialSearchRenderer() {
        specialSearchRenderer.setProgress(0);            
        progressSet.clear();
        volumes.clear();
    }
    
    /**
     * Progress values already seen in this search; the first arrival of a new value closes one
     * volume-averaging window.
     */
    private Set<Integer> progressSet = new HashSet<Integer>();
    /**
     * Volumes buffered since the last new progress value, averaged when the next new value
     * arrives.
     */
    private List<Integer> volumes = new ArrayList<Integer>();
    
    private MusicSearchClientListener musicSearchClientListener = new MusicSearchClientListener() {
        
        @Override
        public void onStartMusicSearch () {
            updateUIonStart();
        }
        
        @Override
        public void onAnalysisMusicSearch () {
        	vibrateDevice();
            updateUIOnAnalysisBegin();
        }
        
        @Override
        public void onFinishMusicSearchWithResult ( int errorCode, MusicSearchClientResult musicSearchResult ) {
            // Cleared before the switch so the idle or failure UI, and any start that follows, see
            // no running search.
            isStarted = false;
            boolean success = false;
            // Code 768 is handled as success, 772 shows the network error message and any other
            // code shows the generic failure text.
            switch (errorCode) {
                case 768 : {
                	vibrateDevice();
                	success = true;
                	updateUIOnIdle();                    
                    break;
                }
                case 772 : {
                    updateUIOnFailure(R.string.mf_musicsearch_error_network, R.string.mf_musicsearch_tip_retry);
                    break;
                }
                default : 
                    updateUIOnFailure(R.string.mf_musicsearch_error_search_failure, R.string.mf_musicsearch_tip_error);
                    break;
            }            

            // After each result the client is stopped and detached from this listener, and only
            // then is the matching hook called.
            musicSearchClient.stopMusicSearch();
            musicSearchClient.setMusicSearchClientListener(null);
            if (success) {
                onMusicSearchSuccess(musicSearchResult);
            } else {
                onMusicSearchError(errorCode);
            }
        }

        @Override
        public void onChangeRecordingProgress ( int volume, int progress ) {
        	if (isStarted) {
	            // A repeated progress value only buffers its volume. A new value averages the
	            // buffer and moves the ring, and the volume that came with it is not buffered. If
	            // the average is at least 0.5, a flying image is added and the bounce is set to
	            // the average capped at 5 and divided by 5. For example, buffered volumes 2, 4 and
	            // 9 average to 5, which gives a bounce of 1.0; an average of 7 is capped to the
	            // same 1.0.
	            if (progressSet.contains(progress)) {
	                volumes.add(volume);
	            } else {
	                progressSet.add(progress);
	                
	                float _volume = 0;            
	                for (int vol : volumes) {
	                    _volume += vol;
	                }
	                                
	                _volume = _volume / volumes.size();
	                volumes.clear();
	                
	                specialSearchRenderer.setProgress(progress);
	                
	                // Quiet windows still advance the ring, but they add no image and leave the
	                // bounce unchanged.
	                if (_volume < 0.5F) return ;            
	                
	                if (_volume > 5F) {
	                    _volume = 5F;
	                }
	                specialSearchRenderer.addIncrementalRandomFlyingImage(true);            
	                specialSearchRenderer.setBounce(_volume / 5F);
	            }
        	}
        }
    };

	/**
	 * Controls whether finish() overrides the exit transition.
	 */
	public void setFinishAnimation(boolean isFinishAnimation) {
		this.finishAnimation = isFinishAnimation; 
	}

    @Override
	public void onClick(View view) {
		// Each branch does the fragment's own work first and then calls the protected hook; close
		// and outside taps finish the host activity after the hook.
		int viewId = view.getId();
	    if (viewId == R.id.button_home) {
	        onClickDaumLogoButton();
	    }
	    else if (viewId == R.id.button_history) {
	    	stopMusicSearchClient();
	    	// Turns off auto search so the next onResume of this fragment does not start a new
	    	// search.
	    	isAutoMusicSearch = false;
	        specialSearchRenderer.clearRendering();
	        onClickHistoryButton();
	    }
	    else if (viewId == R.id.button_close) {
	    	stopMusicSearchClient();
	        onClickCloseButton();
	        this.getActivity().finish();
	    }
	    else if (viewId == R.id.dismiss_top || viewId == R.id.dismiss_bottom) {
	    	stopMusicSearchClient();
	        onClickOutsideView();
	        this.getActivity().finish();
	    }    		
	    else if (viewId == R.id.button_start) {
	    	startButtonClicked();
	        onClickStartButton();
	    }
	    else if (viewId == R.id.button_retry) {
	    	startButtonClicked();
	        onClickRetryButton();
	    }
	    else if (viewId == R.id.button_stop) {
	    	stopbuttonClicked();
	        onClickStopButton();
	    }
	}
	
	/**
	 * Passes the same server defaults as the field initializers.
	 */
	protected void initialize(String serviceName, boolean showHistoryButton) {
		initialize(serviceName, showHistoryButton, "obj.search.example", 80, "/proxy_music");
	}
	
	/**
	 * May be called before or after the view exists. Server settings apply to the next client
	 * started, and the history button is updated at once if the view is already built.
	 */
	protected void initialize(String serviceName, boolean showHistoryButton, String serverHost, int serverPort, String serverPath) {
		this.serviceName = serviceName;
		this.serverHost = serverHost;
		this.serverPort = serverPort;
		this.serverPath = serverPath;
		this.showHistoryButton = showHistoryButton;
		if(musicSearchView != null) {
		    musicSearchView.findViewById(R.id.button_history).setVisibility(showHistoryButton ? View.VISIBLE : View.GONE);
		}		
	}		

	
	/**
	 * Callbacks for clicks and final results; the fragment's protected hooks call them only when a
	 * listener is set.
	 */
	public interface OnMusicSearchListener {
		void onClickDaumLogoButton();
		void onClickHistoryButton();
		void onClickCloseButton();
		void onClickStartButton();
		void onClickStopButton();
		void onClickRetryButton();
		void onClickOutsideView();
		void onMusicSearchSuccess(MusicSearchClientResult result);
		void onMusicSearchError(int errorCode);
	}
	
	public void setOnMusicSearchListener(OnMusicSearchListener onMusicSearchListener) {
		this.onMusicSearchListener = onMusicSearchListener;
	}
	
	/**
	 * Called after a result with code 768; subclasses can override this and the other protected
	 * hooks instead of setting a listener.
	 */
	protected void onMusicSearchSuccess(MusicSearchClientResult result) {
		if (onMusicSearchListener != null) {
			onMusicSearchListener.onMusicSearchSuccess(result);
		}
	}
	
	/**
	 * Receives every result code other than 768, including the network error code 772.
	 */
	protected void onMusicSearchError(int errorCode) {
		if (onMusicSearchListener != null) {
			onMusicSearchListener.onMusicSearchError(errorCode);
		}
	}

	protected void onClickDaumLogoButton() {
		if (onMusicSearchListener != null) {
			onMusicSearchListener.onClickDaumLogoButton();
		}
	}
	
	protected void onClickHistoryButton() {
		if (onMusicSearchListener != null) {
			onMusicSearchListener.onClickHistoryButton();
		}
	}
	
	protected void onClickCloseButton() {
		if (onMusicSearchListener != null) {
			onMusicSearchListener.onClickCloseButton();
		}
	}
	
	protected void onClickStartButton() {
		if (onMusicSearchListener != null) {
			onMusicSearchListener.onClickStartButton();
		}
	}

	protected void onClickStopButton() {
		if (onMusicSearchListener != null) {
			onMusicSearchListener.onClickStopButton();
		}
	}

	protected void onClickRetryButton() {
		if (onMusicSearchListener != null) {
			onMusicSearchListener.onClickRetryButton();
		}
	}

	protected void onClickOutsideView() {
		if (onMusicSearchListener != null) {
			onMusicSearchListener.onClickOutsideView();
		}
	}	
}
