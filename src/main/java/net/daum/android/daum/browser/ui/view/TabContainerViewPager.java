/*
 * Horizontal pager showing one thumbnail fragment per browser tab, fed by the inner GalleryAdapter
 * from a local copy of BrowserViewManager's tab list. initialize must be given a child
 * FragmentManager before the adapter-dependent methods such as getCurrentView are used. removeTab
 * and undo keep a single pending removed tab that can be put back at its old index until
 * reloadTabList clears it. Listeners set here are handed to each fragment as it is instantiated,
 * and both setCurrentItem and instantiateItem fire onPageSelected themselves. Negative page
 * margins let neighbouring thumbnails show beside the current one.
 */
package net.daum.android.daum.browser.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserViewManager;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.ui.fragment.DaumTabThumbFragment;
import net.daum.android.daum.util.BitmapUtils;
import net.daum.android.framework.util.LogUtils;

public class TabContainerViewPager extends ViewPager {
	public interface OnPageClickListener {
		public void onPageClick(int position, View pageView);
		public void onPageQueryClose(int position, View pageView);
		public void onPageQueryNew();
	}
	
	private GalleryAdapter galleryAdapter;
	private ViewPager.OnPageChangeListener pageChangeListener;
	private OnPageClickListener onPageClickListener;
	private TabThumbnailView.TabThumbnailSlidingChangeListener mTabThumbnailSlidingChageListener;
	/**
	 * -9 means no size yet; instantiateItem applies a size to fragments only when the width is
	 * zero or more.
	 */
	private int thumbWidth = -9;
	private int thumbHeight = -9;
	
	public TabContainerViewPager(Context context) {
		super(context);
		updateThumbSize();
	}

