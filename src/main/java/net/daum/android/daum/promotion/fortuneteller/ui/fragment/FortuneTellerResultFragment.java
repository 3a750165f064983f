/*
 * Shows a fortune result as a five-tab looping pager under a toolbar header, with a one-time share
 * hint bubble and share/close menu actions. The result parcel from the arguments is handed to
 * every tab through one shared Bundle in ResultTabInfo. A second loader fetches channel data; each
 * channel gets a home URL for known codes, the list is attached to the same result object, and the
 * pager is told to refresh. Closing via the home button first offers the share dialog unless a
 * share was already recorded in promotion preferences.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.net.PradaServer;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.fortuneteller.FortuneTiaraLog;
import net.daum.android.daum.promotion.fortuneteller.data.ChannelData;
import net.daum.android.daum.promotion.fortuneteller.data.ChannelResultData;
import net.daum.android.daum.promotion.fortuneteller.data.FortuneResult;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneAmuletFragment;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneGeneralFragment;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneMonthlyFragment;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneShareFragment;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneSummaryFragment;
import net.daum.android.daum.promotion.fortuneteller.ui.share.FortuneTellerShareDialog;
import net.daum.android.daum.promotion.fortuneteller.ui.share.FortuneTellerShareInfo;
import net.daum.android.daum.promotion.fortuneteller.ui.share.FortuneTellerShareUtils;
import net.daum.android.daum.promotion.fortuneteller.ui.widget.FortuneTabLayout;
import net.daum.android.daum.specialsearch.history.InfiniteTabPagerAdapter;
import net.daum.android.framework.app.AppContextHolder;

public class FortuneTellerResultFragment extends Fragment implements LoaderManager.LoaderCallbacks<ChannelResultData> {
    public static final String TAG = FortuneTellerResultFragment.class.getSimpleName();
    /**
     * Equals the number of TAB_ indices 0..4; getItemCount returns it as the real page count.
     */
    static final int TAB_TOTAL_COUNT = 5;

    static final int TAB_SUMMARY = 0;
    static final int TAB_MONTHLY = 1;
    static final int TAB_GENERAL = 2;
    static final int TAB_AMULET = 3;
    static final int TAB_SHARE = 4;

    /**
     * Indexed by tab index, so its order must follow TAB_SUMMARY through TAB_SHARE.
     */
    static final String[] TAB_LOG_NAME = {"all", "month", "five", "amulet", "present"};
    /**
     * Only the key's presence in saved state matters; the stored boolean is never read.
     */
    static final String SHOW_SHARE_BUBBLE_TAG = "result:showShareBubble";

    /**
     * Separate from the loading screen's loader id within this fragment's own LoaderManager.
     */
    private static final int CHANNEL_LOADER_ID = 2001;

    ViewPager loopViewPager;
    private FortuneResult fortuneResult;
    /**
     * Holds the last non-null channel response; a null response leaves it unchanged.
     */
    private ChannelResultData channelResultData;

    private ImageView headerImageView;
    private TextView headerTextView;

    private TextView bubbleHint;
    private Animation bubbleHintAnimation;

    public static FortuneTellerResultFragment newInstance(FortuneResult result) {
        FortuneTellerResultFragment fragment = new FortuneTellerResultFragment();

        Bundle argument = new Bundle();
        argument.putParcelable("promotion.unse.result", result);
        fragment.setArguments(argument);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fortune_result, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be non-null: the menu handlers and tab arguments dereference it without a check.
        fortuneResult = getArguments().getParcelable("promotion.unse.result");
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        }

        // The header views belong to the activity's toolbar, so each lookup is null-checked and
        // skipped when absent.
        Toolbar toolbarMain = (Toolbar) getActivity().findViewById(R.id.toolbar_main);
        if (toolbarMain != null) {
            View headerAnchorView = toolbarMain.findViewById(R.id.header_anchor);
            if (headerAnchorView != null) {
                headerAnchorView.setVisibility(View.GONE);
            }

            headerImageView = (ImageView) toolbarMain.findViewById(R.id.header_image);
            if (headerImageView != null) {
                headerImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.event_img_main_title_result));
                headerImageView.setContentDescription(getString(R.string.fortune_teller_result_header));
            }

            headerTextView = (TextView)toolbarMain.findViewById(R.id.header_text);
            if (headerTextView != null) {
                // The text is cleared, leaving the result image as the header.
                headerTextView.setText(null);
            }

            bubbleHint = (TextView)toolbarMain.findViewById(R.id.share_bubble_hint);
            if (bubbleHint != null) {
                bubbleHint.setText(Html.fromHtml(getResources().getString(R.string.fortune_teller_share_bubble_hint_text)));
            }

            // The hint is prepared only on a fresh start or when the saved state lacks the key;
            // onStart plays it.
            if (savedInstanceState == null || !savedInstanceState.containsKey(SHOW_SHARE_BUBBLE_TAG)) {
                bubbleHintAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fortune_slide_from_right_to_left);
                bubbleHintAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (bubbleHint != null) {
                            bubbleHint.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (bubbleHint != null) {
                            // Once the animation ends, the bubble is hidden and the field is
                            // nulled. After that, onStart will not replay it, and
                            // onSaveInstanceState writes the key that suppresses it after
                            // recreation.
                            bubbleHint.setVisibility(View.GONE);
                            bubbleHint.setAnimation(null);
                        }
                        bubbleHintAnimation = null;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);

        loopViewPager = (ViewPager)view.findViewById(R.id.pager);
        // Tab fragments are children of this fragment, hence the child fragment manager; titles
        // use the application context from AppContextHolder.
        InfiniteTabPagerAdapter adapter = new FortuneResultAdapter(getChildFragmentManager(),
                new ResultTabInfo(AppContextHolder.getContext(), fortuneResult));
        loopViewPager.setAdapter(adapter);
        // Jumps without animation to the adapter's starting position in its looping range.
        loopViewPager.setCurrentItem(adapter.getInitialPosition(), false);
        FortuneTabLayout slidingTabStrip = (FortuneTabLayout)view.findViewById(R.id.pager_sliding_tab);
        slidingTabStrip.setViewPager(loopViewPager);
        // The modulo maps any position the strip reports onto the five names; e.g. position 7
        // gives index 2, "five".
        slidingTabStrip.setOnTabClickListener((position) -> FortuneTiaraLog.Result.sendClickEvent("tab", TAB_LOG_NAME[position % TAB_LOG_NAME.length]));

        // The arguments bundle is passed but unused; onCreateLoader ignores args.
        getLoaderManager().initLoader(CHANNEL_LOADER_ID, getArguments(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both checks are needed: the animation is null once played or when suppressed, and the
        // bubble is null when the toolbar lacks it.
        if (bubbleHintAnimation != null && bubbleHint != null) {
            bubbleHint.startAnimation(bubbleHintAnimation);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Loader loader = getLoaderManager().getLoader(CHANNEL_LOADER_ID);
        if (loader != null && loader.isStarted()) {
            loader.reset();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLoaderManager().destroyLoader(CHANNEL_LOADER_ID);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is written when the hint has played, started, or was never prepared. It is
        // omitted only when the animation exists but has not started, so the hint still plays
        // after recreation.
        if (bubbleHintAnimation == null || bubbleHintAnimation.hasStarted()) {
            outState.putBoolean(SHOW_SHARE_BUBBLE_TAG, false);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.fortune_teller_result, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share: {
                // Recorded before the dialog opens, so a later home press finishes the activity
                // directly.
                PromotionPreferenceUtils.putPromotionShared("promotion.lucky2018", true);
                showShareDialog(getContext(), FortuneTellerShareInfo.ShareSource.TOOLBAR_SHARE_BUTTON, FortuneTellerShareUtils.checkShareType(fortuneResult.getTotalFortuneTab()));
                return true;
            }

            // ToolBar의 홈 버튼 클릭 처리
            case android.R.id.home: {
                // 공유한 적이 없으면 공유하기 창을 출력하고, 창에서 종료하면 Activity 종료
                // 공유한 적이 있으면 바로 Activity 종료
                if (!PromotionPreferenceUtils.isPromotionShared("promotion.lucky2018")) {
                    // Built like showShareDialog's info, but with the close-button source and a
                    // finish listener attached.
                    FortuneTellerShareInfo shareInfo = new FortuneTellerShareInfo();
                    shareInfo.setShareSource(FortuneTellerShareInfo.ShareSource.TOOLBAR_CLOSE_BUTTON);
                    shareInfo.setShareType(FortuneTellerShareUtils.checkShareType(fortuneResult.getTotalFortuneTab()));
                    shareInfo.setShareImageUrl(fortuneResult.getShareImageUrl());
                    shareInfo.setShareUrl(fortuneResult.getShareUrl());

                    FortuneTellerShareDialog dialog = new FortuneTellerShareDialog(getContext(), shareInfo);
                    dialog.setFinishPromotionListener(new FortuneTellerShareDialog.OnFinishPromotionListener() {
                        @Override
                        public void onFinishPromotion() {
                            // Finishing from the dialog also counts as shared, so this prompt
                            // appears at most once.
                            PromotionPreferenceUtils.putPromotionShared("promotion.lucky2018", true);
                            getActivity().finish();
                        }
                    });

                    dialog.show();
                } else {
                    getActivity().finish();
                }

                return true;
            }
        }

        // Other items return false and fall through to default menu handling.
        return false;
    }

    /**
     * Shares the result's image and URL; shareType is worked out by the caller from the total
     * fortune tab.
     */
    private void showShareDialog(Context context, FortuneTellerShareInfo.ShareSource source, String shareType) {
        FortuneTellerShareInfo shareInfo = new FortuneTellerShareInfo();
        shareInfo.setShareSource(source);
        shareInfo.setShareType(shareType);
        shareInfo.setShareImageUrl(fortuneResult.getShareImageUrl());
        shareInfo.setShareUrl(fortuneResult.getShareUrl());

        FortuneTellerShareDialog dialog = new FortuneTellerShareDialog(context, shareInfo);
        dialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @NonNull
    @Override
    public Loader<ChannelResultData> onCreateLoader(int id, @Nullable Bundle args) {
        return new FortuneTellerChannelLoader(getContext());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<ChannelResultData> loader, ChannelResultData channelResultData) {
        // A null channel response is ignored and the tabs keep whatever channel data they had.
        if (channelResultData == null) {
            return;
        }

        this.channelResultData = channelResultData;

        // setHomeUrl changes the list items in place, and that same list is attached to
        // fortuneResult, which the tabs share through their arguments. notifyDataSetChanged then
        // asks the pager to refresh.
        setHomeUrl(this.channelResultData.getResultData());
        fortuneResult.setChannelItems(this.channelResultData.getResultData());
        loopViewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<ChannelResultData> loader) {

    }

    @Override
    public String toString() {
        return "FortuneTellerResultFragment{}";
    }

    /**
     * Supplies titles, fragments and the page count to the looping adapter; every tab gets the
     * same Bundle instance.
     */
    class ResultTabInfo implements InfiniteTabPagerAdapter.TabInfo {
        private Context mContext;
        private Bundle arguments;

        public ResultTabInfo(Context context, FortuneResult data) {
            mContext = context;
            setArguments(data);
        }

        public void setArguments(FortuneResult result) {
            // The bundle is created once and reused, so a later call overwrites the result key for
            // all tabs sharing it.
            if (arguments == null) {
                arguments = new Bundle();
            }
            arguments.putParcelable("promotion.unse.result", result);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Stays 0 for positions outside 0..4, which yields an empty title.
            int titleResId = 0;

            switch (position) {
                case TAB_SUMMARY:
                    titleResId = R.string.fortune_teller_result_tab_title_1;
                    break;

                case TAB_MONTHLY:
                    titleResId = R.string.fortune_teller_result_tab_title_2;
                    break;

                case TAB_GENERAL:
                    titleResId = R.string.fortune_teller_result_tab_title_3;
                    break;

                case TAB_AMULET:
                    titleResId = R.string.fortune_teller_result_tab_title_4;
                    break;

                case TAB_SHARE:
                    titleResId = R.string.fortune_teller_result_tab_title_5;
                    break;
            }

            return titleResId > 0 ? mContext.getString(titleResId) : "";
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case TAB_MONTHLY:
                    fragment = FortuneMonthlyFragment.newInstance(arguments);
                    break;

                case TAB_GENERAL:
                    fragment = FortuneGeneralFragment.newInstance(arguments);
                    break;

                case TAB_AMULET:
                    fragment = FortuneAmuletFragment.newInstance(arguments);
                    break;

                case TAB_SHARE:
                    fragment = FortuneShareFragment.newInstance(arguments);
                    break;

                // Any position outside 0..4 also falls back to the summary tab.
                case TAB_SUMMARY:
                default:
                    fragment = FortuneSummaryFragment.newInstance(arguments);
                    break;
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            return TAB_TOTAL_COUNT;
        }

        @Override
        public String getTag(int position) {
            // Every tab has the same empty tag.
            return "";
        }
    }

    /**
     * Overwrites the URL of every item: the four known codes get a channel home URL, and any other
     * code is set to null. A null list is returned as null.
     */
    private List<ChannelData> setHomeUrl(List<ChannelData> data) {
        if (data == null)
            return null;

        for (int i = 0; i < data.size(); i++) {
            data.get(i).setUrl(getHomeUrl(data.get(i).getCode()));
        }

        return data;
    }

    /**
     * Codes are compared with TextUtils.equals, so a null code matches none and yields null.
     */
    private @Nullable String getHomeUrl(String code) {
        if (TextUtils.equals(code, "famoussaying")
                || TextUtils.equals(code, "dailyfortune")
                || TextUtils.equals(code, "weeklyfortune")
                || TextUtils.equals(code, "themefortune")) {
            return PradaServer.getChannelHomeUrl(code);
        }

        return null;
    }

    /**
     * Adds an icon per tab to the looping adapter; every position uses the same selector drawable.
     */
    class FortuneResultAdapter extends InfiniteTabPagerAdapter implements FortuneTabLayout.IconTabProvider {
        public FortuneResultAdapter(FragmentManager fm, TabInfo tabInfo) {
            super(fm, tabInfo);
        }

        @Override
        public int getPageIconResId(int position) {
            return R.drawable.bg_fortune_tab_title_selector;
        }
    }
}
