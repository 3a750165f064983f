/*
 * Shows code search history as three swipeable tabs (all, QR, barcode) linked to a sliding tab
 * strip. Each tab is a BarcodeHistroyListFragment whose argument bundle gives the tab index plus
 * the string ids for its empty-state title and message. The action bar home item behaves like the
 * back button.
 */
package net.daum.android.daum.barcode;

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

public class BarcodeHistoryActivity extends DaumAppActionBarBaseActivity {

    /**
     * These values are both pager positions and the "tab" argument passed to each fragment, so
     * they must stay 0 to 2 in order.
     */
    static final int TAB_ALL = 0;
    static final int TAB_QR = 1;
    static final int TAB_BARCODE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager_sliding_tab);

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.pager_sliding_tab);

        viewPager.setAdapter(new TabPagerAdapter(this));
        pagerSlidingTabStrip.setViewPager(viewPager);
    }

    @Override
    public String getActivityName() {
        return "SEARCH_CODE_HISTORY";
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds one fragment per position and resolves tab titles through the activity.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Must match the number of tab constants; getItem and getPageTitle handle only those three
         * positions.
         */
        private static final int TAB_COUNT = 3;
        private Context mContext;

        public TabPagerAdapter(AppCompatActivity activity) {
            super(activity.getSupportFragmentManager());
            mContext = activity;
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside the three constants would get an empty bundle, but getCount keeps
            // positions in range.
            Bundle bundle = new Bundle();
            switch (position) {
                case TAB_ALL:
                    bundle.putInt("tab", TAB_ALL);
                    bundle.putInt("title", R.string.search_history_empty_title);
                    bundle.putInt("description", R.string.barcode_search_history_empty_message);
                    break;

                case TAB_QR:
                    bundle.putInt("tab", TAB_QR);
                    bundle.putInt("title", R.string.barcode_search_history_empty_qrcode);
                    bundle.putInt("description", R.string.barcode_search_history_empty_qrcode_message);
                    break;

                case TAB_BARCODE:
                    bundle.putInt("tab", TAB_BARCODE);
                    bundle.putInt("title", R.string.barcode_search_history_empty_barcode);
                    bundle.putInt("description", R.string.barcode_search_history_empty_barcode_message);
                    break;

                default:
                    break;
            }

            // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment
            // yet for that position.
            BarcodeHistroyListFragment fragment = new BarcodeHistroyListFragment();
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getCount() {
            return TAB_COUNT;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Zero means no title, because valid resource ids are nonzero; an unknown position
            // gives an empty title.
            int title = 0;
            switch (position) {
                case TAB_ALL:
                    title = R.string.barcode_tab_all_title;
                    break;

                case TAB_QR:
                    title = R.string.barcode_tab_qrcode_title;
                    break;

                case TAB_BARCODE:
                    title = R.string.barcode_tab_barcode_title;
                    break;

                default:
                    break;
            }

            return title > 0 ? mContext.getString(title) : "";
        }
    }
}
