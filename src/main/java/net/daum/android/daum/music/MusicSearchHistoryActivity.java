/*
 * Shows the music search history as four swipeable tabs. Each tab is a
 * MusicSearchHistoryListFragment that receives its index as the "tab" argument. A
 * PagerSlidingTabStrip bound to the ViewPager shows the titles, and the home action goes back.
 */
package net.daum.android.daum.music;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;

import com.astuetz.PagerSlidingTabStrip;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppActionBarBaseActivity;

public class MusicSearchHistoryActivity extends DaumAppActionBarBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_pager_sliding_tab);

        ViewPager mViewPager = (ViewPager) findViewById(R.id.pager);
        PagerSlidingTabStrip mSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.pager_sliding_tab);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this);
        mViewPager.setAdapter(tabPagerAdapter);
        mSlidingTabStrip.setViewPager(mViewPager);
    }

    /**
     * The home (up) button acts like back; other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                onBackPressed();
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    @Override
    public String getActivityName() {
        return "SEARCH_MUSIC_HISTORY";
    }

    /**
     * Builds a new list fragment for each page position and maps positions 0 to 3 to the search,
     * artist, title and album order title strings.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {
        private static final int TAB_COUNT = 4;

        private Context mContext;

        public TabPagerAdapter(AppCompatActivity activity) {
            super(activity.getSupportFragmentManager());
            mContext = activity;
        }

        /**
         * The position is passed as the "tab" argument, so the fragment uses it to choose which of
         * the four orderings to show.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle arguments = new Bundle();
            arguments.putInt("tab", position);
            MusicSearchHistoryListFragment musicSearchHistoryListFragment = new MusicSearchHistoryListFragment();
            musicSearchHistoryListFragment.setArguments(arguments);
            return musicSearchHistoryListFragment;
        }

        @Override
        public int getCount() {
            return TAB_COUNT;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            int title = 0;
            switch (position) {
                case 0:
                    title = R.string.search_order;
                    break;
                case 1:
                    title = R.string.artist_order;
                    break;
                case 2:
                    title = R.string.title_order;
                    break;
                case 3:
                    title = R.string.album_order;
                    break;
                default:
                    break;
            }
            // Positions outside 0 to 3 keep a title of 0 and return an empty string instead of
            // looking up a resource.
            return title > 0 ? mContext.getString(title) : "";
        }
    }
}
