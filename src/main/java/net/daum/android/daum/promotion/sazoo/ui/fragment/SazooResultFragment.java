/*
 * Shows the fortune result screen and keeps the toolbar, pager and share prompts in step with it.
 * onViewCreated reads the FortuneResult from the arguments, sets the toolbar header and
 * share-bubble hint, builds a four-tab looping pager over that result and starts a channel loader.
 * onStart plays the bubble animation once, and onSaveInstanceState records that it ran so a
 * recreated fragment skips it. When loading finishes, each channel item gets a home URL and the
 * list is put on the result. The pager is then told its data changed, so each open tab that is
 * Updatable gets onUpdate. The home button offers a share dialog until sharing has been recorded
 * in preferences.
 */
package net.daum.android.daum.promotion.sazoo.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import android.widget.TextView;

import com.imbryk.viewPager.LoopViewPager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.sazoo.FortuneConstants;
import net.daum.android.daum.promotion.sazoo.Lucky2016Utils;
import net.daum.android.daum.promotion.fortuneteller.data.ChannelData;
import net.daum.android.daum.promotion.fortuneteller.data.ChannelResultData;
import net.daum.android.daum.promotion.sazoo.data.FortuneResult;
import net.daum.android.daum.promotion.sazoo.ui.fragment.tab.FortuneGeneralFragment;
import net.daum.android.daum.promotion.sazoo.ui.fragment.tab.FortuneMonthlyFragment;
import net.daum.android.daum.promotion.sazoo.ui.fragment.tab.FortuneShareFragment;
import net.daum.android.daum.promotion.sazoo.ui.fragment.tab.FortuneSummaryFragment;
import net.daum.android.daum.promotion.sazoo.ui.fragment.tab.Updatable;
import net.daum.android.daum.promotion.fortuneteller.ui.share.FortuneTellerShareInfo;
import net.daum.android.daum.promotion.sazoo.ui.share.SazooShareDialog;
import net.daum.android.daum.promotion.sazoo.ui.share.SazooShareUtils;
import net.daum.android.daum.promotion.sazoo.ui.widget.FortuneTabLayout;

public class SazooResultFragment extends Fragment implements LoaderManager.LoaderCallbacks<ChannelResultData> {
    public static final String TAG = "SazooResultFragment";

    private static final int CHANNEL_LOADER_ID = 2001;

    /**
     * Only whether this key is present in the saved state matters; onViewCreated never reads the
     * stored boolean.
     */
    static final String SHOW_SHARE_BUBBLE_TAG = "result:showShareBubble";

    /**
     * These are logical tab indices that getRollingTabIndex returns; TAB_COUNT is the modulus it
     * uses.
     */
    static final int TAB_SUMMARY = 0;
    static final int TAB_MONTHLY = 1;
    static final int TAB_GENERAL = 2;
    static final int TAB_SHARE = 3;
    static final int TAB_COUNT = 4;

    private TextView headerTextView;
    private TextView bubbleHint;
    private Animation bubbleHintAnimation;

    /**
     * Read from the arguments in onViewCreated; onLoadFinished later adds channel items to this
     * same object, which is also the one handed to the pager adapter.
     */
    private FortuneResult fortuneResult;
    private ChannelResultData channelResultData;

    LoopViewPager loopViewPager;

    TabPagerAdapter tabPagerAdapter;