	public TabContainerViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		updateThumbSize();
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
		// The listener is notified on programmatic selection even when the item does not change.
		if(pageChangeListener != null){
			pageChangeListener.onPageSelected(item);
		}
	}
	
	public void initialize(FragmentManager childFragmentManager) {
		galleryAdapter = new GalleryAdapter(childFragmentManager);
		setAdapter(galleryAdapter);
		updatePageMargin(null);
		updateThumbSize();
		setHorizontalFadingEdgeEnabled(false);
		setFadingEdgeLength(0);
		// Two pages are kept alive on each side of the current one.
		setOffscreenPageLimit(2);
	}
	
	private void updatePageMargin(Configuration newConfig) {
		if(newConfig == null){
			newConfig = getResources().getConfiguration();
		}
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
			// A negative margin pulls pages closer together so that the neighbours' edges show on
			// screen.
			setPageMargin(-getResources().getDimensionPixelSize(R.dimen.browser_tab_page_land_margin));
		} else {
			setPageMargin(-getResources().getDimensionPixelSize(R.dimen.browser_tab_page_port_margin));
		}
		// The realignment is posted so it runs after layout with the new margin; e.g. if the
		// current page's left is 600 but scrollX is 560, it scrolls to 600.
		post(new Runnable() {
			@Override
			public void run() {
				View v = getCurrentView();
				if(v != null){
					int currentPageLeft = v.getLeft();
					int currentScrollX = getScrollX();
					if(currentPageLeft != currentScrollX){
						scrollTo(currentPageLeft, getScrollY());
					}
				}
			}
		});
	}
	
	public class GalleryAdapter extends FragmentPagerAdapter {
		private final FragmentManager childFragmentManager;
		/**
		 * Keyed by position; filled in instantiateItem and cleared in destroyItem, so it holds
		 * only the pages that currently exist.
		 */
		private HashMap<Integer, Fragment> registeredFragments;
		private LinkedList<BrowserWebViewInfo> infoList;
		private BrowserWebViewInfo undoTab;
		private int undoPosition;
		
		public GalleryAdapter(FragmentManager childFragmentManager) {
			super(childFragmentManager);
			this.childFragmentManager = childFragmentManager;
			registeredFragments = new HashMap<Integer, Fragment>();
			reloadTabList();
		}
		
		public void reloadTabList() {
			// Reloading drops any pending undo, because the restored index would no longer refer
			// to this list.
			undoTab = null;
			ArrayList<BrowserWebViewInfo> list = BrowserViewManager.getInstance().getBrowserWebViewInfoList();
			infoList = new LinkedList<BrowserWebViewInfo>();
			for(BrowserWebViewInfo t : list){
				infoList.add(t);
			}
		}
		
		public void removeTab(int position) {
			try {
				// There is a single undo slot, so a second removal replaces the first; an
				// out-of-range position throws before any field is assigned, leaving the undo
				// state unchanged.
				undoTab = infoList.get(position);
				undoPosition = position;
				infoList.remove(position);
			} catch (IndexOutOfBoundsException iobe){
			} catch (IllegalStateException ise){
				
			}
		}
		
		public void undo() {
			if(undoTab != null){
				infoList.add(undoPosition, undoTab);
				undoTab = null;
			}
		}
		
		public BrowserWebViewInfo getUndoTab() {
			return undoTab;
		}
		
		@Override
		public int getItemPosition(Object object) {
			// Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page,
			// so thumbnails are rebuilt with current positions after a removal or reload.
			return POSITION_NONE;
		}
		
		@Override
		public long getItemId(int position) {
			// The placeholder page shown for an empty list gets the id -1.
			if(!infoList.isEmpty()){
				return super.getItemId(position);
			}
			return -1;
		}
		
		@Override
		public Fragment getItem(int position) {
			Fragment result = null;
			// An empty list yields one placeholder fragment of type -1, which matches the count of
			// 1 returned by getCount.
			if(!infoList.isEmpty()){
				BrowserWebViewInfo info = infoList.get(position);
				result = DaumTabThumbFragment.newInstance(position, info, 1);
			} else {
				result = DaumTabThumbFragment.newInstance(0, null, -1);
			}
			return result;
		}
		
		@Override
		public int getCount() {
			return infoList.isEmpty() ? 1 : infoList.size();
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Object result = null;
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			registeredFragments.put(position, fragment);
			DaumTabThumbFragment thumbFragment = (DaumTabThumbFragment) fragment;
				thumbFragment.setOnPageClickListener(onPageClickListener);

				// Type 1 marks a real tab page, as created in getItem; the placeholder gets no
				// sliding listener.
				if(thumbFragment.getType() == 1){
					thumbFragment.setTabThumbnailSlidingChangeListener(mTabThumbnailSlidingChageListener);
				}
				if(thumbWidth >= 0){
					thumbFragment.setThumbSize(thumbWidth, thumbHeight);
				}
				// This covers the case where the current page is created after selection, so the
				// listener sees it once its fragment exists.
				if(pageChangeListener != null && getCurrentItem() == position){
					pageChangeListener.onPageSelected(position);
				}
				result = fragment;
			return result;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The fragment is fully removed rather than only detached, so a recreated page builds
			// a new instance through getItem; a failed commit is logged and ignored.
			super.destroyItem(container, position, object);
			DaumTabThumbFragment fragment = (DaumTabThumbFragment) object; 
			registeredFragments.remove(position);
			try {
				FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
				fragmentTransaction.remove(fragment).commitNowAllowingStateLoss();
			} catch (IllegalStateException e) {
				LogUtils.error(null, e);
			}
		}
		
		public Fragment getRegisteredFragmentAtKey(int position) {
			return registeredFragments.get(position);
			
		}
		
		
		/**
		 * The order follows HashMap iteration, not page position.
		 */
		public List<Fragment> getAllRegisteredFragment() {
			ArrayList<Fragment> retlist = new ArrayList<Fragment>();
			Set<Integer> keyset = registeredFragments.keySet();
			for(Integer key : keyset){
				Fragment fragment = registeredFragments.get(key);
				retlist.add(fragment);
			}
			return retlist;
		}
	};

	public View getCurrentView() {
		int currentItem = getCurrentItem();
		Fragment currentFragment = galleryAdapter.getRegisteredFragmentAtKey(currentItem);
		// Returns null when the current page has not been instantiated or its fragment has no view
		// yet.
		return (currentFragment != null) ? currentFragment.getView() : null;
	}
	
	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		super.setOnPageChangeListener(listener);
		// A copy is kept so that setCurrentItem and instantiateItem can notify the listener
		// directly.
		this.pageChangeListener = listener;
	}
	
	public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
		this.onPageClickListener = onPageClickListener;
	}
	
	public void setTabThumbnailSlidingChangeListener(TabThumbnailView.TabThumbnailSlidingChangeListener listener){
		this.mTabThumbnailSlidingChageListener = listener;
	}
	
	public void reinitChild() {
		if(galleryAdapter != null){
			galleryAdapter.reloadTabList();
			galleryAdapter.notifyDataSetChanged();
		}
	}
	
	public void updateThumbSize() {
		Point point = BitmapUtils.calculateThumbnailSize(getContext());
		thumbWidth = point.x;
		// The height is 1.5 times the width, e.g. width 200 gives height 300.
		thumbHeight = Math.round(point.x * 1.5f);
		RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) getLayoutParams();
		// The layout params are null while still in the constructor, which is why initialize calls
		// this again.
		if(layoutParam != null){
			layoutParam.height = thumbHeight;
			setLayoutParams(layoutParam);
		}
	}
	
	public void removeTab(int position) {
		// This changes only the adapter's list; redrawing the pages is left to the caller.
		if(galleryAdapter != null){
			galleryAdapter.removeTab(position);
		}
	}
	
	public void undo() {
		if(galleryAdapter != null){
			galleryAdapter.undo();
		}
	}
	
	public BrowserWebViewInfo getUndoTab() {
		return galleryAdapter != null ? galleryAdapter.getUndoTab() : null;
	}

}
