/*
 * Shows a two-section list of feed channels loaded from the feed server through a loader. The
 * first section holds at most two recommended channels plus a footer row; the second holds the
 * channels the user receives, or one placeholder row when there are none. executeLoader drives
 * every load: it runs when the view is created, when FeedManager reports a data change, on retry,
 * and on login or logout, which is deferred through pendingExecute until the fragment is resumed.
 * The fragment's anonymous ChannelAdapter subclass wires rows to clicks for subscribing, opening a
 * channel in the browser, opening a bottom sheet for a received channel, or starting login. A
 * change of subscribe type reported by FeedManager flips only the matching row instead of
 * reloading.
 */
package net.daum.android.daum.feed.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import java.text.DecimalFormat;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginListener;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.accountmanage.SimpleAppLoginListener;
import net.daum.android.daum.analytics.AnalyticsHelper;
import net.daum.android.daum.app.LayerFragment;
import net.daum.android.daum.app.activity.AppTaskUtils;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.delivery.DeliveryMainActivity;
import net.daum.android.daum.feed.FeedManager;
import net.daum.android.daum.feed.log.FeedTiaraLog;
import net.daum.android.daum.feed.setting.data.FeedSettingChannelResult;
import net.daum.android.daum.feed.setting.data.FeedSettingChannelResult.ChannelInfo;
import net.daum.android.daum.feed.view.PlusCheckView;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.home.HomeActivity;
import net.daum.android.daum.net.FeedServer;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.content.SimpleAsyncTaskLoader;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.login.LoginStatus;

/**
 * Registers its login listener in onActivityCreated and its feed data listener in onViewCreated,
 * and removes both in onDestroyView, so both live with the view.
 */
public class FeedSettingChannelFragment extends LayerFragment {

    /**
     * One tag serves the bottom sheet in two places: it finds a sheet left over after state
     * restore, and it stops a second sheet from opening while one is already shown.
     */
    private static final String DIALOG_FRAGMENT_TAG = FeedSettingChannelFragment.class.getName() + ".DIALOG";
    /**
     * Loader id checked in executeLoader to choose between a first init and a restart.
     */
    private static final int LOADER_ID_CHANNEL = 1000;
    RecyclerView recyclerView;
    ChannelAdapter adapter;
    View emptyView;
    ProgressBar progressBar;
    /**
     * Set when a login or logout arrives while the fragment is not resumed; onResume clears it and
     * runs the deferred reload.
     */
    private boolean pendingExecute;

    /**
     * FeedManager calls this while it is registered, from onViewCreated until onDestroyView, so
     * the adapter it uses already exists.
     */
    FeedManager.OnFeedDataChangeListener onFeedDataChangeListener = new FeedManager.OnSimpleFeedDataChangeListener() {
        @Override
        public void onDataChanged() {
            // Any general feed data change reloads both sections from the server.
            executeLoader();
        }

        @Override
        public void onItemChanged(String stationCode) {
            // A change to one channel's subscribe type is applied in place by the adapter and
            // needs no server round trip.
            adapter.subscribeTypeChanged(stationCode);
        }
    };

