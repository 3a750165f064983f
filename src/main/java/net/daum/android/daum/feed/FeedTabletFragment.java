/*
 * Shows the delivery feed on tablets as a two-column staggered grid of cards, with card data held
 * in the FeedManager and FeedNotiManager singletons that this fragment fills and the adapter
 * reads. Two loaders fetch a feed page and a notification page, and their callbacks write results
 * into the managers and refresh the adapter. The shared requestArgument bundle carries paging
 * state: "feed_context" is the continuation from the last feed response, and its absence marks a
 * fresh first page that clears the list. Further pages load when the adapter reports every card
 * shown or the user drags at the bottom. Login changes trigger reloads, and card clicks arrive as
 * Messages at CardItemEventHandler, which opens the overlay browser, subscribes channels, shows
 * the bottom sheet or starts login.
 */
package net.daum.android.daum.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.core.content.ContextCompat;
import androidx.loader.content.Loader;
import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginListener;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.accountmanage.SimpleAppLoginListener;
import net.daum.android.daum.analytics.AnalyticsHelper;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.activity.OverlayActivityExtras;
import net.daum.android.daum.feed.data.Card;
import net.daum.android.daum.feed.data.CardType;
import net.daum.android.daum.feed.data.DeliveryFeed;
import net.daum.android.daum.feed.data.DeliveryNotification;
import net.daum.android.daum.feed.data.Item;
import net.daum.android.daum.feed.data.Noti;
import net.daum.android.daum.feed.data.Property;
import net.daum.android.daum.feed.holder.NotiPadCard;
import net.daum.android.daum.feed.log.FeedTiaraLog;
import net.daum.android.daum.feed.setting.FeedSettingFragment;
import net.daum.android.framework.net.NetworkManager;
import net.daum.mf.login.LoginStatus;

/**
 * Acts as a back-press filter registered with the host activity, and as the adapter's listener for
 * "all feed shown", which drives paging.
 */
