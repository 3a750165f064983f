/*
 * Shows the real-time issue lists in a view pager linked to a tab layout, with pages supplied by
 * RealTimeIssuePageAdapter. Tab taps and page changes started by a finger drag are logged as click
 * events through sendTiara, each with its own dpath. The up button behaves like back.
 * startActivity brings an existing instance to the front instead of stacking a new one.
 */
package net.daum.android.daum.home.realtimeissue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.AppViewPager;
import androidx.viewpager.widget.ViewPager;
import android.view.MenuItem;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.home.HomeTabLayout;
import net.daum.android.daum.tiara.WebClickLog;

public class RealTimeIssueActivity extends DaumAppBaseActivity {

    private AppViewPager viewPager;

    private HomeTabLayout tabLayout;

    private RealTimeIssuePageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_real_time_issue);

        tabLayout = (HomeTabLayout) findViewById(R.id.tab_real_time);
        tabLayout.setOnTabClickListener(new HomeTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Positions 0 to 3 map to hotissue, news, enter and sports; any other position
                // logs nothing.
                switch (position) {
                    case 0:
                        sendTiara("searchrank tab hotissue");
                        break;
                    case 1:
                        sendTiara("searchrank tab news");
                        break;
                    case 2:
                        sendTiara("searchrank tab enter");
                        break;
                    case 3:
                        sendTiara("searchrank tab sports");
                        break;
                }
            }
        });

        viewPager = (AppViewPager) findViewById(R.id.pager_real_time);
        viewPager.addOnPageChangeListener(new AppViewPager.SimpleOnPageChangeListener() {

            // Together with dragged and prevPosition this tracks scroll state, so only page
            // changes begun by a drag are logged as swipes. A tab tap or setCurrentItem settles
            // without ever entering DRAGGING.
            int prevState = ViewPager.SCROLL_STATE_IDLE;

            boolean dragged;

            // Starts at 0, the page shown first.
            int prevPosition;

            @Override
            public void onPageSelected(int position) {

                // The direction comes from the old position minus the new one. Going from page 2
                // to 1 gives 1, which logs prevswipe; going from 1 to 2 gives -1, which logs
                // nextswipe. Clearing dragged makes one drag log at most one swipe.
                if (dragged) {
                    if (prevPosition - position > 0) {
                        sendTiara("searchrank prevswipe");
                    } else
                    if (prevPosition - position < 0) {
                        sendTiara("searchrank nextswipe");
                    }
                    dragged = false;
                }

                // Updated on every selection, tab-driven ones included, so the next swipe is
                // measured from the page actually shown.
                prevPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // Only a move from IDLE straight to DRAGGING marks a drag; grabbing the pager
                // while it is SETTLING does not set the flag.
                if (prevState == ViewPager.SCROLL_STATE_IDLE && state == ViewPager.SCROLL_STATE_DRAGGING) {
                    dragged = true;
                }

                prevState = state;

            }
        });

        adapter = new RealTimeIssuePageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // Linked after setAdapter, so the pager already has its pages when the tabs attach.
        tabLayout.setupWithAppViewPager(viewPager);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled;

        switch (item.getItemId()) {

            // The toolbar up arrow acts like the back key.
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;

        }

        return handled;

    }

    @Override
    public String getActivityName() {
        return null;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RealTimeIssueActivity.class);
        // With SINGLE_TOP and REORDER_TO_FRONT, an instance already in the task is moved to the
        // front instead of a second copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Every event shares the m.daum.net domain and the HOME section; only dpath varies.
     */
    private static void sendTiara(String dpath) {
        WebClickLog.Builder.create()
                .svcDomain("m.daum.net")
                .section("HOME")
                .dpath(dpath)
                .send();
    }
}
