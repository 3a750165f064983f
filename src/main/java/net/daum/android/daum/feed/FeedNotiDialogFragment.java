/*
 * Shows the notification list as an overlay placed over a screen rectangle given in the arguments:
 * the root fades in, then a collapsible container expands. The cards live in the shared
 * FeedNotiManager singleton. The fragment registers its adapter as that manager's change listener.
 * It runs a loader when the manager is empty or when scrolling reaches the last item, and each
 * result is appended to the manager before the adapter is refreshed. Every dismissal path goes
 * through dismissNotiDialog, which first collapses the container if it is expanded; a
 * configuration change or missing arguments remove the fragment directly. Item events that reach
 * NotiItemEventHandler open the card URL in an overlay browser and log the click.
 */
package net.daum.android.daum.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import net.daum.android.daum.R;
import net.daum.android.daum.app.LayerFragment;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.activity.OverlayActivityExtras;
import net.daum.android.daum.feed.data.DeliveryNotification;
import net.daum.android.daum.feed.data.Noti;
import net.daum.android.daum.feed.log.FeedTiaraLog;
import net.daum.android.daum.view.CollapseExpandLayout;
import net.daum.android.framework.app.AppContextHolder;

public class FeedNotiDialogFragment extends LayerFragment implements DaumAppBaseActivity.OnBackPressedFilter {

    /**
     * Argument key for the anchor Rect set by newInstance; onViewCreated reads it to size and
     * place the container.
     */
    private static final String ARGS_VIEW_RECT = "args.view.rect";
    /**
     * Fade-in length in milliseconds for the root view in onStart.
     */
    private static final long DURATION_START = 200;
    /**
     * Arrow rotation length in milliseconds for each toggle of the expand check box.
     */
    private static final long DURATION_ROTATION = 200;
    /**
     * The same id is used to init, restart and destroy the loader, so at most one notification
     * loader exists for this fragment.
     */
    private static final int LOADER_ID_NOTI_LIST = 1;
    CollapseExpandLayout collapseExpandLayout;
    private View notiBarContainer;
    CheckBox notiBarExpand;
    TextView notiListEmptyView;
    RecyclerView notiListView;
    LinearLayoutManager linearLayoutManager;
    NotiListAdapter notiListAdapter;
    /**
     * Set when onScrolled posts a load-more request, so later scroll callbacks don't post another
     * one; it is cleared near the end of onLoadFinished.
     */
    boolean isLoading;


    /**
     * A null rect is accepted, and onViewCreated then leaves the container where the layout puts
     * it.
     */
    public static FeedNotiDialogFragment newInstance(Rect anchorRect) {
        FeedNotiDialogFragment args = new FeedNotiDialogFragment();
        Bundle extras = new Bundle();
        extras.putParcelable(ARGS_VIEW_RECT, anchorRect);
        args.setArguments(extras);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_noti_dialog, null);
        // A tap on any part of the root that a child does not consume dismisses the dialog.
        view.setOnClickListener(v -> dismissNotiDialog());
        collapseExpandLayout = (CollapseExpandLayout) view.findViewById(R.id.feed_container);
        notiBarContainer = view.findViewById(R.id.feed_notibar_container);
        notiBarExpand = (CheckBox) view.findViewById(R.id.notibar_expand);
        notiListEmptyView = (TextView) view.findViewById(R.id.noti_list_empty);
        notiListView = (RecyclerView) view.findViewById(R.id.noti_list);

