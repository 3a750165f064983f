/*
 * Shows the notification list. It inflates a data-bound layout, takes NotiListViewModel from the
 * parent fragment and feeds a NotiListAdapter. A single EventHandler is both the adapter's click
 * callback and the view model's loading callback, so a click opens the browser and loading events
 * toggle the trailing LOADING row. Reaching the end of the list calls loadNotiList(false) through
 * a posted Runnable, and the retry button calls loadNotiList(true). Dividers are drawn between
 * rows, and a menu entry opens the settings layer.
 */
package net.daum.android.daum.notilist;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.app.LayerFragment;
import net.daum.android.daum.app.activity.AppTaskUtils;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.databinding.FragmentNotiListBinding;
import net.daum.android.daum.home.HomeActivity;
import net.daum.android.daum.notilist.data.Noti;
import net.daum.android.daum.notilist.holder.FooterNotiHolder;

public class NotiListFragment extends LayerFragment implements DaumAppBaseActivity.OnBackPressedFilter {

    /**
     * Also used as the transaction tag, which NotiListLayerFragment checks to avoid adding a
     * second list.
     */
    public static final String TAG = NotiListFragment.class.getSimpleName();

    private NotiListAdapter adapter;
    private NotiListViewModel viewModel;
    private FragmentNotiListBinding viewBinding;

    interface EventHandler extends NotiListAdapter.Callback, NotiListViewModel.Callback {
    }

    /**
     * The loading callbacks use the adapter field, so they must not run before onCreateView
     * assigns it.
     */
    private final EventHandler eventHandler = new EventHandler() {
        @Override
        public void onNotiItemClick(Noti item) {
            // The click is logged only when a browser was actually started, which requires a
            // non-empty URL.
            if (openBrowser(item.getUrl())) {
                NotiListTiaraLog.Web.sendNotiClickEvent(item);
            }
        }

        @Override
        public void onStartLoading() {
            adapter.notifyLoadingItemIfNeeded(true);
        }

        @Override
        public void onErrorWhileLoadingNotiList() {
            adapter.notifyLoadingItemIfNeeded(false);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The host must be a DaumAppBaseActivity; any other activity makes this cast throw
            // ClassCastException.
            DaumAppBaseActivity daumAppBaseActivity = (DaumAppBaseActivity) activity;
            ActionBar actionBar = daumAppBaseActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.noti_list_title);
            }
            // This registration is paired with removal in onDestroyView, so it lasts only as long
            // as this view.
            DaumAppBaseActivity.addOnBackPressedFilter(activity, this);
        }

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_noti_list, container, false);
        // The view model is scoped to the parent fragment, so its state is shared with the parent
        // and outlives this fragment's view.
        viewModel = ViewModelProviders.of(getParentFragment()).get(NotiListViewModel.class);
        viewModel.setCallback(eventHandler);

        viewBinding.setViewModel(viewModel);

        viewBinding.notiList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.notiList.addItemDecoration(createDecoration());
        // The adapter is created before the loadNotiList call below, so the handler's loading
        // callbacks always find it set.
        adapter = new NotiListAdapter(eventHandler);
        viewBinding.notiList.setAdapter(adapter);
        viewBinding.notiList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Covers a drag at the bottom of a list that cannot scroll further, for example
                // one shorter than the screen. onScrolled gives no positive dy in that case.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !recyclerView.canScrollVertically(1)) {
                    if (viewModel.canLoadMore()) {
                        recyclerView.post(loadMoreNotiByScroll);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls, and any state where the view model reports nothing more to load,
                // are ignored.
                if (dy < 0 || !viewModel.canLoadMore()) {
                    return;
                }

                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = lm.getItemCount();
                // Triggers once the last item is visible; with 20 items, that happens when
                // position 19 shows. Posting runs the load after the current scroll callback
                // returns.
                if (lm.findLastVisibleItemPosition() >= totalItemCount - 1) {
                    recyclerView.post(loadMoreNotiByScroll);
                }
            }
        });

        viewBinding.errorView.buttonRetry.setOnClickListener(v -> {
            // Retry passes true, while the first load and scroll loads pass false.
            viewModel.loadNotiList(true);
        });

        viewModel.loadNotiList(false);

        return viewBinding.getRoot();
    }

    /**
     * Reads viewModel when it runs rather than when it was posted.
     */
    private final Runnable loadMoreNotiByScroll = () -> {
        if (viewModel != null) {
            viewModel.loadNotiList(false);
        }
    };

    /**
     * Dividers are headerHeight thick, inset by horizontalMargin on both sides and painted in
     * app_status_grey.
     */
    private RecyclerView.ItemDecoration createDecoration() {
        final Resources r = getResources();
        final int headerHeight = r.getDimensionPixelSize(R.dimen.noti_list_divider_height);
        final int horizontalMargin = r.getDimensionPixelSize(R.dimen.noti_list_divider_margin);

        final Paint dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(getContext(), R.color.app_status_grey));

        // 그리기
        return new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                final Rect rect = new Rect();

                int childCount = parent.getChildCount();
                // Stops at childCount - 1, so no divider is drawn below the last attached child.
                // The index is the child index, not the adapter position.
                for (int i = 0; i < childCount - 1; i++) {
                    View view = parent.getChildAt(i);

                    rect.left = parent.getLeft() + horizontalMargin;
                    // The divider fills the gap that getItemOffsets opens above the next row.
                    rect.top = view.getBottom();
                    rect.right = parent.getRight() - horizontalMargin;
                    rect.bottom = view.getBottom() + headerHeight;
                    c.drawRect(rect, dividerPaint);
                }
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Only rows after the first get a top gap; position 0 and NO_POSITION (-1) get
                // none. A footer whose height is WRAP_CONTENT also gets no gap.
                if (position > 0) {
                    RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
                    if (viewHolder instanceof FooterNotiHolder) {
                        if (view.getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                            outRect.top = headerHeight;
                        }
                    } else {
                        outRect.top = headerHeight;
                    }
                }
            }
        };
    }

    /**
     * Returns false with no side effects for a null or empty URL. Otherwise it finishes every
     * activity except HomeActivity, then starts the browser with the URL and asks it to keep the
     * activity.
     */
    private boolean openBrowser(String openUrl) {
        if (TextUtils.isEmpty(openUrl)) {
            return false;
        }

        Context context = getContext();

        AppTaskUtils.finishActivitiesExcept(HomeActivity.class);

        Intent intent = BrowserIntentUtils.getBrowserIntent(context);
        BrowserIntentExtras extras = new BrowserIntentExtras(openUrl);
        extras.setRetainActivity(true);
        BrowserIntentUtils.startActivityAsBrowser(context, intent, extras);

        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.noti_list_actions, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.noti_list_setting) {
            // Replaces the container in the manager that holds this fragment, which is the child
            // manager of NotiListLayerFragment. Adding to the back stack lets that layer's
            // onBackPressed pop back to the list.
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container,
                            new NotiSettingLayerFragment(), "NotiSettingLayerFragment")
                    .addToBackStack(null)
                    .commit();
            NotiListTiaraLog.Web.sendClickEvent("setting_btn");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // After a configuration change, waits for the next layout pass, removes itself so it fires
        // only once, then rebinds every row with the new layout.
        viewBinding.notiList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewBinding.notiList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Only logs the press and never reports it as handled.
        if (isTopLayer()) {
            NotiListTiaraLog.App.sendClickEvent("back");
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration made in onCreateView.
        DaumAppBaseActivity.removeOnBackPressedFilter(getActivity(), this);
    }
}
