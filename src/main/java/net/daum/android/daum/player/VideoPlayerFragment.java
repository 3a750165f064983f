/*
 * Hosts a video player that moves between a full-size view and a minimized floating view, loading
 * a VOD or live request described by the PlayerParams kept in the fragment arguments.
 * onViewCreated wires the player view, orientation tracking, audio-focus handling and event
 * subscriptions, then initView starts the load and attaches either the VOD list or the live child
 * fragment into the same container. Drag-layout callbacks switch system UI, back-press filtering
 * and the view model's floating flag, and onMinimized runs jobs queued by minimizePlayerAndRun.
 * The playWhenReady flag is set by lifecycle, task, audio and retry events and decides whether the
 * next load or resume starts playing. onClose releases the player, broadcasts a close event and
 * removes the fragment.
 */
package net.daum.android.daum.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.kakao.kakaolink.v2.network.KakaoLinkCore;
import com.kakao.network.IRequest;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.listener.SimplePlayerListener;
import com.kakao.tv.player.models.VideoRequest;
import com.kakao.tv.player.models.enums.VideoType;
import com.kakao.tv.player.models.metadata.ClipMetaData;
import com.kakao.tv.player.models.metadata.LiveMetaData;
import com.kakao.tv.player.models.skip.SkipTransfer;
import com.kakao.tv.player.utils.PlayerLog;
import com.kakao.tv.player.view.KakaoTVPlayerView;
import com.kakao.tv.player.view.player.PlayerSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import net.daum.android.daum.BuildType;
import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.app.SystemUiManager;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.databinding.FragmentPlayerBinding;
import net.daum.android.daum.home.HomeFloatingPlayerManager;
import net.daum.android.daum.home.PlayerCloseEvent;
import net.daum.android.daum.home.PlayerEvent;
import net.daum.android.daum.home.PlayerStartEvent;
import net.daum.android.daum.home.viewmodel.AudioBecomingNoisyEvent;
import net.daum.android.daum.home.viewmodel.HomeViewModel;
import net.daum.android.daum.net.AppUrlCheckUtils;
import net.daum.android.daum.net.OkHttpHelper;
import net.daum.android.daum.player.chatting.LiveFragment;
import net.daum.android.daum.player.chatting.LiveTalkEditorFragment;
import net.daum.android.daum.player.data.PlayerParams;
import net.daum.android.daum.player.log.PlayerTiaraUtils;
import net.daum.android.daum.player.viewmodel.FloatingPlayerCloseButtonClickedEvent;
import net.daum.android.daum.player.viewmodel.FloatingPlayerMediaButtonClickedEvent;
import net.daum.android.daum.player.viewmodel.StartLoginActivityEvent;
import net.daum.android.daum.player.viewmodel.VideoInfoState;
import net.daum.android.daum.player.viewmodel.VideoPlayerViewModel;
import net.daum.android.daum.player.vod.VodListFragment;
import net.daum.android.daum.player.vod.data.MetaInfo;
import net.daum.android.daum.player.widget.VideoDragLayout;
import net.daum.android.daum.util.FragmentUtils;
import net.daum.android.daum.util.MarketUtils;
import net.daum.android.daum.util.OrientationSettingObserver;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;
import net.daum.mf.tiara.TaskStateManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Acts as the task-change listener and drag-layout listener from onViewCreated until
 * onDestroyView, and as a back-press filter only while maximized or while a minimalized player is
 * being dragged.
 */