    public static Fragment newInstance() {
        return new FeedSettingChannelFragment();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A non-null bundle means the fragment is being recreated, so any bottom sheet that was
        // showing is dismissed instead of being restored.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                FeedSettingBottomSheetFragment feedchannelBottomSheetFragment = (FeedSettingBottomSheetFragment) fragmentManager.findFragmentByTag(DIALOG_FRAGMENT_TAG);
                if (feedchannelBottomSheetFragment != null) {
                    // dismissAllowingStateLoss avoids an exception if the state has already been
                    // saved at this point.
                    feedchannelBottomSheetFragment.dismissAllowingStateLoss();
                    // Runs the dismissal now, so the sheet is gone before later code looks it up
                    // by tag.
                    fragmentManager.executePendingTransactions();
                }
            }
        }
        // Removed again in onDestroyView; a login or logout in between triggers a reload or sets
        // pendingExecute.
        AppLoginManager.getInstance().addLoginListener(loginListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_setting_channel, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.emptyView = view.findViewById(R.id.id_empty);
        this.progressBar = (ProgressBar) view.findViewById(R.id.feed_list_progress);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.id_recyclerview_channel);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The divider is 1dp converted to pixels and cut to an int, for example 2.625 pixels
        // becomes 2 at that density and 3.0 becomes 3.
        this.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(getContext(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics())));

        // The overriding bind calls super first, so the row's data and tags are already set when
        // the click listeners below read them.
        adapter = new ChannelAdapter() {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int sectionIndex, int relativePosition, int absolutePosition) {
                super.onBindViewHolder(holder, sectionIndex, relativePosition, absolutePosition);

                int viewType = getItemViewType(sectionIndex, relativePosition, absolutePosition);
                switch (sectionIndex) {
                    case 0:
                        // The footer is the last row of the recommended section; it opens the full
                        // channel page in the browser and logs the click.
                        if (viewType == ChannelAdapter.VIEW_TYPE_ITEM_FOOTER) {
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FeedSettingChannelFragment.this.openBrowser("https://m.daum.net/channel/total?tab=recommend");
                                    AnalyticsHelper.sendEvent(getContext(), "feed", "button full channel", null, null);
                                    FeedTiaraLog.Setting.sendClickEvent("recom_channel", "more");
                                }
                            });
                            break;
                        }
                        // Any row of section 0 that is not the footer is a channel row, so the
                        // cast to ChannelItemHolder holds.
                        ChannelItemHolder itemHolder = (ChannelItemHolder) holder;
                        // The view's tag holds the channel code set during bind, and its checked
                        // state at click time is sent as the subscribe flag.
                        itemHolder.subscribeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PlusCheckView plusCheckView = (PlusCheckView) v;
                                String channelCode = (String) plusCheckView.getTag();
                                boolean isChecked = plusCheckView.isChecked();
                                // Without a login the subscribe request is not sent: the check is
                                // set back to the opposite of the state read here, and the login
                                // screen opens instead.
                                if (!AppLoginManager.getInstance().isLogin()) {
                                    plusCheckView.setChecked(!isChecked);
                                    AppLoginManager.getInstance().startSimpleLoginActivity(FeedSettingChannelFragment.this.getActivity());
                                    return;
                                }

                                // The flag comes straight from the view's checked state, so true
                                // subscribes and false unsubscribes; the analytics event records
                                // the same flag as 1 or 0.
                                FeedManager.getInstance().subscribeChannel(getContext(), channelCode, isChecked);
                                AnalyticsHelper.sendEvent(getContext(), "feed", "button subscribe", channelCode, isChecked ? 1L : 0L);
                                FeedTiaraLog.Setting.sendClickEvent("recom_channel", "subscribe");
                            }
                        });
                        break;
                    case 1:
                        switch (viewType) {
                            // The row saying nothing is received has no click action.
                            case ChannelAdapter.VIEW_TYPE_ITEM_NO_SUBSCRIBES:
                                break;
                            // When not logged in, the empty received section shows a row that
                            // starts login when tapped.
                            case ChannelAdapter.VIEW_TYPE_ITEM_NEED_LOGIN:
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppLoginManager.getInstance().startSimpleLoginActivity(FeedSettingChannelFragment.this.getActivity());
                                    }
                                });
                                break;
                            default:
                                ((ChannelItemHolder) holder).moreView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The spinner is visible while a load runs and the lists
                                        // are about to be replaced, so the more button does
                                        // nothing during that time.
                                        if (progressBar.getVisibility() == View.VISIBLE) {
                                            return;
                                        }

                                        FragmentManager fragmentManager = FeedSettingChannelFragment.this.getFragmentManager();
                                        // The tag lookup keeps repeated taps from stacking bottom
                                        // sheets; the sheet gets the ChannelInfo read from the
                                        // button's tag.
                                        if (fragmentManager.findFragmentByTag(DIALOG_FRAGMENT_TAG) == null) {
                                            ChannelInfo channelInfo = (ChannelInfo) v.getTag();
                                            FeedSettingBottomSheetFragment.newInstance(channelInfo).show(fragmentManager, DIALOG_FRAGMENT_TAG);

                                            AnalyticsHelper.sendEvent(getContext(), "feed", "button more", channelInfo.getChannelCode(), null);
                                            FeedTiaraLog.Setting.sendClickEvent("subscribe_channel", "more");
                                        }

                                    }
                                });
                                break;
                        }
                        break;
                }
                // -1: regular channel item
                if (viewType == -1) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The positions are the ones captured when this row was bound, and the
                            // entry is looked up in the adapter's current lists when the click
                            // arrives.
                            ChannelInfo channelInfo = getChannelInfo(sectionIndex, relativePosition);

                            // A deleted channel shows an alert instead of opening; otherwise the
                            // analytics and log events are sent only if openBrowser actually
                            // started the browser.
                            if (channelInfo.isDeleted()) {
                                AlertDialogUtils.show(v.getContext(), R.string.delivery_already_deleted, R.string.delivery_already_deleted_summary, null);
                                FeedTiaraLog.Setting.sendClickEvent(channelInfo, "delete_item");
                            } else if (FeedSettingChannelFragment.this.openBrowser(channelInfo)) {
                                AnalyticsHelper.sendEvent(getContext(), "feed", "open channel", channelInfo.getChannelCode(), null);
                                FeedTiaraLog.Setting.sendClickEvent(channelInfo, "item");
                            }
                        }
                    });
                }
            }
        };

        // Registered only after the adapter exists, because onItemChanged calls straight into it.
        FeedManager.getInstance().addFeedDataChangeListener(onFeedDataChangeListener);

        // Starts the first load; onCreateLoader shows the spinner right away.
        executeLoader();
    }

    @Override
    public void onResume(boolean firstOnResume) {
        super.onResume(firstOnResume);
        // Runs the reload that a login or logout requested while the fragment was not resumed, and
        // clears the flag so it runs only once.
        if (pendingExecute) {
            pendingExecute = false;
            executeLoader();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both listeners are removed here, so no callback reaches views or an adapter that belong
        // to a destroyed view.
        AppLoginManager.getInstance().removeLoginListener(loginListener);
        FeedManager.getInstance().removeFeedDataChangeListener(onFeedDataChangeListener);
    }

    /**
     * Does nothing when the fragment has no context or the URL is null or empty.
     */
    private void openBrowser(String url) {
        Context context = this.getContext();
        if (context != null && !TextUtils.isEmpty(url)) {
            // Calls AppTaskUtils.finishActivitiesExcept with HomeActivity and DeliveryMainActivity
            // before the browser is started.
            AppTaskUtils.finishActivitiesExcept(HomeActivity.class, DeliveryMainActivity.class);
            Intent browserIntent = BrowserIntentUtils.getBrowserIntent(context);
            BrowserIntentExtras browserIntentExtras = new BrowserIntentExtras(url);
            browserIntentExtras.setRetainActivity(true);
            BrowserIntentUtils.startActivityAsBrowser(context, browserIntent, browserIntentExtras);
        }
    }

    /**
     * Returns false, and starts nothing, when there is no context, no channel, or no channel URL;
     * the item click logs events only on true.
     */
    private boolean openBrowser(ChannelInfo channelInfo) {
        Context context = this.getContext();
        if (context == null) {
            return false;
        }
        if (channelInfo == null) {
            return false;
        }
        if (TextUtils.isEmpty(channelInfo.getChannelUrl())) {
            return false;
        }
        AppTaskUtils.finishActivitiesExcept(HomeActivity.class, DeliveryMainActivity.class);
        Intent browserIntent = BrowserIntentUtils.getBrowserIntent(context);
        BrowserIntentExtras browserIntentExtras = new BrowserIntentExtras(channelInfo.getChannelUrl());
        browserIntentExtras.setRetainActivity(true);
        BrowserIntentUtils.startActivityAsBrowser(context, browserIntent, browserIntentExtras);
        return true;
    }

    /**
     * The first call creates the loader with initLoader; later calls use restartLoader, because
     * initLoader would hand back the data already loaded instead of fetching again.
     */
    void executeLoader() {
        Loader<FeedSettingChannelResult> loader = getLoaderManager().getLoader(LOADER_ID_CHANNEL);
        if (loader == null) {
            getLoaderManager().initLoader(LOADER_ID_CHANNEL, null, loaderCallback);
        } else {
            getLoaderManager().restartLoader(LOADER_ID_CHANNEL, null, loaderCallback);
        }
    }

    private LoaderManager.LoaderCallbacks<FeedSettingChannelResult> loaderCallback = new LoaderManager.LoaderCallbacks<FeedSettingChannelResult>() {
        @Override
        public Loader<FeedSettingChannelResult> onCreateLoader(int id, Bundle args) {
            // Runs for the first load and again on each restart, because a restart creates a new
            // loader, so the spinner shows for every fetch.
            progressBar.setVisibility(View.VISIBLE);
            return new SimpleAsyncTaskLoader<FeedSettingChannelResult>(FeedSettingChannelFragment.this.getContext()) {

                @Override
                public FeedSettingChannelResult loadInBackground() {
                    FeedSettingChannelResult feedSettingChannels = null;
                    try {
                        // blockingGet waits for the server reply on the loader's background
                        // thread; any exception is logged and leaves the result null.
                        feedSettingChannels = FeedServer.service().settingChannels().blockingGet();
                    } catch (Exception e) {
                        LogUtils.error(null, e);
                    }
                    // A null result is what onLoadFinished treats as a failed load.
                    return feedSettingChannels;
                }
            };
        }

        @Override
        public void onLoadFinished(Loader<FeedSettingChannelResult> loader, FeedSettingChannelResult feedSettingChannels) {
            // On failure the channel lists are left as they were and the error view is shown.
            if (feedSettingChannels == null) {
                if (emptyView instanceof ViewStub) {
                    // The stub is inflated only once; the field then holds the inflated view, so
                    // later failures skip the instanceof branch and reuse it.
                    emptyView = ((ViewStub) emptyView).inflate();
                }
                emptyView.setVisibility(View.VISIBLE);
                // Retry hides the error view and starts a fresh load.
                emptyView.findViewById(R.id.button_retry).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emptyView.setVisibility(View.GONE);
                        executeLoader();
                    }
                });
                return;
            }
            LogUtils.debug(feedSettingChannels.toString());
            // Both lists must be set before the adapter is attached, because its item count and
            // view type code call size() on each of them.
            adapter.setSubscribes(feedSettingChannels.getSubscribes());
            adapter.setRecommends(feedSettingChannels.getRecommends());

            // The adapter is set again after each load, so every row is rebound from the new
            // lists.
            recyclerView.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onLoaderReset(Loader<FeedSettingChannelResult> loader) {
        }
    };

    private AppLoginListener loginListener = new SimpleAppLoginListener() {
        @Override
        public void onLoginSuccess(LoginStatus loginStatus) {
            // A change in login state changes which rows show, so the list is reloaded now if
            // resumed, or later in onResume.
            if (isResumed()) {
                executeLoader();
            } else {
                pendingExecute = true;
            }
        }

        @Override
        public void onLogoutSuccess(LoginStatus loginStatus) {
            if (isResumed()) {
                executeLoader();
            } else {
                pendingExecute = true;
            }
        }
    };


    /**
     * Two sections with a header each: section 0 shows up to RECOMMENDS_SIZE recommended channels
     * plus a footer, section 1 shows the received channels or one placeholder row. View type -1
     * marks a regular row and -2 a header, while the positive constants below mark the extra rows.
     */
    private static class ChannelAdapter extends SectionedRecyclerViewAdapter<RecyclerView.ViewHolder> {

        private List<ChannelInfo> subscribes;
        private List<ChannelInfo> recommends;
        static final int VIEW_TYPE_ITEM_FOOTER = 100;
        static final int VIEW_TYPE_ITEM_NO_SUBSCRIBES = 200;
        static final int VIEW_TYPE_ITEM_NEED_LOGIN = 201;
        /**
         * Highest absolute position that has played its enter animation so far; -1 means none yet.
         */
        private int enteranimationPosition = -1;
        /**
         * Cap on how many recommended channels are shown, also used in the header count and to
         * find the footer row.
         */
        private static final int RECOMMENDS_SIZE = 2;

        @Override
        public int getSectionCount() {
            return 2;
        }

        @Override
        public int getItemCount(int sectionIndex) {
            switch (sectionIndex) {
                case 0:
                    // The extra one is the footer row, so 5 recommends give 3 rows and 1 recommend
                    // gives 2.
                    if (recommends.size() > RECOMMENDS_SIZE) {
                        return RECOMMENDS_SIZE + 1;
                    } else {
                        return recommends.size() + 1;
                    }
                default:
                    // An empty received list still gets one row, the no-subscribes or need-login
                    // placeholder.
                    if (subscribes.size() == 0) {
                        return 1;
                    } else {
                        return subscribes.size();
                    }
            }
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int sectionIndex) {
            ChannelHeaderHolder channelHeaderHolder = (ChannelHeaderHolder) holder;
            SpannableStringBuilder spannableString;
            switch (sectionIndex) {
                case 0:
                    spannableString = SpannableStringBuilder.valueOf("추천 채널 ");
                    // the span on the trailing space extends over the appended count
                    spannableString.setSpan(new ForegroundColorSpan(0xff2d96f5), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // The recommended header shows the shown count, capped at two, while the
                    // received header below shows the full list size.
                    spannableString.append(String.valueOf(recommends.size() <= RECOMMENDS_SIZE ? recommends.size() : RECOMMENDS_SIZE));
                    channelHeaderHolder.textView.setText(spannableString);
                    break;
                case 1:
                    spannableString = SpannableStringBuilder.valueOf("배달 받는 채널 ");
                    spannableString.setSpan(new ForegroundColorSpan(0xff2d96f5), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableString.append(String.valueOf(subscribes.size()));
                    channelHeaderHolder.textView.setText(spannableString);
                    break;
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int sectionIndex, int relativePosition, int absolutePosition) {
            int viewType = getItemViewType(sectionIndex, relativePosition, absolutePosition);
            // Footer and placeholder rows carry no data, so they are only animated.
            if (viewType > 0) {
                runEnterAnimation(holder.itemView, absolutePosition);
                return;
            }
            ChannelItemHolder channelItemHolder = (ChannelItemHolder) holder;
            // Uses the application context for resources and Glide, so image loads are not tied to
            // the fragment's lifecycle.
            Context context = AppContextHolder.getContext();

            ChannelInfo channelInfo;
            switch (sectionIndex) {
                case 0:
                    channelInfo = recommends.get(relativePosition);
                    // Recommended rows show a formatted like count and the subscribe toggle, and
                    // clear the more button's tag.
                    if (viewType == -1) {
                        channelItemHolder.subtitleView.setText(context.getResources().getString(R.string.feed_like_count, toNumFormat(channelInfo.getLikeCount())));
                        channelItemHolder.subscribeView.setVisibility(View.VISIBLE);
                        channelItemHolder.moreView.setVisibility(View.GONE);
                        ((ChannelItemHolder) holder).moreView.setTag(null);
                    }
                    break;
                case 1:
                    channelInfo = subscribes.get(relativePosition);
                    // Received rows show a deleted, best or all subtitle, hide the toggle, and
                    // store the ChannelInfo on the more button for the bottom sheet.
                    if (channelInfo.isDeleted()) {
                        channelItemHolder.subtitleView.setText(R.string.delivery_already_deleted);
                    } else if (TextUtils.equals("best", channelInfo.getSubscribeType())) {
                        channelItemHolder.subtitleView.setText(R.string.feed_option_setting_best_delivery);
                    } else {
                        channelItemHolder.subtitleView.setText(R.string.feed_option_setting_all_delivery);
                    }
                    channelItemHolder.subscribeView.setVisibility(View.GONE);
                    channelItemHolder.moreView.setVisibility(View.VISIBLE);
                    ((ChannelItemHolder) holder).moreView.setTag(channelInfo);
                    break;
                default:
                    channelInfo = recommends.get(relativePosition);
                    channelItemHolder.moreView.setVisibility(View.GONE);
                    channelItemHolder.subscribeView.setVisibility(View.GONE);
                    ((ChannelItemHolder) holder).moreView.setTag(null);
                    break;
            }
            // Holders are recycled, so the filter is always set: grey over a deleted channel's
            // image, and colour 0 with SRC_ATOP, which leaves the image unchanged, otherwise.
            if (channelInfo.isDeleted()) {
                channelItemHolder.imageView.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
            } else {
                channelItemHolder.imageView.setColorFilter(0, PorterDuff.Mode.SRC_ATOP);
            }

            // Loads the channel image as a bitmap, crops it to a circle and cross-fades it into
            // the row.
            GlideApp.with(context)
                    .asBitmap()
                    .load(channelInfo.getDjImage())
                    .circleCrop()
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(channelItemHolder.imageView);
            channelItemHolder.titleView.setText(channelInfo.getChannelName());
            // The click handler reads the channel code from this tag to know what to subscribe.
            channelItemHolder.subscribeView.setTag(channelInfo.getChannelCode());
            // Every bind starts the toggle unchecked, so a recycled row never keeps an earlier
            // row's check.
            channelItemHolder.subscribeView.setChecked(false);
            runEnterAnimation(channelItemHolder.itemView, absolutePosition);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            // -2: section header
            if (viewType == -2) {
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_setting_channel_header, parent, false);
                viewHolder = new ChannelHeaderHolder(headerView);
            } else if (viewType == VIEW_TYPE_ITEM_FOOTER) {
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_setting_channel_footer, parent, false);
                viewHolder = new ChannelItemFooterHolder(footerView);
            } else if (viewType == VIEW_TYPE_ITEM_NO_SUBSCRIBES) {
                View noSubscribView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_setting_channel_no_subscribes, parent, false);
                viewHolder = new ChannelItemFooterHolder(noSubscribView);
            } else if (viewType == VIEW_TYPE_ITEM_NEED_LOGIN) {
                View needLoginView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_setting_channel_need_login, parent, false);
                viewHolder = new ChannelItemFooterHolder(needLoginView);
            } else {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_setting_channel_item, parent, false);
                viewHolder = new ChannelItemHolder(itemView);
            }
            return viewHolder;
        }

        @Override
        public int getItemViewType(int sectionIndex, int relativePosition, int absolutePosition) {
            // The footer sits right after the shown recommends: with 4 recommends size is 2, so
            // relative position 2 in section 0 is the footer.
            int size = recommends.size() <= RECOMMENDS_SIZE ? recommends.size() : RECOMMENDS_SIZE;
            if ((sectionIndex == 0) && (relativePosition == size)) {

                return VIEW_TYPE_ITEM_FOOTER;
            } else if ((sectionIndex == 1) && (subscribes.size() == 0)) {
                // The empty-section placeholder depends on the login state at the time the view
                // type is asked for.
                if (AppLoginManager.getInstance().isLogin()) {
                    return VIEW_TYPE_ITEM_NO_SUBSCRIBES;
                } else {
                    return VIEW_TYPE_ITEM_NEED_LOGIN;
                }
            } else {
                // Everything else falls back to the base type, such as -1 for a regular row or -2
                // for a header.
                return super.getItemViewType(sectionIndex, relativePosition, absolutePosition);
            }
        }

        public void setSubscribes(List<ChannelInfo> subscribes) {
            this.subscribes = subscribes;
        }

        public void setRecommends(List<ChannelInfo> recommends) {
            this.recommends = recommends;
        }

        private void runEnterAnimation(View view, int position) {
            // Positions at or below the marker are not animated again, so rows animate only the
            // first time they come into view.
            if (position <= enteranimationPosition) {
                return;
            }
            // The marker moves up by one per animated bind rather than jumping to the position,
            // for example binds at 0, 1 and 2 move it from -1 to 2.
            enteranimationPosition++;

            view.setAnimation(getEnterAnimation(view));
        }

        /**
         * Number of enter animations started and not yet ended, used to stagger the ones that run
         * together.
         */
        private int enteranimationCount;

        private Animation getEnterAnimation(View view) {
            Context context = view.getContext();
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.feed_slide_from_bottom_to_top);
            animation.setDuration(200);
            // Each animation starts 20 ms after the one before while they overlap, so the third
            // row bound at once starts after 40 ms.
            animation.setStartOffset(enteranimationCount++ * 20);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Lowers the stagger count as each animation ends, so later batches start
                    // again from no delay.
                    enteranimationCount--;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            return animation;
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            // Stops any enter animation on a row leaving the window, so it does not carry on when
            // the holder is reused.
            holder.itemView.clearAnimation();
        }

        private String toNumFormat(int num) {
            // Groups thousands in the default locale, so 12345 becomes 12,345 where the separator
            // is a comma.
            DecimalFormat decimalFormat = new DecimalFormat("#,###");
            return decimalFormat.format(num);
        }

        /**
         * Maps a section and relative position to its entry; any other section gives null.
         */
        public ChannelInfo getChannelInfo(int sectionIndex, int relativePosition) {
            switch (sectionIndex) {
                case 0:
                    return recommends.get(relativePosition);
                case 1:
                    return subscribes.get(relativePosition);
            }
            return null;
        }

        public void subscribeTypeChanged(String channelCode) {
            ChannelInfo channelInfo = new ChannelInfo();
            channelInfo.setChannelCode(channelCode);
            // indexOf compares with equals, so this probe, which carries only the code, finds the
            // entry only if ChannelInfo equality matches on the channel code.
            int position = subscribes.indexOf(channelInfo);
            if (position < 0) {
                return;
            }
            channelInfo = subscribes.get(position);
            // Flips the stored type between best and all, so the subtitle bound next shows the
            // other delivery option.
            if (TextUtils.equals("best", channelInfo.getSubscribeType())) {
                channelInfo.setSubscribeType("all");
            } else {
                channelInfo.setSubscribeType("best");
            }
            // The adapter position adds all of section 0's rows and one header for each of the two
            // sections: with 2 recommends, 3 + 2 puts subscribe index 0 at position 5.
            notifyItemChanged(position + getItemCount(0) + getSectionCount());
        }

    }

    /**
     * Holds the header label that onBindHeaderViewHolder fills with a title and a coloured count.
     */
    private static class ChannelHeaderHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ChannelHeaderHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.id_section_header_text);
        }
    }

    /**
     * Views of a channel row; subscribeView is shown for recommended rows and moreView for
     * received rows.
     */
    private static class ChannelItemHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView subtitleView;
        PlusCheckView subscribeView;
        View moreView;

        public ChannelItemHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.id_icon);
            this.titleView = (TextView) itemView.findViewById(R.id.id_title);
            this.subtitleView = (TextView) itemView.findViewById(R.id.id_subtitle);
            this.subscribeView = (PlusCheckView) itemView.findViewById(R.id.id_subscribe);
            this.moreView = itemView.findViewById(R.id.id_btn_more);
        }
    }

    /**
     * Holder with no fields, used for the footer and both placeholder rows.
     */
    private static class ChannelItemFooterHolder extends RecyclerView.ViewHolder {

        public ChannelItemFooterHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Draws a filled divider of a fixed pixel height under each visible row, in the gap that
     * getItemOffsets reserves.
     */
    private static class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
        Paint paint;
        private int height;

        public VerticalSpaceItemDecoration(Context context, int height) {
            this.height = height;
            this.paint = new Paint();
            this.paint.setColor(ContextCompat.getColor(context, R.color.feed_divider));
            this.paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts below the child's bottom margin and spans the list's width
                // between its left and right padding.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + this.height;
                c.drawRect(left, top, right, bottom, this.paint);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Reserves exactly the divider height under every row, so the line drawn in onDrawOver
            // falls into this gap.
            outRect.bottom = height;
        }
    }
}
