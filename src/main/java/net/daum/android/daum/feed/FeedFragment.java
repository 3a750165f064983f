/*
 * Shows a feed of cards together with a notification panel. The notification panel drops down over
 * the feed when a checkbox in an app-bar notification bar is toggled, and a small preview strip
 * can appear under that bar. The feed items and the notification items live in the FeedManager and
 * FeedNotiManager singletons. Two loaders fill those singletons page by page: a continuation
 * context taken from each response is stored, and its absence marks a first-page request, which
 * resets the existing items. Item clicks reach the nested Handler classes as Messages, and those
 * handlers open the browser, delete cards, subscribe channels or show a bottom sheet. A login
 * listener reloads data when the login state changes.
 */
package net.daum.android.daum.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginListener;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.accountmanage.SimpleAppLoginListener;
import net.daum.android.daum.analytics.AnalyticsHelper;
import net.daum.android.daum.app.LayerFragment;
import net.daum.android.daum.delivery.DeliveryMainActivity;
import net.daum.android.daum.app.activity.AppTaskUtils;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.feed.data.Card;
import net.daum.android.daum.feed.data.CardType;
import net.daum.android.daum.feed.data.DeliveryFeed;
import net.daum.android.daum.feed.data.DeliveryNotification;
import net.daum.android.daum.feed.data.Item;
import net.daum.android.daum.feed.data.Noti;
import net.daum.android.daum.feed.data.Property;
import net.daum.android.daum.feed.log.FeedTiaraLog;
import net.daum.android.daum.feed.setting.FeedSettingFragment;
import net.daum.android.daum.home.HomeActivity;
import net.daum.android.daum.util.AccessibilityUtils;
import net.daum.android.framework.net.NetworkManager;
import net.daum.mf.login.LoginStatus;

/**
 * Acts as the feed adapter's all-shown listener so that reaching the end pages in more cards. Acts
 * as a back-press filter so that an open notification panel is closed before the activity handles
 * Back.
 */