    /**
     * The argument key must match the one onViewCreated and TabPagerAdapter use, because both read
     * the result under it.
     */
    public static SazooResultFragment newInstance(FortuneResult fortuneResult) {
        SazooResultFragment f = new SazooResultFragment();
        Bundle args = new Bundle();
        args.putParcelable("promotion.unse.result", fortuneResult);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sazoo_result, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on the fragment having been built through newInstance; otherwise getArguments()
        // returns null and this line throws.
        fortuneResult = getArguments().getParcelable("promotion.unse.result");

        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        }

        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_main);
        if (toolbar != null) {
            View headerAnchor = toolbar.findViewById(R.id.header_anchor);
            if (headerAnchor != null) {
                headerAnchor.setVisibility(View.GONE);
            }

            headerTextView = (TextView) toolbar.findViewById(R.id.header_text);
            if (headerTextView != null) {
                headerTextView.setText(R.string.sazoo_result_header);
            }

            bubbleHint = (TextView) toolbar.findViewById(R.id.share_bubble_hint);
            if (bubbleHint != null) {
                bubbleHint.setText(Html.fromHtml(getResources().getString(R.string.sazoo_share_bubble_hint_text)));
            }

            // The animation is created only on a fresh start or when the saved state lacks the
            // key. After rotation with the animation already started, no animation is created, so
            // onStart shows no bubble.
            if (savedInstanceState == null
                    || savedInstanceState.containsKey(SHOW_SHARE_BUBBLE_TAG) == false) {
                bubbleHintAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_from_right_to_left_instant);
                // Shows the bubble while sliding and hides it at the end. Clearing the field
                // afterwards means later onStart calls do not replay it, and onSaveInstanceState
                // treats it as done.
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
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);

        loopViewPager = (LoopViewPager) view.findViewById(R.id.pager);
        // The adapter has to be set before the tab layout is bound, since setViewPager reads the
        // pager's pages.
        setupViewPager(loopViewPager, fortuneResult);
        FortuneTabLayout tabLayout = (FortuneTabLayout) view.findViewById(R.id.pager_sliding_tab);
        tabLayout.setViewPager(loopViewPager);

        // Callbacks go to this fragment; onCreateLoader ignores both the id and the arguments
        // passed here.
        getLoaderManager().initLoader(CHANNEL_LOADER_ID, getArguments(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The field is null once the animation has ended or was skipped on restore, so this starts
        // the bubble at most once per created animation.
        if (bubbleHintAnimation != null && bubbleHint != null) {
            bubbleHint.startAnimation(bubbleHintAnimation);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A loader still running at pause is reset. The loader itself is dropped only in
        // onDestroy.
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Example: if the animation finished, the field is null and the key is written; if it was
        // created but never started, no key is written, so a recreated fragment builds and plays
        // it again.
        if (bubbleHintAnimation == null
                || bubbleHintAnimation.hasStarted() == true) {
            /*
             * 버블의 애니메이션 종료 여부에 따라 버블 없이도 결과가 보이도록 하기 위함
             */
            outState.putBoolean(SHOW_SHARE_BUBBLE_TAG, false);
        }
    }

    /**
     * Formats the count with grouping separators, e.g. 1234567 becomes "1,234,567" in the header
     * string.
     */
    private void setHeaderText(int fortuneCount) {
        if (headerTextView != null) {
            DecimalFormat decimalFormat = new DecimalFormat("#,##0");
            headerTextView
                    .setText(getString(R.string.sazoo_header_text
                            , decimalFormat.format(fortuneCount)));

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.sazoo_result, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;
        switch (item.getItemId()) {

            case android.R.id.home: /* Toolbar back button */
                // On the first close before any share, a share dialog is shown and the event is
                // consumed. The activity finishes only through the dialog's finish listener, which
                // also records the share. Once a share is recorded, consumed becomes false so the
                // activity's own home handling runs.
                if (PromotionPreferenceUtils.isPromotionShared("promotion.lucky2016") == false) {
                    FortuneTellerShareInfo shareInfo = new FortuneTellerShareInfo();
                    shareInfo.setShareSource(FortuneTellerShareInfo.ShareSource.TOOLBAR_CLOSE_BUTTON);
                    shareInfo.setShareType(SazooShareUtils.checkShareType(fortuneResult.getTotalFortuneTab()));
                    shareInfo.setShareImageUrl(fortuneResult.getShareImageUrl());

                    SazooShareDialog dialog = new SazooShareDialog(getContext(), shareInfo);
                    dialog.setFinishPromotionListener(new SazooShareDialog.OnFinishPromotionListener() {
                        @Override
                        public void onFinishPromotion() {
                            PromotionPreferenceUtils.putPromotionShared("promotion.lucky2016", true);

                            Lucky2016Utils.sendTiaraClickEvent("result close");
                            getActivity().finish();
                        }
                    });
                    dialog.show();
                    break;
                } else {
                    Lucky2016Utils.sendTiaraClickEvent("result close");
                }
                consumed = false;
                break;

            case R.id.action_share: /* Toolbar share button */
                Lucky2016Utils.sendTiaraClickEvent("result share");

                // Recording the share here means later home presses close without the share
                // prompt.
                PromotionPreferenceUtils.putPromotionShared("promotion.lucky2016", true);

                showShareDialog(getContext()
                        , FortuneTellerShareInfo.ShareSource.TOOLBAR_SHARE_BUTTON
                        , SazooShareUtils.checkShareType(fortuneResult.getTotalFortuneTab()));
                break;

            default:
                consumed = false;
                break;
        }

        return consumed;
    }

    /**
     * Unlike the home-button dialog, this one also carries the result's share URL.
     */
    private void showShareDialog(Context context, FortuneTellerShareInfo.ShareSource shareSource, String shareType) {
        FortuneTellerShareInfo shareInfo = new FortuneTellerShareInfo();
        shareInfo.setShareSource(shareSource);
        shareInfo.setShareType(shareType);
        shareInfo.setShareImageUrl(fortuneResult.getShareImageUrl());
        shareInfo.setShareUrl(fortuneResult.getShareUrl());

        SazooShareDialog dialog = new SazooShareDialog(context, shareInfo);
        dialog.show();
    }

    /**
     * The page count equals the number of titles added, so four titles give four pages; getItem
     * maps each position onto one of the four tab fragments.
     */
    private void setupViewPager(ViewPager viewPager, FortuneResult fortuneResult) {
        tabPagerAdapter = new TabPagerAdapter(getFragmentManager(), fortuneResult);
        tabPagerAdapter.addFragment(getString(R.string.sazoo_result_tab_title_1));
        tabPagerAdapter.addFragment(getString(R.string.sazoo_result_tab_title_2));
        tabPagerAdapter.addFragment(getString(R.string.sazoo_result_tab_title_3));
        tabPagerAdapter.addFragment(getString(R.string.sazoo_result_tab_title_4));

        viewPager.setAdapter(tabPagerAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public String toString() {
        return "SazooResultFragment{" +
                '}';
    }

    @Override
    public Loader<ChannelResultData> onCreateLoader(int id, Bundle args) {
        return new SazooChannelLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<ChannelResultData> loader, ChannelResultData data) {
        // Null data leaves the earlier channel state as it is. Non-null data is given home URLs
        // before being attached to the result.
        if (data != null) {
            channelResultData = data;
            setHomeUrl(channelResultData.getResultData());
            fortuneResult.setChannelItems(channelResultData.getResultData());
            // Notifying through the LoopViewPager's wrapper makes the adapter call getItemPosition
            // for each live fragment, which is how the tabs receive onUpdate.
            loopViewPager.getAdapterWrapper().notifyDataSetChanged();
        }

    }

    @Override
    public void onLoaderReset(Loader<ChannelResultData> loader) {
    }

    /**
     * Sets the URL on every entry in place and returns the same list; a null list is returned as
     * null.
     */
    private List<ChannelData> setHomeUrl(List<ChannelData> channelDataList) {
        if (channelDataList == null) {
            channelDataList = null;
        } else {
            String channelCode = "";
            for (int i = 0; i < channelDataList.size(); i++) {
                channelCode = channelDataList.get(i).getCode();
                channelDataList.get(i).setUrl(getHomeUrl(channelCode));
            }
        }
        return channelDataList;
    }

    /**
     * Only the four listed codes get a URL. For example, "dailyfortune" yields the channel home
     * URL followed by "dailyfortune"; any other code, or null, yields null.
     */
    private String getHomeUrl(String channelCode) {
        String url = null;
        if (TextUtils.equals(channelCode, "simte")
                || TextUtils.equals(channelCode, "dailyfortune")
                || TextUtils.equals(channelCode, "weeklyfortune")
                || TextUtils.equals(channelCode, "themefortune")) {
            url = FortuneConstants.getChannelHomeUrl() + channelCode;
        }
        return url;
    }

    private static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * One Bundle is given to every tab fragment; setArguments overwrites its result entry
         * rather than creating a new Bundle.
         */
        Bundle arguments;

        private final List<String> mFragmentTitles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, FortuneResult fortuneResult) {
            super(fm);
            setArguments(fortuneResult);
        }

        public void addFragment(String title) {
            mFragmentTitles.add(title);
        }

        public void setArguments(FortuneResult fortuneResult) {
            if (arguments == null) {
                arguments = new Bundle();
            }
            arguments.putParcelable("promotion.unse.result", fortuneResult);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Positions are shifted by one: 0 maps to TAB_SHARE, 1 to TAB_SUMMARY, 2 to
            // TAB_MONTHLY and 3 to TAB_GENERAL.
            switch (getRollingTabIndex(position)) {
                case TAB_SUMMARY:
                    fragment = FortuneSummaryFragment.newInstance(arguments);
                    break;

                case TAB_MONTHLY:
                    fragment = FortuneMonthlyFragment.newInstance(arguments);
                    break;

                case TAB_GENERAL:
                    fragment = FortuneGeneralFragment.newInstance(arguments);
                    break;

                case TAB_SHARE:
                    fragment = FortuneShareFragment.newInstance(arguments);
                    break;
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Calling onUpdate here refreshes the existing fragment in place. The inherited
            // implementation returns POSITION_UNCHANGED, so the pager keeps the fragment instead
            // of recreating it.
            if (object instanceof Updatable) {
                /**
                 * Fragment 강제 update, 즉 onUpdate() 콜백을 받음.
                 */
                ((Updatable) object).onUpdate(null);
            }

            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return mFragmentTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are looked up by raw position, not through getRollingTabIndex.
            return mFragmentTitles.get(position);
        }

        private static int getRollingTabIndex(int position) {
            // Example: position 0 gives (0 + 4 - 1) % 4 = 3, and position 5 gives 8 % 4 = 0.
            // Adding TAB_COUNT keeps the value non-negative when position is 0.
            final int tabIndex = (((position + TAB_COUNT) - 1) % TAB_COUNT);
            return tabIndex;
        }

        @Override
        public String toString() {
            return "TabPagerAdapter{" +
                    '}';
        }
    }

}
