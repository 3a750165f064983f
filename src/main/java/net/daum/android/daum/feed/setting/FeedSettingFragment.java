/*
 * Hosts the briefing settings screen: it sets the action bar title and themed background, then
 * shows two pages (channel selection and notification settings) in a ViewPager driven by a sliding
 * tab strip. The inner adapter creates each page fragment through the child fragment manager, and
 * page-change and tab-click listeners send analytics and Tiara click events. The starting page
 * comes from the FeedParams passed to newInstance and is applied only on first creation. While its
 * view exists, the fragment is registered as a back-press filter so that back presses are logged.
 */
package net.daum.android.daum.feed.setting;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

import net.daum.android.daum.R;
import net.daum.android.daum.analytics.AnalyticsHelper;
import net.daum.android.daum.app.LayerFragment;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.feed.FeedParams;
import net.daum.android.daum.feed.log.FeedTiaraLog;

/**
 * @brief
 * 브리핑 > 설정의 상위 컨테이너 영역
 * 채널 선택과 알람 채널 선택 2개로 나누어지는 부분의 view division 및 상단 title 처리
*/
public class FeedSettingFragment extends LayerFragment implements DaumAppBaseActivity.OnBackPressedFilter {
    public static final String TAG = "DeliverySettingFragment";
    // channel, noti tab composition
    private PagerSlidingTabStrip mSlidingTabStrip;
    private ViewPager mViewPager;

    /**
     * Stores the params under the same key that onViewCreated reads back; if the two keys differ,
     * the requested starting tab is ignored.
     */
    public static FeedSettingFragment newInstance(FeedParams feedParams) {
        FeedSettingFragment instance = new FeedSettingFragment();
        Bundle args = new Bundle();
        args.putParcelable("delivery.feed.params", feedParams);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_setting, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        // The title bar setup runs only while attached, and the cast below requires the host to be
        // a DaumAppBaseActivity.
        if (activity != null) {
            // TitleBar View 영역 처리
            ActionBar actionBar = ((DaumAppBaseActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(R.string.delivery_setting);
                // Index 1 of the ActionBarTheme styleable is used as the action bar background; if
                // the theme defines none, the current background stays.
                TypedArray typedArray = activity.obtainStyledAttributes(R.styleable.ActionBarTheme);
                if (typedArray != null) {
                    Drawable drawable = typedArray.getDrawable(1);
                    if (drawable != null)
                        actionBar.setBackgroundDrawable(drawable);
                    // A TypedArray must be recycled after use so the framework can reuse it.
                    typedArray.recycle();
                }
            }
            // Paired with the removal in onDestroyView, so onBackPressed is consulted only while
            // this view exists.
            DaumAppBaseActivity.addOnBackPressedFilter(activity, this);
        }

        // main View 영역 처리, ViewPager와 SlidingTabStrip 부분에 대한 처리부분
        mSlidingTabStrip = view.findViewById(R.id.pager_sliding_tab);
        mViewPager = view.findViewById(R.id.pager);
        // The child fragment manager nests the pages inside this fragment, so they are saved and
        // restored along with it.
        mViewPager.setAdapter(new DeliverySettingPagerAdapter(getChildFragmentManager()));
        // Converts 1 dp to pixels for the gap between pages; on a screen with density 3.0 this is
        // 3 px.
        mViewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Both pages report the same screen name, "feed".
                switch(position) {
                    case 0:
                        AnalyticsHelper.sendScreenName(getContext(), "feed");
                        break;
                    case 1:
                        AnalyticsHelper.sendScreenName(getContext(), "feed");
                        break;
                }
            }
        });
        mSlidingTabStrip.setIndicatorWidthFitContent(true);
        // Binds the strip to the pager, and the tabs take their labels from the adapter's
        // getPageTitle.
        mSlidingTabStrip.setViewPager(mViewPager);

        mSlidingTabStrip.setOnTabClickListener(new PagerSlidingTabStrip.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                switch(position) {
                    case 0:
                        // 브리핑 설정의 브리핑 설정 클릭 핸들러
                        FeedTiaraLog.Setting.sendClickEvent("channel_tab");
                        break;
                    case 1:
                        // 브리핑 설정의 알림 설정 클릭 핸들러
                        FeedTiaraLog.Setting.sendClickEvent("push_tab");
                        break;
                }

            }
        });

        // Only on a fresh creation; on a restore, the ViewPager brings back its own current page.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                FeedParams feedParams = bundle.getParcelable("delivery.feed.params");
                if(feedParams != null) {
                    int tab = feedParams.getTab();
                    // Only pages 0 and 1 exist, so a tab value of 2 or more leaves the pager on
                    // its first page.
                    if(tab < 2)
                        mViewPager.setCurrentItem(tab);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The whole settings screen reports "setting" once, separately from the per-page "feed"
        // reports.
        AnalyticsHelper.sendScreenName(getContext(), "setting");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DaumAppBaseActivity.removeOnBackPressedFilter(getActivity(), this);
    }

    @Override
    public boolean onBackPressed() {
        FeedTiaraLog.Setting.sendClickEvent("back");
        // Returns false so the back press is not consumed and normal back handling continues after
        // the click log.
        return false;
    }

    // Channel 및 Notification 영역 View 구성
    private class DeliverySettingPagerAdapter extends FragmentPagerAdapter {
        public DeliverySettingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when the manager holds no fragment for the position
         * yet.
         */
        @Override
        public Fragment getItem(int position) {
            switch(position) {
                case 0:
                    return FeedSettingChannelFragment.newInstance();
                case 1:
                    return FeedSettingNotiFragment.newInstance();
            }
            return null;
        }

        @Override
        public int getCount() {
            // The fixed count of two must match the cases in getItem and getPageTitle and the tab
            // check in onViewCreated.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "채널";
                case 1:
                    return "알림";
            }
            return "";
        }
    }
}