public class FeedFragment extends LayerFragment
        implements FeedListAdapter.OnAllFeedShownListener, DaumAppBaseActivity.OnBackPressedFilter {

    /**
     * A single fixed tag lets showBottomSheet refuse to add a second sheet while one exists, and
     * lets hideBottomSheet find the sheet again after recreation.
     */
    private static final String DIALOG_FRAGMENT_TAG = FeedFragment.class.getName() + ".DIALOG";

    public static final String TAG = FeedFragment.class.getSimpleName();

    /**
     * The two loader ids must differ. Each loader is destroyed after delivering its result, so the
     * next start normally goes through initLoader with the current arguments.
     */
    private static final int LOADER_ID_FEED_LIST = 0;
    private static final int LOADER_ID_NOTI_LIST = 1;

    /**
     * The cover sits over the feed while it loads, optionally with a progress bar.
     */
    ListCover feedListCover;

    View loginContainer;
    /**
     * The last known login state. It is set from each feed response and from the login listener,
     * and it is read again when view state is restored.
     */
    boolean isLoggedIn;

    View emptyView;

    RecyclerView feedListView;
    FeedListAdapter feedListAdapter;
    /**
     * The pixel gap placed above feed items that allow one. It is passed to the feed list's
     * divider decoration.
     */
    int feedListItemOffset;
    /**
     * The layout manager for the feed list. The notification list has its own manager below.
     */
    private LinearLayoutManager layoutManager;

    /**
     * The notification list's layout manager. The notification scroll listener reads it to find
     * how close the last visible row is to the end.
     */
    private LinearLayoutManager linearLayoutManager;

    RecyclerView notiListView;
    NotiListAdapter notiListAdapter;
    TextView notiListEmptyView;

    View notiListContainer;
    View notiListDim;
    /**
     * The four animator fields are kept so isNotificationBarAnimationRunning can check them, and
     * so clicks that arrive mid-animation can be ignored.
     */
    ObjectAnimator dimAnimator;

    RecyclerView notiListPreviewView;
    NotiListAdapter notiListPreviewAdapter;
    View notiListPreviewContainer;

    AppBarLayout feedNotiBarContainer;
    View feedNotiListLayer;
    View notiBar;
    View notiBarContainer;
    CheckBox notiBarExpand;
    TextView notiBarExpandLabel;
    TextView notiBarBadge;

    SwipeRefreshLayout feedRefreshLayout;

    ObjectAnimator rotateAnimator;
    ObjectAnimator positionAnimator;
    ValueAnimator disappearAnimator;

    /**
     * The feed loader's argument bundle. "feed_context" holds the continuation from the previous
     * response and "exParam" comes from FeedParams. A request without "feed_context" is a first
     * page, and its result replaces all cards.
     */
    Bundle requestArgument = new Bundle();

    /**
     * The adapter position to scroll to after a login succeeds. Zero means no scroll, because the
     * listener only scrolls for values above zero.
     */
    int loginRequestPosition;

    /**
     * Set from the negation of isMore() on each response. While true, non-restart loads of that
     * list are skipped.
     */
    boolean noMoreFeed;
    boolean noMoreNoti;
    /**
     * Blocks the notification scroll listener from posting another load until a notification
     * result with data arrives.
     */
    boolean isNotiLoading;

    /**
     * Posted when a drag begins with nothing left below. Any later onScrolled removes it, so it
     * only runs if the list has not moved for 200 ms, which is an overscroll at the bottom.
     */
    Runnable loadMoreFeedByOverScrollRunnable = new Runnable() {
        @Override
        public void run() {
            startFeedListLoader(false);
        }
    };

    /**
     * Posted by the notification scroll listener when the list nears its end, and removed again if
     * a new drag starts before it runs.
     */
    Runnable loadMoreNotiByOverScrollRunnable = new Runnable() {
        @Override
        public void run() {
            startNotiListLoader(false);
        }
    };

    private View feedListGoTopView;

    /**
     * The animation durations below are in milliseconds. Collapse and expand combine them with
     * fixed 150 ms delays.
     */
    static final long DURATION_ROTATION = 200;
    static final long DURATION_DIM = 300;
    static final long DURATION_TRANSLATION = 250;
    static final long DURATION_DISAPPEAR = 200;

    /**
     * False while a drag started with the app bar partly collapsed. canChildScrollUp then reports
     * true, so that gesture cannot trigger pull-to-refresh. It returns to true when scrolling goes
     * idle.
     */
    boolean canRefresh = true;
    /**
     * The latest AppBarLayout offset: 0 when the bar is fully shown and negative as it scrolls
     * away.
     */
    int lastVerticalOffset = 0;

    /**
     * The params travel under a fixed key. onActivityCreated reads them once and then removes
     * them.
     */
    public static FeedFragment newInstance(FeedParams params) {
        FeedFragment fragment = new FeedFragment();
        Bundle args = new Bundle();
        args.putParcelable("delivery.feed.params", params);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on every onCreate, including recreation, so cards left in the singletons by an earlier
     * instance are always cleared. onActivityCreated then sees an empty feed and starts loading.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Resources res = getResources();
        feedListItemOffset = res.getDimensionPixelOffset(R.dimen.delivery_feed_list_item_offset);

        FeedManager.getInstance().resetCardItems();
        FeedNotiManager.getInstance().resetCardItems();
    }

    /**
     * Paired with the removal in onDetach, so the listener is registered only while the fragment
     * is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        AppLoginManager.getInstance().addLoginListener(loginListener);
    }

    /**
     * Builds the three lists (feed, notification panel and preview strip) and the go-top button.
     * The app bar, panel and refresh views are bound later, in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);

        feedListCover = new ListCover(view);

        emptyView = view.findViewById(R.id.view_empty);
        loginContainer = view.findViewById(R.id.login_container);
        loginContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLoginManager.getInstance().startSimpleLoginActivity(FeedFragment.this);
                // Zero means the login listener will not scroll after a login started from this
                // banner. Only the subscribe flow sets a real position.
                loginRequestPosition = 0;

                AnalyticsHelper.sendEvent(getContext(), "feed", "login", null, null);
                FeedTiaraLog.Web.sendClickEvent("login");
            }
        });
        
        Context context = getContext();
        Resources res = getResources();
        
        feedListView = view.findViewById(R.id.feed_list);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        feedListView.setLayoutManager(layoutManager);
        feedListView.setHasFixedSize(true);
        DividerDecoration divider = new DividerDecoration(feedListItemOffset);
        divider.setDivider(ContextCompat.getDrawable(context, R.drawable.delivery_list_divider));
        feedListView.addItemDecoration(divider);
        // Drives three things: the go-top button, the overscroll paging runnable, and re-expanding
        // the app bar after a fling reaches the top.
        feedListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateGoTopViewVisibility();

                // Any actual movement cancels a pending overscroll load.
                recyclerView.removeCallbacks(loadMoreFeedByOverScrollRunnable);
                // Continues only when the list is at its top while still flinging. In that case
                // the app bar is expanded so the notification bar comes back into view.
                if (recyclerView.canScrollVertically(-1) || recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING) {
                    return;
                }

                feedNotiBarContainer.setExpanded(true, true);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A drag that starts when the list cannot scroll further down schedules a paging
                // attempt 200 ms later.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !recyclerView.canScrollVertically(1)) {
                    recyclerView.postDelayed(loadMoreFeedByOverScrollRunnable, 200);
                }

                // A drag starting while the app bar is partly collapsed (negative offset) disables
                // refresh for that gesture.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING && lastVerticalOffset < 0){
                    canRefresh = false;
                }

                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    canRefresh = true;
                }
            }
        });
        // Layout changes, such as new data shifting the scroll offset, also re-evaluate the go-top
        // button.
        feedListView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                updateGoTopViewVisibility();
            }
        });
        feedListAdapter = new FeedListAdapter();
        // Clicks inside feed items reach CardItemEventHandler as Messages. The handler keeps this
        // fragment only weakly.
        feedListAdapter.setItemHandler(new CardItemEventHandler(context, this));
        // The adapter reports when every feed item has been shown, and onAllFeedShown then pages
        // in more.
        feedListAdapter.setOnAllFeedShownListener(this);
        feedListView.setAdapter(feedListAdapter);

        linearLayoutManager = new LinearLayoutManager(context);
        notiListView = view.findViewById(R.id.noti_list);
        notiListView.setLayoutManager(linearLayoutManager);
        divider = new DividerDecoration(res.getDimensionPixelSize(R.dimen.delivery_noti_list_item_offset));
        divider.setDivider(ContextCompat.getDrawable(context, R.drawable.delivery_noti_list_divider));
        notiListView.addItemDecoration(divider);
        notiListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int visibleThreshold = 1; // The minimum amount of items to have below your current scroll position before loading more.

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: with 10 items and the last visible position at 9, 10 <= 9 + 1 holds, so
                // a load is posted. isNotiLoading then blocks further posts until a result with
                // data arrives.
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                if (!isNotiLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    recyclerView.post(loadMoreNotiByOverScrollRunnable);
                    isNotiLoading = true;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Starting a new drag drops a load that was posted but has not yet run.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    recyclerView.removeCallbacks(loadMoreNotiByOverScrollRunnable);
                }
            }
        });
        notiListAdapter = new NotiListAdapter();
        notiListAdapter.setItemHandler(new NotiItemEventHandler(context, this));
        notiListView.setAdapter(notiListAdapter);

        // The preview strip has its own list, adapter and handler. The notification loader
        // notifies the preview adapter together with the main notification adapter.
        notiListPreviewContainer = view.findViewById(R.id.noti_list_preview_container);
        notiListPreviewView = view.findViewById(R.id.noti_list_preview);
        notiListPreviewView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        notiListPreviewView.setHasFixedSize(true);
        divider = new PreviewDividerDecoration(res.getDimensionPixelSize(R.dimen.delivery_noti_preview_list_item_offset));
        divider.setDivider(ContextCompat.getDrawable(context, R.drawable.delivery_noti_preview_list_divider));
        notiListPreviewView.addItemDecoration(divider);
        notiListPreviewAdapter = new NotiListAdapter(true,
                res.getDimensionPixelSize(R.dimen.delivery_noti_preview_list_item_offset));
        // The preview handler differs only in its log label, "close_%s" instead of "open_%s".
        notiListPreviewAdapter.setItemHandler(new NotiPreviewItemEventHandler(context, this));
        notiListPreviewView.setAdapter(notiListPreviewAdapter);

        feedListGoTopView = view.findViewById(R.id.feed_list_go_top);
        // Jumps to the first item without smooth scrolling and expands the app bar at once, so the
        // notification bar is visible again.
        feedListGoTopView.setOnClickListener((View v) -> {
                feedListView.stopScroll();
                feedListView.scrollToPosition(0);
                feedNotiBarContainer.setExpanded(true, false);
        });
        return view;
    }

    /**
     * Binds the app bar, the notification panel and pull-to-refresh, and registers the adapters
     * with the data managers. The checked listener for the panel is attached later, in
     * onViewStateRestored.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        feedNotiBarContainer = view.findViewById(R.id.feed_notibar_container);
        feedNotiBarContainer.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Stores the offset for the scroll listener, the refresh gate and view-state
                // restoration.
                lastVerticalOffset = verticalOffset;
            }
        });

        feedNotiListLayer = view.findViewById(R.id.feed_noti_list_layer);

        notiListContainer = view.findViewById(R.id.noti_list_container);
        notiListEmptyView = view.findViewById(R.id.noti_list_empty);

        notiBar = view.findViewById(R.id.feed_notibar);
        notiBarBadge = view.findViewById(R.id.notibar_badge);
        notiBarContainer = view.findViewById(R.id.notibar_container);
        notiBarContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps while any panel animator runs, so new animators are never started
                // over running ones.
                if (isNotificationBarAnimationRunning()) {
                    return;
                }
                // Shows the bar fully, then toggles the checkbox. Its checked listener runs the
                // expand or collapse animation.
                feedNotiBarContainer.setExpanded(true, true);
                notiBarExpand.performClick();
            }
        });
        notiBarExpandLabel = view.findViewById(R.id.notibar_expand_label);
        AccessibilityUtils.setButtonDescription(notiBarExpandLabel, notiBarExpandLabel);
        notiBarExpand = view.findViewById(R.id.notibar_expand);
        notiListDim = view.findViewById(R.id.noti_list_dim);
        // Tapping the dim area unchecks the box, which collapses the panel through the checked
        // listener.
        notiListDim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNotificationBarAnimationRunning()) {
                    return;
                }
                notiBarExpand.setChecked(false);
            }
        });

        feedRefreshLayout = view.findViewById(R.id.feed_refresh);
        feedRefreshLayout.setColorSchemeResources(R.color.app_blue);
        // Returning true tells SwipeRefreshLayout the child can still scroll up, which suppresses
        // refresh. This happens when the list is not at its top or when canRefresh was cleared for
        // the current drag.
        feedRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                return !canRefresh || ViewCompat.canScrollVertically(child, -1);
            }
        });
        feedRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the cover without its progress bar, since the swipe spinner already
                // indicates loading.
                feedListCover.setVisible(true);

                // Clearing both continuation contexts and exParam makes this a first-page request.
                // Only the feed is reloaded here, not the notifications.
                FeedNotiManager.getInstance().resetArgContext();
                requestArgument.remove("feed_context");
                requestArgument.remove("exParam");
                startFeedListLoader(true);
            }
        });

        // Retry clears the continuation contexts but keeps exParam. It uses restart false, so a
        // list whose noMore flag is already set is not requested.
        view.<Button>findViewById(R.id.button_retry).setOnClickListener((View v) -> {
            FeedNotiManager.getInstance().resetArgContext();
            requestArgument.remove("feed_context");
            startDeliveryListLoader(false);
        });

        // Both adapters listen to their managers until onDestroyView removes them.
        FeedManager.getInstance().addFeedDataChangeListener(feedListAdapter);
        FeedNotiManager.getInstance().addNotiDataChangeListener(notiListAdapter);

        DaumAppBaseActivity.addOnBackPressedFilter(getActivity(), this);
    }

    /**
     * super restores the checkbox state before the checked listener is attached. Because of that
     * order, a restored or pre-set checked state opens the panel without animation and without
     * sending a click log.
     */
    @Override
    public void onViewStateRestored(Bundle savedViewState) {
        super.onViewStateRestored(savedViewState);

        if (notiBarExpand.isChecked()) {
            // The checkbox can also be checked by the performClick in onActivityCreated, which
            // runs before this method. In that case the panel likewise opens without animation.
            expandNotificationBar(false);
        } else {
            // With the panel closed, a pending badge count brings back the preview strip.
            if (FeedNotiManager.getInstance().getBadgeCount() > 0) {
                notiListPreviewContainer.setVisibility(View.VISIBLE);
            }

            // Keeps the app bar collapsed if it was collapsed before the view was recreated.
            if(lastVerticalOffset < 0){
                feedNotiBarContainer.setExpanded(false, false);
            }
        }

        // The login banner is hidden when logged in, and also while the feed is empty.
        updateLoginViewVisibility((FeedManager.getInstance().isEmpty() || isLoggedIn));

        // When no notification load is running and there are no items, the empty text depends on
        // noMoreNoti. If it is set, the list really is empty; otherwise the exception description
        // is shown.
        if (FeedNotiManager.getInstance().isEmpty() && !FeedNotiManager.getInstance().isLoading()) {
            if (noMoreNoti) {
                notiListEmptyView.setText(R.string.delivery_empty_noti_list);
            } else {
                notiListEmptyView.setText(R.string.delivery_exception_description);
            }
            notiListEmptyView.setVisibility(View.VISIBLE);
            notiListView.setVisibility(View.GONE);
        }

        notiBarExpand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    expandNotificationBar(true);
                    FeedTiaraLog.Web.sendClickEvent("push", "open");
                } else {
                    collapseNotificationBar();
                    FeedTiaraLog.Web.sendClickEvent("push", "close");
                }
            }
        });
    }

    /**
     * The null guard covers calls that arrive before the views are bound. The badge stays hidden
     * while the panel is open. Otherwise the count from FeedNotiManager is shown when positive, so
     * 3 shows "3" and 0 hides the badge.
     */
    private void updateBadgeCount() {
        if (notiBarBadge == null || notiBarExpand == null) {
            return;
        }

        if (notiBarExpand.isChecked()) {
            notiBarBadge.setVisibility(View.GONE);
        } else {
            int count = FeedNotiManager.getInstance().getBadgeCount();
            if (count > 0) {
                notiBarBadge.setVisibility(View.VISIBLE);
                notiBarBadge.setText(String.valueOf(count));
            } else {
                notiBarBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True while any of the four panel animators is running. It stays false until an animator has
     * been created.
     */
    private boolean isNotificationBarAnimationRunning() {
        return (rotateAnimator != null && rotateAnimator.isRunning()) ||
                (dimAnimator != null && dimAnimator.isRunning()) ||
                (positionAnimator != null && positionAnimator.isRunning()) ||
               (disappearAnimator != null && disappearAnimator.isRunning());
    }

    /**
     * The collapse runs on this timeline: the panel slides up at once over 250 ms, the dim fades
     * out from 100 ms to 400 ms, and the arrow rotates back from 150 ms to 350 ms. The whole layer
     * is hidden when the fade ends.
     */
    private void collapseNotificationBar() {
        // Returns the feed list to the accessibility tree. Expanding had hidden it while the panel
        // covered it.
        ViewCompat.setImportantForAccessibility(feedListView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO);

        rotateAnimator = ObjectAnimator.ofFloat(notiBarExpand, "rotation", 180, 0);
        rotateAnimator.setStartDelay(150);
        rotateAnimator.setDuration(DURATION_ROTATION);
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                // The label switches back to the expand text as the arrow starts turning.
                notiBarExpandLabel.setText(R.string.delivery_notibar_label_expand);
                AccessibilityUtils.setButtonDescription(notiBarExpandLabel, notiBarExpandLabel);
            }
        });
        rotateAnimator.start();

        dimAnimator = ObjectAnimator.ofFloat(notiListDim, "alpha", 1, 0);
        dimAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // Adding SCROLL_FLAG_SCROLL back lets the notification bar scroll away with the
                // feed again. Expanding removed it to keep the bar pinned while the panel is open.
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) notiBar.getLayoutParams();
                params.setScrollFlags(params.getScrollFlags() | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                notiBar.setLayoutParams(params);

                feedNotiListLayer.setVisibility(View.GONE);

                // Resets the panel to its first row so the next open starts at the top.
                notiListView.stopScroll();
                notiListView.scrollToPosition(0);

                // New markers are cleared only after the panel has fully faded out.
                FeedNotiManager.getInstance().clearIsNew();
            }
        });
        dimAnimator.setStartDelay(DURATION_DISAPPEAR / 2);
        dimAnimator.setDuration(DURATION_DIM);
        dimAnimator.start();

        // Slides the container up by its own height, which moves it fully above its open position.
        positionAnimator = ObjectAnimator.ofFloat(notiListContainer, "translationY", 0, -notiListContainer.getHeight());
        positionAnimator.setDuration(DURATION_TRANSLATION);
        positionAnimator.start();

        // Closing counts as having seen the notifications, so the badge is zeroed.
        FeedNotiManager.getInstance().setBadgeCount(0);

        updateBadgeCount();
    }

    /**
     * Without animation, jumps straight to the open state; onViewStateRestored uses this path.
     * With animation, the panel opening waits for the preview strip to slide away first.
     */
    private void expandNotificationBar(boolean withAnimation) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) notiBar.getLayoutParams();
        // Clearing SCROLL_FLAG_SCROLL pins the notification bar while the panel is open.
        params.setScrollFlags(params.getScrollFlags() & ~AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        notiBar.setLayoutParams(params);

        feedNotiListLayer.setVisibility(View.VISIBLE);

        // Hides the covered feed list and its descendants from accessibility services while the
        // panel is open.
        ViewCompat.setImportantForAccessibility(feedListView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        if (withAnimation) {
            long prevAnimationDuration = 0;
            // If the preview strip is showing, it first slides away over 200 ms. All other opening
            // animations are then delayed by that amount.
            if (notiListPreviewContainer.getVisibility() == View.VISIBLE) {
                final int top = notiBarContainer.getHeight();
                final int containerHeight = notiListPreviewContainer.getHeight();

                disappearAnimator = ValueAnimator.ofFloat(0, 1);
                disappearAnimator.setDuration(DURATION_DISAPPEAR);
                disappearAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Example: with a bar height of 120 and a strip height of 80, the top
                        // margin is 120 at the start, 80 at the halfway fraction 0.5, and 40 at
                        // the end. The strip moves up by exactly its own height.
                        int value = (int) (top - (containerHeight * (float) animation.getAnimatedValue()));
                        ViewGroup.MarginLayoutParams l = (ViewGroup.MarginLayoutParams) notiListPreviewContainer.getLayoutParams();
                        l.setMargins(0, value, 0, 0);
                        notiListPreviewContainer.setLayoutParams(l);
                    }
                });
                disappearAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Once the strip has slid away it is hidden, and the badge is zeroed only
                        // then.
                        notiListPreviewContainer.setVisibility(View.GONE);
                        FeedNotiManager.getInstance().setBadgeCount(0);
                        updateBadgeCount();
                    }
                });
                disappearAnimator.start();

                prevAnimationDuration = DURATION_DISAPPEAR;
            } else {
                // With no strip to animate, the badge is cleared immediately.
                FeedNotiManager.getInstance().setBadgeCount(0);
                updateBadgeCount();
            }

            rotateAnimator = ObjectAnimator.ofFloat(notiBarExpand, "rotation", 0, 180);
            // Example: with the strip visible, the arrow starts at 150 + 200 = 350 ms; without it,
            // at 150 ms.
            rotateAnimator.setStartDelay(150 + prevAnimationDuration);
            rotateAnimator.setDuration(DURATION_ROTATION);
            rotateAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    notiBarExpandLabel.setText(R.string.delivery_notibar_label_collapse);
                    AccessibilityUtils.setButtonDescription(notiBarExpandLabel, notiBarExpandLabel);
                }
            });
            rotateAnimator.start();

            // The dim starts fully transparent so the delayed fade-in begins from nothing.
            notiListDim.setAlpha(0);

            dimAnimator = ObjectAnimator.ofFloat(notiListDim, "alpha", 0, 1);
            dimAnimator.setDuration(DURATION_DIM);
            dimAnimator.setStartDelay(prevAnimationDuration);
            dimAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    feedNotiListLayer.setVisibility(View.VISIBLE);
                }
            });
            dimAnimator.start();

            // Places the panel above its open position before the delayed slide, so it is not seen
            // open during the delay.
            notiListContainer.setTranslationY(-notiListContainer.getHeight());

            positionAnimator = ObjectAnimator.ofFloat(notiListContainer, "translationY", -notiListContainer.getHeight(), 0);
            positionAnimator.setStartDelay(150 + prevAnimationDuration);
            positionAnimator.setDuration(DURATION_TRANSLATION);
            positionAnimator.start();
        } else {

            // The non-animated path sets every end state directly: the arrow turned, the strip
            // hidden, the collapse label and the badge.
            notiBarExpand.setRotation(180);

            notiListPreviewContainer.setVisibility(View.GONE);

            notiBarExpandLabel.setText(R.string.delivery_notibar_label_collapse);
            AccessibilityUtils.setButtonDescription(notiBarExpandLabel, notiBarExpandLabel);

            updateBadgeCount();
        }
    }

    /**
     * Runs before onViewStateRestored. A checkbox toggled here is therefore picked up there and
     * expanded without animation.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        // A non-null state means recreation. Any bottom sheet the child fragment manager brought
        // back is dismissed.
        if (savedInstanceState != null) {
            hideBottomSheet();
        }

        // The params are removed after reading, so a later recreation does not re-apply exParam or
        // reopen the panel.
        Bundle args = getArguments();
        if (args != null) {
            FeedParams params = args.getParcelable("delivery.feed.params");
            if (params != null) {
                requestArgument.putString("exParam", params.getExParam());
                args.remove("delivery.feed.params");

                // Checks the notification checkbox so the panel opens once view state is restored.
                if (params.isNoti()) {
                    feedNotiBarContainer.setExpanded(true, false);
                    notiBarExpand.performClick();
                }
            }
        }

        // With no cards, the cover and progress bar are shown. The load starts now only when
        // logged in or when no background login is in progress; otherwise the login listener's
        // success or failure starts it.
        if (!FeedManager.getInstance().isEmpty()) {
            updateBadgeCount();
        } else {
            feedListCover.setVisible(true, true);

            if (AppLoginManager.getInstance().isLogin() || !AppLoginManager.getInstance().isTryingBackgroundLogin()) {
                FeedNotiManager.getInstance().resetArgContext();
                requestArgument.remove("feed_context");
                startDeliveryListLoader(true);
            }
        }

        AnalyticsHelper.sendScreenName(getContext(), "feed");
    }

    /**
     * Sets the action bar title and, if the theme supplies one, the background from the first
     * ActionBarTheme attribute. The TypedArray is recycled after use.
     */
    @Override
    public void onResume(boolean online) {
        super.onResume(online);

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ActionBar actionBar = ((DaumAppBaseActivity) activity).getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        actionBar.setTitle(R.string.delivery_title);

        TypedArray attr = activity.obtainStyledAttributes(R.styleable.ActionBarTheme);
        if (attr != null) {
            Drawable background = attr.getDrawable(0);
            if (background != null) {
                actionBar.setBackgroundDrawable(background);
            }
            attr.recycle();
        }
    }

    /**
     * Destroying both loaders stops results from reaching callbacks that touch views which no
     * longer exist. The manager and back-press registrations made in onViewCreated are undone
     * here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        getLoaderManager().destroyLoader(LOADER_ID_FEED_LIST);
        getLoaderManager().destroyLoader(LOADER_ID_NOTI_LIST);

        FeedManager.getInstance().removeFeedDataChangeListener(feedListAdapter);
        FeedNotiManager.getInstance().removeNotiDataChangeListener(notiListAdapter);

        DaumAppBaseActivity.removeOnBackPressedFilter(getActivity(), this);
    }

    @Override
    public void onStop(boolean online) {
        super.onStop(online);
        // Sends any pending impression logs when the fragment stops.
        FeedTiaraLog.Impression.flush();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        AppLoginManager.getInstance().removeLoginListener(loginListener);
    }

    /**
     * The login manager gets the result first. If it handled the result and the user cancelled,
     * the feed rebinds from its data so views reflect the current state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (AppLoginManager.getInstance().onActivityResult(requestCode, resultCode, data)) {
            if (resultCode == Activity.RESULT_CANCELED) {
                feedListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * While the panel is open, Back is always consumed. The panel closes only if no animation is
     * running, so Back never leaves the screen mid-animation.
     */
    @Override
    public boolean onBackPressed() {
        if (notiBarExpand != null && notiBarExpand.isChecked()) {
            if (!isNotificationBarAnimationRunning()) {
                notiBarExpand.setChecked(false);
            }
            return true;
        }
        FeedTiaraLog.Web.sendClickEvent("back");
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.delivery_feed_actions, menu);
    }

    /**
     * The settings fragment replaces this one inside the activity container with slide animations.
     * The transaction is on the back stack, so Back returns here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.delivery_feed_setting) {
            return super.onOptionsItemSelected(item);
        }

        getFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_from_right_to_left, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_from_left_to_right)
                .replace(R.id.fragment_container, new FeedSettingFragment(), "DeliverySettingFragment")
                .addToBackStack(null)
                .commit();
        FeedTiaraLog.Web.sendClickEvent("setting_btn");

        return true;
    }

    /**
     * Shows the go-top button once the list has scrolled more than twice its own height. For
     * example, with a height of 1000 it appears at a scroll offset of 2001 and hides at 2000.
     */
    void updateGoTopViewVisibility() {
        if(feedListView == null){
            return;
        }

        int scrollY = feedListView.computeVerticalScrollOffset();
        int listViewHeight = feedListView.getHeight();
        if(scrollY > (listViewHeight * 2)) {
            feedListGoTopView.setVisibility(View.VISIBLE);
        } else {
            feedListGoTopView.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the login state and applies it to the banner.
     */
    void updateLoginStatus(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
        updateLoginViewVisibility(isLoggedIn);
    }

    /**
     * Passing true hides the login banner and false shows it. The null check allows calls made
     * before the view exists.
     */
    void updateLoginViewVisibility(boolean isLoggedIn) {
        if (loginContainer != null) {
            loginContainer.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Does nothing if a sheet with the shared tag is already attached.
     */
    public void showBottomSheet(Card card) {
        FragmentManager fm = getChildFragmentManager();
        if (fm == null) {
            return;
        }

        if (fm.findFragmentByTag(DIALOG_FRAGMENT_TAG) != null) {
            return;
        }

        FeedBottomSheetFragment fragment = FeedBottomSheetFragment.newInstance(card);
        fragment.show(fm, DIALOG_FRAGMENT_TAG);
    }

    /**
     * dismissAllowingStateLoss works even after state has been saved. executePendingTransactions
     * completes the removal before returning.
     */
    private void hideBottomSheet() {
        FragmentManager fm = getChildFragmentManager();
        if (fm == null) {
            return;
        }

        FeedBottomSheetFragment feedBottomSheetFragment = (FeedBottomSheetFragment)fm.findFragmentByTag(DIALOG_FRAGMENT_TAG);
        if (feedBottomSheetFragment != null) {
            feedBottomSheetFragment.dismissAllowingStateLoss();
            fm.executePendingTransactions();
        }
    }

    /**
     * Posting defers the loader start until the adapter's callback has returned. Without a view,
     * no page is requested.
     */
    @Override
    public void onAllFeedShown() {
        if (feedListView != null) {
            feedListView.post(() -> startFeedListLoader(false));
        }
    }

    /**
     * The same restart flag is used for notifications first and then the feed.
     */
    void startDeliveryListLoader(boolean restart) {
        startNotiListLoader(restart);
        startFeedListLoader(restart);
    }

    /**
     * Returns false without loading when paging is finished and restart is false. Otherwise it
     * inits or restarts the loader with requestArgument and returns true.
     */
    boolean startFeedListLoader(boolean restart) {
        Loader loader = getLoaderManager().getLoader(LOADER_ID_FEED_LIST);

        if (!restart && noMoreFeed) {
            return false;
        }

        if (loader == null) {
            getLoaderManager().initLoader(LOADER_ID_FEED_LIST, requestArgument, onFeedLoaderCallback);
        } else {
            getLoaderManager().restartLoader(LOADER_ID_FEED_LIST, requestArgument, onFeedLoaderCallback);
        }

        return true;
    }

    /**
     * The notification loader gets no arguments. Its continuation context is kept in
     * FeedNotiManager.
     */
    boolean startNotiListLoader(boolean restart) {
        if (!restart && noMoreNoti) {
            return false;
        }

        Loader loader = getLoaderManager().getLoader(LOADER_ID_NOTI_LIST);
        if (loader == null) {
            getLoaderManager().initLoader(LOADER_ID_NOTI_LIST, null, onNotiLoaderCallback);
        } else {
            getLoaderManager().restartLoader(LOADER_ID_NOTI_LIST, null, onNotiLoaderCallback);
        }

        return true;
    }

    /**
     * The loader marks FeedManager as loading when created. On each result it clears the refresh
     * spinner and cover, then either shows failure or resets or appends cards, and stores the next
     * context.
     */
    private LoaderManager.LoaderCallbacks<DeliveryFeed> onFeedLoaderCallback =
            new LoaderManager.LoaderCallbacks<DeliveryFeed>() {

        @Override
        public Loader<DeliveryFeed> onCreateLoader(int id, Bundle args) {
            FeedManager.getInstance().updateLoadingStatus(true);

            return new FeedLoader(getContext(), args);
        }

        @Override
        public void onLoadFinished(Loader<DeliveryFeed> loader, DeliveryFeed data) {
            feedRefreshLayout.setRefreshing(false);
            FeedManager.getInstance().updateLoadingStatus(false);

            feedListCover.setVisible(false);

            // A null result counts as failure. The error view replaces the list only when there
            // are no cards; otherwise the existing list stays.
            if (data == null) {
                if (FeedManager.getInstance().isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    feedRefreshLayout.setVisibility(View.GONE);
                }

                NetworkManager.showMesageIfNetworkDisconnected();
                return;
            }
            // Without a stored context this is a first page. Pending impressions are flushed, old
            // cards dropped and the list returned to the top before the new cards are added.
            if (!requestArgument.containsKey("feed_context")) {
                FeedTiaraLog.Impression.flush();
                FeedManager.getInstance().resetCardItems();

                feedListView.stopScroll();
                feedListView.scrollToPosition(0);
            }
            // A response without cards still updates the context and the more flag below.
            if (data.getCards() != null) {
                FeedManager.getInstance().addItems(data);
                updateLoginStatus(data.isLogin());
                feedListAdapter.notifyDataSetChanged();

                // exParam is sent only until a page with cards arrives.
                if (!FeedManager.getInstance().isEmpty()) {
                    requestArgument.remove("exParam");
                    emptyView.setVisibility(View.GONE);
                    feedRefreshLayout.setVisibility(View.VISIBLE);
                }
            }

            // initLoader reuses an existing loader and its old arguments. Destroying the loader
            // here makes the next start build a new one with the updated context.
            requestArgument.putString("feed_context", data.getContext());
            noMoreFeed = !data.isMore();
            getLoaderManager().destroyLoader(loader.getId());
        }

        @Override
        public void onLoaderReset(Loader<DeliveryFeed> loader) {
        }
    };

    /**
     * Mirrors the feed callbacks. A first page here also resets the badge count and the preview
     * strip, and the continuation lives in FeedNotiManager.
     */
    private LoaderManager.LoaderCallbacks<DeliveryNotification> onNotiLoaderCallback =
            new LoaderManager.LoaderCallbacks<DeliveryNotification>() {
        @Override
        public Loader<DeliveryNotification> onCreateLoader(int id, Bundle args) {
            FeedNotiManager.getInstance().updateLoadingStatus(true);

            return new NotiLoader(getContext(), args);
        }

        @Override
        public void onLoadFinished(Loader<DeliveryNotification> loader, DeliveryNotification data) {
            notiListView.setVisibility(View.VISIBLE);
            FeedNotiManager.getInstance().updateLoadingStatus(false);

            // On failure the exception text replaces the list only when there are no
            // notifications.
            if (data == null) {
                if (FeedNotiManager.getInstance().isEmpty()) {
                    notiListEmptyView.setText(R.string.delivery_exception_description);
                    notiListEmptyView.setVisibility(View.VISIBLE);
                    notiListView.setVisibility(View.GONE);
                }
                return;
            }

            // A null stored context marks a first page. Items are reset, the server's badge count
            // is applied, and the list returns to the top.
            if (FeedNotiManager.getInstance().getArgContext() == null) {
                FeedNotiManager.getInstance().resetCardItems();
                FeedNotiManager.getInstance().setBadgeCount(data.getBadgeCount());
                updateBadgeCount();

                notiListView.stopScroll();
                notiListView.scrollToPosition(0);

                // The preview strip appears only with the panel closed and a positive badge. Its
                // top margin equals the bar container height, so it sits just below the bar, and
                // the app bar is expanded to reveal it.
                if (notiBarExpand.isChecked() || (FeedNotiManager.getInstance().getBadgeCount() <= 0)) {
                    notiListPreviewContainer.setVisibility(View.GONE);
                } else {
                    notiListPreviewContainer.setVisibility(View.VISIBLE);

                    ViewGroup.MarginLayoutParams l =
                            (ViewGroup.MarginLayoutParams) notiListPreviewContainer.getLayoutParams();
                    l.setMargins(0, notiBarContainer.getHeight(), 0, 0);
                    notiListPreviewContainer.setLayoutParams(l);

                    feedNotiBarContainer.setExpanded(true);
                }

                DeliveryPreferenceUtils.setNotiLastTimestamp(data.getVisitedTs());
            }

            // Appends the page, then shows either the list or the empty-list text depending on
            // whether any items exist.
            if (data.getCards() != null) {
                FeedNotiManager.getInstance().addItems(data);
                notiListAdapter.notifyDataSetChanged();
                notiListPreviewAdapter.notifyDataSetChanged();

                if (!FeedNotiManager.getInstance().isEmpty()) {
                    notiListEmptyView.setVisibility(View.GONE);
                    notiListView.setVisibility(View.VISIBLE);
                } else {
                    notiListEmptyView.setText(R.string.delivery_empty_noti_list);
                    notiListEmptyView.setVisibility(View.VISIBLE);
                    notiListView.setVisibility(View.GONE);
                }
            }

            // Stores the next context and the more flag. Clearing isNotiLoading lets scrolling
            // request the next page.
            FeedNotiManager.getInstance().setArgContext(data.getContext());
            noMoreNoti = !data.isMore();
            isNotiLoading = false;

            getLoaderManager().destroyLoader(loader.getId());
        }

        @Override
        public void onLoaderReset(Loader<DeliveryNotification> arg0) {
        }
    };

    /**
     * Reacts to login changes. An empty feed gets a full first-page reload of both lists;
     * otherwise the login state is updated in place and only notifications reload.
     */
    private AppLoginListener loginListener = new SimpleAppLoginListener() {
        @Override
        public void onLoginSuccess(LoginStatus loginStatus) {
            // scroll to subscription position if 'subscribe' is clicked at login
            if (loginRequestPosition > 0 && loginRequestPosition < feedListAdapter.getItemCount()) {
                feedListView.scrollToPosition(loginRequestPosition);
            }
            loginRequestPosition = 0;

            if (FeedManager.getInstance().isEmpty()) {
                FeedNotiManager.getInstance().resetArgContext();
                requestArgument.remove("feed_context");
                startDeliveryListLoader(true);
            } else {
                updateLoginStatus(true);
                FeedNotiManager.getInstance().resetArgContext();
                startNotiListLoader(true);
            }
        }

        @Override
        public void onLoginFail(int errorCode, String message) {
            // A failed login still loads an empty feed. An existing feed only shows the login
            // banner again.
            if (FeedManager.getInstance().isEmpty()) {
                FeedNotiManager.getInstance().resetArgContext();
                requestArgument.remove("feed_context");
                startDeliveryListLoader(true);
            } else {
                updateLoginStatus(false);
            }
        }

        @Override
        public void onLogoutSuccess(LoginStatus loginStatus) {
            // Clearing every argument also drops exParam and the feed context, so both lists
            // reload from their first page.
            if (!FeedManager.getInstance().isEmpty()) {
                updateLoginStatus(false);
            }

            requestArgument.clear();
            startDeliveryListLoader(true);
        }
    };

    /**
     * Wraps the cover view and its progress bar. Both may be missing from the layout, so every
     * update skips a null view.
     */
    static class ListCover {
        View cover;
        ProgressBar progressBar;

        ListCover(View parent) {
            cover = parent.findViewById(R.id.feed_list_cover);
            progressBar = parent.findViewById(R.id.feed_list_progress);
        }

        /**
         * The one-argument form always hides the progress bar.
         */
        public void setVisible(boolean visible) {
            setVisible(visible, false);
        }

        void setVisible(boolean coverVisible, boolean progressbarVisible) {
            setViewVisible(cover, coverVisible);
            setViewVisible(progressBar, progressbarVisible);
        }

        private void setViewVisible(View view, boolean visible) {
            if (view == null) {
                return;
            }
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Adds a top gap to view holders that allow one, and draws the divider drawable over the top
     * of holders that ask for it. Holders of other types get neither.
     */
    private class DividerDecoration extends RecyclerView.ItemDecoration {

        protected Drawable mDivider;
        protected int mDividerHeight;
        protected int mOffsetHeight;

        DividerDecoration(int offsetHeight) {
            mOffsetHeight = offsetHeight;
        }

        /**
         * The divider height comes from the drawable. A negative intrinsic height, as a drawable
         * without a fixed size reports, is replaced by the offset when the offset is positive. A
         * null drawable means height 0 and nothing is drawn.
         */
        public void setDivider(Drawable divider) {
            if (divider != null) {
                mDividerHeight = divider.getIntrinsicHeight();
                if (mDividerHeight < 0) {
                    if (mOffsetHeight > 0) {
                        mDividerHeight = mOffsetHeight;
                    }
                }
            } else {
                mDividerHeight = 0;
            }
            mDivider = divider;
        }

        public void setOffsetHeight(int offsetHeight) {
            mOffsetHeight = offsetHeight;
        }

        /**
         * Only holders that allow a divider above get the top offset. All other outRect sides are
         * left unchanged.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
            if (shouldItemOffsetAbove(viewHolder, parent)) {
                outRect.top = mOffsetHeight;
            }
        }

        boolean shouldItemOffsetAbove(RecyclerView.ViewHolder viewHolder, RecyclerView parent) {
            return viewHolder instanceof DividerSupportedViewHolder
                    && ((DividerSupportedViewHolder) viewHolder).isDividerAllowedAbove();
        }

        boolean shouldDrawDividerAbove(RecyclerView.ViewHolder viewHolder, RecyclerView parent) {
            return viewHolder instanceof DividerSupportedViewHolder
                    && ((DividerSupportedViewHolder) viewHolder).isDividerDrawAbove();
        }

        /**
         * Draws over the children so the divider stays visible above the item views.
         */
        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (mDivider == null) {
                return;
            }
            final int childCount = parent.getChildCount();
            final int width = parent.getWidth();
            for (int childViewIndex = 0; childViewIndex < childCount; childViewIndex++) {
                View view = parent.getChildAt(childViewIndex);
                RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
                if (shouldDrawDividerAbove(viewHolder, parent)) {
                    // If the item also has a gap above, the divider starts at the top of that gap.
                    // Example: y 300, offset 24 and height 2 give bounds from 276 to 278.
                    int top = (int) view.getY();
                    if (shouldItemOffsetAbove(viewHolder, parent)) {
                        top -= mOffsetHeight;
                    }
                    mDivider.setBounds(0, top, width, top + mDividerHeight);
                    mDivider.draw(c);
                }
            }
        }
    }

    /**
     * Behaves exactly like DividerDecoration and serves as the preview list's decoration type.
     */
    private class PreviewDividerDecoration extends DividerDecoration {
        PreviewDividerDecoration(int offsetHeight) {
            super(offsetHeight);
        }
    }

    /**
     * Handles clicks from notification rows. Messages with what 1 carry the clicked view id in
     * arg1 and the notification with its position in obj. The context and fragment are held weakly
     * so the handler does not keep them alive.
     */
    static class NotiItemEventHandler extends Handler {

        WeakReference<Context> contextWeakReference;
        WeakReference<Fragment> fragmentWeakReference;

        NotiItemEventHandler(Context context, Fragment fragment) {
            contextWeakReference = new WeakReference<>(context);
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int id = msg.arg1;
            NotiItemHolder.EventParams extras = (NotiItemHolder.EventParams) msg.obj;
            Noti card = extras.card;
            int position = extras.position;

            switch (msg.what) {
                case 1:
                    switch (id) {
                        case R.id.feed_body_container: {
                            // Stops without logging when there is no notification or the browser
                            // did not open.
                            if (card == null || !openBrowser(card.getUrl())) {
                                return;
                            }
                            // The log label is the dpath format applied to the notification key.
                            // With a key "k1" it reads "open_k1" here, or "close_k1" from the
                            // preview handler.
                            FeedTiaraLog.Web.sendContentClickEvent(card, position, "push", String.format(getLogDpath(), card.getNotiKey()));
                        }
                    }
                    break;
            }


        }

        /**
         * Activities other than HomeActivity and the feed's DeliveryMainActivity are finished before the browser
         * starts.
         */
        boolean openBrowser(String url) {
            // Returns false, opening nothing, for an empty URL or a context that has been
            // collected. Callers then skip logging.
            Context context = contextWeakReference.get();
            if (TextUtils.isEmpty(url) || context == null) {
                return false;
            }

            AppTaskUtils.finishActivitiesExcept(HomeActivity.class, DeliveryMainActivity.class);

            Intent browserIntent = BrowserIntentUtils.getBrowserIntent(context);
            BrowserIntentExtras extras = new BrowserIntentExtras(url);
            // The browser is asked to retain the calling activity.
            extras.setRetainActivity(true);
            BrowserIntentUtils.startActivityAsBrowser(context, browserIntent, extras);

            return true;
        }

        /**
         * Subclasses override this format. It must contain exactly one %s for the key.
         */
        protected String getLogDpath() {
            return "open_%s";
        }
    }

    /**
     * Handles the preview strip's rows the same way as the panel. Only the log label changes.
     */
    static class NotiPreviewItemEventHandler extends NotiItemEventHandler {

        NotiPreviewItemEventHandler(Context context, Fragment fragment) {
            super(context, fragment);
        }

        @Override
        protected String getLogDpath() {
            return "close_%s";
        }

    }

    /**
     * Handles clicks from feed cards. Messages with what 1 carry the view id in arg1, the item
     * index within the card in arg2, and the card with its adapter position in obj.
     */
    static class CardItemEventHandler extends Handler {

        WeakReference<Context> contextWeakReference;
        WeakReference<Fragment> fragmentWeakReference;

        CardItemEventHandler(Context context, Fragment fragment) {
            contextWeakReference = new WeakReference<>(context);
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int id = msg.arg1;
            int itemIndex = msg.arg2;
            FeedItemHolder.EventParams extras = (FeedItemHolder.EventParams) msg.obj;
            Card card = extras.card;
            int position = extras.position;

            switch (msg.what) {
                case 1:
                    // Plain clicks are tried first. Any id they do not handle falls through to the
                    // subscribe handling.
                    if (handleItemClick(id, itemIndex, position, card)) {
                        return;
                    }
                    handleItemClickWithParam(id, itemIndex, position, card, msg, extras);
            }
        }

        /**
         * Returns true for header, body, delete and more clicks, even when a missing fragment or
         * item stops the action early. Returns false for any other id.
         */
        boolean handleItemClick(int id, int itemIndex, int position, Card card) {
            boolean handled = true;
            switch (id) {
                case R.id.feed_group_header_container:
                case R.id.feed_header_container:
                    Fragment fragment = fragmentWeakReference.get();
                    if (fragment == null) {
                        break;
                    }

                    // Analytics
                    if (openBrowser(card, card.getUniqueKey())) {
                        AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "open channel", card.getTitle(), null);

                        // The click log depends on the major card type. Banners log the clicked
                        // item's body, channel recommendations log the footer, and all others log
                        // the header.
                        switch (card.getCardType().getMajor()) {
                            case BANNER:
                                FeedTiaraLog.Web.sendContentClickEvent(card.getItem(itemIndex), position, card, "body");
                                break;
                            case CHANNEL_RECO:
                                FeedTiaraLog.Web.sendClickEvent(card, "footer");
                                break;
                            default:
                                FeedTiaraLog.Web.sendClickEvent(card, "header");
                        }
                    }
                    break;
                case R.id.feed_group_body_container:
                case R.id.feed_body_container:
                    // Body clicks open the item at the given index. A null item does nothing.
                    Item item = card.getItem(itemIndex);
                    if (item == null) {
                        break;
                    }

                    // Analytics
                    if (openBrowser(item, card.getUniqueKey())) {
                        fragment = fragmentWeakReference.get();
                        if (fragment != null) {
                            AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "open channel", item.getTitle(), null);
                        }
                        FeedTiaraLog.Web.sendContentClickEvent(item, position, card, "body");
                    }
                    break;
                case R.id.feed_header_delete:
                    deleteCard(card);

                    // Analytics
                    fragment = fragmentWeakReference.get();
                    if (fragment != null) {
                        AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "delete card", card.getTitle(), null);
                    }
                    FeedTiaraLog.Web.sendClickEvent(card, "close");
                    break;
                // Opens the card's bottom sheet on the fragment, cast to FeedFragment since that
                // is the fragment this handler is built with.
                case R.id.feed_header_more:
                    fragment = fragmentWeakReference.get();
                    if (fragment == null) {
                        break;
                    }

                    ((FeedFragment)fragment).showBottomSheet(card);

                    // Analytics
                    AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "button more", card.getProp().getChannelCode(), null);
                    FeedTiaraLog.Web.sendClickEvent(card, "more");
                    break;
                default:
                    handled = false;
            }
            return handled;
        }

        /**
         * Only the subscribe button is handled here. The boolean in extras.extras is passed to
         * subscribeChannel and logged as 1 or 0.
         */
        boolean handleItemClickWithParam(int id, int itemIndex, int position,
                                         Card card, Message msg, FeedItemHolder.EventParams extras) {
            boolean handled = true;
            switch (id) {
                case R.id.btn_feed_header_subscribe:

                    Fragment fragment = fragmentWeakReference.get();
                    if (fragment == null) {
                        break;
                    }

                    // Without a login, the feed is rebound from its data and the subscription is
                    // deferred. A one-time listener performs it after a successful login.
                    if (!AppLoginManager.getInstance().isLogin()) {

                        FeedManager.getInstance().notifyDataChanged();
                        AppLoginManager.getInstance().addOneTimeLoginListener(new SimpleAppLoginListener() {
                            @Override
                            public void onLoginSuccess(LoginStatus loginStatus) {
                                String channelCode;
                                // The channel is resolved only after login, from the item at the
                                // clicked index. Without a property nothing is subscribed.
                                Property property = card.getItemProperty(itemIndex);
                                if (property == null) {
                                    return;
                                }
                                channelCode = property.getChannelCode();
                                FeedManager.getInstance().subscribeChannel(fragment.getContext(),
                                        channelCode, (boolean) extras.extras);

                                AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "button subscribe", channelCode,
                                        (boolean)extras.extras ? 1L : 0L);
                                // Channel-group cards log the clicked item; other cards log the
                                // card itself.
                                if (card.getCardType().equals(CardType.CHANNEL_GROUP)) {
                                    FeedTiaraLog.Web.sendContentClickEvent(card.getItem(itemIndex), position, card, "subscribe");
                                } else {
                                    FeedTiaraLog.Web.sendClickEvent(card, "subscribe");
                                }
                            }
                        });
                        AppLoginManager.getInstance().startSimpleLoginActivity(fragment);
                        ((FeedFragment)fragment).loginRequestPosition = position - 1;

                        AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "login", null, null);
                        return true;
                    }

                    // When already logged in, the subscription happens immediately. A missing
                    // property still counts as handled.
                    Property property = card.getItemProperty(itemIndex);
                    if (property == null) {
                        return true;
                    }
                    String channelCode = property.getChannelCode();
                    FeedManager.getInstance().subscribeChannel(fragment.getContext(), channelCode, (boolean) extras.extras);

                    AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "button subscribe", channelCode,
                            (boolean)extras.extras ? 1L : 0L);

                    if (card.getCardType().equals(CardType.CHANNEL_GROUP)) {
                        FeedTiaraLog.Web.sendContentClickEvent(card.getItem(itemIndex), position, card, "subscribe");
                    } else {
                        FeedTiaraLog.Web.sendClickEvent(card, "subscribe");
                    }
                    break;
                default:
                    handled = false;
            }
            return handled;
        }

        /**
         * Like the notification handler's version, but also attaches delivery info built from the
         * card's unique key and the item URL.
         */
        @SuppressWarnings("WeakerAccess")
        boolean openBrowser(Item item, String uniqueKey) {
            String url = item.getUrl();
            Context context = contextWeakReference.get();
            if (TextUtils.isEmpty(url) || context == null) {
                return false;
            }

            Bundle deliveryInfo = FeedUtils.obtainDeliveryInfo(uniqueKey, item.getUrl());

            AppTaskUtils.finishActivitiesExcept(HomeActivity.class, DeliveryMainActivity.class);
            Intent browserIntent = BrowserIntentUtils.getBrowserIntent(context);
            BrowserIntentExtras extras = new BrowserIntentExtras(item.getUrl());
            extras.setRetainActivity(true);
            extras.deliveryInfo = deliveryInfo;
            BrowserIntentUtils.startActivityAsBrowser(context, browserIntent, extras);

            return true;
        }

        /**
         * Removes the card from FeedManager.
         */
        void deleteCard(Card card) {
            FeedManager.getInstance().removeFeed(card);
        }
    }
}
