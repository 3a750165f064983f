/*
 * Pager adapter for the main tabs. It creates one fragment per entry in tabs, chosen by notice URL
 * and then by tab type, and derives a stable item id from each tab key. The tabs list and the
 * hasCommunityTab flag must be set before paging. The flag decides which fragment the community
 * tab gets, and it also shifts that tab's id, so the two flag states never share an id.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;

public final class MainTabPagerAdapter extends TabFragmentAdapter {
    public List tabs;
    public boolean hasCommunityTab;

    public MainTabPagerAdapter(androidx.fragment.app.z activity, b3b lifecycle) {
        super(activity, lifecycle);
    }

    @Override
    public final boolean hasItemId(long j) {
        // Checks every index and compares its computed id, so the lookup is linear in the number
        // of tabs and an empty list returns false.
        Iterable indices = CollectionUtils.indices((Collection) this.tabs);
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                if (getItemId(((IndexIterator) it).nextInt()) == j) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final androidx.fragment.app.o createPage(int i) {
        MainTabUiModel tab = (MainTabUiModel) this.tabs.get(i);
        String noticeUrl = tab.noticeUrl;
        MainTabKeyUiModel key = tab.key;
        // A notice URL wins over the tab type. Such a tab always gets a web fragment whose
        // arguments carry the key and the URL.
        if (noticeUrl != null) {
            androidx.fragment.app.o noticeWebTabFragment = new NoticeWebTabFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(MainTabKeyUiModel.class.getName(), key);
            bundle.putString("main.notice.web.tab.key.url", noticeUrl);
            noticeWebTabFragment.setArguments(bundle);
            return noticeWebTabFragment;
        }
        // Dispatch is by ordinal 0 to 4: home, contents, community or main-tab, shopping and short
        // form. Any other ordinal goes to the unreachable branch.
        int ordinal = key.tabType.ordinal();
        if (ordinal == 0) {
            androidx.fragment.app.o homeFragment = new HomeFragment();
            int i2 = MainHomeFeedViewModel.DEFAULT_INDEX;
            homeFragment.setArguments(SideSheetOffsets.pairsToBundle(new Pair2(MainTabKeyUiModel.class.getName(), key)));
            return homeFragment;
        } else if (ordinal == 1) {
            androidx.fragment.app.o contentsFragment = new ContentsFragment();
            contentsFragment.setArguments(SideSheetOffsets.pairsToBundle(new Pair2(MainTabKeyUiModel.class.getName(), key)));
            return contentsFragment;
        } else if (ordinal == 2) {
            // With the flag set, this ordinal gets a MainTabFragment whose key is stored under
            // "main_tab_key" instead of the class-name key used elsewhere.
            if (this.hasCommunityTab) {
                androidx.fragment.app.o mainTabFragment = new MainTabFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("main_tab_key", key);
                mainTabFragment.setArguments(bundle2);
                return mainTabFragment;
            }
            androidx.fragment.app.o communityFragment = new CommunityFragment();
            communityFragment.setArguments(SideSheetOffsets.pairsToBundle(new Pair2(MainTabKeyUiModel.class.getName(), key)));
            return communityFragment;
        } else if (ordinal == 3) {
            androidx.fragment.app.o shoppingFragment = new ShoppingFragment();
            shoppingFragment.setArguments(SideSheetOffsets.pairsToBundle(new Pair2(MainTabKeyUiModel.class.getName(), key)));
            return shoppingFragment;
        } else if (ordinal != 4) {
            Branches.unreachable();
            return null;
        } else {
            androidx.fragment.app.o shortFormFragment = new ShortFormFragment();
            shortFormFragment.setArguments(SideSheetOffsets.pairsToBundle(new Pair2(MainTabKeyUiModel.class.getName(), key)));
            return shortFormFragment;
        }
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final long getItemId(int i) {
        MainTabUiModel tab = (MainTabUiModel) this.tabs.get(i);
        // For a community key with hash 100, the id is 101 when hasCommunityTab is true and 100
        // when it is false. Other tabs use the key hash unchanged.
        long iHashCode = tab.key.hashCode();
        return tab.key.tabType == MainTabType.Community ? iHashCode + (this.hasCommunityTab ? 1L : 0L) : iHashCode;
    }
}
