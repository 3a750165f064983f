/*
 * Hosts a PlayerView inside a fragment and drives it through the fragment lifecycle. The
 * constructors and newInstance store either a vid plus profile or a video URL in the arguments
 * Bundle. onCreateView builds the PlayerView, picks a configuration, reads those arguments and any
 * saved state (position, rotation lock, skipped ad), and onViewCreated then attaches the
 * controller and starts playback. onSaveInstanceState writes the same state keys that onCreateView
 * reads back, and onDestroyView destroys the view and sets playerView to null, which is why the
 * public methods check it for null. Action bar items toggle touch lock, rotation lock and popup
 * play, and log statistics.
 */
package net.daum.android.tvpot.player.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.PlayerViewConfiguration;
import net.daum.android.tvpot.player.R;
import net.daum.android.tvpot.player.access.PlayerStatisticsAccess;
import net.daum.android.tvpot.player.activity.PlayerActivity;
import net.daum.android.tvpot.player.model.VideoBean;
import net.daum.android.tvpot.player.ui.PlayerView;
import net.daum.android.tvpot.player.utils.PlayerLog;

/**
 *
 * 동영상을 보여줍니다. {@link PlayerActivity} 와 동일한 기능을 수행합니다. 이 Fragment 역시 player-view
 * 라이브러리를 사용합니다.
 * 
 */
public class PlayerFragment extends BaseFragment {

	/**
	 * Keys of the arguments Bundle read in onCreateView; the constructors here fill only vid,
	 * profile and videoUrl, so position, ref and playLoc arrive only through arguments set by the
	 * caller.
	 */
	public static final String PARAM_VID = "vid";
	public static final String PARAM_PROFILE = "profile";
	public static final String PARAM_CURRENT_POSITION = "currentPosition";
	public static final String PARAM_VIDEO_URL = "videoUrl";
	public static final String PARAM_REF = "ref";
	public static final String PARAM_PLAY_LOC = "playLoc";

	/**
	 * Keys of the saved-instance Bundle, written in onSaveInstanceState and read in onCreateView;
	 * KEY_CURRENT_POSITION has the same string as PARAM_CURRENT_POSITION but lives in a different
	 * Bundle.
	 */
	public static final String KEY_CURRENT_POSITION = "currentPosition";
	public static final String KEY_RORATION_LOCK = "rotationLock";
	public static final String KEY_END_AD = "endAd";

	/**
	 * May be null until onCreateView fills it from the hosting PlayerActivity or from a default
	 * builder.
	 */
	private PlayerViewConfiguration playerViewConfiguration;
	private PlayerView playerView;
	protected String vid;
	/**
	 * Replaced by args.getString in onCreateView whenever arguments exist, even with null, so the
	 * "BASE" default survives only when there are no arguments.
	 */
	protected String profile = "BASE";
	protected String videoUrl;
	/**
	 * Position handed to setSeekWhenPrepared; only positive values from the arguments or saved
	 * state replace it.
	 */
	protected int currentPosition;
	protected String playLoc;
	/**
	 * Set by setSkipAd or restored from saved state, pushed into the view in onCreateView, and
	 * cleared in onDestroyView.
	 */
	private boolean isSkipAd;

	public PlayerFragment() {
		super();
	}

	/**
	 * Android recreates fragments through the no-argument constructor, so the arguments survive
	 * recreation but the configuration passed here does not; onCreateView then falls back to
	 * another configuration.
	 */
	public PlayerFragment(String vid, String profile, PlayerViewConfiguration playerViewConfiguration) {
		Bundle args = new Bundle();
		args.putString(PARAM_VID, vid);
		args.putString(PARAM_PROFILE, profile);
		this.setArguments(args);
		this.playerViewConfiguration = playerViewConfiguration;
	}

	public PlayerFragment(String videoUrl, PlayerViewConfiguration playerViewConfiguration) {
		Bundle args = new Bundle();
		args.putString(PARAM_VIDEO_URL, videoUrl);
		this.setArguments(args);
		this.playerViewConfiguration = playerViewConfiguration;
	}