public class FeedTabletFragment extends Fragment implements DaumAppBaseActivity.OnBackPressedFilter,
        FeedListAdapter.OnAllFeedShownListener {

    /**
     * Loader ID for delivery list
     */
    private static final int LOADER_ID_FEED_LIST = 0;
    /**
     * Loader ID for notification list
     */
    private static final int LOADER_ID_NOTI_LIST = 1;

    public static final String TAG = FeedTabletFragment.class.getSimpleName();

    /**
     * Tag of the single bottom sheet kept in the child fragment manager; showBottomSheet looks it
     * up to refuse a second sheet, and hideBottomSheet uses it to dismiss a restored one.
     */
    private static final String DIALOG_FRAGMENT_TAG = FeedTabletFragment.class.getName() + ".DIALOG";

    RecyclerView feedListView;
    FeedListAdapter feedListAdapter;
    SwipeRefreshLayout feedRefreshLayout;
    ListCover feedListCover;
    View emptyView;
    private StaggeredGridLayoutManager layoutManager;

    private View feedListGoTopView;

    /**
     * Bundle passed to every feed loader. "feed_context" holds the continuation from the last
     * response, and "exParam" comes from FeedParams and is dropped once a load leaves the feed
     * non-empty.
     */
    Bundle requestArgument = new Bundle();
    /**
     * Pixel spacing given to the divider decoration, read once from dimensions in onCreate.
     */
    int feedListItemOffset;
    /**
     * Set from the last response's isMore; while true, startFeedListLoader(false) starts nothing
     * and only ignoreMore=true loads.
     */
    boolean noMoreFeed;
    /**
     * Adapter position to return to after a login started from a subscribe button; onLoginSuccess
     * scrolls there when it is in range and then resets it to 0.
     */
    int loginRequestPosition;

    /**
     * Posted 200 ms after a drag begins at the bottom of the list; onScrolled removes it, so it
     * only runs when the drag did not actually move the list.
     */
    Runnable loadMoreFeedByOverScrollRunnable = () -> startFeedListLoader(false);

    public static FeedTabletFragment newInstance(FeedParams params) {

        FeedTabletFragment fragment = new FeedTabletFragment();

        Bundle args = new Bundle();
        // The parcel is read back under this key once in onActivityCreated and then removed from
        // the arguments.
        args.putParcelable("delivery.feed.params", params);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The width cap depends on orientation and screenWidthDp, so it is reapplied for each new
        // configuration.
        ensureFeedListWidth(newConfig);
    }

    // limits the list width on wide landscape screens
    private void ensureFeedListWidth(Configuration config) {
        // feedRefreshLayout is null until onViewCreated, so calls before that do nothing. In
        // landscape narrower than 810dp the width keeps whatever value it already had.
        if (feedRefreshLayout != null) {
            if (config.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                feedRefreshLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (config.screenWidthDp >= 810) {
                // Example: landscape at 900dp wide on a density-2 screen gives 810dp = 1620px for
                // the refresh layout, leaving the rest of the screen unused.
                feedRefreshLayout.getLayoutParams().width =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 810, getResources().getDisplayMetrics());
            }
        }
    }

    private int getLayoutSpanCount() {
        // Fixed column count for the staggered grid.
        return 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        feedListItemOffset = getResources().getDimensionPixelOffset(R.dimen.delivery_feed_list_item_offset);

        // Clears card items held by the shared singletons when a new instance is created, so it
        // does not start with items from a previous one.
        FeedManager.getInstance().resetCardItems();

        FeedNotiManager.getInstance().resetCardItems();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        AppLoginManager.getInstance().addLoginListener(loginListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_feed_tablet, container, false);

        feedListCover = new ListCover(viewRoot);

        emptyView = viewRoot.findViewById(R.id.view_empty);

        feedListView = (RecyclerView) viewRoot.findViewById(R.id.feed_list);
        // Vertical staggered grid, so cards of different heights pack into the columns
        // independently.
        layoutManager = new StaggeredGridLayoutManager(getLayoutSpanCount(), StaggeredGridLayoutManager.VERTICAL);
        feedListView.setLayoutManager(layoutManager);
        feedListView.setHasFixedSize(true);

        // Gives items their spacing and draws dividers above items that ask for one.
        TabletDividerDecoration tabletDividerDecoration = new TabletDividerDecoration(feedListItemOffset);
        tabletDividerDecoration.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.delivery_list_divider));
        feedListView.addItemDecoration(tabletDividerDecoration);

        feedListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);

                // The go-top button depends on the scroll offset, so it is rechecked on every
                // scroll step.
                updateGoTopViewVisibility();

                // Real movement cancels a pending load-more; only a drag that cannot move further
                // down keeps it.
                rv.removeCallbacks(loadMoreFeedByOverScrollRunnable);
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // canScrollVertically(1) is false when the list is already at its bottom edge,
                    // so dragging there schedules the next page.
                    if (!rv.canScrollVertically(1)) {
                        rv.postDelayed(loadMoreFeedByOverScrollRunnable, 200);
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && lastVerticalOffset < 0) {
                    canRefresh = false;
                }
                // canRefresh gates pull-to-refresh through canChildScrollUp; once the list settles
                // it is allowed again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    canRefresh = true;
                }
            }
        });
        // The go-top threshold is two list heights, so a size change can flip its visibility
        // without any scrolling.
        feedListView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                updateGoTopViewVisibility();
            }
        });

        feedListAdapter = new FeedListAdapter() {
            @Override
            public void onBindViewHolder(FeedItemHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                // Only the notification pad card gets this extra click handler, attached on every
                // bind because holders are reused.
                if (holder instanceof NotiPadCard) {
                    NotiPadCard card = (NotiPadCard) holder;

                    View notiView = card.feedContainer.findViewById(R.id.feed_notibar_container);
                    notiView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Takes the noti bar's window position and measured size as a Rect and
                            // hands it to the dialog fragment.
                            int[] pos = new int[2];
                            v.getLocationInWindow(pos);

                            Rect rect = new Rect(pos[0], pos[1], pos[0] + v.getMeasuredWidth(),
                                    pos[1] + v.getMeasuredHeight());

                            // commitAllowingStateLoss lets the dialog be added even if the click
                            // arrives after the activity saved its state, instead of throwing.
                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                            fragmentTransaction
                                    .add(R.id.dialog_container, FeedNotiDialogFragment.newInstance(rect))
                                    .commitAllowingStateLoss();

                            // Opening the dialog clears the badge, and position 0 is rebound so
                            // the card shows the new count.
                            if(FeedNotiManager.getInstance().getBadgeCount() > 0) {
                                FeedNotiManager.getInstance().setBadgeCount(0);
                                feedListAdapter.notifyItemChanged(0);
                            }
                        }
                    });
                }
            }
        };
        FeedManager.getInstance().setTablet(true);
        // The handler keeps only weak references to the context and this fragment, and receives
        // every card click as a Message.
        feedListAdapter.setItemHandler(new CardItemEventHandler(getContext(), this));
        feedListAdapter.setOnAllFeedShownListener(this);
        feedListView.setAdapter(feedListAdapter);

        feedListGoTopView = viewRoot.findViewById(R.id.feed_list_go_top);
        feedListGoTopView.setOnClickListener(v -> {
            // Stops any fling first so scrollToPosition is not overridden by a scroll still in
            // progress.
            feedListView.stopScroll();
            feedListView.scrollToPosition(0);
        });

        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        feedRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.feed_refresh);
        feedRefreshLayout.setColorSchemeResources(R.color.app_blue);
        // Returning true tells SwipeRefreshLayout the child can still scroll up, which blocks the
        // refresh gesture; refresh starts only when canRefresh is true and the list is at its top.
        feedRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                return !canRefresh || ViewCompat.canScrollVertically(child, -1);
            }
        });
        feedRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the cover without the progress bar, since the refresh spinner already
                // shows progress.
                feedListCover.setVisible(true);

                FeedNotiManager.getInstance().resetArgContext();

                // Dropping both keys makes the next request a fresh first page, and
                // ignoreMore=true loads even if the previous response said there was no more.
                requestArgument.remove("feed_context");
                requestArgument.remove("exParam");
                startDeliveryListLoader(true);
            }
        });

        // Applied here rather than in onCreateView because feedRefreshLayout is first assigned in
        // this method.
        ensureFeedListWidth(getResources().getConfiguration());

        Button retry = (Button) view.findViewById(R.id.button_retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry keeps "exParam" and passes ignoreMore=false, so if noMoreFeed is already
                // true only the notification loader can start.
                FeedNotiManager.getInstance().resetArgContext();
                requestArgument.remove("feed_context");

                startDeliveryListLoader(false);
            }
        });
        // The adapter follows FeedManager changes; it is unregistered in onDestroyView to match
        // this call.
        FeedManager.getInstance().addFeedDataChangeListener(feedListAdapter);
        FeedManager.getInstance().updateLoginStatus(AppLoginManager.getInstance().isLogin());

        // Paired with removeOnBackPressedFilter in onDestroyView.
        DaumAppBaseActivity.addOnBackPressedFilter(getActivity(), this);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        // A bottom sheet restored with saved state is closed at once rather than shown again.
        if (savedInstanceState != null) {
            hideBottomSheet();
        }

        Bundle args = getArguments();
        if (args != null) {
            // The parameters are consumed once: exParam moves into requestArgument and the key is
            // removed, so a later onActivityCreated with the same arguments does not apply them
            // again.
            FeedParams feedParams = args.getParcelable("delivery.feed.params");
            if (feedParams != null) {

                requestArgument.putString("exParam", feedParams.getExParam());

                args.remove("delivery.feed.params");
            }
        }

        // Loads only when FeedManager holds no cards; the cover shows with its progress bar until
        // the first result arrives.
        if (FeedManager.getInstance().isEmpty()) {
            feedListCover.setVisible(true, true);

            // When a background login is still running and the user is not yet logged in, the load
            // is deferred; both onLoginSuccess and onLoginFail start it if the feed is still
            // empty.
            if (AppLoginManager.getInstance().isLogin() || (!AppLoginManager.getInstance().isTryingBackgroundLogin())) {

                FeedNotiManager.getInstance().resetArgContext();

                requestArgument.remove("feed_context");

                startDeliveryListLoader(true);
            }
        }

        AnalyticsHelper.sendScreenName(getContext(), "feed");
    }

    @Override
    public void onResume() {
        super.onResume();

        Activity activity = getActivity();
        if (activity != null) {
            ActionBar actionBar = ((DaumAppBaseActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.delivery_title);

                // Index 0 is the first attribute of the ActionBarTheme styleable; the TypedArray
                // must be recycled after use.
                TypedArray typedArray = activity.obtainStyledAttributes(R.styleable.ActionBarTheme);
                if (typedArray != null) {
                    Drawable background = typedArray.getDrawable(0);
                    if (background != null) {
                        actionBar.setBackgroundDrawable(background);
                    }
                    typedArray.recycle();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Destroying both loaders stops any pending result from reaching callbacks that update
        // this fragment's views.
        getLoaderManager().destroyLoader(LOADER_ID_FEED_LIST);
        getLoaderManager().destroyLoader(LOADER_ID_NOTI_LIST);

        FeedManager.getInstance().removeFeedDataChangeListener(feedListAdapter);

        DaumAppBaseActivity.removeOnBackPressedFilter(getActivity(), this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pending impression records are flushed whenever the fragment stops.
        FeedTiaraLog.Impression.flush();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        AppLoginManager.getInstance().removeLoginListener(loginListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // AppLoginManager returns true when the result belongs to its login flow; if the user
        // cancelled, every item is rebound.
        if (AppLoginManager.getInstance().onActivityResult(requestCode, resultCode, data)) {

            if (resultCode == Activity.RESULT_CANCELED) {

                feedListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onBackPressed() {

        // Only records the back click; returning false leaves the event unclaimed.
        FeedTiaraLog.Web.sendClickEvent("back");
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.delivery_feed_actions, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = true;
        switch (item.getItemId()) {
            case R.id.delivery_feed_setting:

                // Replaces the fragment container with the settings screen and adds a back-stack
                // entry, so back returns here; the four animations are enter, exit, pop-enter and
                // pop-exit.
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_from_right_to_left, R.anim.slide_out_to_left,
                                R.anim.slide_in_from_left, R.anim.slide_from_left_to_right)
                        .replace(R.id.fragment_container, new FeedSettingFragment(), "DeliverySettingFragment")
                        .addToBackStack(null)
                        .commit();

                FeedTiaraLog.Web.sendClickEvent("setting_btn");

                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }


    void updateGoTopViewVisibility() {
        if (feedListView == null) {
            return;
        }
        // Example: with a list height of 1000px the button shows at a scroll offset of 2500px and
        // hides at 1800px.
        boolean visible = feedListView.computeVerticalScrollOffset() > 2 * feedListView.getHeight();
        if (visible) {
            feedListGoTopView.setVisibility(View.VISIBLE);
        } else {
            feedListGoTopView.setVisibility(View.GONE);
        }
    }

    public void showBottomSheet(Card card) {

        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // Only one bottom sheet at a time; a second tap while one is shown does nothing.
        if (fragmentManager.findFragmentByTag(DIALOG_FRAGMENT_TAG) != null) {
            return;
        }

        FeedBottomSheetFragment bottomSheetFragment = FeedBottomSheetFragment.newInstance(card);
        bottomSheetFragment.show(fragmentManager, DIALOG_FRAGMENT_TAG);
    }

    private void hideBottomSheet() {

        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        Fragment dialog = fragmentManager.findFragmentByTag(DIALOG_FRAGMENT_TAG);
        if (dialog == null) {
            return;
        }

        FeedBottomSheetFragment bottomSheetFragment = (FeedBottomSheetFragment) dialog;
        bottomSheetFragment.dismissAllowingStateLoss();
        // Runs the dismissal now rather than on a later pass, so the sheet is gone before the rest
        // of onActivityCreated continues.
        fragmentManager.executePendingTransactions();
    }

    void startDeliveryListLoader(boolean ignoreMore) {

        // Notifications are requested first, then the feed page.
        startNotiListLoader();
        startFeedListLoader(ignoreMore);
    }

    /**
     * Returns true when a load was started. ignoreMore=true bypasses noMoreFeed; restartLoader is
     * used for an existing loader because initLoader would reuse it and its old result instead of
     * loading with the current requestArgument.
     */
    boolean startFeedListLoader(boolean ignoreMore) {
        boolean started = false;
        Loader<DeliveryFeed> loader = getLoaderManager().getLoader(LOADER_ID_FEED_LIST);
        if (ignoreMore || !noMoreFeed) {
            if (loader == null) {
                getLoaderManager().initLoader(LOADER_ID_FEED_LIST, requestArgument, onFeedLoaderCallback);
            } else {
                getLoaderManager().restartLoader(LOADER_ID_FEED_LIST, requestArgument, onFeedLoaderCallback);
            }
            started = true;
        }
        return started;
    }

    boolean startNotiListLoader() {
        boolean result = true;
        // Returns false and requests nothing when the noti manager already has items; otherwise
        // returns true after starting the loader without arguments.
        if (!FeedNotiManager.getInstance().isEmpty()) {
            result = false;

        } else {
            Loader<DeliveryNotification> loader = getLoaderManager().getLoader(LOADER_ID_NOTI_LIST);
            if (loader == null) {
                getLoaderManager().initLoader(LOADER_ID_NOTI_LIST, null, onNotiLoaderCallback);
            } else {
                getLoaderManager().restartLoader(LOADER_ID_NOTI_LIST, null, onNotiLoaderCallback);
            }
        }

        return result;
    }

    private LoaderManager.LoaderCallbacks<DeliveryFeed> onFeedLoaderCallback = new LoaderManager.LoaderCallbacks<DeliveryFeed>() {
        @Override
        public Loader<DeliveryFeed> onCreateLoader(int id, Bundle args) {

            // Marked loading while the loader exists; onLoadFinished clears it.
            FeedManager.getInstance().updateLoadingStatus(true);

            return new FeedLoader(getContext(), args);
        }

        @Override
        public void onLoadFinished(Loader<DeliveryFeed> loader, DeliveryFeed data) {
            // Any finished load, failed or not, stops the refresh spinner and removes the cover.
            feedRefreshLayout.setRefreshing(false);
            FeedManager.getInstance().updateLoadingStatus(false);
            feedListCover.setVisible(false);

            // fail to fetch feed list from server
            if (data == null) {

                // On failure, existing cards stay visible; the empty view with its retry button
                // replaces the list only when nothing is loaded.
                if (FeedManager.getInstance().isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    feedRefreshLayout.setVisibility(View.GONE);
                }

                NetworkManager.showMesageIfNetworkDisconnected();
                return;
            }

            // A missing "feed_context" means this response is a first page: old impressions are
            // flushed, cards cleared and the list sent to the top before the new cards are added.
            if (!requestArgument.containsKey("feed_context")) {
                FeedTiaraLog.Impression.flush();
                FeedManager.getInstance().resetCardItems();
                feedListView.stopScroll();
                feedListView.scrollToPosition(0);
            }

            if (data.getCards() != null) {
                FeedManager.getInstance().addItems(data);
                FeedManager.getInstance().updateNoti();

                feedListAdapter.notifyDataSetChanged();

                // exParam goes with the first request that yields cards; after that, first-page
                // loads go without it.
                if (!FeedManager.getInstance().isEmpty()) {
                    requestArgument.remove("exParam");
                    emptyView.setVisibility(View.GONE);
                    feedRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
            // The continuation and the more flag are stored even when the response has no cards,
            // so the next page request uses this context.
            requestArgument.putString("feed_context", data.getContext());
            noMoreFeed = !data.isMore();
        }

        @Override
        public void onLoaderReset(Loader<DeliveryFeed> loader) {

        }
    };

    private LoaderManager.LoaderCallbacks<DeliveryNotification> onNotiLoaderCallback = new LoaderManager.LoaderCallbacks<DeliveryNotification>() {
        @Override
        public Loader<DeliveryNotification> onCreateLoader(int id, Bundle args) {

            FeedNotiManager.getInstance().updateLoadingStatus(true);

            return new NotiLoader(getContext(), args);
        }

        @Override
        public void onLoadFinished(Loader<DeliveryNotification> loader, DeliveryNotification data) {

            // Loading ends before the null check, so a failed load does not stay marked as
            // loading.
            FeedNotiManager.getInstance().updateLoadingStatus(false);

            if (data == null) {
                return;
            }

            // A null continuation means a first page: old notification items are replaced, the
            // badge count comes from this response, a preview card is shown when it is positive,
            // and the visit timestamp is saved.
            if (FeedNotiManager.getInstance().getArgContext() == null) {

                FeedNotiManager.getInstance().resetCardItems();
                FeedNotiManager.getInstance().setBadgeCount(data.getBadgeCount());

                if (FeedNotiManager.getInstance().getBadgeCount() > 0) {
                    FeedManager.getInstance().showNotiCardPreview();
                }

                DeliveryPreferenceUtils.setNotiLastTimestamp(data.getVisitedTs());
            }

            if (data.getCards() != null) {
                FeedNotiManager.getInstance().addItems(data);
            }

            // Stores the continuation and more flag for any later notification page.
            FeedNotiManager.getInstance().setArgContext(data.getContext());
            FeedNotiManager.getInstance().setMoreNoti(data.isMore());

            // Destroyed after each result, so the next startNotiListLoader finds no loader and
            // calls initLoader for a fresh load.
            getLoaderManager().destroyLoader(loader.getId());
        }

        @Override
        public void onLoaderReset(Loader<DeliveryNotification> loader) {

        }
    };

    private AppLoginListener loginListener = new SimpleAppLoginListener() {

        @Override
        public void onLogoutSuccess(LoginStatus status) {

            // Logout clears every request key, including exParam and feed_context, and reloads
            // from the first page regardless of noMoreFeed.
            requestArgument.clear();

            startDeliveryListLoader(true);

            FeedManager.getInstance().updateLoginStatus(false);
        }

        @Override
        public void onLoginSuccess(LoginStatus status) {

            // Scrolls back only for positions from 1 up to itemCount-1; for example 0, set by
            // login card clicks, never scrolls.
            if (loginRequestPosition > 0 && loginRequestPosition < feedListAdapter.getItemCount()) {
                feedListView.scrollToPosition(loginRequestPosition);
            }
            loginRequestPosition = 0;

            // With an empty feed a full first-page load runs; otherwise cards keep their place,
            // the login state is updated and only notifications restart from their first page.
            if (FeedManager.getInstance().isEmpty()) {
                FeedNotiManager.getInstance().resetArgContext();

                requestArgument.remove("feed_context");

                startDeliveryListLoader(true);

            } else {
                FeedManager.getInstance().updateLoginStatus(true);

                FeedNotiManager.getInstance().resetArgContext();

                startNotiListLoader();
            }
        }

        @Override
        public void onLoginFail(int errorCode, String errorMessage) {

            // Covers the load deferred in onActivityCreated while a background login was still
            // running.
            if (FeedManager.getInstance().isEmpty()) {

                FeedNotiManager.getInstance().resetArgContext();

                requestArgument.remove("feed_context");

                startDeliveryListLoader(true);
            }
        }

    };

    /**
     * Static, with weak references, so queued messages do not keep the fragment or context alive.
     * Messages carry the clicked view id in arg1, the item index inside the card in arg2, and
     * EventParams with the card, its adapter position and extras in obj.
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

            int viewId = msg.arg1;
            int itemIndex = msg.arg2;

            FeedItemHolder.EventParams eventParams = (FeedItemHolder.EventParams) msg.obj;

            Card card = eventParams.card;
            int position = eventParams.position;

            // Only message code 1 is handled; other codes are ignored.
            switch (msg.what) {
                case 1:

                    switch (viewId) {
                        case R.id.btn_feed_header_subscribe:

                            // The fragment may have been collected; without it nothing can be
                            // started, so the click is dropped.
                            Fragment fragment = fragmentWeakReference.get();
                            if (fragment == null) {
                                break;
                            }

                            // Not logged in: the subscription is deferred into a one-time login
                            // listener that keeps the card, item index and the Boolean in extras,
                            // then login is started.
                            if (!AppLoginManager.getInstance().isLogin()) {
                                // The data-changed notice goes out before login starts, so
                                // listening adapters rebind right away.
                                FeedManager.getInstance().notifyDataChanged();

                                Fragment loginFragment = fragment;
                                AppLoginManager.getInstance().addOneTimeLoginListener(new SimpleAppLoginListener() {
                                    @Override
                                    public void onLoginSuccess(LoginStatus status) {

                                        Property property = card.getItemProperty(itemIndex);
                                        if (property != null) {
                                            String channelCode = property.getChannelCode();
                                            FeedManager.getInstance().subscribeChannel(loginFragment.getContext(),
                                                    channelCode,
                                                    (Boolean) eventParams.extras);
                                            // Extras holds the subscribe choice as a Boolean, sent
                                            // to analytics as 1 for true and 0 for false.
                                            AnalyticsHelper.sendEvent(loginFragment.getContext(), "feed", "button subscribe", channelCode, (Boolean) eventParams.extras ? 1L : 0L);

                                            // Channel-group cards log a click on the single item
                                            // at itemIndex; other card types log a card-level
                                            // click.
                                            if (card.getCardType().equals(CardType.CHANNEL_GROUP)) {

                                                FeedTiaraLog.Web.sendContentClickEvent(card.getItem(itemIndex), position, card, "subscribe");

                                            } else {

                                                FeedTiaraLog.Web.sendClickEvent(card, "subscribe");
                                            }
                                        }
                                    }
                                });
                                // Stores position - 1 as the return point, e.g. a card at position
                                // 5 stores 4, which onLoginSuccess scrolls to when it lies between
                                // 1 and itemCount-1.
                                AppLoginManager.getInstance().startSimpleLoginActivity(fragment);

                                ((FeedTabletFragment) fragment).loginRequestPosition = position - 1;

                                AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "login", null, null);

                            } else {

                                // Already logged in: subscribes at once with the same logging as
                                // the deferred path.
                                Property property = card.getItemProperty(itemIndex);
                                if (property != null) {
                                    String channelCode = property.getChannelCode();
                                    FeedManager.getInstance().subscribeChannel(fragment.getContext(),
                                            channelCode,
                                            (Boolean) eventParams.extras);
                                    AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "button subscribe", channelCode, (Boolean) eventParams.extras ? 1L : 0L);

                                    if (card.getCardType().equals(CardType.CHANNEL_GROUP)) {

                                        FeedTiaraLog.Web.sendContentClickEvent(card.getItem(itemIndex), position, card, "subscribe");

                                    } else {

                                        FeedTiaraLog.Web.sendClickEvent(card, "subscribe");
                                    }
                                }
                            }
                            break;

                        case R.id.feed_header_container:
                        case R.id.feed_group_header_container:

                            fragment = fragmentWeakReference.get();
                            if (fragment == null) {
                                break;
                            }

                            // Login cards start login with return position 0, so no scroll follows
                            // the login.
                            if (card.getCardType().equals(CardType.LOGIN)) {
                                AppLoginManager.getInstance().startSimpleLoginActivity(fragment);

                                if (fragment instanceof FeedTabletFragment) {
                                    ((FeedTabletFragment) fragment).loginRequestPosition = 0;
                                }

                                AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "login", null, null);
                                FeedTiaraLog.Web.sendClickEvent("login");

                            } else if (openBrowser(card, card.getUniqueKey())) {
                                AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "open channel", card.getTitle(), null);

                                // The click label logged depends on the card's major type: banners
                                // log the item as body, channel recommendations log footer, and
                                // all others log header.
                                switch (card.getCardType().getMajor()) {
                                    case BANNER:
                                        Item item = card.getItem(itemIndex);
                                        FeedTiaraLog.Web.sendContentClickEvent(item, position, card, "body");
                                        break;

                                    case CHANNEL_RECO:
                                        FeedTiaraLog.Web.sendClickEvent(card, "footer");
                                        break;

                                    default:
                                        FeedTiaraLog.Web.sendClickEvent(card, "header");
                                        break;
                                }
                            }
                            break;

                        case R.id.feed_body_container:
                        case R.id.feed_group_body_container:

                            Item item = card.getItem(itemIndex);

                            // The first item of a default notification card opens the first
                            // notification from FeedNotiManager instead of the card's own item,
                            // and the log label includes that notification's key.
                            if (itemIndex == 0 && card.getCardType() == CardType.NOTI_DEFAULT) {

                                Noti noti = FeedNotiManager.getInstance().getCard(0);
                                if (openBrowser(noti.getUrl())) {
                                    FeedTiaraLog.Web.sendContentClickEvent(card, position, "push", String.format("open_%s", noti.getNotiKey()));
                                }
                                break;
                            }

                            // The analytics event needs the fragment's context, but the click log
                            // is sent even if the fragment is gone.
                            if (item != null && openBrowser(item, card.getUniqueKey())) {

                                fragment = fragmentWeakReference.get();
                                if (fragment != null) {
                                    AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "open channel", item.getTitle(), null);
                                }

                                FeedTiaraLog.Web.sendContentClickEvent(item, position, card, "body");
                            }
                            break;

                        case R.id.feed_header_more:

                            fragment = fragmentWeakReference.get();
                            // The bottom sheet is shown through the fragment; showBottomSheet
                            // returns early if a sheet is already open.
                            if (fragment != null) {
                                ((FeedTabletFragment) fragment).showBottomSheet(card);

                                AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "button more", card.getProp().getChannelCode(), null);
                                FeedTiaraLog.Web.sendClickEvent(card, "more");
                            }
                            break;

                        case R.id.feed_header_delete:
                            // The card is removed from FeedManager before logging, and the close
                            // click is logged even if the fragment is gone.
                            deleteCard(card);

                            fragment = fragmentWeakReference.get();
                            if (fragment != null) {
                                AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "delete card", card.getTitle(), null);
                            }

                            FeedTiaraLog.Web.sendClickEvent(card, "close");
                            break;

                        case R.id.feed_login_container:
                            fragment = fragmentWeakReference.get();
                            if (fragment != null) {
                                // Login from the in-list login view uses return position 0, so
                                // onLoginSuccess does not scroll.
                                FeedTabletFragment feedTabletFragment = (FeedTabletFragment) fragment;
                                AppLoginManager.getInstance().startSimpleLoginActivity(fragment);
                                feedTabletFragment.loginRequestPosition = 0;

                                AnalyticsHelper.sendEvent(fragment.getContext(), "feed", "login", null, null);
                                FeedTiaraLog.Web.sendClickEvent("login");
                            }
                            break;
                    }
                    break;
            }
        }

        /**
         * Returns false without doing anything when the URL is empty or the context has been
         * collected. Otherwise it records delivery info for the card's unique key, then opens the
         * URL in the overlay browser activity and returns true.
         */
        boolean openBrowser(Item item, String uniqueKey) {


            String url = item.getUrl();
            Context context = contextWeakReference.get();
            if (!TextUtils.isEmpty(url) && context != null) {
                FeedUtils.obtainDeliveryInfo(uniqueKey, item.getUrl());

                BrowserWebViewInfo webViewInfo = new BrowserWebViewInfo();
                webViewInfo.setUrl(item.getUrl());

                Intent intent = BrowserIntentUtils.getOverlayIntent(context);

                OverlayActivityExtras extras = new OverlayActivityExtras();
                extras.webViewInfo = webViewInfo;

                BrowserIntentUtils.startActivityAsOverlay(context, intent, extras);

                return true;
            }

            return false;
        }

        /**
         * Same overlay launch as the other openBrowser, but with no delivery info recorded, for
         * URLs that do not come from a card item.
         */
        boolean openBrowser(String url) {

            Context context = contextWeakReference.get();
            if (!TextUtils.isEmpty(url) && context != null) {

                BrowserWebViewInfo webViewInfo = new BrowserWebViewInfo();
                webViewInfo.setUrl(url);

                Intent intent = BrowserIntentUtils.getOverlayIntent(context);

                OverlayActivityExtras extras = new OverlayActivityExtras();
                extras.webViewInfo = webViewInfo;

                BrowserIntentUtils.startActivityAsOverlay(context, intent, extras);

                return true;
            }

            return false;
        }

        void deleteCard(Card card) {
            FeedManager.getInstance().removeFeed(card);
        }
    }

    /**
     * Spaces and divides feed items based on what each DividerSupportedViewHolder reports; other
     * holders get no offset and no divider.
     */
    private class DividerDecoration extends RecyclerView.ItemDecoration {

        Drawable mDivider;
        int mOffsetHeight;

        DividerDecoration(int offsetHeight) {
            mOffsetHeight = offsetHeight;
        }

        public void setDivider(Drawable divider) {
            mDivider = divider;
        }

        public void setOffsetHeight(int offsetHeight) {
            mOffsetHeight = offsetHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

            // Example: with an offset of 24px an item gets 24px above and 12px on each side, so
            // two neighbouring columns end up 24px apart.
            if (shouldItemOffsetAbove(holder, parent)) {
                outRect.top = mOffsetHeight;
                outRect.left = mOffsetHeight / 2;
                outRect.right = mOffsetHeight / 2;
            }
        }

        boolean shouldItemOffsetAbove(RecyclerView.ViewHolder holder, RecyclerView parent) {
            return holder instanceof DividerSupportedViewHolder
                    && ((DividerSupportedViewHolder) holder).isDividerAllowedAbove();
        }

        boolean shouldDrawDividerAbove(RecyclerView.ViewHolder holder, RecyclerView parent) {
            return holder instanceof DividerSupportedViewHolder
                    && ((DividerSupportedViewHolder) holder).isDividerDrawAbove();
        }

        /**
         * Draws after the children, across the full list width, at each qualifying child's top
         * edge; when that child also has the top offset, the line moves up by the offset to the
         * top of the gap.
         */
        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (mDivider != null) {
                int childCount = parent.getChildCount();
                int paddingLeft = 0;
                int right = parent.getWidth();
                for (int childViewIndex = 0; childViewIndex < childCount; childViewIndex++) {
                    View view = parent.getChildAt(childViewIndex);
                    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                    if (shouldDrawDividerAbove(holder, parent)) {
                        int top = (int) view.getY();
                        if (shouldItemOffsetAbove(holder, parent)) {
                            top = top - mOffsetHeight;
                        }

                        mDivider.setBounds(paddingLeft, top, right, top);
                        mDivider.draw(c);
                    }
                }
            }
        }
    }

    /**
     * Adds nothing to DividerDecoration; it only gives the tablet list its own decoration type.
     */
    private class TabletDividerDecoration extends DividerDecoration {
        TabletDividerDecoration(int offsetHeight) {
            super(offsetHeight);
        }
    }

    int lastVerticalOffset = 0;
    /**
     * Read by canChildScrollUp; false blocks pull-to-refresh until the list goes idle.
     */
    boolean canRefresh = true;

    @Override
    public void onAllFeedShown() {
        if(feedListView != null) {
            // Posted so the load starts after the adapter's current pass rather than inside it;
            // noMoreFeed is respected because ignoreMore is false.
            feedListView.post(() -> startFeedListLoader(false));
        }
    }

    /**
     * Wraps the cover view and its progress bar found in the root layout; either view may be
     * absent, and setViewVisible skips a null one.
     */
    static class ListCover  {
        View cover;
        ProgressBar progressBar;

        ListCover(View viewRoot) {
            cover = viewRoot.findViewById(R.id.feed_list_cover);
            progressBar = (ProgressBar) viewRoot.findViewById(R.id.feed_list_progress);
        }

        public void setVisible(boolean visible) {
            // The one-argument form always hides the progress bar, as used by refresh and load
            // completion.
            setVisible(visible, false);
        }

        void setVisible(boolean coverVisible, boolean progressVisible) {
            setViewVisible(cover, coverVisible);
            setViewVisible(progressBar, progressVisible);
        }

        private void setViewVisible(View view, boolean visible) {
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }
}