        // Paired with the removal in onDestroyView, so back presses reach onBackPressed only while
        // the view exists.
        DaumAppBaseActivity.addOnBackPressedFilter(getContext(), this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments there is nothing to anchor to, so the fragment removes itself before
        // any list setup is done.
        if (args == null) {
            dismissAllowingStateLoss();
            return;
        }

        Rect anchorRect = args.getParcelable(ARGS_VIEW_RECT);
        if (anchorRect != null) {
            ViewGroup.LayoutParams collapseExpandLayoutParams = collapseExpandLayout.getLayoutParams();
            // The container takes the anchor's width, and the translations below move its top-left
            // corner to the anchor's top-left corner.
            collapseExpandLayoutParams.width = anchorRect.width();
            int statusBarHeight = getStatusBarHeight();

            ViewCompat.setTranslationX(collapseExpandLayout, anchorRect.left);
            // On API 23 and above the anchor top is used as it is; below that the status bar
            // height is subtracted, e.g. top 300 px with a 72 px bar gives translationY 228.
            if (Build.VERSION.SDK_INT > 22) {
                ViewCompat.setTranslationY(collapseExpandLayout, anchorRect.top);
            } else {
                ViewCompat.setTranslationY(collapseExpandLayout, anchorRect.top - statusBarHeight);
            }
        }

        linearLayoutManager = new LinearLayoutManager(getContext());
        notiListView.setLayoutManager(linearLayoutManager);
        DividerDecoration itemDecoration = new DividerDecoration(getResources().getDimensionPixelSize(R.dimen.delivery_noti_list_item_offset));
        itemDecoration.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.delivery_noti_list_divider));
        notiListView.addItemDecoration(itemDecoration);

        notiListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // A threshold of 1 fires a load once the last item is visible: with 20 items and last
            // visible position 19, 20 <= 19 + 1 holds.
            private int visibleThreshold = 1;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // The load starts in a posted runnable rather than inside the scroll callback,
                    // and the runnable stays cancelable by the drag handling below.
                    recyclerView.post(loadMoreNotiByOverScrollRunnable);
                    isLoading = true;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // A new drag removes a posted load request that has not run yet.
                        recyclerView.removeCallbacks(loadMoreNotiByOverScrollRunnable);
                        break;
                }
            }
        });

        notiListAdapter = new NotiListAdapter();
        notiListAdapter.setItemHandler(new NotiItemEventHandler(getContext(), this));
        notiListView.setAdapter(notiListAdapter);
        // The singleton now holds a reference to this adapter until onDestroyView removes it.
        FeedNotiManager.getInstance().addNotiDataChangeListener(notiListAdapter);

        notiBarContainer.setOnClickListener(v -> dismissNotiDialog());
        // This listener also fires for the setChecked calls in onStart and dismissNotiDialog, so
        // those programmatic changes animate the arrow and send the open or close log as well.
        notiBarExpand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(notiBarExpand, "rotation", 0f, 180f);
                    animator.setDuration(DURATION_ROTATION);
                    animator.start();

                    FeedTiaraLog.Web.sendClickEvent("push", "open");
                } else {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(notiBarExpand, "rotation", 180f, 0f);
                    animator.setDuration(DURATION_ROTATION);
                    animator.start();

                    FeedTiaraLog.Web.sendClickEvent("push", "close");
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // An empty manager triggers the first-page load; otherwise cards from an earlier load are
        // shown at once, and requestLayout makes the container measure again for the list.
        if (FeedNotiManager.getInstance().isEmpty()) {
            startNotiListLoader(true);
        } else {
            notiListEmptyView.setVisibility(View.GONE);
            notiListView.setVisibility(View.VISIBLE);
            collapseExpandLayout.requestLayout();
        }
    }

    /**
     * Kept in a field so that removeCallbacks can cancel the exact instance that onScrolled
     * posted.
     */
    Runnable loadMoreNotiByOverScrollRunnable = () -> startNotiListLoader(false);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismissAllowingStateLoss();
    }

    private void dismissAllowingStateLoss() {
        // commitAllowingStateLoss lets removal proceed even after the activity's state has been
        // saved, as can happen when this runs from an animation or collapse callback.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * The fade-in runs only while the container is still collapsed; when it ends, the bar toggle
     * is checked and the container expands with animation, so an already expanded layer does not
     * animate again.
     */
    @Override
    public void onStart(boolean value) {
        super.onStart();

        final View rootView = getView();
        if (rootView != null && !collapseExpandLayout.isExpand()) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(rootView, PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    notiBarExpand.setChecked(true);
                    collapseExpandLayout.expand(true);
                }
            });
            animator.setDuration(DURATION_START);
            animator.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FeedNotiManager.getInstance().removeNotiDataChangeListener(notiListAdapter);
        DaumAppBaseActivity.removeOnBackPressedFilter(getContext(), this);
    }

    /**
     * Back is consumed only when this layer is on top; returning false leaves the press to whoever
     * handles it next.
     */
    @Override
    public boolean onBackPressed() {
        if (isTopLayer()) {
            dismissNotiDialog();
            return true;
        }
        return false;
    }

    /**
     * When expanded, the collapse listener is installed before collapse starts, so removal waits
     * for onCollapsed; when already collapsed, the fragment is removed at once.
     */
    void dismissNotiDialog() {
        if (collapseExpandLayout.isExpand()) {
            collapseExpandLayout.setCollapseExpandListener(new CollapseExpandLayout.CollapseExpandListener() {
                @Override
                public void onExpanded() {

                }

                @Override
                public void onCollapsed() {
                    dismissAllowingStateLoss();
                }
            });

            notiBarExpand.setChecked(false);
            collapseExpandLayout.collapse(true);
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Looks up the framework dimen named status_bar_height through the application context;
     * getIdentifier yields 0 when it is absent, and the method then returns 0.
     */
    private int getStatusBarHeight() {
        Resources resources = AppContextHolder.getContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * An initial load ignores the manager's more flag, while later loads need it to be set. A
     * loader that still exists is restarted and otherwise a new one is created. The return value
     * tells whether a load was started.
     */
    boolean startNotiListLoader(boolean initial) {
        if (initial || FeedNotiManager.getInstance().isMoreNoti()) {
            Loader<Object> loader = getLoaderManager().getLoader(LOADER_ID_NOTI_LIST);
            if (loader == null) {
                getLoaderManager().initLoader(LOADER_ID_NOTI_LIST, null, onNotiLoaderCallback);
            } else {
                getLoaderManager().restartLoader(LOADER_ID_NOTI_LIST, null, onNotiLoaderCallback);
            }
            return true;
        } else {
            return false;
        }
    }

    private LoaderManager.LoaderCallbacks<DeliveryNotification> onNotiLoaderCallback = new LoaderManager.LoaderCallbacks<DeliveryNotification>() {
        @Override
        public Loader<DeliveryNotification> onCreateLoader(int id, final Bundle args) {
            // Marking the manager as loading also switches the trailing loading card, if present,
            // into its loading state.
            FeedNotiManager.getInstance().updateLoadingStatus(true);
            return new NotiLoader(getContext(), args);
        }

        @Override
        public void onLoadFinished(Loader<DeliveryNotification> loader, DeliveryNotification data) {
            FeedNotiManager.getInstance().updateLoadingStatus(false);
            // A null result changes no cards; only when nothing is cached does the empty view
            // switch to the error text.
            if (data == null) {
                // no update
                if (FeedNotiManager.getInstance().isEmpty()) {
                    notiListEmptyView.setText(R.string.delivery_exception_description);
                    notiListEmptyView.setVisibility(View.VISIBLE);
                    notiListView.setVisibility(View.GONE);
                }
                return;
            }

            // With no paging context in the manager the result is treated as a first page: cached
            // cards go, the list jumps to the top and the visited timestamp is saved.
            if (FeedNotiManager.getInstance().getArgContext() == null) {
                FeedNotiManager.getInstance().resetCardItems();
                // The badge must be set before addItems below, because addItems clears the new
                // flag on every card while the badge count is 0.
                FeedNotiManager.getInstance().setBadgeCount(data.getBadgeCount()); // 뱃지 개수 설정
                notiListView.stopScroll();
                notiListView.scrollToPosition(0);

                DeliveryPreferenceUtils.setNotiLastTimestamp(data.getVisitedTs()); // 최근 본 시간 저장
            }

            // A result with null cards keeps the current list, but the more flag below is still
            // updated from it.
            if (data.getCards() != null) {
                FeedNotiManager.getInstance().addItems(data);
                notiListAdapter.notifyDataSetChanged();

                if (!FeedNotiManager.getInstance().isEmpty()) {
                    notiListEmptyView.setVisibility(View.GONE);
                    notiListView.setVisibility(View.VISIBLE);
                } else {
                    notiListEmptyView.setText(R.string.delivery_empty_noti_list);
                    notiListEmptyView.setVisibility(View.VISIBLE);
                    notiListView.setVisibility(View.GONE);
                }
            }

            isLoading = false;
            FeedNotiManager.getInstance().setMoreNoti(data.isMore());
            // Destroying the finished loader makes getLoader return null next time, so
            // startNotiListLoader creates a fresh loader through initLoader.
            getLoaderManager().destroyLoader(loader.getId());
        }

        @Override
        public void onLoaderReset(Loader<DeliveryNotification> loader) {
        }
    };

    /**
     * Adds spacing and a full-width divider only above holders that implement
     * DividerSupportedViewHolder and opt in. The spacing rule and the drawing rule are separate
     * flags.
     */
    private class DividerDecoration extends RecyclerView.ItemDecoration {

        Drawable mDivider;
        int mOffsetHeight;

        DividerDecoration(int heightOffsetPx) {
            mOffsetHeight = heightOffsetPx;
        }

        public void setDivider(Drawable divider) {
            mDivider = divider;
        }

        public void setOffsetHeight(int height) {
            mOffsetHeight = height;
        }

        /**
         * For an opted-in holder with an offset of 16 px the item gets 16 px above it and 8 px on
         * each side; other items get no offset.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            final boolean allowTop = shouldItemOffsetAbove(holder, parent);
            if (allowTop) {
                outRect.top = mOffsetHeight;
                outRect.left = mOffsetHeight / 2;
                outRect.right = mOffsetHeight / 2;
            }
        }

        boolean shouldItemOffsetAbove(RecyclerView.ViewHolder holder, RecyclerView parent) {
            return holder instanceof DividerSupportedViewHolder && ((DividerSupportedViewHolder) holder).isDividerAllowedAbove();
        }

        boolean shouldDrawDividerAbove(RecyclerView.ViewHolder holder, RecyclerView parent) {
            return holder instanceof DividerSupportedViewHolder && ((DividerSupportedViewHolder) holder).isDividerDrawAbove();
        }

        /**
         * Nothing is drawn until setDivider has supplied a drawable. Only attached children are
         * visited, and dividers are drawn over the item views.
         */
        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (mDivider == null) {
                return;
            }

            final int childCount = parent.getChildCount();
            final int width = parent.getWidth();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                final RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
                final boolean drawTop = shouldDrawDividerAbove(holder, parent);

                if (drawTop) {
                    // getY includes any translation, so dividers follow animating items. The
                    // offset is subtracted when spacing was added, so the line sits at the top of
                    // that gap rather than on the item.
                    int top = (int) child.getY();
                    if (shouldItemOffsetAbove(holder, parent)) {
                        top -= mOffsetHeight;
                    }
                    final int bottom = top;
                    mDivider.setBounds(0, top, width, bottom);
                    mDivider.draw(c);
                }
            }
        }
    }

    /**
     * Holds the context and fragment through weak references, so queued messages do not keep them
     * alive after the screen is gone.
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
            // arg1 carries the clicked view id and obj carries the EventParams; only message 1
            // with the body container id is acted on.
            int action = msg.arg1;
            NotiItemHolder.EventParams params = (NotiItemHolder.EventParams) msg.obj;
            Noti card = params.card;
            int position = params.position;
            if (msg.what == 1) {
                if (action == R.id.feed_body_container) {
                    // The click is logged only when openBrowser actually started the overlay
                    // browser.
                    if (card != null && openBrowser(card.getUrl())) {
                        String gdid = card.getNotiKey();
                        // The card's noti key fills the path template, e.g. key abc gives
                        // open_abc.
                        String gdpath = String.format(getLogDpath(), gdid);
                        FeedTiaraLog.Web.sendContentClickEvent(card, position, "push", gdpath);
                    }
                }
            }
        }

        /**
         * Returns false without doing anything when the URL is empty or the context has been
         * collected; otherwise the overlay browser activity is started with the URL in the WebView
         * info.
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

        /**
         * Protected so a subclass can supply a different format; the template needs exactly one %s
         * placeholder for the noti key.
         */
        protected String getLogDpath() {
            return "open_%s";
        }
    }
}