	/**
	 * No arguments are set, so onCreatedPlayerView starts nothing and playback must be started
	 * through startVideo once the view exists.
	 */
	public PlayerFragment(PlayerViewConfiguration playerViewConfiguration) {
		this.playerViewConfiguration = playerViewConfiguration;
	}

	/**
	 * 일반 PlayerFragment 인스턴스 생성
	 * @return
	 */
	public static PlayerFragment newInstance() {
		PlayerFragment playerFragment = new PlayerFragment();
		return playerFragment;
	}

	/**
	 * 일반 PlayerFragment 인스턴스 생성
	 * @param videoUrl
	 *            URL에 있는 비디오 재생 <br>
	 *            예) http://
	 * @param playerViewConfiguration
	 * @return
	 */
	public static PlayerFragment newInstance(String videoUrl, PlayerViewConfiguration playerViewConfiguration) {
		PlayerFragment playerFragment = new PlayerFragment(videoUrl, playerViewConfiguration);
		return playerFragment;
	}

	/**
	 * 일반 PlayerFragment 인스턴스 생성
	 * @param vid
	 *            비디오 Vid, Vid로 재생하면 해당 Vid에 기본적으로 설정된 포맷으로 재생 된다. 예) 1440580
	 * @param profile
	 *            Vid로 재생 시 재생할 포맷 설정. 예) "BASE"
	 * @param playerViewConfiguration
	 *            PlayerView 설정
	 * @return
	 */
	public static PlayerFragment newInstance(String vid, String profile, PlayerViewConfiguration playerViewConfiguration) {
		PlayerFragment playerFragment = new PlayerFragment(vid, profile, playerViewConfiguration);
		return playerFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 액션바에 optionsselected menu를 사용 할 경우 onCreate 에서 setHasOptionsMenu(true)
		// 해야 한다.
		// 안 그럼 동작 안 함
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// 액션바 옵션 선택 시
		boolean handled = false;
		// With no view, the method returns false without calling super.
		if (playerView != null) {
			if (item.getItemId() == R.id.tvpot_player_menu_touchlock) {
				// 터치락 모드 전환
				playerView.setTouchLock(!playerView.isTouchLock());
				// The lock state is read again after toggling, so statistics are logged only when
				// the lock was just turned on.
				if (playerView.isTouchLock()) {
					// 터치락 걸음
					PlayerStatisticsAccess.clickTouchlockMenukey(getActivity().getApplicationContext(), playerView.getVideo());
				}
			} else if (item.getItemId() == R.id.tvpot_player_menu_rotationlock) {
				// 회전락 전환
				playerView.setRotationLock(!playerView.isRotationLock());
				if (playerView.isRotationLock()) {
					// 회전버튼 클릭해서 켬
					PlayerStatisticsAccess.clickRotationlockMenukey(getActivity().getApplicationContext(), playerView.getVideo());
				} else {
					// 회전버튼 클릭해서 끔
					PlayerStatisticsAccess.cancelRotationlockMenukey(getActivity().getApplicationContext(), playerView.getVideo());
				}
			} else if (item.getItemId() == R.id.tvpot_player_menu_popupplay) {
				// Without a popup worker the item does nothing here.
				if (playerView.hasPopupPlayWorker()) {
					// 팝업실행
					playerView.getPopupPlayWorker().playPopup(playerView.getVideo());
					PlayerStatisticsAccess.clickPlayPopupplayer(getActivity().getApplicationContext(), playerView.getVideo());
				}
			}
			// The result comes from super, not from whether one of the items above matched.
			handled = super.onOptionsItemSelected(item);
		}

		return handled;
	}

	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// In debug mode the hosting activity is handed to PlayerManager as the debugging context.
		if (PlayerManager.getInstance().isDebugMode()) {
			PlayerManager.getInstance().setDebuggingContext(getActivity());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// playerView is nulled in onDestroyView, so each new view hierarchy gets a fresh
		// PlayerView.
		if (playerView == null) {
			playerView = new PlayerView(getActivity());
		}
		try {
			if (playerViewConfiguration == null) {
				// Fallback order: the configuration given to the constructor or setter, then the
				// hosting PlayerActivity's, then a default built one.
				if (getActivity() instanceof PlayerActivity) {
					playerViewConfiguration = ((PlayerActivity)getActivity()).getPlayerViewConfiguration();
				} else {
					playerViewConfiguration = new PlayerViewConfiguration.Builder().build();
				}
			}
		} catch (Exception e) {}

		playerView.setConfiguration(playerViewConfiguration);

		Bundle args = getArguments();
		if (args != null) {
			vid = args.getString(PARAM_VID);
			profile = args.getString(PARAM_PROFILE);
			videoUrl = args.getString(PARAM_VIDEO_URL);
			int currentPositionParam = args.getInt(PARAM_CURRENT_POSITION, 0);
			// Only a positive argument replaces the position, so the default 0 cannot wipe one
			// already held.
			if (currentPositionParam > 0) {
				currentPosition = currentPositionParam;
			}
			playerView.setRef(args.getString(PARAM_REF));
			playerView.setPlayLoc(args.getString(PARAM_PLAY_LOC));
		}

		try {
			// Saved state is read after the arguments, so it wins: arguments 5000 and saved 12000
			// seek to 12000, while saved 0 keeps 5000.
			if (savedInstanceState != null) {
				int currentPositionState = savedInstanceState.getInt(KEY_CURRENT_POSITION);
				boolean isRotationLock = savedInstanceState.getBoolean(KEY_RORATION_LOCK);
				if (currentPositionState > 0) {
					currentPosition = currentPositionState;
				}
				playerView.setRotationLock(isRotationLock);

				boolean isSkipAdState = savedInstanceState.getBoolean(KEY_END_AD);
				// Only true is copied, so a saved false cannot undo a skip already requested
				// through setSkipAd.
				if (isSkipAdState) {
					isSkipAd = isSkipAdState;
				}
			}
		} catch (Exception e) {
			PlayerLog.print(e);
		}

		// The seek is deferred until the player reports it is prepared.
		if (currentPosition > 0) {
			playerView.setSeekWhenPrepared(currentPosition);
		}

		if (isSkipAd) {
			playerView.setSkipAd(true);
		}

		return playerView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The listener is set up before onCreatedPlayerView can start playback.
		setupSoftkeyChangeListener();
		onCreatedPlayerView(playerView);
	}

