/*
 * Shows a list of delivery notification cards that DeliveryListLoader loads in the background,
 * with a delayed progress bar, a placeholder area for error, login or empty states, and a top
 * login banner. onCreateView wires the views and adapter, registers a login listener and starts
 * the loader. The loader callbacks hide the placeholders and arm the progress timer on create. On
 * finish they cancel the timer, choose between the list and a placeholder, advance the stored last
 * timestamp and pass the items to the adapter. A successful login restarts the load, and
 * onDestroyView undoes the timer, loader and listener setup.
 */
package net.daum.android.daum.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.accountmanage.SimpleAppLoginListener;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.delivery.card.CardItemEventListener;
import net.daum.android.daum.delivery.card.DeliveryListAdapter;
import net.daum.android.daum.delivery.data.DeliveryAction;
import net.daum.android.daum.delivery.view.DeliveryEmptyView;
import net.daum.android.daum.delivery.view.DeliveryExceptionView;
import net.daum.android.daum.delivery.view.DeliveryLoginTopView;
import net.daum.android.daum.delivery.view.DeliveryLoginView;
import net.daum.android.daum.delivery.view.DeliveryRecyclerView;
import net.daum.android.daum.delivery.view.ViewItemClickListener;
import net.daum.android.daum.home.TotalChannelActivity;
import net.daum.android.daum.push.data.PushNotiMessageList;
import net.daum.android.framework.net.NetworkManager;
import net.daum.mf.login.LoginStatus;

public class DeliveryListFragment extends Fragment  {

    /**
     * Single loader id shared by initLoader, restartLoader and destroyLoader.
     */
    private static final int LOADER_ID_CENTER_LIST = 0;
    /**
     * Delay in ms before the progress bar appears, so loads that finish within a second never
     * flash it.
     */
    private static final long PROGRESS_START_TIME = 1000;

    /**
     * Created lazily on the main looper in startProgressTimer; it stays null until the first load,
     * and stopProgressTimer allows for that.
     */
    private Handler progressHandler;
    private Runnable progressRunnable;
    private ProgressBar progressBar;
    private LinearLayout emptyViewFrame;
    private DeliveryExceptionView exceptionView;
    private DeliveryEmptyView emptyView;
    private DeliveryLoginView loginView;
    private DeliveryLoginTopView loginViewTop;
    private DeliveryListAdapter adapter;
    private DeliveryRecyclerView recyclerView;

    /**
     * Shared by the exception, login and empty placeholder views; it dispatches on the clicked
     * button's resource id.
     */
    private ViewItemClickListener viewItemClickListener = new ViewItemClickListener() {

        @Override
        public void onButtonClick(int id) {
            switch (id) {
                case R.id.button_retry:
                    DeliveryUtils.sendTiaraClickEvent("refresh");
                    startDeliveryListLoader();
                    break;
                // The host activity is finished before the channel screen is opened, so going back
                // does not return to this list.
                case R.id.button_channel:
                    getActivity().finish();
                    TotalChannelActivity.startActivity(getContext(), "http://m.daum.net/channel/total?tab=recommend");
                    break;
                case R.id.button_login:
                    startLogin();
                    break;
            }
        }
    };

