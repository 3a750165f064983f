/*
 * Lays out the side menu as a fixed three-row RecyclerView of header, tab pager and footer, where
 * each position equals its view type. Every holder binds the same SideMenuViewModel. The tab
 * holder builds a SideTabPagerAdapter from the view model and navigator and restores the last
 * visited tab from preferences. It logs and saves tab selections and refreshes the current page
 * when sideMenu changes. The navigator is held weakly and read each time a tab or footer holder is
 * created.
 */
package net.daum.android.daum.sidemenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import net.daum.android.daum.databinding.ViewSideFooterBinding;
import net.daum.android.daum.databinding.ViewSideHeaderBinding;
import net.daum.android.daum.databinding.ViewSideTabBinding;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.tiara.AppClickLog;

class SideMenuAdapter extends RecyclerView.Adapter<SideMenuAdapter.ViewHolderSide> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TAB = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Must equal the number of view types, because getItemViewType returns the position itself;
     * adding a row needs a new type and a larger count.
     */
    private static final int ITEM_COUNT = 3;

    private LayoutInflater mInflater;

    private SideMenuViewModel mSideMenuViewModel;
    private WeakReference<SideMenuNavigator> mNavigator;

    SideMenuAdapter(Context context, SideMenuViewModel viewModel, SideMenuNavigator navigator) {
        mInflater = LayoutInflater.from(context);
        mSideMenuViewModel = viewModel;
        mNavigator = new WeakReference<>(navigator);
    }

    @Override
    public ViewHolderSide onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new ViewHolderSideHeader(ViewSideHeaderBinding.inflate(mInflater, parent, false));
            case TYPE_TAB:
                // The navigator is read from the weak reference here, so a collected navigator is
                // passed on as null.
                return new ViewHolderSideTab(ViewSideTabBinding.inflate(mInflater, parent, false), mSideMenuViewModel, mNavigator.get());
            case TYPE_FOOTER:
                return new ViewHolderSideFooter(ViewSideFooterBinding.inflate(mInflater, parent, false), mNavigator.get());
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSide holder, int position) {
        // Each of the three holders receives the same view model, whatever its position.
        holder.bind(mSideMenuViewModel);
    }

    @Override
    public int getItemCount() {
        return ITEM_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to the header, 1 to the tab pager and 2 to the footer.
        return position;
    }

    class ViewHolderSideTab extends ViewHolderSide {
        ViewSideTabBinding mViewBinding;

        SideTabPagerAdapter mAdapter;

        ViewHolderSideTab(ViewSideTabBinding binding, SideMenuViewModel viewModel, SideTabNavigator navigator) {
            super(binding.getRoot());
            mViewBinding = binding;

            // The pager adapter is kept in mAdapter so bind can later ask it to refresh its
            // current page.
            mViewBinding.sideTabPager.setAdapter(mAdapter = new SideTabPagerAdapter(itemView.getContext(), viewModel, navigator));
            // Keeps two pages on each side of the current one alive, so with up to three pages
            // none are destroyed when switching tabs.
            mViewBinding.sideTabPager.setOffscreenPageLimit(2);
            mViewBinding.sideTab.setupWithViewPager(mViewBinding.sideTabPager);

            int tabSelected = SharedPreferenceUtils.getSideMenuLastVisitedTab();
            // A stored index past the last page falls back to the first tab. For example, a saved
            // 2 with two pages selects 0. Negative values are not checked.
            if(tabSelected >= mAdapter.getCount()) tabSelected = 0;
            mViewBinding.sideTab.selectTab(tabSelected);

            // Registered after the restoring selectTab call, so that call cannot reach this
            // listener's logging or saving.
            mViewBinding.sideTab.addOnTabSelectedListener(new SideTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {
                    sendTiara(position);
                    // The saved index is what the next tab holder restores when it is constructed.
                    SharedPreferenceUtils.setSideMenuLastVisitedTab(position);
                }

                @Override
                public void onTabUnselected(int position) {

                }

                @Override
                public void onTabReselected(int position) {
                    // A reselection is logged but not saved, because the stored index already
                    // matches.
                    sendTiara(position);
                }

                private void sendTiara(int position) {
                    AppClickLog.Builder logBuilder = AppClickLog.Builder.create()
                            .section("MAIN")
                            .page("SIDE");
                    // Positions other than 0, 1 and 2 send no log.
                    switch (position) {
                        case 0:
                            logBuilder.dpath("shortcut_tab tab").send();
                            break;
                        case 1:
                            logBuilder.dpath("mail_tab tab").send();
                            break;
                        case 2:
                            logBuilder.dpath("cafe_tab tab").send();
                            break;
                    }
                }
            });
        }

        @Override
        void bind(SideMenuViewModel viewModel) {
            mViewBinding.setViewModel(viewModel);
            mViewBinding.executePendingBindings();

            // 사이드 메뉴 데이터 변경 시 현재 페이지를 다시 구성한다
            //noinspection unchecked
            viewModel.sideMenu.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Only the page currently shown is rebuilt; other retained pages keep their
                    // content.
                    mAdapter.refreshPrimaryItem();
                }
            });
        }
    }

    class ViewHolderSideHeader extends ViewHolderSide {
        ViewSideHeaderBinding mViewBinding;

        ViewHolderSideHeader(ViewSideHeaderBinding binding) {
            super(binding.getRoot());
            mViewBinding = binding;
        }

        @Override
        void bind(SideMenuViewModel viewModel) {
            mViewBinding.setViewModel(viewModel);

            mViewBinding.executePendingBindings();
        }
    }

    class ViewHolderSideFooter extends ViewHolderSide {
        ViewSideFooterBinding mViewBinding;

        ViewHolderSideFooter(ViewSideFooterBinding binding, SideFooterNavigator navigator) {
            super(binding.getRoot());
            mViewBinding = binding;
        }

        @Override
        void bind(SideMenuViewModel viewModel) {
            mViewBinding.setViewModel(viewModel);
            mViewBinding.executePendingBindings();
        }
    }

    /**
     * Common base so onBindViewHolder can call bind on any row. The default bind does nothing, and
     * each concrete holder overrides it.
     */
    abstract class ViewHolderSide extends RecyclerView.ViewHolder {
        ViewHolderSide(View itemView) {
            super(itemView);
        }

        void bind(SideMenuViewModel viewModel) {
        }
    }
}
