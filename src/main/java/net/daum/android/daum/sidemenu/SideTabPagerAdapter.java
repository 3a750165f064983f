/*
 * Supplies the three side menu pages, shortcuts, mail and cafe, to a ViewPager. instantiateItem
 * inflates the page's data binding, wires its view model and lists, and keeps the binding in a
 * field; destroyItem unbinds it and clears that field. When the pager reports a different primary
 * page, setPrimaryItem records it and refreshPrimaryItem asks that page's view model to load data,
 * skipping pages whose binding is not currently alive.
 */
package net.daum.android.daum.sidemenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import java.lang.ref.WeakReference;

import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.databinding.ViewSideTabCafeBinding;
import net.daum.android.daum.databinding.ViewSideTabMailBinding;
import net.daum.android.daum.databinding.ViewSideTabShortcutBinding;

public class SideTabPagerAdapter extends PagerAdapter {
	private static final int POSITION_SHORTCUT = 0;
	private static final int POSITION_MAIL = 1;
	private static final int POSITION_CAFE = 2;
	/**
	 * The page count and titles come from this array, and its order must match the POSITION_
	 * constants above.
	 */
	private static final String[] TITLES = new String[]{"바로가기", "메일", "카페"};

	private LayoutInflater mInflater;
	/**
	 * Starts at 0, the shortcut page, so a first setPrimaryItem for that page triggers no load.
	 */
	private int mCurrentPosition;

	private SideMenuViewModel mSideMenuViewModel;
	/**
	 * Weakly held; every get() below may yield null, which is passed on as is to the page's view
	 * models and adapters.
	 */
	private WeakReference<SideTabNavigator> mNavigator;
	private ViewSideTabShortcutBinding mShortcutBinding;
	private ViewSideTabMailBinding mMailBinding;
	private ViewSideTabCafeBinding mCafeBinding;

	SideTabPagerAdapter(Context context, SideMenuViewModel viewModel, SideTabNavigator navigator) {
		this.mInflater = LayoutInflater.from(context);
		this.mSideMenuViewModel = viewModel;
		this.mNavigator = new WeakReference<>(navigator);
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public boolean isViewFromObject(View view, @NonNull Object object) {
		// instantiateItem returns the page's root view as its key, so identity comparison is
		// enough.
		return view == object;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		Context context = container.getContext();
		View view = null;

		switch (position) {
			case POSITION_SHORTCUT:
				mShortcutBinding = ViewSideTabShortcutBinding.inflate(mInflater, container, false);

				mShortcutBinding.setViewModel(new ShortcutViewModel(mNavigator.get(), mSideMenuViewModel));

				// Both shortcut grids lay out five items per row.
				mShortcutBinding.serviceList.setLayoutManager(new GridLayoutManager(context, 5));
				mShortcutBinding.serviceList.setAdapter(new ServiceListAdapter(context, mNavigator.get()));

				mShortcutBinding.favoriteList.setLayoutManager(new GridLayoutManager(context, 5));
				mShortcutBinding.favoriteList.setAdapter(new FavoriteListAdapter(context, mNavigator.get()));

				view = mShortcutBinding.getRoot();
				break;

			case POSITION_MAIL:
				mMailBinding = ViewSideTabMailBinding.inflate(mInflater, container, false);

				mMailBinding.setViewModel(new MailListViewModel(new MailDataSource(), AppLoginManager.getInstance(),
					mNavigator.get(), mSideMenuViewModel));

				mMailBinding.mailList.setLayoutManager(new LinearLayoutManager(context));
				// SideTabMailBinding.setMailItems casts this list's adapter to SideTabMailAdapter,
				// so that adapter type must stay on the mail list.
				mMailBinding.mailList.addItemDecoration(SideTabMailAdapter.createDecoration(context));
				mMailBinding.mailList.setAdapter(new SideTabMailAdapter(context, mNavigator.get()));

				view = mMailBinding.getRoot();
				break;

			case POSITION_CAFE:
				mCafeBinding = ViewSideTabCafeBinding.inflate(mInflater, container, false);

				mCafeBinding.setViewModel(
					new CafeListViewModel(new CafeDataSource(), AppLoginManager.getInstance(), mNavigator.get(), mSideMenuViewModel));

				mCafeBinding.cafeList.setLayoutManager(new LinearLayoutManager(context));
				mCafeBinding.cafeList.addItemDecoration(SideTabCafeAdapter.createDecoration(context));
				mCafeBinding.cafeList.setAdapter(new SideTabCafeAdapter(context, mNavigator.get()));

				view = mCafeBinding.getRoot();
				break;
		}

		container.addView(view);

		return view;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		switch (position) {
			case POSITION_SHORTCUT:
				// Unbinding and nulling the field lets refreshPrimaryItem skip this page until
				// instantiateItem builds it again.
				mShortcutBinding.unbind();
				mShortcutBinding = null;
				break;

			case POSITION_MAIL:
				mMailBinding.unbind();
				mMailBinding = null;
				break;

			case POSITION_CAFE:
				mCafeBinding.unbind();
				mCafeBinding = null;
				break;
		}
		container.removeView((View) object);
	}

	@Override
	public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		// Repeated calls for the same page are ignored; only a change of primary page reloads.
		if (mCurrentPosition != position) {
			mCurrentPosition = position;
			refreshPrimaryItem();
		}
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return TITLES[position];

	}

	/**
	 * Reloads the current page through its view model with loadData(false); a page whose binding
	 * is null, because it was destroyed or never built, is skipped.
	 */
	public void refreshPrimaryItem() {
		switch (mCurrentPosition) {
			case POSITION_SHORTCUT:
				if (mShortcutBinding != null) {
					mShortcutBinding.getViewModel().loadData(false);
				}
				break;

			case POSITION_MAIL:
				if (mMailBinding != null) {
					mMailBinding.getViewModel().loadData(false);
				}
				break;

			case POSITION_CAFE:
				if (mCafeBinding != null) {
					mCafeBinding.getViewModel().loadData(false);
				}
				break;
		}
	}
}