    private CardItemEventListener cardItemEventListener = new CardItemEventListener() {
        @Override
        public void onItemClick(DeliveryAction.Type type, DeliveryAction action) {
            // Clicks that carry no action are ignored; otherwise the action's target URL goes to
            // openBrowser.
            if (action != null) {
                openBrowser(action.getTargetUrl());
            }
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.view_login_top:
                    startLogin();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * After a login, clears the placeholders, reloads the list and hides the top banner once the
     * cookie login check passes.
     */
    private SimpleAppLoginListener onLoginListener = new SimpleAppLoginListener() {
        @Override
        public void onLoginSuccess(LoginStatus result) {
            if (emptyViewFrame != null) {
                emptyViewFrame.removeAllViews();
            }
            startDeliveryListLoader();
            showLoginTopView(isLogin() == false);
        }
    };

    private LoaderManager.LoaderCallbacks<PushNotiMessageList> onLoaderCallback = new LoaderManager.LoaderCallbacks<PushNotiMessageList>() {

        @Override
        public Loader<PushNotiMessageList> onCreateLoader(int id, Bundle args) {
            showEmptyViewFrame(false);
            startProgressTimer();
            return new DeliveryListLoader(getContext());
        }

        @Override
        public void onLoadFinished(Loader<PushNotiMessageList> loader, PushNotiMessageList data) {
            // Cancels the pending progress show first, so the bar cannot pop up after the result
            // is displayed.
            stopProgressTimer();

            // 기본 설정
            boolean existNotiMessages = existNotiMessages(data);
            // A null result, null items or an empty list all count as no messages and show the
            // placeholder frame instead of the list.
            showEmptyViewFrame(!existNotiMessages);
            // Rebuilds the placeholder content even when the frame stays hidden because messages
            // exist.
            checkEmptyView(data);

            if (data != null && data.getItems() != null) {
                if (existNotiMessages) {
                    // The banner is toggled only when messages exist; with an empty list it keeps
                    // its state from earlier calls.
                    showLoginTopView(isLogin() ? false : true);
                }
                // The stored timestamp only moves forward, and the loader sends it on the next
                // request; an older or equal value from the server leaves it unchanged.
                if (DeliveryPreferenceUtils.getDeliveryLastTimestamp() < data.getLastTimeStamp()) {
                    DeliveryPreferenceUtils.setDeliveryLastTimestamp(data.getLastTimeStamp());
                }
                adapter.setCardItems(data.getItems());
            }
        }

        @Override
        public void onLoaderReset(Loader<PushNotiMessageList> loader) {
            // Clears the adapter's items when the loader is reset, so it keeps no stale data.
            adapter.resetCardItems();
        }
    };

    public DeliveryListFragment() {
    }

    public static DeliveryListFragment newInstance() {
        return new DeliveryListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_delivery_list, container, false);
        loginViewTop = (DeliveryLoginTopView) rootView.findViewById(R.id.view_login_top);
        loginViewTop.setOnClickListener(onClickListener);
        emptyViewFrame = (LinearLayout) rootView.findViewById(R.id.view_empty);
        progressBar = (ProgressBar) rootView.findViewById(R.id.loading_progress);

        recyclerView = (DeliveryRecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new DeliveryListAdapter(getContext());
        adapter.setCardItemEventListener(cardItemEventListener);
        recyclerView.setAdapter(adapter);
        // Final because the scroll listener below reads it to pass the first fully visible
        // position to the adapter.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(defaultItemAnimator);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                adapter.setFirstCompletelyVisibleItemPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
            }
        });

        // 이벤트 리스너 설정
        AppLoginManager.getInstance().addLoginListener(onLoginListener);

