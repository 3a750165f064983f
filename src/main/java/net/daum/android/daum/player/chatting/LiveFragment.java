/*
 * Runs the lower panel of a live player: a header with the current live's channel info, and two
 * tabs that switch between a live chat comment list and a channel list of lives and recent VODs.
 * All shared state sits in a LiveViewModel taken from the parent fragment's VideoPlayerViewModel.
 * The fragment observes that model's LiveData view state and Rx event streams and shows or hides
 * views to match. Live metadata comes in through the static setLiveMetaData, which finds the
 * fragment by TAG and updates the header. When the live link id changes, it starts getLiveInfo,
 * whose result fills the channel list and goes back to the view model. The login listener spans
 * onAttach to onDetach; the views, adapters and subscriptions are built in onViewCreated and
 * released in onDestroyView, so setChattingGroupId needs onViewCreated to have run first.
 */
package net.daum.android.daum.player.chatting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.android.material.appbar.AppBarLayout;
import com.kakao.tv.player.models.metadata.LiveMetaData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.BuildType;
import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginListener;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.accountmanage.SimpleAppLoginListener;
import net.daum.android.daum.data.alex.CommentResult;
import net.daum.android.daum.databinding.FragmentLiveBinding;
import net.daum.android.daum.databinding.ViewLiveInfoBinding;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.net.AppServer;
import net.daum.android.daum.player.VideoPlayerFragment;
import net.daum.android.daum.player.chatting.data.LiveItem;
import net.daum.android.daum.player.chatting.data.LiveVodItem;
import net.daum.android.daum.player.chatting.data.ResultData;
import net.daum.android.daum.player.chatting.data.VodFooterItem;
import net.daum.android.daum.player.chatting.data.VodItem;
import net.daum.android.daum.player.chatting.util.LiveUtils;
import net.daum.android.daum.player.chatting.viewmodel.ChannelListState;
import net.daum.android.daum.player.chatting.viewmodel.LiveTab;
import net.daum.android.daum.player.chatting.viewmodel.LiveTalkState;
import net.daum.android.daum.player.chatting.viewmodel.LiveViewModel;
import net.daum.android.daum.player.data.PlayerParams;
import net.daum.android.daum.player.log.PlayerTiaraUtils;
import net.daum.android.daum.player.view.PlayerTabController;
import net.daum.android.daum.player.viewmodel.VideoPlayerViewModel;
import net.daum.android.daum.player.vod.VodListHeaderBehavior;
import net.daum.android.daum.player.vod.data.MetaInfo;
import net.daum.android.daum.sandbox.SandboxPreferenceUtils;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.login.LoginStatus;

/**
 * 카카오TV 라이브
 * 채널리스트, vod, 라이브 상세 채팅
 */
public class LiveFragment extends Fragment {
    /**
     * The static setLiveMetaData looks the fragment up by this tag, so the fragment has to be
     * added to its manager under it.
     */
    public static final String TAG = LiveFragment.class.getSimpleName();

    private static final String KEY_LIVE_ID = "live_id";
    private static final String KEY_GROUP_ID = "group_id";
    /**
     * Tag of the full-comment dialog, used both to stop a second copy from opening and to find and
     * remove it later.
     */
    private static final String TAG_VIEW_ALL_COMMENT_DIALOG = "view_all_comment_dialog";

    /**
     * Category passed to every click-event log call this fragment sends.
     */
    private static final String LIVE_PLAYER = "LIVE_PLAYER";

    /**
     * Add and move animation durations for the chat list's item animator; removals are set to take
     * no time at all.
     */
    private static final long ITEM_ADD_DURATION = 100L;
    private static final long ITEM_MOVE_DURATION = 200L;

    private static final int SCROLL_BUFFER_SIZE = 2000;
    /**
     * Handed to the chat adapter as its maximum item count.
     */
    private static final int MAX_ITEM_SIZE = 500;

    private LinearLayoutManager liveChatLayoutManager;

    private FragmentLiveBinding viewBinding;
    private InfoController infoController;
    private RecyclerView liveVodList;
    private RecyclerView liveChatList;
    private LiveVodAdapter liveVodAdapter;
    private LiveChatAdapter liveChatAdapter;

    private String liveId;       // 내가 보는 라이브
    private String chattingGroupId;
    /**
     * -1 means no channel is known; it is reset to -1 when metadata is null, and both retry
     * buttons fetch with whatever value it holds.
     */
    private long currentChannelId = -1;

    /**
     * Cached orientation, compared in onConfigurationChanged to detect a real change and read by
     * the header offset listener.
     */
    private int orientation;

    private PlayerParams mPlayerParams;
    private PlayerTabController playerTabController;

    /**
     * Holds the view model event subscriptions made in onViewCreated; disposed in onDestroyView.
     */
    private CompositeDisposable liveTalkEventsDisposable;
    /**
     * The in-flight live-info request; every caller disposes the old one before storing a new one,
     * so at most one runs at a time.
     */
    private Disposable liveInfoDisposable;
    private LiveViewModel viewModel;