public class VideoPlayerFragment extends Fragment implements TaskStateManager.OnTaskChangeListener,
        DaumAppBaseActivity.OnBackPressedFilter,
        VodListFragment.VodMetaInfoListener,
        VideoDragLayout.Listener {

    /**
     * Used as the log tag in openBrowser.
     */
    public static final String TAG = "TAG_VIDEO_PLAYER";

    public static final String THUMBNAIL_CDN_URL = "http://img1.daumcdn.net/thumb/C450x252/?fname=";

    FragmentPlayerBinding viewBinding;
    PlayerParams playerParams;
    /**
     * Last value passed to onPlayerState, starting at 0; onStop and the floating media-button
     * handler branch on it.
     */
    int currentPlayerState = 0;
    /**
     * Passed to loadVideoRequest and onActivityResume. It is set true on a fresh creation, new
     * params or a retry, false after a saved-state restore, backgrounding or a noisy-audio event,
     * and recomputed by onStop.
     */
    boolean playWhenReady;
    /**
     * True only while a video is paused because this fragment lost audio focus, so the next focus
     * gain resumes it; startVideo resets it for each load.
     */
    boolean isPlayBack;
    /**
     * Read by updateUi in landscape; set in onViewCreated on API 24+ and updated by
     * onMultiWindowModeChanged.
     */
    boolean isMultiWindowMode = false;
    /**
     * Clip ids recorded through putVideoHistory; created in onCreateView only when still null, so
     * it outlives a recreated view, and emptied by onClose.
     */
    Set<Long> videoHistory;

    /**
     * Live position saved by onStop and reapplied by onStart only when the same live key is shown
     * again; a VOD load or a key mismatch drops it.
     */
    SkipInfo liveSkipTransfer;

    /**
     * Created in onAttach, so it exists before initView first calls dismissDialog.
     */
    PlayerAlertController alertController;
    SystemUiManager systemUiManager;
    OrientationSettingObserver orientationSettingObserver;

    /**
     * 현재 화면 방향 ({@link Configuration#orientation})
     */
    int orientation;
    private VideoPlayerViewModel viewModel;

    /**
     * Created in onViewCreated; enabled only by the fullscreen button and disabled by
     * releaseOrientationEvent.
     */
    OrientationEventListener orientationEventListener;

    /**
     * First-in-first-out jobs from minimizePlayerAndRun. onMinimized runs and removes them in
     * order; onMaximized discards them, so a job runs only once the player really ends up
     * minimized.
     */
    private Queue<Runnable> pendingJobsWhenMinimized = new ArrayDeque<>();

    /**
     * Recreated in each onViewCreated and disposed in onDestroyView, which ends every subscription
     * added there.
     */
    private CompositeDisposable disposables;

    /**
     * Set on the player view in onViewCreated and cleared in onDestroyView.
     */
    SimplePlayerListener simplePlayerListener = new SimplePlayerListener() {

        @Override
        public void onCompletion() {
            // VOD이고 자동 재생 탭이 설정되어 있으면 다음 영상을 자동으로 재생합니다.
            if (playerParams.isVod() && VideoPlayerPreferenceUtils.getAutoPlayingTab() != -1) {
                // Continuing with the next clip is left to the VOD list child; if it is not
                // attached, completion does nothing.
                Fragment vodListFragment = getChildFragmentManager().findFragmentByTag(VodListFragment.TAG);

                if (vodListFragment instanceof VodListFragment) {
                    ((VodListFragment) vodListFragment).restartPlayerByAutoPlay();
                }
            } else if (playerParams.isLive()) {
                // 방송 종료
                alertController.showErrorDialog(R.string.tv_error_live_finished);
            }
        }

        @Override
        public void onClickCloseBtn() {
            onClose();
        }

        @Override
        public void onClickPopupPlayer() {
            // An animated minimize; the drag layout then reports onMinimized.
            viewBinding.videoDragLayout.minimize(true);

            if (viewModel.getVideoInfoState() == VideoInfoState.VOD) {
                PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "play_view floating_btn");
            } else {
                PlayerTiaraUtils.sendAppClickEvent("LIVE_PLAYER", "play_view floating_btn");
            }
        }

        @Override
        public void onClickFullscreenBtn(boolean fullscreen) {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }

            // On API 24+ in multi-window mode the request is refused with a toast and the
            // requested orientation stays as it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (activity.isInMultiWindowMode()) {
                    Toast.makeText(activity, R.string.video_player_warning_multi_window, Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
            }

            // Disabling first makes the listener's disable override clear pendingUnlock, so the
            // re-enabled listener starts unarmed for the newly forced orientation.
            orientationEventListener.disable();

            if (fullscreen) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            orientationEventListener.enable();
        }

        @Override
        public boolean openLink(String url) {
            // Returns true whether or not a link was opened; an empty url is ignored.
            if (!url.isEmpty()) {
                openBrowser(url);
            }
            return true;
        }

        @Override
        public void onOpenError(String code, String additionalInfo) {
            LogUtils.debug("onOpenError :" + code);

            // A null or empty code becomes "NoError", which matches no case and reaches the
            // default branch.
            if (TextUtils.isEmpty(code)) {
                code = "NoError";
            }

            // Login and age codes pick a live or VOD message, passing 2 for live and 3 for VOD as
            // the second argument of showErrorDialog.
            switch (code) {
                case "NeedLogin":
                case "NeedPassword":
                case "CanNotPlayLinear":
                    if (playerParams.isLive()) {
                        alertController.showErrorDialog(R.string.tv_error_need_login_live, 2);
                    } else {
                        alertController.showErrorDialog(R.string.tv_error_need_login_vod, 3);
                    }
                    break;
                case "LiveFinished":
                    alertController.showErrorDialog(R.string.tv_error_live_finished);
                    break;
                case "CleanCenterTemporaryRightViolations":
                    alertController.showErrorDialog(R.string.tv_error_violation, 5);
                    break;
                case "NeedAuth18":
                case "NeedAuth19":
                case "AgeLimited18":
                case "AgeLimited19":
                case "NeedAuthLive19":
                case "AgeLimitedLive19":
                case "Need19Login":
                    if (playerParams.isLive()) {
                        alertController.showErrorDialog(R.string.tv_error_need_auth_live, 2);
                    } else {
                        alertController.showErrorDialog(R.string.tv_error_need_auth_vod, 3);
                    }
                    break;
                case "EncodingNotCompleted":
                    alertController.showErrorDialog(R.string.tv_error_encoding_not_completed);
                    break;
                case "Violation":
                    if (!TextUtils.isEmpty(additionalInfo)) {
                        alertController.showErrorDialog(additionalInfo);
                    } else {
                        alertController.showErrorDialog(R.string.vod_list_error_retry, 4);
                    }
                    break;
                // Server text in additionalInfo wins over the generic live or VOD message.
                default:
                    if (!TextUtils.isEmpty(additionalInfo)) {
                        alertController.showErrorDialog(additionalInfo);
                    } else if (playerParams.isLive()) {
                        alertController.showErrorDialog(R.string.tv_error_general_live);
                    } else {
                        alertController.showErrorDialog(R.string.tv_error_general_vod);
                    }
            }
        }

        @Override
        public void onNotifyChattingGroupId(String chattingGroupId) {
            super.onNotifyChattingGroupId(chattingGroupId);

            // Chat is attached only for a non-empty group id, and attachLiveFragment itself
            // returns early unless the params are live.
            if (!TextUtils.isEmpty(chattingGroupId)) {
                attachLiveFragment(chattingGroupId);
            }

            // Metadata is fetched whether or not a chat group was given.
            requestLiveMetaData();
        }

        @Override
        public void onPrepared() {

        }

        @Override
        public void onNotifyLiveMetaData(LiveMetaData liveMetaData) {
            super.onNotifyLiveMetaData(liveMetaData);

            if (liveMetaData != null) {
                // Keeps the live link id that goLiveApp needs; startVideo clears it at every load.
                playerParams.setLiveLinkId(liveMetaData.getLiveLinkId());
            }
            LiveFragment.setLiveMetaData(getChildFragmentManager(), liveMetaData);

            viewModel.onLiveMetaInfoChanged(liveMetaData);
        }

        @Override
        public void onNotifyClipMetaData(ClipMetaData clipMetaData) {
            super.onNotifyClipMetaData(clipMetaData);

            VodListFragment.setVodMetaData(getChildFragmentManager(), clipMetaData, true);
        }

        @Override
        public void onChangeVideoProfileByUser(KakaoTVEnums.VideoProfile videoProfile) {
            super.onChangeVideoProfileByUser(videoProfile);
            // Stored on the current params, which startVideo hands to createVideoRequest on the
            // next load, and in the player preferences.
            playerParams.setProfile(videoProfile.getCode());
            VideoPlayerPreferenceUtils.setProfile(videoProfile.getCode());
        }

        @Override
        public void onMediaPlayerError(int errorCode, int extra) {
            super.onMediaPlayerError(errorCode, extra);
        }

        @Override
        public void onPlayerState(int state) {
            super.onPlayerState(state);
            // Saved before the switch so onStop and the media-button handler see the newest state
            // even when the switch returns early.
            currentPlayerState = state;

            // Only states -1, 0, 3 and 5 have their own handling; every other state dismisses the
            // error dialog. State -1 shows the retry dialog only when no alert is already showing.
            switch (state) {
                case -1:
                    if (!alertController.isShowing()) {
                        alertController.showErrorDialog(R.string.vod_list_error_retry, 4);
                    }
                    break;
                case 0:
                    break;
                case 3:
                    viewBinding.videoPlayer.seekToLivePosition();
                    break;
                case 5:
                    if (viewBinding.videoPlayer.isLive()) {
                        alertController.showErrorDialog(R.string.tv_error_live_finished);
                    }
                    break;
                default:
                    alertController.dismissErrorDialog();
                    break;
            }

            // The view model is told of every state, including those handled above.
            viewModel.onPlayerStateChanged(state);
        }

        @Override
        public void onChangeScreenMode(KakaoTVEnums.ScreenMode screenMode) {

        }

        @Override
        public void onShareToTalk(String appKey, String linkUrl, Map<String, String> placeholders) {
            // When the package is not found, its store details page is opened instead of sharing.
            if (isAppInstalled("com.kakao.talk")) {
                shareToTalk(appKey, linkUrl, placeholders);
            } else {
                MarketUtils.startDetailsOverlay((Activity) getContext(), "com.kakao.talk");
            }
        }
    };

    /**
     * The bundle is sized for one entry; onViewCreated and onNewIntent read and write the same
     * "player.params" key.
     */
    public static VideoPlayerFragment newInstance(PlayerParams playerParams) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();

        Bundle args = new Bundle(1);
        args.putParcelable("player.params", playerParams);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Reuses this fragment for new params and needs its view to exist. The argument is rewritten
     * so a recreated view reads the new params, then the load restarts with playback on.
     */
    public void onNewIntent(PlayerParams extras) {
        playerParams = extras;
        getArguments().putParcelable("player.params", playerParams);

        // An auto-play request keeps the current minimized or maximized layout; otherwise the
        // params choose it.
        if (!playerParams.isAutoPlayRequest()) {
            if (playerParams.isStartMinimized()) {
                viewBinding.videoDragLayout.minimize(true);
            } else {
                // The first argument is false only when the player was launched through a URL
                // scheme.
                viewBinding.videoDragLayout.maximize(!playerParams.isLaunchedByUrlScheme(), false);
            }
        }
        playWhenReady = true;

        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (BuildType.Tier.isDev()) {
            PlayerLog.setDebug(true);
        }

        // Each view creation stamps a new page id from the current time in milliseconds.
        setTiaraUniqueId();
        // Kept across view recreation so onClose is the only place that empties the history.
        if (videoHistory == null) {
            videoHistory = new HashSet<>();
        }

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false);
        viewModel = ViewModelProviders.of(this).get(VideoPlayerViewModel.class);
        // The view model gets the starting orientation; onConfigurationChanged keeps it current.
        viewModel.setOrientation(getResources().getConfiguration().orientation);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read on every view creation, so params written by onNewIntent survive a recreation.
        playerParams = getArguments().getParcelable("player.params");
        viewBinding.videoDragLayout.setListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity() != null) {
            isMultiWindowMode = getActivity().isInMultiWindowMode();
        }

        orientation = this.getResources().getConfiguration().orientation;

        orientationSettingObserver = new OrientationSettingObserver(getContext());
        orientationSettingObserver.register();
        // Unlocks a forced orientation after the device has physically followed it and then turned
        // away: pendingUnlock is armed on a reading inside the forced band, and a later reading in
        // the other band releases the lock to the sensor. The degrees parameter shadows the
        // fragment's orientation field inside this method.
        orientationEventListener = new OrientationEventListener(getContext()) {

            // Armed once the device reaches the forced orientation; reset by disable.
            boolean pendingUnlock;

            @Override
            public void onOrientationChanged(int orientation) {
                Activity activity = getActivity();
                // Readings can arrive after the fragment is detached or while the activity
                // finishes, so they are ignored then.
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                //PORTRAIT ===> LANDSCAPE
                if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    // With landscape forced, a reading of 92 arms the unlock, and a later reading
                    // of 3 releases it when auto-rotate is on; a reading such as 45 changes
                    // nothing. The listener's unknown value of -1 also satisfies orientation <= 5.
                    if ((orientation >= 265 && orientation <= 275) || (orientation >= 85 && orientation <= 95)) {
                        pendingUnlock = true;
                    } else if ((orientation >= 355 || orientation <= 5 || (orientation >= 175 && orientation <= 185)) && pendingUnlock) {

                        // Android 설정의 자동회전 ON일 경우에만 가로회전 허용
                        if (orientationSettingObserver.isAccelerometerRotationEnabled()) {
                            // landscape 상태에서 하단방향으로 회전이 완료되었으면 SCREEN_ORIENTATION_UNSPECIFIED 세팅
                            releaseOrientationEvent();
                        }
                    }
                }

                //LANDSCAPE ===> PORTRAIT
                if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    // With portrait forced the order flips: a reading near 0 or 180 arms, and a
                    // later reading near 90 or 270 releases.
                    if ((orientation >= 355 || orientation <= 5) || (orientation >= 175 && orientation <= 185)) {
                        pendingUnlock = true;

                    } else if ((orientation >= 265 && orientation <= 275) || (orientation >= 85 && orientation <= 95)) {
                        if (pendingUnlock) {

                            // Android 설정의 자동회전 ON일 경우에만 가로회전 허용
                            if (orientationSettingObserver.isAccelerometerRotationEnabled()) {
                                // portrait 상태에서 좌/우로 회전이 완료되었으면 SCREEN_ORIENTATION_UNSPECIFIED 세팅
                                releaseOrientationEvent();
                            }
                        }
                    }
                }
            }

            // Resetting here means each enable starts unarmed, and releaseOrientationEvent leaves
            // no armed state behind.
            @Override
            public void disable() {
                super.disable();
                pendingUnlock = false;
            }
        };

        // Removed again in onDestroyView.
        TaskStateManager.getInstance().addOnTaskChangeListener(this);

        viewBinding.videoPlayer.setUse3G4GAlert(true);
        viewBinding.videoPlayer.setCompletionViewMode(KakaoTVEnums.CompletionMode.CLEAR);
        viewBinding.videoPlayer.setPlayerListener(simplePlayerListener);
        viewBinding.videoPlayer.setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        // Resumes only a video this listener paused itself, so a focus gain never
                        // starts a video the user paused.
                        if (isPlayBack) {
                            viewBinding.videoPlayer.start();
                            viewBinding.videoPlayer.hideControllerView();
                            isPlayBack = false;
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        // Only a playing video is paused and marked, leaving a user-paused video
                        // alone when focus comes back.
                        if (viewBinding.videoPlayer.isPlaying()) {
                            viewBinding.videoPlayer.pause();
                            viewBinding.videoPlayer.showControllerView();
                            isPlayBack = true;
                        }
                        break;
                }
            }
        });
        // Normal player type with the plus-friend button hidden and the popup button shown, which
        // is what lets onClickPopupPlayer fire.
        viewBinding.videoPlayer.onInitializeKakaoTV(playerView -> {}, "daum_app", null, PlayerSettings.builder()
                .playerType(KakaoTVEnums.PlayerType.NORMAL)
                .showPlusFriendButton(false)
                .popupPlayerButtonVisible(true)
                .build());

        // Bindings are flushed before initView touches the player view.
        viewBinding.executePendingBindings();

        // A fresh creation auto-plays; a restore from saved state loads without auto-starting.
        playWhenReady = savedInstanceState == null;

        initView();

        // Read before onMaximized, because onMaximized sets the floating flag to false.
        Boolean inFloatingPlayerMode = viewModel.isInFloatingPlayerMode();
        // Always applies the maximized UI and back filter first; the branches below minimize again
        // without animation when needed.
        onMaximized();

        if (savedInstanceState != null) {
            // configuration change라면 저장된 상태에 따라 플레이어를 복원해준다.
            if (inFloatingPlayerMode != null && inFloatingPlayerMode) {
                viewBinding.videoDragLayout.minimize(false);
            }
        } else {
            if (playerParams.isStartMinimized()) {
                viewBinding.videoDragLayout.minimize(false);
            }
        }

        // Both child fragments are added only when no fragment with their tag exists, so a
        // recreated view keeps the restored instances instead of adding duplicates.
        attachFloatingPlayerControllerIfNeeded();
        attachLiveTalkEditorIfNeeded();

        disposables = new CompositeDisposable();

        // Uses the fragment as lifecycle owner, so this observer stays until the fragment is
        // destroyed.
        viewModel.getVideoInfoWholeOverlayProgressVisibility().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer visibility) {
                viewBinding.videoDragLayout.setVideoInfoWholeOverlayProgressVisibility(visibility);
            }

        });

        // The home view model is scoped to the activity, so its events come from outside this
        // fragment.
        HomeViewModel homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        // Delivered on the main thread because the handler touches the player view.
        disposables.add(homeViewModel.getAudioBecomingNoisyEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AudioBecomingNoisyEvent>() {
                    @Override
                    public void accept(AudioBecomingNoisyEvent event) throws Exception {
                        if (viewBinding.videoPlayer.isPlaying()) {
                            viewBinding.videoPlayer.pause();
                        }

                        // 이걸 해줘야 돌아왔을때 자동 재생 되지 않는다.
                        playWhenReady = false;
                    }
                }));

        // A playing video pauses; a paused one or state 0 starts; state -1 reloads when the
        // network is up. Any other state leaves the button without effect.
        disposables.add(viewModel.getFloatingPlayerMediaButtonClickedEvent()
                .subscribe(new Consumer<FloatingPlayerMediaButtonClickedEvent>() {
                    @Override
                    public void accept(FloatingPlayerMediaButtonClickedEvent event) throws Exception {
                        KakaoTVPlayerView player = viewBinding.videoPlayer;

                        if (player.isPlaying()) {
                            player.pause();
                            player.showControllerView();
                            PlayerTiaraUtils.sendAppClickEvent("FLOATING_PLAYER", "pause_btn");
                        } else if (player.isPause() || currentPlayerState == 0) {
                            player.start();
                            player.hideControllerView();
                            PlayerTiaraUtils.sendAppClickEvent("FLOATING_PLAYER", "play_btn");
                        } else if (currentPlayerState == -1) {
                            // 플플리 상태에서 에러상태로 인해 재생불가능한 경우 play버튼을 클릭하면 재시작 시도
                            if (NetworkManager.isNetworkConnected()) {
                                playWhenReady = true;
                                initView();
                            } else {
                                Toast.makeText(getContext(), R.string.error_network_message, Toast.LENGTH_SHORT).show();
                            }
                            PlayerTiaraUtils.sendAppClickEvent("FLOATING_PLAYER", "play_btn");
                        }
                    }
                }));
        // Closing comes before the click event is sent.
        disposables.add(viewModel.getFloatingPlayerCloseButtonClickedEvent()
                .subscribe(new Consumer<FloatingPlayerCloseButtonClickedEvent>() {
                    @Override
                    public void accept(FloatingPlayerCloseButtonClickedEvent event) throws Exception {
                        onClose();

                        PlayerTiaraUtils.sendAppClickEvent("FLOATING_PLAYER", "close_btn");
                    }
                }));
        disposables.add(viewModel.getStartLoginActivityEvent().subscribe(new Consumer<StartLoginActivityEvent>() {
            @Override
            public void accept(StartLoginActivityEvent event) throws Exception {
                AppLoginManager.getInstance().startSimpleLoginActivity(VideoPlayerFragment.this);
            }
        }));

        // Any start event whose isFloatingPlayer() returns false closes this player; close events
        // are ignored here.
        disposables.add(
                HomeFloatingPlayerManager.getInstance().subscribe(new kotlin.jvm.functions.Function1<PlayerEvent, Unit>() {
                    @Override
                    public Unit invoke(PlayerEvent event) {
                        if (event instanceof PlayerStartEvent) {
                            if (!event.isFloatingPlayer()) {
                                // 플로팅이 아닌 다른 플레이어가 시작되면 이 플레이어를 닫는다
                                onClose();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                })
        );

        // 플레이어가 열렸음을 전파
        HomeFloatingPlayerManager.getInstance().pushPlayerEvent(new PlayerStartEvent(true));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Built in onAttach so the controller exists before the view; its callbacks check
        // getActivity() because they may run after detaching.
        alertController = new PlayerAlertController(getActivity(), new PlayerAlertController.PlayerAlertInterface() {
            @Override
            public boolean canShowAlert() {
                // Alerts are shown only while started and maximized; onMaximized later calls
                // showPendingAlert.
                return isStarted() && viewBinding.videoDragLayout.isMaximized();
            }

            @Override
            public void onGoLiveApp() {
                if (getActivity() == null) {
                    return;
                }

                goLiveApp();
            }

            @Override
            public void onGoWeb() {
                if (getActivity() == null) {
                    return;
                }

                if (playerParams != null) {
                    String result = playerParams.isLive() ? "https://tv.kakao.com" + "/l/%s" : "https://tv.kakao.com" + "/v/%s";
                    openBrowser(String.format(Locale.US, result, playerParams.getKey()));
                }
            }

            @Override
            public void onGoAsk() {
                if (getActivity() == null) {
                    return;
                }

                openBrowser("http://www.kakao.com/policy/right");
            }

            @Override
            public void onRetry() {
                if (getActivity() == null) {
                    return;
                }

                // Reloads with auto-play, the same path as new params.
                playWhenReady = true;
                initView();
            }

            @Override
            public void onDismiss() {
                // When the alert reports onDismiss, the whole player closes.
                onClose();
            }
        });

        // Set only when the host activity implements SystemUiManager; cleared in onDetach, and
        // every use checks for null.
        if (context instanceof SystemUiManager) {
            systemUiManager = (SystemUiManager) context;
        }
    }

    /**
     * Any open dialog is dismissed and the load is started before the matching child fragment is
     * attached or refreshed; the view model is then told which list is shown.
     */
    private void initView() {
        alertController.dismissDialog();

        startVideo();

        if (playerParams.isVod()) {
            attachVodFragment();
            viewModel.onVodFragmentAttached();
        } else {
            // No chat group is known yet; onNotifyChattingGroupId calls again with the id once the
            // player reports it.
            attachLiveFragment(null);
            viewModel.onLiveFragmentAttached();
        }
    }

    private void attachLiveFragment(String chattingGroupId) {
        if (!playerParams.isLive()) {
            return;
        }

        FragmentManager fm = getChildFragmentManager();

        if (fm != null) {
            Fragment liveFragment = fm.findFragmentByTag(LiveFragment.TAG);

            // An existing live fragment is updated in place rather than replaced.
            if (liveFragment != null) {
                LiveFragment.class.cast(liveFragment).setChattingGroupId(playerParams, chattingGroupId);
            } else {
                FragmentTransaction ft;
                liveFragment = LiveFragment.newInstance(playerParams, chattingGroupId);
                ft = fm.beginTransaction();
                ft.replace(R.id.list_content_view, liveFragment, LiveFragment.TAG);
                // The commit runs synchronously either way; the state-loss variant is used when
                // not resumed, when a plain commit after saved state would throw.
                if (isResumed()) {
                    ft.commitNow();
                } else {
                    ft.commitNowAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Public and without a VOD check; an existing list fragment gets the new params instead of
     * being replaced.
     */
    public void attachVodFragment() {
        FragmentManager fm = getChildFragmentManager();

        if (fm != null) {
            VodListFragment vodListFragment = (VodListFragment) fm.findFragmentByTag(VodListFragment.TAG);

            if (vodListFragment != null) {
                vodListFragment.onNewParams(playerParams);
            } else {
                FragmentTransaction ft;
                vodListFragment = VodListFragment.newInstance(playerParams);
                ft = fm.beginTransaction();
                ft.replace(R.id.list_content_view, vodListFragment, VodListFragment.TAG);
                if (isResumed()) {
                    ft.commitNow();
                } else {
                    ft.commitNowAllowingStateLoss();
                }
            }
            // Set on both paths, so a restored list fragment also reports metadata to this
            // fragment.
            vodListFragment.setVodMetaInfoListener(this);
        }
    }

    private void attachFloatingPlayerControllerIfNeeded() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.findFragmentByTag(FloatingPlayerControllerFragment.TAG) == null) {
            FloatingPlayerControllerFragment fragment = new FloatingPlayerControllerFragment();
            // An ordinary asynchronous commit; the tag lookup above keeps recreations from
            // stacking controllers.
            fm.beginTransaction().replace(R.id.controller_container, fragment, FloatingPlayerControllerFragment.TAG).commit();
        }
    }

    private void attachLiveTalkEditorIfNeeded() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.findFragmentByTag(LiveTalkEditorFragment.TAG) == null) {
            LiveTalkEditorFragment fragment = new LiveTalkEditorFragment();
            fm.beginTransaction().replace(R.id.editor_container, fragment, LiveTalkEditorFragment.TAG).commit();
        }
    }

    /**
     * Each load recomputes the section and clears the live link id until new metadata arrives.
     */
    private void startVideo() {
        String section = getPlayerSection();

        isPlayBack = false;
        playerParams.setLiveLinkId(null);

        if (playerParams.isVod()) {
            // A VOD load drops any saved live position.
            liveSkipTransfer = null;

            // A positive seek, say 30, becomes the start position; zero or less clears a skip
            // transfer left from an earlier load.
            if (playerParams.getSeek() > 0) {
                SkipTransfer skip = new SkipTransfer.Builder().currentPosition(playerParams.getSeek()).build();
                viewBinding.videoPlayer.setSkipTransfer(skip);
            } else {
                viewBinding.videoPlayer.setSkipTransfer(null);
            }

            // A clip link id is sent as is, while a vid key gets "@my" appended, so "abc" becomes
            // "abc@my". A VOD that is neither loads nothing.
            if (playerParams.isClipLinkId()) {
                VideoRequest request = VideoPlayerUtils.createVideoRequest(VideoType.VOD, playerParams.getKey(),
                        playerParams.getDestinyLink(), "", playerParams.getProfile());
                viewBinding.videoPlayer.loadVideoRequest(request, section, playWhenReady);
            } else if (playerParams.isVid()) {
                VideoRequest request = VideoPlayerUtils.createVideoRequest(VideoType.VOD, playerParams.getKey() + "@my",
                        playerParams.getDestinyLink(), "", playerParams.getProfile());
                viewBinding.videoPlayer.loadVideoRequest(request, section, playWhenReady);
            }
        } else if (playerParams.isLive()) {
            VideoRequest request = VideoPlayerUtils.createVideoRequest(VideoType.LIVE, playerParams.getKey(),
                    playerParams.getDestinyLink(), "", playerParams.getProfile());
            viewBinding.videoPlayer.loadVideoRequest(request, section, playWhenReady);

            // The page event is sent only for live loads.
            PlayerTiaraUtils.sendPageEvent("LIVE_PLAYER", null);
        }
    }

    @Override
    public void onTaskBackground() {
        // Going to the background means the next resume or load will not auto-play.
        playWhenReady = false;
    }

    @Override
    public void onTaskForeground() {

    }

    @Override
    public void onStart() {
        super.onStart();

        viewModel.onFragmentStarted();

        // The saved live position is reapplied only for the same live content; any other case
        // discards it.
        if (playerParams.isLive() && liveSkipTransfer != null && liveSkipTransfer.isEqual(playerParams.getKey())) {
            viewBinding.videoPlayer.setSkipTransfer(liveSkipTransfer.skipTransfer);
        } else {
            liveSkipTransfer = null;
        }

        // Resumes according to playWhenReady as set by creation, onStop or background events.
        viewBinding.videoPlayer.onActivityResume(playWhenReady);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning with a non-fullscreen player restores the plain system UI.
        if (viewBinding.videoPlayer.isNormalize()) {
            if (systemUiManager != null) {
                systemUiManager.updateSystemUi(new SystemUiManager.Status(false, false, false));
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // State 1 re-arms auto-play for live in the foreground. States 2 to 4 may save the live
        // position and, in the foreground, keep auto-play only if the video is playing now. Other
        // states leave playWhenReady as it is.
        switch (currentPlayerState) {
            case 1:
                if (playerParams.isLive() && TaskStateManager.getInstance().isForeground()) {
                    playWhenReady = true;
                }
                break;
            case 2:
            case 3:
            case 4:
                if (playerParams.isLive()) {
                    SkipTransfer skipTransfer = viewBinding.videoPlayer.getSkipTransfer();

                    // A position is kept only for live, non-ad playback with a positive link id
                    // and position.
                    if (skipTransfer.isLive() && !skipTransfer.isAdPlaying() && skipTransfer.getLinkId() > 0 && skipTransfer.getCurrentPosition() > 0) {
                        liveSkipTransfer = new SkipInfo(playerParams.getKey(), skipTransfer);
                    }
                }

                // In the background onTaskBackground has already set false, so it is not
                // overwritten here.
                if (TaskStateManager.getInstance().isForeground()) {
                    playWhenReady = viewBinding.videoPlayer.isPlaying();
                }
                break;
        }

        viewBinding.videoPlayer.onActivityPause();

        alertController.dismissInstantDialog();

        viewModel.onFragmentStopped();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with register in onViewCreated.
        if (orientationSettingObserver != null) {
            orientationSettingObserver.unregister();
        }

        // Listeners are detached from the player and drag layout before the player is destroyed
        // and the binding is unbound.
        viewBinding.videoPlayer.setKeepScreenOn(false);
        viewBinding.videoPlayer.hideCover();
        viewBinding.videoPlayer.setPlayerListener(null);
        viewBinding.videoDragLayout.setListener(null);
        viewBinding.videoPlayer.onActivityDestroy();
        viewBinding.unbind();

        // The back filter, system UI, task listener and subscriptions from onViewCreated are all
        // released here.
        DaumAppBaseActivity.removeOnBackPressedFilter(getActivity(), this);

        if (systemUiManager != null) {
            systemUiManager.restoreSystemUiStatus();
        }

        TaskStateManager.getInstance().removeOnTaskChangeListener(this);

        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so later calls see null and skip system UI changes.
        systemUiManager = null;
    }

    private boolean isStarted() {
        return FragmentUtils.isStarted(this);
    }

    /**
     * Asynchronous; the result is dropped if the fragment is no longer added when it arrives, and
     * is otherwise handled like onNotifyLiveMetaData.
     */
    public void requestLiveMetaData() {
        if (viewBinding.videoPlayer.isLive()) {
            viewBinding.videoPlayer.getLiveMetaData(liveMetaData -> {
                if (isAdded()) {
                    if (liveMetaData != null) {
                        playerParams.setLiveLinkId(liveMetaData.getLiveLinkId());
                    }
                    LiveFragment.setLiveMetaData(getChildFragmentManager(), liveMetaData);
                    viewModel.onLiveMetaInfoChanged(liveMetaData);
                }
            });
        }
    }

    /**
     * A missing package throws NameNotFoundException, which yields false.
     */
    private boolean isAppInstalled(String uri) {
        PackageManager pm = getContext().getPackageManager();
        boolean app_installed;
        try {
            PackageInfo info = pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = (info != null);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Builds the share request with the library, sends it as a GET with OkHttp, and turns the JSON
     * response into an intent for the messaging app.
     */
    private void shareToTalk(String appKey, String linkUrl, Map<String, String> placeholders) {

        IRequest iRequest = KakaoLinkCore.Factory.getInstance().customTemplateRequest(
                getContext(),
                appKey,
                linkUrl,
                placeholders
        );

        Uri.Builder builder = Uri.parse(iRequest.getUrl()).buildUpon();
        Map<String, String> params = iRequest.getParams();

        // Each request parameter is appended to the query; a base "...?a=1" with parameter b=2
        // becomes "...?a=1&b=2".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }

        Headers headers = Headers.of(iRequest.getHeaders());
        String url = builder.build().toString();

        Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .get()
                .build();

        // Derived from the shared OkHttpHelper client with 2-second connect and read timeouts.
        OkHttpClient client = OkHttpHelper.newOkHttpClient().newBuilder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Cannot toast on a thread that has not called Looper.prepare()
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppContextHolder.getContext(), R.string.video_player_error_share_kakaotalk, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // OkHttp calls back on a background thread; a null context means the fragment is
                // detached and the response is ignored.
                final Context context = getContext();

                if (context != null) {
                    try {
                        // A body that is not JSON or a failure building or starting the intent is
                        // caught and shown as the same share-error toast.
                        context.startActivity(KakaoLinkCore.Factory.getInstance().kakaoLinkIntent(
                                context,
                                appKey,
                                new JSONObject(response.body().string())
                        ));
                    } catch (Exception e) {
                        e.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AppContextHolder.getContext(), R.string.video_player_error_share_kakaotalk, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Portrait normalizes the player with a plain system UI; landscape puts it fullscreen with a
     * different status unless in multi-window mode. Any other orientation value changes nothing.
     */
    private void updateUi(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (systemUiManager != null) {
                systemUiManager.updateSystemUi(new SystemUiManager.Status(false, false, false));
            }

            viewBinding.playerRoot.setStatusBarBackgroundResource(android.R.color.black);

            if (!viewBinding.videoPlayer.isNormalize()) {
                viewBinding.videoPlayer.normalize();
            }
        }

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (systemUiManager != null) {
                if (isMultiWindowMode) {
                    systemUiManager.updateSystemUi(new SystemUiManager.Status(false, false, false));
                } else {
                    systemUiManager.updateSystemUi(new SystemUiManager.Status(false, true, true));
                }
            }

            viewBinding.playerRoot.setStatusBarBackgroundResource(android.R.color.black);

            if (!viewBinding.videoPlayer.isFullscreen()) {
                viewBinding.videoPlayer.fullscreen();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The field and view model always follow the configuration; the UI is redrawn only when
        // the player is not minimalized.
        orientation = newConfig.orientation;
        if (!viewBinding.videoPlayer.isMinimalize()) {
            updateUi(orientation);
        }

        viewModel.setOrientation(orientation);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // A minimalized player skips the redraw; onMaximized calls updateUi later.
        this.isMultiWindowMode = isInMultiWindowMode;
        if (!viewBinding.videoPlayer.isMinimalize()) {
            updateUi(orientation);
        }
    }

    // region DaumAppBaseActivity.OnBackPressedFilter
    @Override
    public boolean onBackPressed() {
        // 이 메서드가 호출되었다는건 플레이어가 보이고 있다는 뜻임
        VideoDragLayout dragLayout = viewBinding.videoDragLayout;

        // Returning false lets the activity handle back while the player is minimized.
        if (dragLayout.isMinimized()) {
            return false;
        }

        // The view model may consume back first.
        if (viewModel.handleBackPress()) {
            return true;
        }

        // Returns true even when the layout is neither maximized nor minimized, so back is
        // swallowed during that in-between state.
        if (dragLayout.isMaximized()) {
            dragLayout.minimize(true);
        }

        return true;
    }
    // endregion

    @Override
    public void onMaximized() {
        // Removing before adding leaves a single registration after repeated maximize calls.
        Activity activity = getActivity();

        if (activity != null) {
            DaumAppBaseActivity.removeOnBackPressedFilter(activity, this);
            DaumAppBaseActivity.addOnBackPressedFilter(activity, this);
            InputManagerUtils.hideSoftKeyboard(activity.getWindow().getDecorView().getWindowToken());
        }

        if (systemUiManager != null) {
            // Saved before updateUi changes the system UI, so onMinimized and onDestroyView can
            // restore it.
            systemUiManager.saveSystemUiStatus(false);
        }

        updateUi(orientation);
        // Shows alerts that canShowAlert held back while the player was not maximized.
        alertController.showPendingAlert();
        viewModel.setInFloatingPlayerMode(false);
        viewBinding.videoPlayer.showControllerView();
        // Reaching maximized means a queued minimize did not finish, so its jobs are dropped.
        pendingJobsWhenMinimized.clear();
    }

    @Override
    public void onMinimized() {
        Activity activity = getActivity();

        if (activity != null) {
            InputManagerUtils.hideSoftKeyboard(activity.getWindow().getDecorView().getWindowToken());
        }

        // A minimized player stops consuming back presses.
        DaumAppBaseActivity.removeOnBackPressedFilter(getActivity(), this);

        if (systemUiManager != null) {
            systemUiManager.restoreSystemUiStatus();
        }
        viewBinding.playerRoot.setStatusBarBackgroundResource(android.R.color.transparent);
        alertController.showGuideIfNeeded(getContext());
        // A floating player keeps no forced orientation.
        releaseOrientationEvent();
        viewModel.setInFloatingPlayerMode(true);

        // Jobs run in the order they were queued, each removed before it runs.
        while (!pendingJobsWhenMinimized.isEmpty()) {
            Runnable runnable = pendingJobsWhenMinimized.poll();
            runnable.run();
        }
    }

    /**
     * 드래그를 시작할 때 호출 된다. {@link VideoDragLayout.Listener#onDragStarted()}
     * 플레이어가 아직 최소 화면이 아니면 {@link KakaoTVPlayerView#minimalize()}를 호출한다.
     * {@link KakaoTVPlayerView#minimalize()} 호출 된 이후라면 다시 드래그를 해도 {@link KakaoTVPlayerView#minimalize()}을 호출 하지 않고
     * back 키 필터만 다시 등록한다.
     */
    @Override
    public void onDragStarted() {
        if (viewBinding.videoPlayer.isMinimalize()) {
            Activity activity = getActivity();
            DaumAppBaseActivity.removeOnBackPressedFilter(activity, VideoPlayerFragment.this);
            DaumAppBaseActivity.addOnBackPressedFilter(activity, VideoPlayerFragment.this);
        } else {
            viewBinding.videoPlayer.minimalize();
        }
    }

    @Override
    public void onClose() {
        // The player is paused and released and the history cleared before the close event is sent
        // and the fragment removed.
        viewBinding.videoPlayer.pause();
        viewBinding.videoPlayer.release();
        videoHistory.clear();
        releaseOrientationEvent();
        HomeFloatingPlayerManager.getInstance().pushPlayerEvent(new PlayerCloseEvent(true));

        // Without a fragment manager the fragment is already detached; the removal tolerates state
        // already being saved.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Runs r at once when already floating or when the floating state is still unknown. Otherwise
     * any dialogs are dismissed, r is queued, and it runs in onMinimized once minimizing ends.
     */
    public void minimizePlayerAndRun(boolean animated, Runnable r) {

        Boolean inFloatingPlayerMode = viewModel.isInFloatingPlayerMode();

        if (inFloatingPlayerMode != null) {
            if (inFloatingPlayerMode) {
                r.run();
            } else {
                alertController.dismissErrorDialog(true);
                alertController.dismissInstantDialog();
                pendingJobsWhenMinimized.offer(r);
                viewBinding.videoDragLayout.minimize(animated);
            }
        } else {
            // 플로팅 모드 상태가 아직 정해지지 않았으면 바로 실행한다
            r.run();
        }

    }

    /**
     * Empty or null urls are logged and ignored.
     */
    public void openBrowser(String url) {
        LogUtils.debug(TAG,"openBrowser() url=" + url);
        if (!TextUtils.isEmpty(url)) {
            VideoPlayerUtils.openBrowser(getContext(), url);
        }
    }

    /**
     * Needs a live link id from metadata; before it arrives, or for VOD, nothing happens.
     */
    private void goLiveApp() {
        if (playerParams == null || !playerParams.isLive()) {
            return;
        }

        String liveLinkId = playerParams.getLiveLinkId();
        if (TextUtils.isEmpty(liveLinkId)) {
            return;
        }

        VideoPlayerUtils.goKakaoTVLiveApp(getActivity(), liveLinkId);
    }

    /**
     * Hands orientation back to the sensor and disarms the listener; each step is skipped if its
     * object is missing.
     */
    private void releaseOrientationEvent() {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    private void setTiaraUniqueId() {
        VideoPlayerPreferenceUtils.setPageUniqueId(System.currentTimeMillis());
    }

    /**
     * A referrer that AppUrlCheckUtils accepts as a home category URL with view=" abc " gives
     * "abc"; otherwise the params section is used, and "common" when that is empty.
     */
    private String getPlayerSection() {
        if (AppUrlCheckUtils.isHomeCategoryUrl(playerParams.getReferrer())) {
            String view = Uri.parse(playerParams.getReferrer()).getQueryParameter("view");
            if (!TextUtils.isEmpty(view)) return view.trim();
        }

        if (!TextUtils.isEmpty(playerParams.getSection())) {
            return playerParams.getSection();
        }

        return "common";
    }

    public void putVideoHistory(long clipId) {
        videoHistory.add(clipId);
    }

    public boolean containsClipId(long clipId) {
        return videoHistory.contains(clipId);
    }

    // region VodListFragment.VodMetaInfoListener
    @Override
    public void onVodMetaInfoUpdated(MetaInfo metaInfo) {
        viewModel.onVodMetaInfoChanged(metaInfo);
    }
    // endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        AppLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Pairs the live key that was playing with the position saved in onStop.
     */
    class SkipInfo {
        private String id;
        private SkipTransfer skipTransfer;

        SkipInfo(String id, SkipTransfer skipTransfer) {
            this.id = id;
            this.skipTransfer = skipTransfer;
        }

        /**
         * Matches only a live skip transfer and a non-empty id; with stored id "100" and link id
         * 555, both "100" and "555" match.
         */
        boolean isEqual(String id) {
            return this.skipTransfer != null && this.skipTransfer.isLive() &&
                    !TextUtils.isEmpty(id) &&
                    (id.equals(this.id) || id.equals(String.valueOf(this.skipTransfer.getLinkId())));
        }
    }
}