        // The first load starts here, after the views are found, because onCreateLoader and the
        // timer use emptyViewFrame, recyclerView and progressBar.
        startDeliveryListLoader();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any pending progress runnable so it cannot run after the view is gone.
        stopProgressTimer();
        // Destroying the loader stops callbacks into the released views; the next onCreateView
        // then goes through initLoader again.
        getLoaderManager().destroyLoader(LOADER_ID_CENTER_LIST);
        // Pairs with addLoginListener in onCreateView, so the listener, which touches views, does
        // not stay registered after they are gone.
        AppLoginManager.getInstance().removeLoginListener(onLoginListener);
        if (emptyView != null) {
            emptyView.setOnClickListener(null);
        }
        if (loginView != null) {
            loginView.setOnClickListener(null);
        }
    }

    private void startLogin() {
        DeliveryUtils.sendTiaraClickEvent("login");
        AppLoginManager.getInstance().startLogin(DeliveryListFragment.this);
    }

    /**
     * On the first call getLoader returns null and initLoader creates the loader; later calls,
     * such as retry and post-login reloads, use restartLoader to force a new fetch.
     */
    private void startDeliveryListLoader() {
        Loader loader = getLoaderManager().getLoader(LOADER_ID_CENTER_LIST);
        if (loader == null) {
            getLoaderManager().initLoader(LOADER_ID_CENTER_LIST, getArguments(), onLoaderCallback);
        } else {
            getLoaderManager().restartLoader(LOADER_ID_CENTER_LIST, getArguments(), onLoaderCallback);
        }
    }

    /**
     * Uses the cookie-based login check, which also decides the banner and the login placeholder.
     */
    private boolean isLogin() {
        return AppLoginManager.getInstance().isCookieLogIn();
    }

    private void showLoginTopView(boolean isShow) {
        if(isShow) {
            loginViewTop.setVisibility(View.VISIBLE);
            loginViewTop.requestFocus();
            loginViewTop.setClickable(true);
        } else {
            loginViewTop.setVisibility(View.GONE);
        }
    }

    private boolean existNotiMessages(PushNotiMessageList data) {
        return data != null && data.getItems() != null && !data.getItems().isEmpty();
    }

    /**
     * Keeps the list and the placeholder frame mutually exclusive: one is VISIBLE and the other
     * GONE.
     */
    private void showEmptyViewFrame(boolean isShow) {
        if (isShow) {
            emptyViewFrame.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyViewFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one placeholder: the exception view when offline, the login or empty view (by login
     * state) when a non-null result has no items, and otherwise the exception view, which covers a
     * null result from a failed load.
     */
    private void checkEmptyView(PushNotiMessageList data) {
        if (emptyViewFrame != null) {
            // Cleared first so only one placeholder is attached; each view is created once and
            // reused across loads.
            emptyViewFrame.removeAllViews();
            if (!NetworkManager.isNetworkConnected()) {
                if (exceptionView == null) {
                    exceptionView = new DeliveryExceptionView(getContext());
                    exceptionView.setViewItemClickListener(viewItemClickListener);
                }
                emptyViewFrame.addView(exceptionView);
            } else if (existNotiMessages(data) == false && data != null){
                if (!isLogin()) {
                    if (loginView == null) {
                        loginView = new DeliveryLoginView(getContext());
                        loginView.setViewItemClickListener(viewItemClickListener);
                    }
                    emptyViewFrame.addView(loginView);
                } else {
                    if (emptyView == null) {
                        emptyView = new DeliveryEmptyView(getContext());
                        emptyView.setViewItemClickListener(viewItemClickListener);
                    }
                    emptyViewFrame.addView(emptyView);
                }
            } else {
                if (exceptionView == null) {
                    exceptionView = new DeliveryExceptionView(getContext());
                    exceptionView.setViewItemClickListener(viewItemClickListener);
                }
                emptyViewFrame.addView(exceptionView);
            }
        }
    }

    private void openBrowser(String url) {
        Intent intent = BrowserIntentUtils.getBrowserIntent(getContext());
        BrowserIntentExtras extras = new BrowserIntentExtras(url);
        extras.setTargetBlank(true);
        extras.setTargetNoParent(true);
        extras.setRetainActivity(true);
        BrowserIntentUtils.startActivityAsBrowser(getContext(), intent, extras);
    }

    /**
     * Works before any timer exists because progressHandler may still be null; it also hides a bar
     * that is already showing.
     */
    void stopProgressTimer() {
        if (progressHandler != null) {
            progressHandler.removeCallbacks(progressRunnable);
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Cancels any pending run first, so repeated loads keep at most one pending show; the runnable
     * is built once and reused.
     */
    void startProgressTimer() {
        stopProgressTimer();
        if (progressHandler == null) {
            progressHandler = new Handler(Looper.getMainLooper());
        }
        if (progressRunnable == null) {
            progressRunnable = new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.VISIBLE);
                }
            };
        }
        // The bar appears only if onLoadFinished has not cancelled this post within
        // PROGRESS_START_TIME ms.
        progressHandler.postDelayed(progressRunnable, PROGRESS_START_TIME);
    }

}
