/*
 * Supplies the home-screen pager with one ranked-keyword page per manager title, and each page's
 * position doubles as its type index. The tab-layout hooks report no icons, new marks, hidden tabs
 * or badges.
 */
package net.daum.android.daum.home.realtimeissue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import net.daum.android.daum.home.HomeTabLayout;

public class RealTimeIssuePageAdapter extends FragmentPagerAdapter implements HomeTabLayout.InfinitePageTab {

    private int realCount = RealTimeIssueManager.TITLES.length;

    public RealTimeIssuePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The position becomes the fragment's type index, so page 0 is KEYWORD and page 3 is
        // SPORTS.
        return RealTimeIssueTabFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return realCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return RealTimeIssueManager.TITLES[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager drop and re-instantiate each page on a
        // data-set change instead of keeping it in place.
        return POSITION_NONE;
    }

    @Override
    public String getTabIconUrl(int position) {
        return null;
    }

    @Override
    public boolean isNew(int position) {
        return false;
    }

    @Override
    public int getHiddenCount() {
        return 0;
    }

    @Override
    public String getBadge(int position) {
        return null;
    }

}
