/*
 * Shows the list panel under the VOD player: a header with the current clip's title, play count,
 * update time and comment link, and two tabs, one for the program's clips and neighbouring
 * playlists and one for recommended clips. Clip metadata arrives through the static
 * setVodMetaData, which fills the shared MetaInfo, notifies the listener and calls executeLoader.
 * That loader fetches the VOD info, resolves the first clip of the previous and next playlists,
 * then on the main thread fills both adapters and switches between progress, error and list views.
 * Item clicks and auto play rewrite the shared PlayerParams and start the player activity again.
 * The isUpdatingVodInfo flag, raised by onNewParams and lowered when a load ends, blocks clicks
 * and header updates in between.
 */
package net.daum.android.daum.player.vod;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.tv.player.models.metadata.ClipMetaData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.FragmentPlayerVodBinding;
import net.daum.android.daum.databinding.ViewVodListHeaderBinding;
import net.daum.android.daum.net.AppServer;
import net.daum.android.daum.player.VideoPlayerFragment;
import net.daum.android.daum.player.VideoPlayerPreferenceUtils;
import net.daum.android.daum.player.VideoPlayerUtils;
import net.daum.android.daum.player.data.PlayerParams;
import net.daum.android.daum.player.log.PlayerTiaraUtils;
import net.daum.android.daum.player.log.data.RecommendItemInfo;
import net.daum.android.daum.player.log.data.VodInfoAnalyticsResult;
import net.daum.android.daum.player.view.PlayerTabController;
import net.daum.android.daum.player.vod.data.ErrorType;
import net.daum.android.daum.player.vod.data.FirstClipResult;
import net.daum.android.daum.player.vod.data.MetaInfo;
import net.daum.android.daum.player.vod.data.PlaylistItem;
import net.daum.android.daum.player.vod.data.ProgramItem;
import net.daum.android.daum.player.vod.data.RecommendItem;
import net.daum.android.daum.player.vod.data.ResultData;
import net.daum.android.daum.player.vod.listener.VodItemEventListener;
import net.daum.android.framework.util.LogUtils;

/**
 * Must be added under the tag TAG, because the static setVodMetaData finds it with
 * findFragmentByTag(TAG); watch history is read from and written to a VideoPlayerFragment parent
 * when there is one.
 */
public class VodListFragment extends Fragment {
    public static final String TAG = VodListFragment.class.getSimpleName();

    /**
     * These values serve both as the PlayerTabController selection and as the auto-play tab kept
     * by VideoPlayerPreferenceUtils, where TAB_UNKNOWN means auto play is off.
     */
    public static final int TAB_UNKNOWN = -1;
    public static final int TAB_PROGRAM = 0;
    public static final int TAB_RECOMMEND = 1;

    private FragmentPlayerVodBinding viewBinding;
    private ViewVodListHeaderBinding headerBinding;

    /**
     * Taken from the app bar's CoordinatorLayout params, so the layout must declare a
     * VodListHeaderBehavior on that view or the cast in onCreateView fails.
     */
    private VodListHeaderBehavior headerBehavior;

    // 프로그램 리스트어댑터
    private ProgramListAdapter programListAdapter;

    // 추천 탭 리스트어댑터
    private RecommendListAdapter recommendListAdapter;

    // VOD정보 API 파라미터
    private PlayerParams playerParams;

    // VOD정보 API 결과값
    private ResultData mResultData;
    /**
     * Created lazily by setVodMetaData and set to null by onNewParams; the same instance is handed
     * to both adapters and the listener and is then changed in place by the loader.
     */
    private MetaInfo vodMetaInfo;
    /**
     * Clip id used by the latest executeLoader call; setVodMetaData compares against it to skip
     * repeated metadata for the same clip.
     */
    private long currentClipId;
    /**
     * Playlist id from the last non-timeout response, cleared by the retry view; program item
     * clicks send it as the requesting playlist id, and a TIMEOUT reply is tolerated only when the
     * request asked for this same id.
     */
    private String currentVodPlaylistId;

    /**
     * Built in the constructor and handed to the header behavior, which asks it whether the header
     * may scroll; expandHeaderIfNeeded uses the same check.
     */
    private VodListHeaderBehavior.Callback scrollableCallback;

    private String accessibilityProgramList;
    private String accessibilityRecommendList;
    private String commentsPrefix;
    private String changeAutoPlayTargetToProgramMsg;
    private String changeAutoPlayTargetToRecommendMsg;

    private VodMetaInfoListener vodMetaInfoListener;
    private PlayerTabController playerTabController;

    /**
     * Keeps the recommendation impression to one send per set of params; onNewParams resets it.
     */
    private boolean sentImpressionLog = false;
    /**
     * True at start and for params that come from a web view; the focus runnable clears it, so the
     * list jumps to the playing clip at most once per such load.
     */
    private boolean autoFocusCurrentItemInProgramTab = true;
    /**
     * Set when a load finishes while the recommendation tab is shown; the program tab callback
     * consumes it and posts the focus runnable.
     */
    private boolean pendingFocusCurrentItemInProgramTab = false;
    /**
     * Keyed by playlist id and written in the loader's map step; it is passed into
     * VodUtils.getFirstClipFromPlaylist, and nothing in this class removes entries.
     */
    private HashMap<Long, FirstClipResult> firstClipResultsCache = new HashMap<>();
    /**
     * While true, item clicks, the comment link, retry and header refreshes are ignored; a
     * finished load or the retry view resets it.
     */
    private boolean isUpdatingVodInfo = false;

    /**
     * Set to false just before a programmatic tab change so the tab callbacks skip the click log;
     * those callbacks restore it to true.
     */
    private boolean tabChangeByClick = true;

    /**
     * The in-flight VOD info request; it is disposed before each new load, in onNewParams and in
     * onDestroyView.
     */
    @Nullable
    private Disposable vodInfoDisposable;