    /**
     * Kept so onDestroyView can dismiss the dialog if it is still open.
     */
    private AlertDialog confirmDeleteMyCommentDialog;

    // false while the tab is switched programmatically, so no click event is sent
    private boolean tabChangeByClick = true;

    /**
     * The player params and the given id are stored in the arguments; onViewCreated reads them
     * back, taking liveId from the params key and chattingGroupId from the second value.
     */
    public static LiveFragment newInstance(PlayerParams params, String liveId) {
        LiveFragment fragment = new LiveFragment();
        Bundle args = new Bundle();
        args.putParcelable("player.params", params);
        args.putString(KEY_GROUP_ID, liveId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing when the group id is unchanged. It also writes the new values into the
     * arguments so a recreated view reads them. liveVodAdapter is used without a null check, so
     * onViewCreated must have run.
     */
    public void setChattingGroupId(PlayerParams params, String chattingGroupId) {
        if (TextUtils.equals(this.chattingGroupId, chattingGroupId)) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putParcelable("player.params", params);
            bundle.putString(KEY_GROUP_ID, chattingGroupId);
        }
        // Computed before liveId is overwritten, so it compares the old live with the new params
        // key.
        boolean isSameLive = TextUtils.equals(liveId, params.getKey());
        liveId = params.getKey();
        mPlayerParams = params;
        // The channel list redraws so that its highlight follows the new current live.
        liveVodAdapter.setCurrentLiveId(liveId);
        liveVodAdapter.notifyDataSetChanged();

        this.chattingGroupId = chattingGroupId;
        // Without a view there are no tabs or lists to reset; the new values stay stored for
        // later.
        if (getView() == null) {
            return;
        }
        if (playerTabController != null) {
            // Switches back to the first (chat) tab. The flag is cleared so the tab listener, if
            // it fires, skips the click log; the listener sets the flag back to true.
            if (playerTabController.getSelection() == 1) {
                tabChangeByClick = false;
                playerTabController.setSelection(0);
            }
        }
        viewBinding.vodList.scrollToPosition(0);

        // Clears the header only when the new group id is empty and the live itself changed; the
        // same live keeps its info.
        if (TextUtils.isEmpty(chattingGroupId) && !isSameLive && infoController != null) {
            infoController.empty();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Login and logout are forwarded to the view model; the listener is removed again in
        // onDetach.
        AppLoginManager.getInstance().addLoginListener(appLogInListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live, container, false);
        // The view model is scoped to the parent fragment, so the parent and this fragment share
        // state, and a parent fragment must exist.
        viewModel = ViewModelProviders.of(getParentFragment()).get(VideoPlayerViewModel.class).getLiveViewModel();

        // A new composite is made for each view, because the previous one was disposed in
        // onDestroyView, and RxJava disposes anything added to a disposed composite right away.
        liveTalkEventsDisposable = new CompositeDisposable();

        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Seeds the cached orientation that onConfigurationChanged compares against.
        orientation = getResources().getConfiguration().orientation;

        // VodListHeaderBehavior
        CoordinatorLayout.LayoutParams headerParams = (CoordinatorLayout.LayoutParams) viewBinding.playerHeader.getLayoutParams();
        // The layout must attach a VodListHeaderBehavior to the header, or this cast fails. The
        // callback tells it whether the visible list can scroll.
        VodListHeaderBehavior headerBehavior = (VodListHeaderBehavior) headerParams.getBehavior();
        headerBehavior.setScrollableCallback(scrollableCallback);
        headerBehavior.setHeaderDraggable(true);

        // Restores the params and ids written by newInstance or setChattingGroupId.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPlayerParams = bundle.getParcelable("player.params");
            liveId = mPlayerParams.getKey();
            chattingGroupId = bundle.getString(KEY_GROUP_ID);
        }
        liveChatList = viewBinding.liveChatList;
        liveChatLayoutManager = new LinearLayoutManager(getContext());
        liveChatList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        liveChatList.setLayoutManager(liveChatLayoutManager);
        // Adds a bottom gap under every item except the one at adapter position 0.
        liveChatList.addItemDecoration(new OffsetDecoration(getResources().getDimensionPixelSize(R.dimen.live_chat_list_item_offset)));

        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Change animations are off so rebinding an item does not flash; added items fade in over
        // 100 ms and moved items slide over 200 ms.
        animator.setSupportsChangeAnimations(false);
        animator.setAddDuration(ITEM_ADD_DURATION);
        animator.setMoveDuration(ITEM_MOVE_DURATION);
        animator.setRemoveDuration(0);
        liveChatList.setItemAnimator(animator);

        // In portrait only, each scroll records in the view model whether the chat is at the top
        // and shows the scroll-to-top button whenever it is not.
        liveChatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isLandscape() == false) {
                    final boolean isLiveScrollTop = isScrollTop();
                    viewModel.setLiveTalkScrollTop(isLiveScrollTop);
                    setScrollToTopVisibility(!isLiveScrollTop);
                }
            }
        });

        // Routes chat item actions to the view model and logs a click event for each one.
        liveChatAdapter = new LiveChatAdapter(new LiveChatAdapter.Listener() {
            @Override
            public void onOpenLink(String url) {
                LiveFragment.this.openLink(url);
            }

            @Override
            public void onRefreshCommentClicked() {
                viewModel.refreshLiveTalkComments(false);
                PlayerTiaraUtils.sendAppClickEvent(LIVE_PLAYER, "talk_tab talk_refresh");
            }

            @Override
            public void onAutoRefreshLiveTalkToggled(boolean enable) {
                viewModel.onAutoRefreshLiveTalkToggled(enable);
                PlayerTiaraUtils.sendAppClickEvent(LIVE_PLAYER, "talk_tab talk_auto_refresh");
            }

            @Override
            public void onShowMoreCommentClicked() {
                // Gives the view model the adapter's last comment id for the next page request.
                viewModel.loadMoreLiveTalkComments(liveChatAdapter.getLastCommentId());
                PlayerTiaraUtils.sendAppClickEvent(LIVE_PLAYER, "talk_tab talk_more");
            }

            @Override
            public void onViewAllCommentClicked(String commentKey) {
                // Opens the dialog only when no dialog with this tag exists yet, so fast repeated
                // taps do not stack copies.
                if (getChildFragmentManager().findFragmentByTag(TAG_VIEW_ALL_COMMENT_DIALOG) == null) {
                    ViewAllCommentDialog.newInstance(commentKey).show(getChildFragmentManager().beginTransaction(), TAG_VIEW_ALL_COMMENT_DIALOG);
                }
            }

            @Override
            public void onCommentLongClicked(long commentId, boolean isMyComment) {
                // Any long press needs a logged-in user; otherwise the login screen is started on
                // behalf of the parent fragment and nothing else happens.
                if (!viewModel.isUserLoggedIn()) {
                    AppLoginManager.getInstance().startSimpleLoginActivity(getParentFragment());
                    return;
                }
                // A long press on your own comment asks before deleting; a press on anyone else's
                // comment goes straight to reporting it.
                if (isMyComment) {
                    Resources resources = getContext().getResources();
                    final String title = resources.getString(R.string.live_chat_dialog_delete_my_comment);
                    final String buttonOk = resources.getString(R.string.ok);
                    final String buttonCancel =  resources.getString(R.string.cancel);

                    // The delete runs and is logged only when the positive button is pressed;
                    // cancel just closes the dialog.
                    confirmDeleteMyCommentDialog = AlertDialogUtils.show(getContext(), title, null, buttonOk, buttonCancel, (dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            viewModel.deleteComment(commentId);
                            PlayerTiaraUtils.sendAppClickEvent(LIVE_PLAYER, "talk_tab talk_delete");
                        }
                    }, R.style.Theme_Daum_Dialog_Alert_Dark);

                } else {
                    viewModel.reportComment(getContext(), commentId);
                    PlayerTiaraUtils.sendAppClickEvent(LIVE_PLAYER, "talk_tab talk_report");
                }
            }
        });
        liveChatAdapter.setMaxItemSize(MAX_ITEM_SIZE);
        liveChatList.setAdapter(liveChatAdapter);

        scrollTopButton = viewBinding.scrollToTop;
        // A tap jumps at once (byClick true) and is logged; scroll events from the view model
        // scroll smoothly instead.
        scrollTopButton.setOnClickListener((View v) -> scrollToTop(true));

        // Hidden at the start, since a new list is at its top.
        setScrollToTopVisibility(false);

        // Fetches the channel info again for the current channel; the old request is disposed
        // first. If no channel is known yet, -1 is sent.
        viewBinding.vodListErrorRetry.buttonRetry.setOnClickListener((View v) -> {
            if (liveInfoDisposable != null) liveInfoDisposable.dispose();
            liveInfoDisposable = getLiveInfo(currentChannelId);
            PlayerTiaraUtils.sendAppClickEvent(LIVE_PLAYER, "channel_refresh");
        });

        // Same fetch as the channel list retry, but no click event is logged.
        viewBinding.liveTalkErrorView.buttonRetry.setOnClickListener((View v) -> {
            if (liveInfoDisposable != null) liveInfoDisposable.dispose();
            liveInfoDisposable = getLiveInfo(currentChannelId);
        });

        // Live Info
        infoController = new InfoController(viewBinding, new InfoController.Callback() {
            @Override
            public void onOpenLink(String url) {
                LiveFragment.this.openLink(url);
            }

            // Asks the parent VideoPlayerFragment to request live metadata again; the answer comes
            // back through the static setLiveMetaData.
            @Override
            public void onRetryClick() {
                Fragment parent = getParentFragment();
                if (parent instanceof VideoPlayerFragment) {
                    ((VideoPlayerFragment) parent).requestLiveMetaData();
                }
            }
        });

        // playerTabController
        playerTabController = new PlayerTabController(viewBinding.playerTab, 0, new PlayerTabController.OnTabClickListener() {
            @Override
            public void onLeftClick() {
                // The left tab is chat, per the label order set below. A click is logged only for
                // a real tap, and the flag is reset so the next change counts as a tap again.
                if (tabChangeByClick) {
                    PlayerTiaraUtils.sendAppClickEvent(LIVE_PLAYER, "talk_tab tab");
                }
                tabChangeByClick = true;
                viewModel.onLiveTalkTabSelected();
            }

            @Override
            public void onRightClick() {
                // The right tab is the channel list, with the same flag handling as the left tab.
                if (tabChangeByClick) {
                    PlayerTiaraUtils.sendAppClickEvent(LIVE_PLAYER, "channel_tab tab");
                }
                tabChangeByClick = true;
                viewModel.onLiveChannelListTabSelected();
            }
        });
        playerTabController.setText(getResources().getString(R.string.live_chat),
                getResources().getString(R.string.live_channel_vod));

        // Brings the view model in line with the controller's first selection, which the
        // constructor set to 0, so the view state names a tab before any tap.
        if (playerTabController.getSelection() == 0) {
            viewModel.onLiveTalkTabSelected();
        } else {
            viewModel.onLiveChannelListTabSelected();
        }

        // LiveVodAdapter
        liveVodList = viewBinding.vodList;
        liveVodList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The application context is passed to the adapter, not the activity.
        liveVodAdapter = new LiveVodAdapter(getActivity().getApplicationContext());
        liveVodAdapter.setCurrentLiveId(liveId);
        liveVodAdapter.setOnItemClickListener(new LiveVodAdapter.OnItemClickListener() {
            @Override
            public void onLiveClick(LiveItem liveItem) {
                // Changes the shared params object itself, so a player started later from here
                // also opens full size.
                mPlayerParams.setStartMinimized(false);
                LiveUtils.startPlayerActivity(getActivity(), liveItem, mPlayerParams);
                PlayerTiaraUtils.sendWebLog("live_player live", liveItem.getId(), null, liveItem.getTitle(), mPlayerParams.getReferrer());
            }

            @Override
            public void onVideoClick(VodItem vodItem) {
                mPlayerParams.setStartMinimized(false);
                LiveUtils.startPlayerActivity(getActivity(), vodItem, mPlayerParams);
                PlayerTiaraUtils.sendWebLog("live_player channel", String.valueOf(vodItem.getClipId()), null, vodItem.getTitle(), mPlayerParams.getReferrer());
            }

            @Override
            public void onFooterClick(VodFooterItem vodFooterItem) {
                // Footers without a positive channel id are ignored. Otherwise the link is the
                // host plus "/channel/" plus the id, e.g. id 42 gives host/channel/42.
                if (vodFooterItem.getChannelId() > 0) {
                    openLink(Uri.parse(MetaInfo.getKakoTvHost()) + "/channel/" + String.valueOf(vodFooterItem.getChannelId()));
                    PlayerTiaraUtils.sendAppClickEvent(LIVE_PLAYER, "channel_tab channel_home");
                }
            }
        });
        liveVodList.setAdapter(liveVodAdapter);

        // In portrait, the bottom padding follows the header: padding = header height +
        // verticalOffset. Expanded (offset 0) with a 300 px header gives 300 px; scrolled up by
        // 120 px gives 180 px.
        viewBinding.playerHeader.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    int headerHeight = viewBinding.playerHeader.getHeight();
                    viewBinding.liveContentLayout.setPadding(0, 0, 0, headerHeight + verticalOffset);
                }
            }
        });

        // The tab picks which container is visible; the other one is made INVISIBLE, not GONE, so
        // it keeps its layout. Each sub-state then sets the loading, error and retry views.
        viewModel.getLiveViewState().observe(this, liveViewState -> {
            if (liveViewState.getTab() == LiveTab.CHANNEL_LIST) {
                // 채널 리스트
                viewBinding.chatContentLayout.setVisibility(View.INVISIBLE);
                viewBinding.vodContentLayout.setVisibility(View.VISIBLE);
                switch (liveViewState.getChannelListState()) {
                    case LOADING:
                        viewBinding.liveVodLoading.setVisibility(View.VISIBLE);
                        viewBinding.vodListErrorRetry.containerRetry.setVisibility(View.GONE);
                        break;
                    case SUCCESS:
                        viewBinding.liveVodLoading.setVisibility(View.GONE);
                        viewBinding.vodListErrorRetry.containerRetry.setVisibility(View.GONE);
                        break;
                    case ERROR:
                        viewBinding.liveVodLoading.setVisibility(View.GONE);
                        viewBinding.vodListErrorRetry.containerRetry.setVisibility(View.VISIBLE);
                        // 헤더가 펼쳐져 있어야 함
                        viewBinding.playerHeader.setExpanded(true, true);
                        break;
                }

            } else {
                // LiveTalk
                viewBinding.chatContentLayout.setVisibility(View.VISIBLE);
                viewBinding.vodContentLayout.setVisibility(View.INVISIBLE);

                switch (liveViewState.getLiveTalkState()) {
                    // Only the spinner is shown; the other chat views keep their current
                    // visibility, unlike ONLY_LOADING, which hides them all.
                    case LOADING:
                        viewBinding.liveChatLoading.setVisibility(View.VISIBLE);
                        break;
                    case ONLY_LOADING:
                        viewBinding.liveTalkSuccessView.setVisibility(View.GONE);
                        viewBinding.liveTalkEmptyView.setVisibility(View.GONE);
                        viewBinding.liveTalkErrorView.containerRetry.setVisibility(View.GONE);
                        viewBinding.liveChatLoading.setVisibility(View.VISIBLE);
                        viewBinding.liveTalkNotSupportedView.container.setVisibility(View.GONE);
                        viewBinding.playerHeader.setExpanded(true, true);

                        break;
                    case SUCCESS:
                        // The empty view is left alone here; the set-results subscription below
                        // decides it from the list size.
                        viewBinding.liveTalkSuccessView.setVisibility(View.VISIBLE);
                        viewBinding.liveTalkErrorView.containerRetry.setVisibility(View.GONE);
                        viewBinding.liveChatLoading.setVisibility(View.GONE);
                        viewBinding.liveTalkNotSupportedView.container.setVisibility(View.GONE);
                        break;
                    case ERROR:
                        viewBinding.liveTalkSuccessView.setVisibility(View.GONE);
                        viewBinding.liveTalkErrorView.containerRetry.setVisibility(View.VISIBLE);
                        viewBinding.liveChatLoading.setVisibility(View.GONE);
                        viewBinding.liveTalkNotSupportedView.container.setVisibility(View.GONE);
                        viewBinding.playerHeader.setExpanded(true, true);
                        break;
                    case NOT_SUPPORTED:
                        viewBinding.liveTalkSuccessView.setVisibility(View.GONE);
                        viewBinding.liveTalkErrorView.containerRetry.setVisibility(View.GONE);
                        viewBinding.liveChatLoading.setVisibility(View.GONE);
                        viewBinding.liveTalkNotSupportedView.container.setVisibility(View.VISIBLE);
                        viewBinding.playerHeader.setExpanded(true, true);
                        break;
                }
            }
        });

        viewModel.getLiveTalkPostInfo().observe(this, result -> {
            // Comment count and current user id go straight to the chat adapter for binding.
            liveChatAdapter.setCommentCount(result.getCommentCount());
        });

        viewModel.getLiveTalkUserInfo().observe(this, result -> {
            liveChatAdapter.setCurrentUserId(result.getUserId());
        });

        // A set event replaces the whole chat list, and the empty view shows only when the new
        // list has no items.
        liveTalkEventsDisposable.add(viewModel.getLiveTalkSetCommentResultsEvent().subscribe(result -> {
            List<CommentResult> items = result.getCommentResults();
            liveChatAdapter.setCommentResults(getContext(), items);
            if (items.isEmpty()) {
                viewBinding.liveTalkEmptyView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.liveTalkEmptyView.setVisibility(View.GONE);
            }
        }));

        // An add event appends to the list the adapter already holds, and leaves the empty view as
        // it is.
        liveTalkEventsDisposable.add(viewModel.getLiveTalkAddCommentResultsEvent().subscribe(result -> {
            liveChatAdapter.addCommentResults(getContext(), result.getCommentResults());
        }));

        viewModel.getLiveTalkFooterItemState().observe(this, footerItemState -> {
            liveChatAdapter.setFooterItemState(footerItemState);
        });

        // Delivered on the main thread because it shows a Toast. Each known error kind maps to its
        // own message, and any other kind gets the common error text.
        liveTalkEventsDisposable.add(viewModel.getLiveTalkErrorEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
            int messageId;
            switch (result) {
                case NETWORK_UNSTABLE:
                    messageId = R.string.error_network_message;
                    break;
                case TOO_FREQUENT_POST_COMMENT:
                    messageId = R.string.live_talk_error_too_frequent_post_comment;
                    break;
                case POST_COMMENT_COUNT_EXCEEDED:
                    messageId = R.string.live_talk_error_post_comment_count_exceeded;
                    break;
                case POST_COMMENT_DELAYED_BY_TOO_MANY_USERS:
                    messageId = R.string.live_talk_error_post_comment_delayed_by_too_many_users;
                    break;
                default:
                    messageId = R.string.error_common_message;
                    break;
            }
            Toast.makeText(getContext(), messageId, Toast.LENGTH_SHORT).show();
        }));

        // The view model asks for an animated scroll, which skips the click log.
        liveTalkEventsDisposable.add(viewModel.getLiveTalkScrollToTopEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
            scrollToTop(false);
        }));
    }

    /**
     * Disposes the live-info request, asks the view model to drop its chat disposables, ends the
     * event subscriptions and closes an open delete dialog so its window does not outlive the
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (liveInfoDisposable != null && !liveInfoDisposable.isDisposed()) {
            liveInfoDisposable.dispose();
        }
        viewModel.clearLiveTalkDisposables();
        if (liveTalkEventsDisposable != null) {
            liveTalkEventsDisposable.dispose();
        }
        if (confirmDeleteMyCommentDialog != null && confirmDeleteMyCommentDialog.isShowing()) {
            confirmDeleteMyCommentDialog.dismiss();
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Compares the cached orientation with the new one before overwriting it.
        boolean orientationChanged = (orientation != newConfig.orientation);
        orientation = newConfig.orientation;

        if (orientationChanged) {
            // Closing the full-comment dialog in landscape; when returning to portrait, the list
            // goes back to the top if it was there before.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                dismissViewAllCommentDialogIfExists();
            } else {
                if (viewModel.isLiveTalkScrollTop()) {
                    scrollToTop(false);
                }
            }
        }

        // In portrait the chat rows are rebound after any configuration change, whether or not the
        // orientation changed.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            liveChatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A full-comment dialog restored from saved state is removed instead of being shown again.
        dismissViewAllCommentDialogIfExists();
    }

    private void dismissViewAllCommentDialogIfExists() {
        // The transaction is committed only when a dialog is found, so nothing happens when none
        // is open.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment viewAllCommentDialog = getChildFragmentManager().findFragmentByTag(TAG_VIEW_ALL_COMMENT_DIALOG);
        if (viewAllCommentDialog != null) {
            transaction.remove(viewAllCommentDialog).commit();
        }
    }

    private boolean isLandscape() {
        Resources r = getResources();
        // Reads the current resources instead of the cached field; null resources count as not
        // landscape.
        return (r != null && r.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    /**
     * Counts as top when the list is missing, has at most one item, or its first visible position
     * is 0 or 1. First visible 1 is top; 2 is not.
     */
    private boolean isScrollTop() {
        if (liveChatList != null && liveChatLayoutManager != null) {
            if (liveChatLayoutManager.getItemCount() <= 1) {
                return true;
            }

            final int position = liveChatLayoutManager.findFirstVisibleItemPosition();

            return position <= 1;
        }

        return true;
    }

    private boolean needScrollTop() {
        return liveChatAdapter.getItemCount() >= SCROLL_BUFFER_SIZE || viewModel.isLiveTalkScrollTop();
    }

    private void setScrollToTopVisibility(boolean visible) {
        // The button is assigned in onViewCreated, so earlier calls do nothing.
        if (scrollTopButton != null) {
            scrollTopButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private View scrollTopButton;

    /**
     * Does nothing while the user is dragging the list. Otherwise it marks the chat as at top in
     * the view model, hides the button, and logs a click only when byClick is true.
     */
    private void scrollToTop(boolean byClick) {
        // drag 중에는 최상위로 이동하지 않음
        if (liveChatList.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }

        if (liveChatList != null && liveChatAdapter != null) {
            if (byClick) {
                liveChatList.scrollToPosition(0);
            } else {
                liveChatList.smoothScrollToPosition(0);
            }
        }

        viewModel.setLiveTalkScrollTop(true);
        setScrollToTopVisibility(false);

        if (byClick) {
            PlayerTiaraUtils.sendAppClickEvent(LIVE_PLAYER, "talk_tab talk_up");
        }
    }

    /**
     * Fetches channel info and delivers it on the main thread. On subscribe it tells the view
     * model loading has started. The result goes to the adapter and to
     * viewModel.onLiveInfoChanged. The caller must keep the returned Disposable in
     * liveInfoDisposable.
     */
    private Disposable getLiveInfo(long channelId) {
        return AppServer.videoService()
                .getLiveInfo(channelId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    viewModel.onStartGetLiveInfo();
                }).subscribe(result -> {
                    // Finds the live being watched by the adapter's current live id or live link
                    // id, and copies that live's comment key, paging size and auto-refresh
                    // interval onto the result.
                    final LiveItem liveItem = result.getLiveItemByLiveIdOrLiveLinkId(liveVodAdapter.getCurrentLiveId(), liveVodAdapter.getCurrentLiveLinkId());

                    if (liveItem != null) {
                        result.setCurrentLivePostKey(liveItem.getCommentUniqueKey());
                        result.setCurrentLiveTalkPagingSize(liveItem.getCommentLimit());
                        result.setCurrentLiveTalkAutoRefreshIntervalSec(liveItem.getCommentRefreshIntervalSec());
                    }

                    // Outside production, when the sandbox chat dev mode is on, the paging size
                    // and refresh interval from preferences override the values just copied,
                    // because they run after them.
                    if (BuildType.Tier.isProduction() == false && SandboxPreferenceUtils.isPlayerLiveTalkModeDev()) {
                        // DEV
                        result.setCurrentLiveTalkPagingSize(SandboxPreferenceUtils.getPlayerLiveTalkDevCommentPagingSize());
                        result.setCurrentLiveTalkAutoRefreshIntervalSec(SandboxPreferenceUtils.getPlayerLiveTalkDevAutoRefreshInterval());
                    }

                    ResultData resultData = result.getResultData();
                    // Missing result data or an empty live list is handled like a failed request:
                    // the list is cleared and both tabs go to ERROR.
                    if (resultData == null || resultData.getLiveList().size() <= 0) {
                        liveVodAdapter.clearItems();
                        viewModel.updateLiveViewState(ChannelListState.ERROR);
                        viewModel.updateLiveViewState(LiveTalkState.ERROR);
                        return;
                    }

                    List<LiveItem> liveItems = resultData.getLiveList();
                    List<VodItem> vodItems = resultData.getLatestList();

                    // Lives come first, then recent VODs, in server order; 2 lives and 3 VODs give
                    // 5 items with the lives at positions 0 and 1.
                    List<LiveVodItem> totalList = new ArrayList<>();

                    for (LiveItem item : liveItems) {
                        totalList.add(item);
                    }

                    for (VodItem item : vodItems) {
                        totalList.add(item);
                    }

                    liveVodAdapter.setChannelItems(totalList);
                    viewModel.updateLiveViewState(ChannelListState.SUCCESS);
                    viewModel.onLiveInfoChanged(result);

                }, e -> {
                    // A failed request empties the channel list and puts both the channel tab and
                    // the chat tab into ERROR.
                    liveVodAdapter.clearItems();
                    viewModel.updateLiveViewState(ChannelListState.ERROR);
                    viewModel.updateLiveViewState(LiveTalkState.ERROR);
                });
    }

    /**
     * Asked by the header behavior. It returns true when a shown list, chat or VOD, can scroll in
     * either direction; it returns false when all of its content fits on screen.
     */
    private final VodListHeaderBehavior.Callback scrollableCallback = new VodListHeaderBehavior.Callback() {
        @Override
        public boolean isScrollable() {
            if (liveChatList.isShown()) { // 채팅 탭
                boolean canScrollChat = liveChatList.canScrollVertically(1)
                        || liveChatList.canScrollVertically(-1);
                if (canScrollChat) {
                    return true;
                }

            }

            if (viewBinding.vodList.isShown()) { // 채널 리스트 탭
                boolean canScrollVod = viewBinding.vodList.canScrollVertically(1)
                        || viewBinding.vodList.canScrollVertically(-1);
                if (canScrollVod) {
                    return true;
                }
            }

            return false;
        }
    };


    /**
     * Links open only through a parent VideoPlayerFragment; under any other parent the call is
     * ignored.
     */
    private void openLink(String url) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof VideoPlayerFragment) {
            ((VideoPlayerFragment) fragment).openBrowser(url);
        }
    }

    /**
     * info
     */
    private static class InfoController {

        /**
         * ViewFlipper child indices, so the layout must order its children as empty, retry,
         * channel.
         */
        private static final int INFO_EMPTY = 0;
        private static final int INFO_RETRY = 1;
        private static final int INFO_CHANNEL = 2;

        ViewFlipper infoFlipper;
        ViewLiveInfoBinding liveInfoBinding;

        final int thumbSize;
        Callback callback;

        /**
         * Hooks the retry view to the callback, starts on the empty child, and sets a fade-in
         * animation for child changes, including the first one shown.
         */
        InfoController(FragmentLiveBinding binding, Callback callback) {
            this.callback = callback;

            View root = binding.getRoot();
            thumbSize = root.getResources().getDimensionPixelSize(R.dimen.play_info_thumbnail_size);

            infoFlipper = binding.infoFlipper;
            liveInfoBinding = binding.infoLive;

            setOnClickListener(binding.infoRetry.getRoot(), v -> {
                if (callback != null) {
                    callback.onRetryClick();
                }
            });

            infoFlipper.setDisplayedChild(INFO_EMPTY);
            infoFlipper.setAnimateFirstView(true);
            Animation in = AnimationUtils.loadAnimation(binding.getRoot().getContext(), android.R.anim.fade_in);
            infoFlipper.setInAnimation(in);
        }

        void setLiveMetaData(LiveMetaData data) {
            // Fills the header from the metadata and turns the channel area into a link to the
            // channel page only when the channel id is positive.
            liveInfoBinding.infoTitle.setText(data.getTitle());
            liveInfoBinding.infoChannelName.setText(data.getChannelName());

            final long channelId = data.getChannelId();
            if (channelId > 0) {
                liveInfoBinding.infoChannel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onOpenLink(String.format("https://tv.kakao.com/mweb/channel/%s", String.valueOf(channelId)));
                            PlayerTiaraUtils.sendAppClickEvent(LIVE_PLAYER, "channel_home");
                        }
                    }
                });
            } else {
                // Clears any listener left from an earlier channel, so a channel without an id is
                // not clickable.
                liveInfoBinding.infoChannel.setOnClickListener(null);
            }

            // The channel image is cropped to a center square, then to a circle, and shows a
            // transparent placeholder while loading.
            GlideApp.with(liveInfoBinding.infoThumbnail.getContext())
                    .asBitmap()
                    .load(data.getChannelImage())
                    .transform(new MultiTransformation<>(bitmapTransformation, new CircleCrop()))
                    .placeholder(R.color.transparent)
                    .into(liveInfoBinding.infoThumbnail);

            // Switches only when a different child is showing, so repeated updates do not replay
            // the fade-in.
            if (infoFlipper.getDisplayedChild() != INFO_CHANNEL) {
                infoFlipper.setDisplayedChild(INFO_CHANNEL);
            }
        }

        void empty() {
            infoFlipper.setDisplayedChild(INFO_EMPTY);
        }

        void error() {
            if (infoFlipper.getDisplayedChild() != INFO_RETRY) {
                infoFlipper.setDisplayedChild(INFO_RETRY);
            }
        }

        /**
         * Center square crop. A 400x300 image gives size 300, x = 50 and y = 0. If creating the
         * bitmap throws, the untouched input is returned.
         */
        private final BitmapTransformation bitmapTransformation = new BitmapTransformation() {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
                int x = (toTransform.getWidth() - size) / 2;
                int y = (toTransform.getHeight() - size) / 2;
                Bitmap result;
                try {
                    result =  Bitmap.createBitmap(toTransform, x, y, size, size);
                } catch (Exception e) {
                    LogUtils.debug("thumbnail resize error", e);
                    return toTransform;
                }
                return result;
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                // A fixed key, because the crop has no parameters, so every use shares one cache
                // entry.
                messageDigest.update("square".getBytes(Key.CHARSET));
            }
        };

        interface Callback {
            void onOpenLink(String url);

            void onRetryClick();
        }
    }

    /**
     * Sets the listener only when the view exists.
     */
    private static void setOnClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    private class OffsetDecoration extends RecyclerView.ItemDecoration {

        int offsetHeight;

        OffsetDecoration(int offsetHeight) {
            this.offsetHeight = offsetHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Position 0, and any view without an adapter position (-1), gets no bottom gap.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.bottom = offsetHeight;
            }
        }
    }

    /**
     * Works only after the view exists. Null metadata shows the retry header, hides the tabs and
     * forgets the channel. Otherwise it updates the header and shows the tabs.
     */
    private void setLiveMetaData(LiveMetaData data) {
        if (infoController != null) {
            if (data == null) {
                infoController.error();
                playerTabController.setVisibility(View.GONE);
                currentChannelId = -1;
            } else {
                infoController.setLiveMetaData(data);
                playerTabController.setVisibility(View.VISIBLE);
                final long channelId = data.getChannelId();
                // The adapter gets the channel id only when it changes.
                if (currentChannelId != channelId) { // 같은 채널에선 변하지 않음
                    currentChannelId = channelId;
                    liveVodAdapter.setCurrentChannelId(channelId);
                }
                // The channel list is fetched again only for a non-null live link id that differs
                // from the adapter's current one; repeating the same id, or a null id, starts no
                // request.
                if (data.getLiveLinkId() != null) {
                    if (!data.getLiveLinkId().equals(liveVodAdapter.getCurrentLiveLinkId())) {
                        liveVodAdapter.setCurrentLiveLinkId(data.getLiveLinkId());
                        liveVodAdapter.notifyDataSetChanged();
                        if (liveInfoDisposable != null) {
                            liveInfoDisposable.dispose();
                        }
                        liveInfoDisposable = getLiveInfo(channelId);
                    }
                }
            }
        }
    }

    /**
     * Both login and logout just tell the view model the login state changed.
     */
    private final AppLoginListener appLogInListener = new SimpleAppLoginListener() {
        @Override
        public void onLoginSuccess(LoginStatus loginStatus) {
            viewModel.onAppLoginStateChanged();
        }

        @Override
        public void onLogoutSuccess(LoginStatus loginStatus) {
            viewModel.onAppLoginStateChanged();
        }
    };

    /**
     * A null manager, or no LiveFragment under TAG, makes this a no-op.
     */
    public static void setLiveMetaData(FragmentManager manager, LiveMetaData data) {
        if (manager == null) {
            return;
        }

        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment instanceof LiveFragment) {
            ((LiveFragment) fragment).setLiveMetaData(data);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Matches the registration in onAttach, so the shared login manager does not keep calling
        // a detached fragment.
        AppLoginManager.getInstance().removeLoginListener(appLogInListener);
    }
}