	/**
	 * 이 함수는 onCreatedView이 실행되고 호출된다. 여기서 PlayerView를 활용한 처리를 한다.
	 */
	protected void onCreatedPlayerView(PlayerView playerView) {
		// A vid takes priority over a URL; when both are empty nothing starts.
		playerView.attachPlayerController();
		playerView.setRequestGroup(getRequestGroup());
		if (!TextUtils.isEmpty(vid)) {
			startVideo(vid, profile);
		} else if (!TextUtils.isEmpty(videoUrl)) {
			startVideo(videoUrl);
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupSoftkeyChangeListener() {
		// Only on devices with soft keys: when the system UI becomes visible again, the controller
		// components are shown and then hidden after a delay.
		if (PlayerManager.getInstance().hasSoftKey(getActivity())) {
			playerView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

				@Override
				public void onSystemUiVisibilityChange(int visibility) {
					if (playerView.getControllerView() != null && visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
						playerView.getControllerView().showComponentsForceAndHideDelay();
					}
				}
			});

		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void toggleSystemUI(boolean enabled) {
		// SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists from API 19, hence the version check.
		if (Build.VERSION.SDK_INT >= 19 && getContext() instanceof Activity) {
			Activity activity = (Activity)getContext();
			int uiOption = activity.getWindow().getDecorView().getSystemUiVisibility();

			int newUiOptions = uiOption;

			// True when the sticky flag is already among the current visibility bits.
			boolean isImmersiveModeEnabled = (uiOption | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOption;
			// When already immersive and enabled is true, the full immersive set replaces the
			// options; otherwise XOR flips each immersive bit, clearing them all from a fully
			// immersive state and setting them all from a state with none of them.
			if (isImmersiveModeEnabled && enabled) {
				newUiOptions = getImmersiveModeOptions();
			} else {
				newUiOptions ^= getImmersiveModeOptions();
			}

			activity.getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
		}
	}

	private int getImmersiveModeOptions() {
		// Layout flags keep content laid out as if bars were present, and the hide flags with
		// IMMERSIVE_STICKY hide status and navigation bars until the user swipes them back.
		int options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
		options |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		return options;
	}

	private void hideStatusBar() {
		if (getContext() instanceof Activity) {
			Activity activity = (Activity)getContext();
			WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
			// Window attributes must be written back with setAttributes for the flag change to
			// apply; showStatusBar below clears the same bit.
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			activity.getWindow().setAttributes(attrs);
		}
	}

	private void showStatusBar() {
		if (getContext() instanceof Activity) {
			Activity activity = (Activity)getContext();
			WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
			attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
			activity.getWindow().setAttributes(attrs);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (playerView != null) {
			// Resumes the view's pending playback state each time the fragment resumes.
			playerView.startWillState();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		// Destroying and nulling the view makes later startVideo and setPlayerViewConfiguration
		// calls no-ops until onCreateView runs again.
		if (playerView != null) {
			playerView.destroy();
			playerView = null;
		}
		// Cleared so a recreated view skips ads only if saved state or setSkipAd asks again.
		isSkipAd = false;
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Fragment 내부에서 Play 하고 싶을때 Fragment가 최초 생성된 후에 호출하여 실행한다. 필요시 Public으로 호출할 수
	 * 있다
	 * 
	 * @param vid
	 * @param profile
	 */
	public void startVideo(String vid, String profile) {
		// With no view the call is ignored; an empty vid is reported to the view as a play error
		// instead of loading.
		if (playerView != null) {
			if (!TextUtils.isEmpty(vid)) {
				playerView.load(vid, profile);
			} else {
				playerView.onPlayError();
			}
		}
	}

	/**
	 * Fragment 내부에서 Play 하고 싶을때 Fragment가 최초 생성된 후에 호출하여 실행한다. 필요시 Public으로 호출할 수
	 * 있다
	 * 
	 * @param videoUrl
	 */
	public void startVideo(String videoUrl) {
		if (playerView != null) {
			if (!TextUtils.isEmpty(videoUrl)) {
				// A URL is wrapped in a VideoBean and opened directly, without the vid and profile
				// lookup that load performs.
				VideoBean video = new VideoBean(videoUrl);
				playerView.openVideo(video);
			} else {
				playerView.onPlayError();
			}
		}
	}

	/**
	 * 리턴된 PlayerView를 활용하여 직접 컨트롤을 하거나 데이터를 내려올 수 있다.
	 * 
	 * @return
	 */
	public PlayerView getPlayerView() {
		return playerView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		try {
			if (playerView != null) {
				// The field is refreshed from the view even when it is not written out below.
				currentPosition = playerView.getSavedPosition();

				// The position is saved only outside ad playback, so state restored during an ad
				// keeps the position taken from the arguments.
				if (playerView.isNotAdPlay()) {
					outState.putInt(KEY_CURRENT_POSITION, currentPosition);
				}
				outState.putBoolean(KEY_RORATION_LOCK, playerView.isRotationLock());
				outState.putBoolean(KEY_END_AD, playerView.isSkipAd());
			}
		} catch (Exception e) {
			PlayerLog.print(e);
		}

		super.onSaveInstanceState(outState);
	}

	/**
	 * 강제로 skipAd 처리를 위해 사용
	 * @param isSkipAd
	 */
	public void setSkipAd(boolean isSkipAd) {
		// Takes effect only at the next onCreateView; an existing view is not updated.
		this.isSkipAd = isSkipAd;
	}

	public PlayerViewConfiguration getPlayerViewConfiguration() {
		return playerViewConfiguration;
	}

	public void setPlayerViewConfiguration(PlayerViewConfiguration playerViewConfiguration) {
		this.playerViewConfiguration = playerViewConfiguration;
		// Applied at once when a view exists, otherwise kept for onCreateView.
		if (playerView != null) {
			playerView.setConfiguration(playerViewConfiguration);
		}
	}
}