    /**
     * Params go into the arguments under "player.params", which onCreateView reads back and
     * onNewParams rewrites.
     */
    public static VodListFragment newInstance(PlayerParams params) {
        VodListFragment fragment = new VodListFragment();
        Bundle args = new Bundle();
        args.putParcelable("player.params", params);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Receives the same MetaInfo instance each time, after setVodMetaData fills it and again after
     * a load merges server fields into it.
     */
    public interface VodMetaInfoListener {
        void onVodMetaInfoUpdated(@NonNull MetaInfo metaInfo);
    }

    /**
     * The callback reads viewBinding only when it is invoked, so it works only after onCreateView
     * has inflated the binding.
     */
    public VodListFragment() {
        scrollableCallback = new VodListHeaderBehavior.Callback() {
            // Example: a program list whose few rows fit on screen cannot scroll either way, so
            // this returns false and the header stays in place.
            @Override
            public boolean isScrollable() {
                //리스트영역 보이는상태 아니면 스크럴기능 비활성화해야함
                if (viewBinding.listsContainer.getVisibility() != View.VISIBLE) return false;

                //리스트가 콘텐츠를 채우기에 부족해서 스크롤 할 필요가 없는 경우 ScrollView 스크롤도 없어야 함
                if (viewBinding.programTabView.getVisibility() == View.VISIBLE &&
                        viewBinding.programList.getVisibility() == View.VISIBLE &&
                        (viewBinding.programList.canScrollVertically(1 /*아래*/) || viewBinding.programList.canScrollVertically(-1 /*위*/))) {
                    return true;
                }

                // Reached when the program tab is hidden or its list cannot scroll; the
                // recommendation tab then gets the same three checks.
                return viewBinding.recommendTabView.getVisibility() == View.VISIBLE &&
                        viewBinding.recommendList.getVisibility() == View.VISIBLE &&
                        (viewBinding.recommendList.canScrollVertically(1 /*아래*/) || viewBinding.recommendList.canScrollVertically(-1 /*위*/));
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_vod, container, false);
        // The scroll gate is installed here, before any list content exists; it is consulted again
        // whenever the lists change.
        headerBehavior = (VodListHeaderBehavior) ((CoordinatorLayout.LayoutParams) viewBinding.appbarlayout.getLayoutParams()).getBehavior();
        headerBehavior.setScrollableCallback(scrollableCallback);
        headerBehavior.setHeaderDraggable(true);

        headerBinding = viewBinding.vodListHeaderBinding;
        // Arguments must already hold the params, as newInstance or onNewParams puts them there.
        playerParams = getArguments().getParcelable("player.params");
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The link works only once a load has finished and the merged metadata carries a comment
        // URL.
        headerBinding.textCommentLink.setOnClickListener(v -> {
            if (isUpdatingVodInfo) return;
            if (vodMetaInfo != null && !TextUtils.isEmpty(vodMetaInfo.getCommentLinkUrl())) {
                VideoPlayerUtils.openBrowser(getContext(), vodMetaInfo.getCommentLinkUrl());
                PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "comment");
            }
        });

        // Retry returns the program list to the top, covers everything with the full progress view
        // and reloads with the current params.
        viewBinding.wholeRetry.buttonRetry.setOnClickListener(v -> {
            if (isUpdatingVodInfo) return;
            if (programListAdapter.getItemCount() > 0) {
                viewBinding.programList.scrollToPosition(0);
            }
            showWholeProgressView();
            executeLoader();
            PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "refresh");
        });

        // Both lists share one event listener; with no item animator, notifyItemChanged and
        // notifyDataSetChanged redraw rows without change animations.
        programListAdapter = new ProgramListAdapter(vodItemEventListener);
        viewBinding.programList.setAdapter(programListAdapter);
        viewBinding.programList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.programList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        viewBinding.programList.setItemAnimator(null);


        recommendListAdapter = new RecommendListAdapter();
        recommendListAdapter.setVodItemEventListener(vodItemEventListener);
        viewBinding.recommendList.setAdapter(recommendListAdapter);
        viewBinding.recommendList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.recommendList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        viewBinding.recommendList.setItemAnimator(null);

        // Left is the program tab and right the recommendation tab; the controller starts on
        // TAB_PROGRAM.
        playerTabController = new PlayerTabController(headerBinding.playerTab, TAB_PROGRAM, new PlayerTabController.OnTabClickListener() {
            @Override
            public void onLeftClick() {
                invalidateTabViews();

                expandHeaderIfNeeded();

                // A load that finished while the recommendation tab was shown left the focus
                // pending; removing earlier posts first keeps a single queued run.
                if (pendingFocusCurrentItemInProgramTab) {
                    pendingFocusCurrentItemInProgramTab = false;
                    viewBinding.programList.removeCallbacks(focusCurrentPlayingItemInProgramTab);
                    viewBinding.programList.post(focusCurrentPlayingItemInProgramTab);
                }

                // This scroll to the top happens now, and the posted focus runnable may move the
                // list again once it runs.
                if (programListAdapter.getItemCount() > 0) {
                    viewBinding.programList.scrollToPosition(0);
                }

                if (tabChangeByClick) {
                    PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "program_tab tab");
                }
                tabChangeByClick = true;
                viewBinding.listsContainer.setContentDescription(accessibilityProgramList);
            }

            @Override
            public void onRightClick() {
                invalidateTabViews();

                expandHeaderIfNeeded();

                if (recommendListAdapter.getItemCount() > 0) {
                    viewBinding.recommendList.scrollToPosition(0);
                }
                if (tabChangeByClick) {
                    PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "recommend_tab tab");
                }
                tabChangeByClick = true;
                viewBinding.listsContainer.setContentDescription(accessibilityRecommendList);

                // Sends the impression the first time the recommendation tab is shown with a
                // visible list, if the load did not already send it.
                if (!sentImpressionLog && mResultData != null && viewBinding.recommendList.getVisibility() == View.VISIBLE) {
                    sendRecommendImpLog(mResultData);
                    sentImpressionLog = true;
                }
            }
        });

        // Strings are read once here and reused by the tab callbacks and the header.
        Resources res = getResources();
        accessibilityProgramList = res.getString(R.string.accessibility_program_list);
        accessibilityRecommendList = res.getString(R.string.accessibility_recommend_list);
        commentsPrefix = res.getString(R.string.vod_list_comments);
        changeAutoPlayTargetToProgramMsg = res.getString(R.string.vod_list_toast_change_autoplay_target_to_program);
        changeAutoPlayTargetToRecommendMsg = res.getString(R.string.vod_list_toast_change_autoplay_target_to_recommend);

        String tabTextLeft = res.getString(R.string.vod_list_tab_left);
        String tabTextRight = res.getString(R.string.vod_list_tab_right);
        playerTabController.setText(tabTextLeft, tabTextRight);

        // Initial state: program tab selected, full progress view until the first load completes.
        viewBinding.listsContainer.setContentDescription(accessibilityProgramList);
        invalidateTabViews();
        showWholeProgressView();

        // Removed again in onDestroyView.
        viewBinding.appbarlayout.addOnOffsetChangedListener(offsetChangedListener);
    }

    public void setVodMetaInfoListener(VodMetaInfoListener l) {
        vodMetaInfoListener = l;
    }

    /**
     * When neither list can scroll, the app bar is expanded with animation so the header is never
     * left partly collapsed over short content.
     */
    private void expandHeaderIfNeeded() {
        if (!scrollableCallback.isScrollable()) {
            //appbar 항상 펼쳐두는 조건 리스트가 콘텐츠를 채우기에 부족해서 스크롤 할 필요가 없는 경우
            viewBinding.appbarlayout.setExpanded(true, true);
        }
    }

    /**
     * INVISIBLE keeps both tab views laid out; isScrollable checks visibility, so only the
     * selected tab's list counts.
     */
    private void invalidateTabViews() {
        if (playerTabController.getSelection() == TAB_PROGRAM) {
            viewBinding.programTabView.setVisibility(View.VISIBLE);
            viewBinding.recommendTabView.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.programTabView.setVisibility(View.INVISIBLE);
            viewBinding.recommendTabView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets per-clip state and cancels the running load but starts no new one; fresh data arrives
     * when setVodMetaData later calls executeLoader. Does nothing before the view exists.
     */
    public void onNewParams(PlayerParams playerParams) {

        if (getView() == null || getArguments() == null) {
            return;
        }

        // Writing the params back to the arguments lets a recreated view read the new ones in
        // onCreateView.
        getArguments().putParcelable("player.params", playerParams);
        this.playerParams = playerParams;

        // view 초기화
        mResultData = null;

        vodMetaInfo = null;

        // Clicks stay blocked from here until the next load succeeds or fails.
        isUpdatingVodInfo = true;
        autoFocusCurrentItemInProgramTab = false;
        pendingFocusCurrentItemInProgramTab = false;
        sentImpressionLog = false;
        if (vodInfoDisposable != null && !vodInfoDisposable.isDisposed()) {
            vodInfoDisposable.dispose();
            vodInfoDisposable = null;
        }

        // Drops any focus run still queued from the previous clip.
        viewBinding.programList.removeCallbacks(focusCurrentPlayingItemInProgramTab);
        // Web view params reset the panel fully: full progress, header expanded without animation,
        // and the program tab shown from its top, switching tabs as a non-click change if needed.
        if (playerParams.isFromWebView()) {
            autoFocusCurrentItemInProgramTab = true;
            showWholeProgressView();
            viewBinding.appbarlayout.setExpanded(true, false);
            if (playerTabController.getSelection() == TAB_RECOMMEND) {
                tabChangeByClick = false;
                playerTabController.setSelection(TAB_PROGRAM);
            } else {
                if (programListAdapter.getItemCount() > 0) {
                    viewBinding.programList.scrollToPosition(0);
                }
            }
        } else {
            // Otherwise the program list keeps its old rows until the load replaces them, and only
            // the recommendation tab shows progress.
            if (viewBinding.listsContainer.getVisibility() == View.VISIBLE) {
                viewBinding.recommendList.setVisibility(View.GONE);
                viewBinding.recommendTabEmpty.getRoot().setVisibility(View.GONE);
                viewBinding.recommendTabProgress.setVisibility(View.VISIBLE);
                expandHeaderIfNeeded();
            }
        }
    }

    /**
     * Called after every change to the auto-play tab preference; only position 0 of each list is
     * rebound, so whatever reflects that preference must be bound at position 0.
     */
    private void invalidateAutoPlayButton() {
        if (programListAdapter.getItemCount() > 0) {
            programListAdapter.notifyItemChanged(0);
        }

        if (recommendListAdapter.getItemCount() > 0) {
            recommendListAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Any earlier request is disposed first, so only the newest response reaches the views.
     */
    public void executeLoader() {

        if (vodInfoDisposable != null && !vodInfoDisposable.isDisposed()) {
            vodInfoDisposable.dispose();
            vodInfoDisposable = null;
        }

        long clipId = playerParams.getClipId();
        String clipLinkId = playerParams.getClipLinkId();
        // When no clip link id is set but the params mark the key as one, the key is used and
        // stored back into the params.
        if (TextUtils.isEmpty(clipLinkId) && playerParams.isClipLinkId()) {
            playerParams.setClipLinkId(playerParams.getKey());
            clipLinkId = playerParams.getKey();
        }
        // With no clip link id the method returns before any request, leaving views and flags
        // unchanged.
        if (TextUtils.isEmpty(clipLinkId)) return;

        currentClipId = playerParams.getClipId();
        // Request, then enrich the neighbouring playlists in map, then switch to the main thread,
        // where the result fills the views; failures go to the retry view.
        vodInfoDisposable = AppServer.videoService()
                .getVodInfo(clipLinkId, clipId, playerParams.getRequestingPlaylistId())
                .map((result) -> {
                    if (result.getResultData() != null) {
                        ResultData resultData = result.getResultData();
                        // A missing playlist maps to id 0; its lookup result is never used,
                        // because the branches below run only when that playlist is present.
                        long prevPlaylistId = resultData.getPrevPlaylist() != null ? resultData.getPrevPlaylist().getId() : 0;
                        long nextPlaylistId = resultData.getNextPlaylist() != null ? resultData.getNextPlaylist().getId() : 0;
                        // blockingGet holds the thread running this map step until both lookups
                        // finish, so the main-thread handler receives playlist items already
                        // filled in.
                        Pair<FirstClipResult, FirstClipResult> v = Single.zip(
                                VodUtils.getFirstClipFromPlaylist(prevPlaylistId, firstClipResultsCache),
                                VodUtils.getFirstClipFromPlaylist(nextPlaylistId, firstClipResultsCache),
                                Pair::create
                        ).blockingGet();

                        // Three outcomes: status 1 drops the playlist; a missing first clip or vid
                        // drops it and caches the result; otherwise the item gets the clip's vid
                        // and thumbnail. Example: prev playlist 42 with a playable first clip
                        // keeps its item, which restartPlayer(PlaylistItem) later plays.
                        if (resultData.getPrevPlaylist() != null) {
                            if (v.first.status == 1) {
                                // 플레이리스트 없음
                                resultData.setPrevPlaylist(null);
                            } else if (v.first.firstClip == null || TextUtils.isEmpty(v.first.firstClip.getVid())) {
                                // 플레이리스트는 있으나, 보여줄 데이터가 없는 경우
                                resultData.setPrevPlaylist(null);

                                // API를 여러번 호출하는 것을 막기위해서 상태 값을 캐싱한다.
                                if (prevPlaylistId > 0) {
                                    firstClipResultsCache.put(prevPlaylistId, v.first);
                                }
                            } else {
                                ProgramItem prevFirstClip = v.first.firstClip;
                                PlaylistItem prevPlaylistItem = resultData.getPrevPlaylist();
                                prevPlaylistItem.setFirstClipVid(prevFirstClip.getVid());
                                prevPlaylistItem.setThumbnailUrl(prevFirstClip.getThumbnailUrl());
                                // Marker 0 makes restartPlayer(PlaylistItem) send the
                                // previous-list click log.
                                prevPlaylistItem.setPrevOrNext(0);
                                // Stored in the map passed to getFirstClipFromPlaylist, so a later
                                // load sees this playlist's result.
                                firstClipResultsCache.put(prevPlaylistId, v.first);
                            }
                        }

                        // Same handling for the next playlist, marked 1 for the next-list click
                        // log.
                        if (resultData.getNextPlaylist() != null) {
                            if (v.second.status == 1) {
                                // 플레이리스트 없음
                                resultData.setNextPlaylist(null);
                            } else if (v.second.firstClip == null || TextUtils.isEmpty(v.second.firstClip.getVid())) {
                                // 플레이리스트는 있으나, 보여줄 데이터가 없는 경우
                                resultData.setNextPlaylist(null);
                                if (nextPlaylistId > 0) {
                                    firstClipResultsCache.put(nextPlaylistId, v.second);
                                }
                            } else {
                                ProgramItem nextFirstClip = v.second.firstClip;
                                PlaylistItem nextPlaylistItem = resultData.getNextPlaylist();
                                nextPlaylistItem.setFirstClipVid(nextFirstClip.getVid());
                                nextPlaylistItem.setThumbnailUrl(nextFirstClip.getThumbnailUrl());
                                nextPlaylistItem.setPrevOrNext(1);
                                firstClipResultsCache.put(nextPlaylistId, v.second);
                            }
                        }
                    }
                    // The response is passed on even when it has no result data; the main-thread
                    // handler turns that into the retry view.
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> {
                            // Cleared before anything else so invalidateHeaderViews below does not
                            // return early.
                            isUpdatingVodInfo = false;

                            mResultData = result.getResultData();
                            if (mResultData == null) {
                                doShowWholeRetryView(null);
                                return;
                            }

                            // Server values overwrite the metadata from setVodMetaData only when
                            // they are non-empty or positive.
                            if (!TextUtils.isEmpty(mResultData.getCommentLinkUrl())) {
                                vodMetaInfo.setCommentLinkUrl(mResultData.getCommentLinkUrl());
                                vodMetaInfo.setCommentCount(mResultData.getCommentCount());
                            }
                            if (!TextUtils.isEmpty(mResultData.getRecomendBucket())) {
                                // Kept in the params because sendRecommendClickLog reads the
                                // bucket from there.
                                playerParams.setRecommendBucket(mResultData.getRecomendBucket());
                            }
                            if (!TextUtils.isEmpty(mResultData.getName())) {
                                vodMetaInfo.setChannelName(mResultData.getName());
                            }
                            if (mResultData.getOpenClipCount() > 0) {
                                vodMetaInfo.setProgramClipCount(mResultData.getOpenClipCount());
                            }
                            if (vodMetaInfoListener != null) {
                                vodMetaInfoListener.onVodMetaInfoUpdated(vodMetaInfo);
                            }

                            // Example: a previous load set playlist "7", and a program item click
                            // requests "7"; a TIMEOUT reply keeps the old program rows. With no
                            // requested id, or a different one, TIMEOUT shows the retry view.
                            String beforeVodPlaylistId = currentVodPlaylistId;
                            String requestPlaylistId = playerParams.getRequestingPlaylistId();
                            String playlistStatus = mResultData.getPlaylistStatus();
                            String playlistId = mResultData.getPlaylistId();

                            boolean isProgramListTimeout = false;
                            if ("TIMEOUT".equals(playlistStatus)) {
                                if (requestPlaylistId != null && beforeVodPlaylistId != null && beforeVodPlaylistId.equals(requestPlaylistId)) {
                                    isProgramListTimeout = true;
                                } else {
                                    doShowWholeRetryView(null);
                                    return;
                                }
                            } else {
                                // Any status other than TIMEOUT records the returned playlist id,
                                // even when it is null.
                                currentVodPlaylistId = playlistId;
                            }

                            // A missing program list becomes empty so the emptiness check and the
                            // adapter calls below need no null case.
                            if (mResultData.getProgramList() == null) {
                                mResultData.setProgramList(new ArrayList<>());
                            }

                            // A timeout never counts as empty, since the old program rows stay.
                            boolean isAllEmpty = !isProgramListTimeout && mResultData.getProgramList().isEmpty();
                            //두 리스트 다 비어있는 경우에만 에러 처리
                            if (isAllEmpty &&
                                    mResultData.getRecommendList().size() <= 0) {
                                // Both lists are cleared so no stale rows remain behind the empty
                                // view.
                                programListAdapter.clearItems();
                                recommendListAdapter.clearItems();
                                showWholeErrorView(ErrorType.EMPTY, result.getException());
                                invalidateHeaderViews();
                                return;
                            }

                            // 추천리스트
                            recommendListAdapter.setMetaData(vodMetaInfo);
                            // Recommendations are replaced on every successful load.
                            recommendListAdapter.setRecommendItems(mResultData.getRecommendList());
                            recommendListAdapter.notifyDataSetChanged();

                            // 프로그램 리스트
                            if (!isProgramListTimeout) {
                                // Program rows are replaced unless the playlist timed out, but the
                                // playing clip id is always updated so the highlight follows the
                                // new clip.
                                programListAdapter.setMetaData(vodMetaInfo);
                                programListAdapter.setItems(mResultData);
                            }
                            programListAdapter.notifyCurrentPlayingClipId(playerParams.getClipId());
                            programListAdapter.notifyDataSetChanged();

                            // Read before showVodListsView changes visibility; scrolling to the
                            // top happens only on first display, so a refresh keeps the user's
                            // place.
                            boolean alreadyShown = viewBinding.scrollingView.getVisibility() == View.VISIBLE &&
                                    viewBinding.listsContainer.getVisibility() == View.VISIBLE &&
                                    viewBinding.programList.getVisibility() == View.VISIBLE;

                            // The header is filled here because isUpdatingVodInfo is already
                            // false.
                            showVodListsView();
                            invalidateHeaderViews();

                            // 데이터 유무에 따른 컨트롤을 활성/비활성 하여 줌.
                            if (programListAdapter.getProgramItemCount() <= 0) {
                                viewBinding.programList.setVisibility(View.GONE);
                                viewBinding.programTabEmpty.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.programList.setVisibility(View.VISIBLE);
                                if (!alreadyShown) {
                                    viewBinding.programList.scrollToPosition(0);
                                }
                                viewBinding.programTabEmpty.getRoot().setVisibility(View.GONE);

                                // 리스트가 그려진 이후 한번 더 확인하도록 post 한다
                                viewBinding.programList.post(() -> {
                                    expandHeaderIfNeeded();
                                });
                            }

                            // The recommendation progress from onNewParams is hidden in both
                            // branches.
                            if (recommendListAdapter.getItems().size() <= 0) {
                                viewBinding.recommendList.setVisibility(View.GONE);
                                viewBinding.recommendTabProgress.setVisibility(View.GONE);
                                viewBinding.recommendTabEmpty.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.recommendList.setVisibility(View.VISIBLE);
                                viewBinding.recommendList.scrollToPosition(0);
                                viewBinding.recommendTabEmpty.getRoot().setVisibility(View.GONE);
                                viewBinding.recommendTabProgress.setVisibility(View.GONE);
                                // 리스트가 그려진 이후 한번 더 확인하도록 post 한다
                                viewBinding.recommendList.post(() -> {
                                    expandHeaderIfNeeded();
                                });
                            }

                            // An empty program tab gives way to the recommendation tab as a
                            // non-click change, with the header expanded at once.
                            if (programListAdapter.getProgramItemCount() <= 0 && playerTabController.getSelection() == TAB_PROGRAM) {
                                tabChangeByClick = false;
                                playerTabController.setSelection(TAB_RECOMMEND);
                                viewBinding.appbarlayout.setExpanded(true, false);
                            } else if (autoFocusCurrentItemInProgramTab) {
                                if (playerTabController.getSelection() == TAB_PROGRAM) {
                                    viewBinding.programList.postDelayed(focusCurrentPlayingItemInProgramTab, 100);
                                } else {
                                    pendingFocusCurrentItemInProgramTab = true;
                                }
                            }

                            // Sends the impression here only if the recommendation tab is current
                            // and its list is visible.
                            if (!sentImpressionLog &&
                                    playerTabController.getSelection() == TAB_RECOMMEND &&
                                    viewBinding.recommendList.getVisibility() == View.VISIBLE) {
                                sendRecommendImpLog(mResultData);
                                sentImpressionLog = true;
                            }
                        },
                        throwable -> doShowWholeRetryView(throwable));
    }

    /**
     * Clearing currentVodPlaylistId means a later TIMEOUT cannot reuse program rows that this view
     * has just removed.
     */
    private void doShowWholeRetryView(Throwable throwable) {
        isUpdatingVodInfo = false;
        programListAdapter.clearItems();
        recommendListAdapter.clearItems();
        showWholeErrorView(ErrorType.RETRY_LIST, throwable == null ? null : throwable.getMessage());
        invalidateHeaderViews();
        currentVodPlaylistId = null;
    }

    private void invalidateHeaderViews() {
        // Skipped without metadata or during an update, so the header never shows values from a
        // half-finished load.
        if (vodMetaInfo == null || isUpdatingVodInfo) return;

        headerBinding.textDisplayTitle.setText(vodMetaInfo.getDisplayTitle());
        headerBinding.textPlayCount.setText(VideoPlayerUtils.getCommaNumber(vodMetaInfo.getPlayCount()));
        headerBinding.textPlayCount.setContentDescription(getResources().getString(R.string.accessibility_playcount, vodMetaInfo.getPlayCount()));
        headerBinding.textUpdateTime.setText(vodMetaInfo.getUpdateTime());

        // INVISIBLE keeps the link's space in the header when there is no comment URL.
        if (TextUtils.isEmpty(vodMetaInfo.getCommentLinkUrl())) {
            headerBinding.textCommentLink.setVisibility(View.INVISIBLE);
        } else {
            headerBinding.textCommentLink.setVisibility(View.VISIBLE);
            // Shown as the comments prefix followed by the comma-formatted count.
            headerBinding.textCommentLink.setText(commentsPrefix + VideoPlayerUtils.getCommaNumber(vodMetaInfo.getCommentCount()));
            headerBinding.textCommentLink.setContentDescription(getResources().getString(R.string.accessibility_comment, vodMetaInfo.getCommentCount()));
        }
    }

    /**
     * The header and its divider stay visible while tabs and lists are hidden; EMPTY shows the
     * empty view and every other type shows the retry button.
     */
    private void showWholeErrorView(@NonNull ErrorType errorType, @Nullable String message) {
        viewBinding.listsContainer.setVisibility(View.GONE);
        viewBinding.wholeProgress.setVisibility(View.GONE);
        playerTabController.setVisibility(View.GONE);
        viewBinding.appbarlayout.setVisibility(View.VISIBLE);
        viewBinding.scrollingView.setVisibility(View.VISIBLE);
        viewBinding.wholeErrorContainer.setVisibility(View.VISIBLE);
        headerBinding.getRoot().setVisibility(View.VISIBLE);
        headerBinding.headerDivider.setVisibility(View.VISIBLE);
        if (errorType == ErrorType.EMPTY) {
            viewBinding.wholeEmpty.getRoot().setVisibility(View.VISIBLE);
            viewBinding.wholeRetry.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.wholeEmpty.getRoot().setVisibility(View.GONE);
            viewBinding.wholeRetry.getRoot().setVisibility(View.VISIBLE);
        }

        // 에러화면에서는 스크롤이 되면 안되므로, appbar를 펼쳐줌.
        expandHeaderIfNeeded();

        // The null message from empty or missing result data is not logged.
        if (!TextUtils.isEmpty(message)) {
            LogUtils.error(TAG, message);
        }
    }

    /**
     * Hides the app bar and scroll view entirely, so only the spinner is visible.
     */
    private void showWholeProgressView() {
        viewBinding.appbarlayout.setVisibility(View.GONE);
        viewBinding.scrollingView.setVisibility(View.GONE);
        viewBinding.wholeProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses both the progress and error views, bringing back the tabs and hides the header
     * divider.
     */
    private void showVodListsView() {
        viewBinding.wholeProgress.setVisibility(View.GONE);
        viewBinding.wholeErrorContainer.setVisibility(View.GONE);
        headerBinding.headerDivider.setVisibility(View.GONE);
        viewBinding.appbarlayout.setVisibility(View.VISIBLE);
        viewBinding.scrollingView.setVisibility(View.VISIBLE);
        viewBinding.listsContainer.setVisibility(View.VISIBLE);
        headerBinding.getRoot().setVisibility(View.VISIBLE);
        playerTabController.setVisibility(View.VISIBLE);
    }

    /**
     * Shared by both adapters; each handler returns early while a load is in progress, apart from
     * the auto-play toggle.
     */
    private VodItemEventListener vodItemEventListener = new VodItemEventListener() {
        @Override
        public void onRecommendItemClick(int position, RecommendItem item) {
            if (item == null || isUpdatingVodInfo) return;

            // Picking a recommendation by hand turns off auto play that was set for the program
            // tab.
            if (VideoPlayerPreferenceUtils.getAutoPlayingTab() == TAB_PROGRAM) {
                VideoPlayerPreferenceUtils.setAutoPlayingTab(TAB_UNKNOWN);
                invalidateAutoPlayButton();
            }
            restartPlayer(position, item, false);
        }

        @Override
        public void onProgramItemClick(ProgramItem item) {
            // A program row without a vid cannot be played, so the click is ignored.
            if (item == null || TextUtils.isEmpty(item.getVid())) return;

            if (isUpdatingVodInfo) return;

            if (VideoPlayerPreferenceUtils.getAutoPlayingTab() == TAB_RECOMMEND) {
                VideoPlayerPreferenceUtils.setAutoPlayingTab(TAB_UNKNOWN);
                invalidateAutoPlayButton();
            }
            restartPlayer(item, false);
        }

        @Override
        public void onProgramPlaylistItemClick(PlaylistItem item) {
            if (isUpdatingVodInfo) return;

            if (VideoPlayerPreferenceUtils.getAutoPlayingTab() == TAB_RECOMMEND) {
                VideoPlayerPreferenceUtils.setAutoPlayingTab(TAB_UNKNOWN);
                invalidateAutoPlayButton();
            }

            // On the program tab the list returns to the top with the header expanded before the
            // new playlist starts.
            if (playerTabController.getSelection() == TAB_PROGRAM) {
                viewBinding.programList.scrollToPosition(0);
                viewBinding.appbarlayout.setExpanded(true, true);
            }

            restartPlayer(item);
        }

        @Override
        public void onAutoPlayButtonClick(int clickTabType) {
            // Toggle rules: off becomes the clicked tab; clicking the active tab turns it off;
            // clicking the other tab moves auto play there. Example: active 1, program toggle 0
            // clicked, stored value becomes 0.
            int type = VideoPlayerPreferenceUtils.getAutoPlayingTab();
            if (type == TAB_UNKNOWN) {
                VideoPlayerPreferenceUtils.setAutoPlayingTab(clickTabType);
                if (clickTabType == TAB_PROGRAM) {
                    PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "program_tab autoplay_on");
                } else {
                    PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "recommend_tab autoplay_on");
                }
            } else if (type == clickTabType) {
                VideoPlayerPreferenceUtils.setAutoPlayingTab(TAB_UNKNOWN);
                if (clickTabType == TAB_PROGRAM) {
                    PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "program_tab autoplay_off");
                } else {
                    PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "recommend_tab autoplay_off");
                }
            } else {
                VideoPlayerPreferenceUtils.setAutoPlayingTab(clickTabType);
                if (clickTabType == TAB_PROGRAM) {
                    // The toast appears only when the tab losing auto play has items to lose.
                    if (recommendListAdapter.getItems().size() > 0) {
                        Toast.makeText(getContext(), changeAutoPlayTargetToProgramMsg, Toast.LENGTH_LONG).show();
                    }
                    PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "program_tab autoplay_on");
                } else {
                    if (programListAdapter.getProgramItemCount() > 0) {
                        Toast.makeText(getContext(), changeAutoPlayTargetToRecommendMsg, Toast.LENGTH_LONG).show();
                    }
                    PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "recommend_tab autoplay_on");
                }
            }
            invalidateAutoPlayButton();
        }

        @Override
        public void onProgramFooterClick() {
            if (isUpdatingVodInfo) return;

            // Opens the channel home only when the metadata carries its link.
            if (vodMetaInfo != null && !TextUtils.isEmpty(vodMetaInfo.getChannelHomeLinkUrl())) {
                VideoPlayerUtils.openBrowser(getContext(), vodMetaInfo.getChannelHomeLinkUrl());
                PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "program_tab program_home");
            }
        }

        @Override
        public void onRecommendFooterClick() {
            if (isUpdatingVodInfo) return;

            // Opens a fixed web address, and only once metadata exists.
            if (vodMetaInfo != null) {
                VideoPlayerUtils.openBrowser(getContext(), "https://tv.kakao.com");
                PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "recommend_tab kakaotv_home");
            }
        }
    };

    /**
     * Program auto play takes the adapter's next item; recommendation auto play scans from index 0
     * for the first clip not yet watched.
     */
    public void restartPlayerByAutoPlay() {
        int type = VideoPlayerPreferenceUtils.getAutoPlayingTab();
        if (type == TAB_UNKNOWN) return;

        if (type == TAB_PROGRAM) {
            // The adapter is null until onViewCreated has run.
            if (programListAdapter == null) return;
            ProgramItem item = programListAdapter.getNextItem();
            if (item != null) {
                restartPlayer(item, true);
            }

        } else {
            restartPlayer(0, true);
        }
    }

    /**
     * getRecommendItem resolves the actual index, which for auto play can be past the given
     * position.
     */
    public void restartPlayer(int position, boolean isAutoPlay) {
        if (recommendListAdapter == null) return;
        if (recommendListAdapter.getItems().size() <= 0) return;

        RecommendItemInfo recommendItemInfo = getRecommendItem(isAutoPlay, position);
        if (recommendItemInfo == null || recommendItemInfo.getRecommendItem() == null) return;
        restartPlayer(recommendItemInfo.getIndex(), recommendItemInfo.getRecommendItem(), isAutoPlay);
    }

    private void restartPlayer(int clickPosition, RecommendItem item, boolean isAutoPlay) {

        // A clip link id is preferred over a vid; with neither, nothing is started.
        if (!TextUtils.isEmpty(item.getClipLinkId())) {
            playerParams.setKey(item.getClipLinkId());
            playerParams.setKeyType("cliplinkid");
        } else if (!TextUtils.isEmpty(item.getVid())) {
            playerParams.setKey(item.getVid());
            playerParams.setKeyType("vid");
        } else {
            return;
        }
        // Recommendations drop the requesting playlist id, so the next load is not tied to the
        // current program's playlist.
        playerParams.setAutoPlayRequest(isAutoPlay);
        playerParams.setFromWebView(false);
        playerParams.setRequestingPlaylistId(null);
        playerParams.setStartMinimized(false);

        // The fragment keeps this same params object, so later reads here see the values just set.
        VideoPlayerUtils.startPlayerActivity(getContext(), playerParams);

        if (isAutoPlay) {
            // Auto and manual starts send separate web log actions, followed by the recommendation
            // click event.
            sendTiaraWebLog("vod_player related auto", item.getClipId(), playerParams.getClipId(), item.getTitle(), playerParams.getReferrer());
            sendRecommendClickLog(true, item);

        } else {
            sendTiaraWebLog("vod_player related click", item.getClipId(), playerParams.getClipId(), item.getTitle(), playerParams.getReferrer());
            sendRecommendClickLog(false, item);
        }
    }

    private void restartPlayer(ProgramItem item, boolean isAutoPlay) {
        // Passing currentVodPlaylistId asks the server for the same playlist, which lets
        // executeLoader keep the old rows if that request times out.
        if (!TextUtils.isEmpty(item.getVid())) {
            playerParams.setKeyType("vid");
            playerParams.setKey(item.getVid());
            playerParams.setAutoPlayRequest(isAutoPlay);
            playerParams.setFromWebView(false);
            playerParams.setRequestingPlaylistId(currentVodPlaylistId);
            playerParams.setStartMinimized(false);

            VideoPlayerUtils.startPlayerActivity(getContext(), playerParams);
            if (isAutoPlay) {
                sendTiaraWebLog("vod_player program auto", item.getClipId(), playerParams.getClipId(), item.getTitle(), playerParams.getReferrer());
            } else {
                sendTiaraWebLog("vod_player program click", item.getClipId(), playerParams.getClipId(), item.getTitle(), playerParams.getReferrer());
            }
        }
    }

    private void restartPlayer(PlaylistItem item) {
        // The first clip's vid was filled in by the loader's map step; playlists it dropped never
        // reach the list.
        if (item == null || TextUtils.isEmpty(item.getFirstClipVid())) return;

        playerParams.setKeyType("vid");
        playerParams.setKey(item.getFirstClipVid());
        playerParams.setAutoPlayRequest(false);
        playerParams.setFromWebView(false);
        // Example: id 42 is sent as "42"; ids 0 or below send no playlist id.
        playerParams.setRequestingPlaylistId(item.getId() <= 0 ? null : String.valueOf(item.getId()));
        playerParams.setStartMinimized(false);
        VideoPlayerUtils.startPlayerActivity(getContext(), playerParams);

        // The 0 or 1 marker set by the loader picks the previous or next log.
        if (item.getPrevOrNext() == 0) {
            PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "program_tab prelist");
        } else {
            PlayerTiaraUtils.sendAppClickEvent("VOD_PLAYER", "program_tab nextlist");
        }
    }

    /**
     * Does nothing when the manager is null or has no fragment of this type under TAG.
     */
    public static void setVodMetaData(@Nullable FragmentManager fragmentManager, ClipMetaData clipMetaData, boolean ignoreIfSame) {
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(VodListFragment.TAG);
            if (fragment instanceof VodListFragment) {
                VodListFragment vodListFragment = (VodListFragment) fragment;
                vodListFragment.setVodMetaData(clipMetaData, ignoreIfSame);
            }
        }
    }

    private void setVodMetaData(ClipMetaData clipMetaData, boolean ignoreIfSame) {
        if (playerParams == null) return;
        // Example: two calls for clip 100 with ignoreIfSame make the second return; after
        // onNewParams the metadata is null, so the same clip reloads.
        if (ignoreIfSame && currentClipId == clipMetaData.getClipId() && currentClipId != 0
                && vodMetaInfo != null) {
            return;
        }
        // Updating the params first means executeLoader below requests the new clip.
        playerParams.setClipId(clipMetaData.getClipId());
        playerParams.setClipLinkId(String.valueOf(clipMetaData.getClipLinkId()));

        // Reusing the instance lets the adapters and listener that already hold it see the new
        // values.
        if(vodMetaInfo == null) {
            vodMetaInfo = new MetaInfo();
        }
        vodMetaInfo.setDisplayTitle(clipMetaData.getTitle());
        vodMetaInfo.setPlayCount(clipMetaData.getPlayCount());
        vodMetaInfo.setUpdateTime(clipMetaData.getCreateTime());
        vodMetaInfo.setCommentCount(clipMetaData.getCommentCount());
        vodMetaInfo.setChannelName(clipMetaData.getChannelName());
        vodMetaInfo.setChannelId(clipMetaData.getChannelId());
        vodMetaInfo.setClipId(clipMetaData.getClipId());
        vodMetaInfo.setClipLinkId(clipMetaData.getClipLinkId());

        if (vodMetaInfoListener != null) {
            vodMetaInfoListener.onVodMetaInfoUpdated(vodMetaInfo);
        }
        // Load, page event and history entry follow, all with the new clip id.
        executeLoader();

        sendTiaraPageEvent(clipMetaData.getClipId());
        saveVideoHistory(clipMetaData.getClipId());
    }

    private void sendTiaraWebLog(String metaAction, long appearClipId, long clipId, String appearTitle, String referrer) {
        PlayerTiaraUtils.sendWebLog(metaAction, String.valueOf(appearClipId), String.valueOf(clipId), appearTitle, referrer);
    }

    private void sendTiaraPageEvent(long clipId) {
        // The JSON is built by concatenation, for example clip 123 gives {"clip_id":123}.
        PlayerTiaraUtils.sendPageEvent("VOD_PLAYER", "{\"clip_id\":" + clipId + "}");
    }

    /**
     * Sends the impression with the playing clip, the result's channel id and bucket; the reply is
     * ignored.
     */
    private void sendRecommendImpLog(ResultData resultData) {
        AppServer.videoService().sendImpressionEvent(playerParams.getClipId(), resultData.getChannelId(), resultData.getRecomendBucket())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<VodInfoAnalyticsResult>() {
                    @Override
                    public void accept(VodInfoAnalyticsResult vodInfoAnalyticsResult) throws Exception {
                    }
                })
                .subscribe();
    }

    private void sendRecommendClickLog(boolean auto, RecommendItem item) {
        // Reports the chosen clip and channel, the bucket saved by the loader, the playing clip
        // and whether it was auto play.
        AppServer.videoService().sendClickEvent(item.getClipId(), item.getChannelId(), playerParams.getRecommendBucket(), playerParams.getClipId(), auto)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<VodInfoAnalyticsResult>() {
                    @Override
                    public void accept(VodInfoAnalyticsResult vodInfoAnalyticsResult) throws Exception {
                    }
                })
                .subscribe();
    }

    private void saveVideoHistory(long clipId) {
        // Only positive clip ids are stored, in the parent VideoPlayerFragment.
        if (clipId <= 0) return;
        Fragment fragment = getParentFragment();
        if (fragment instanceof VideoPlayerFragment) {
            ((VideoPlayerFragment) fragment).putVideoHistory(clipId);
        }
    }

    /**
     * Without a VideoPlayerFragment parent every clip counts as unseen.
     */
    public boolean containsClipId(long clipId) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof VideoPlayerFragment) {
            return ((VideoPlayerFragment) fragment).containsClipId(clipId);
        }
        return false;
    }

    /**
     * Manual picks use the given position as is; auto play scans forward for a positive, unwatched
     * clip id. Example: ids [5, 0, 9] with 5 watched: 5 and 0 are skipped and index 2 is chosen.
     * Returns null when none qualifies.
     */
    private RecommendItemInfo getRecommendItem(boolean auto, int position) {
        int listSize = recommendListAdapter.getItems().size();
        RecommendItemInfo recommendItemInfo = new RecommendItemInfo();
        if (!auto) {
            recommendItemInfo.setIndex(position);
            recommendItemInfo.setRecommendItem(recommendListAdapter.getItems().get(position));
            return recommendItemInfo;
        } else {
            for (int i = position; i < listSize; i++) {
                RecommendItem recommendItem = recommendListAdapter.getItems().get(i);
                if (recommendItem != null && recommendItem.getClipId() > 0) {
                    if (!containsClipId(recommendItem.getClipId())) {
                        recommendItemInfo.setIndex(i);
                        recommendItemInfo.setRecommendItem(recommendItem);
                        return recommendItemInfo;
                    }
                }
            }
        }
        return null;
    }

    private final Runnable focusCurrentPlayingItemInProgramTab = new Runnable() {
        @Override
        public void run() {
            // Cleared first, so the focus happens at most once per load even when the checks below
            // stop it.
            autoFocusCurrentItemInProgramTab = false;

            if (playerTabController == null || playerTabController.getSelection() != TAB_PROGRAM) {
                return;
            }
            if (programListAdapter == null) return;

            int pos = programListAdapter.getCurrentPlayingVodIndex();
            if (pos < 0) return;

            LinearLayoutManager llm = (LinearLayoutManager) viewBinding.programList.getLayoutManager();
            int lastCompletelyVisibleItemPosition = llm.findLastCompletelyVisibleItemPosition();
            // NO_POSITION means no row is fully laid out yet, so the scroll is skipped.
            if (lastCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) return;
            // Example: playing row 6 and last fully visible row 4 give scrollToPosition(7), which
            // brings row 7 to the bottom edge with row 6 above it.
            if (pos + 1 > lastCompletelyVisibleItemPosition) {
                viewBinding.programList.scrollToPosition(pos + 1);
            }
        }
    };

    private final AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The offset runs from 0 when expanded to minus the bar's height; with height 300 and
            // offset -120 the padding is 180, and 0 when fully collapsed.
            int scrollRange = appBarLayout.getHeight();
            //AppBarLayout 의 높이만큼 하단의 영역에 패딩을 줌으로 인하여 전체 ScrollView 의 scroll 범위를 확장
            viewBinding.scrollingView.setPadding(0, 0, 0, scrollRange + verticalOffset);
        }
    };

    @Override
    public void onDestroyView() {
        // Disposing the request stops its handler from touching views that are gone; adapters and
        // the offset listener are detached too.
        super.onDestroyView();

        if (vodInfoDisposable != null && !vodInfoDisposable.isDisposed()) {
            vodInfoDisposable.dispose();
            vodInfoDisposable = null;
        }

        if (viewBinding.programList != null) {
            viewBinding.programList.setAdapter(null);
        }

        if (viewBinding.recommendList != null) {
            viewBinding.recommendList.setAdapter(null);
        }

        if (viewBinding.appbarlayout != null) {
            viewBinding.appbarlayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
    }
}
