/*
 * Shows a one-row bar of top-level bookmarks that holds as many item views as the container width
 * allows, with an expand button and a popover for the rest and for folder contents. A cursor
 * loader asks for up to 30 bookmarks under parent id 0. onLoadFinished rebuilds mBookmarkItems and
 * calls updateUi, which picks between the sync guide, the bar, or hiding the parent view, and
 * refreshBookmarkContainer lays the items out. A global layout listener lays the items out again,
 * reusing views, when the container width changes. Login, logout and a change in sync availability
 * seen on resume restart the loader.
 */
package net.daum.android.daum.browser.ui.fragment;

import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.daum.browser.ui.popover.BookmarkBarListViewPopoverController;
import net.daum.android.daum.data.bookmark.BookmarkItem;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.sync.SyncManager;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.otto.BusProvider;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;
import net.daum.mf.tiara.TiaraActionBarBaseActivity;

public class BookmarkBarFragment extends Fragment implements View.OnClickListener {
	public static final String TAG = BookmarkBarFragment.class.getSimpleName();
	private static final int LOADER_ID_BOOKMARK_LIST = 0;
	/**
	 * Passed as the query limit, so at most this many bookmarks ever reach the bar or its popover.
	 */
	private static final int MAX_BOOKMARK_COUNT = 30;
    /**
     * Number of spaces, followed by the ellipsis, in the sample title used to measure the
     * narrowest item worth showing.
     */
    private static final int MIN_TITLE_LENGTH = 2;
    /**
     * Weighted title budget for cutString, where a Hangul syllable counts two and any other
     * character counts one.
     */
    private static final int MAX_TITLE_LENGTH = 16;
	private BookmarkBarObserver mBookmarkBarObserver;
	
	private ArrayList<BookmarkItem> mBookmarkItems;
	/**
	 * Last width the layout listener saw, so the bar is laid out again only when the width really
	 * changes and not on every layout pass.
	 */
	private int mBookmarkContainerWidth;
	
	private LinearLayout mBookmarkContainer;
	private ImageView mBookmarkExpandButton;
	private BookmarkBarListViewPopoverController mBookmarkBarPopOver;
	private ProgressBar progressBar;
	/**
	 * Sync availability as of activity creation or the last resume; onResume compares against it
	 * to decide whether to query again.
	 */
	private boolean mIsSyncAvailable;
	
	public static BookmarkBarFragment newInstance() {
	    BookmarkBarFragment f = new BookmarkBarFragment();
	    Bundle args = new Bundle();
	    f.setArguments(args);
	    return f;
	}
    
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View rootView =  inflater.inflate(R.layout.view_bookmark_bar, container, false);
        progressBar = (ProgressBar) rootView.findViewById(android.R.id.progress);
        mBookmarkContainer = (LinearLayout) rootView.findViewById(R.id.bookmark_container);
        mBookmarkContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int width = mBookmarkContainer.getWidth();
                // Passing false reuses the existing child views, since only the space changed and
                // the data did not.
                if(mBookmarkContainerWidth != width) {
                    mBookmarkContainerWidth = width;
                    updateUi(false);
                }
            }
        });
        mBookmarkExpandButton = (ImageView) rootView.findViewById(R.id.bookmark_expand_bt);
        mBookmarkExpandButton.setOnClickListener(this);
        rootView.requestFocus();
        // Removed again in onDestroyView, so each view lifetime registers the login listener once.
        MobileLoginLibrary.getInstance().addLoginListener(mLoginListener);
        return rootView;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mIsSyncAvailable = SyncManager.isSyncAvailable();
		getLoaderManager().initLoader(LOADER_ID_BOOKMARK_LIST, null,
				loaderCallbacks);
	}
	
    public void onResume() {
        super.onResume();
        boolean currentSyncAvailable = SyncManager.isSyncAvailable();
        if (mIsSyncAvailable != currentSyncAvailable) {
            mIsSyncAvailable = currentSyncAvailable;
            // Sync availability changed while the fragment was paused, so the bookmark list is
            // queried again.
            getLoaderManager().restartLoader(LOADER_ID_BOOKMARK_LIST, null, loaderCallbacks);
        }
        // Bus registration lasts only while resumed and is undone in onPause.
        BusProvider.getInstance().register(this);
    }
	
    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }
    
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The loader, any open popover and the login listener are all released together with the
		// view.
		getLoaderManager().destroyLoader(LOADER_ID_BOOKMARK_LIST);
		dismissPopoverIfNeeded();
		MobileLoginLibrary.getInstance().removeLoginListener(mLoginListener);
	}

	private SimpleLoginListener mLoginListener = new SimpleLoginListener() {

        @Override
        public void onLoginSuccess(LoginStatus credential) {
            getLoaderManager().restartLoader(LOADER_ID_BOOKMARK_LIST, null, loaderCallbacks);
        }

        @Override
        public void onLogoutSuccess(LoginStatus credential) {
            getLoaderManager().restartLoader(LOADER_ID_BOOKMARK_LIST, null, loaderCallbacks);
        }
    };
    
	private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
		@Override
		public Loader onCreateLoader(int id, Bundle args) {
		    // Shown when a load starts and hidden again in onLoadFinished.
		    progressBar.setVisibility(View.VISIBLE);
			return createBookmarkCursorLoader();
		}

        private Loader createBookmarkCursorLoader() {
            BrowserProviderUtils.BookmarkQueryBuilder builder = new BrowserProviderUtils.BookmarkQueryBuilder();
            // Parent id 0 selects top-level entries; showBookmarkBarPopOver also uses 0 for the
            // root list.
            long parentId = 0;
            builder.setParentId(parentId).setLimit(MAX_BOOKMARK_COUNT);
            return BrowserProviderUtils.getBookmarksCursorLoader(getActivity(), builder);
        }

		@Override
		public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
			progressBar.setVisibility(View.GONE);
			// The list is reused and cleared, so a null or empty cursor leaves it empty and
			// refreshBookmarkContainer then removes every child.
			if (mBookmarkItems == null) {
				mBookmarkItems = new ArrayList<BookmarkItem>();
			} else {
				mBookmarkItems.clear();
			}
			if (data != null && data.getCount() > 0) {
				while (data.moveToNext()) {
					BookmarkItem item = getCurrentPositionBookmarkItem(data);
					mBookmarkItems.add(item);
				}
			}
			// True forces every child view to be inflated again from the new items.
			updateUi(true);
		}

		@Override
		public void onLoaderReset(Loader loader) {
			// Clearing the list and calling updateUi(true) empties the bar and hides its parent.
			if(mBookmarkItems!=null) {
				mBookmarkItems.clear();
			}
			updateUi(true);
		}
	};
	
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.bookmark_expand_bt:
            // Id 0 opens the popover on the root list, anchored to the expand button.
            showBookmarkBarPopOver(v, 0);
            break;
        case R.id.view_bookmark_bar_item:
            // Only item views carry a BookmarkItem tag, which refreshBookmarkContainer sets when
            // it inflates them.
            if(v.getTag() instanceof BookmarkItem) {
                BookmarkItem item = (BookmarkItem) v.getTag();
                if (item.isFolder()) {
                    openFolder(item, v);
                } else {
                    openBookmark(item);
                }
            }
            break;
        }
    }
    
    /**
     * Inflates and measures a throwaway folder item whose title is two spaces plus the ellipsis;
     * the result is the smallest width an item may be shrunk to before it is dropped. It inflates
     * anew on each call.
     */
    private int getMinBookmarkWidth() {
        StringBuilder sb = new StringBuilder();
        for(int i =0; i<MIN_TITLE_LENGTH; i++) {
            sb.append(' ');
        }
        sb.append(getString(R.string.ellipsis));
        
        View child = View.inflate(getActivity(), R.layout.view_bookmark_bar_item, null);
        View folderIcon = child.findViewById(R.id.icon_folder);
        ImageView favicon = (ImageView) child.findViewById(android.R.id.icon);
        TextView textTitle = (TextView) child.findViewById(android.R.id.text1);
        folderIcon.setVisibility(View.VISIBLE);
        favicon.setVisibility(View.GONE);
        textTitle.setText(sb.toString());
        child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return child.getMeasuredWidth();
    }
	
	/**
	 * Saves and removes the current children, then re-adds one view per item, left to right, until
	 * the space runs out. A child is reused from the same index unless dataChanged or none exists.
	 * For example, with the container left at 0, the expand button left at 300 and items 120 wide:
	 * the first item fits (300 left), the second fits (180 left), and the third has 60 left; it is
	 * added at width 60 only if 60 exceeds the minimum width, and the loop stops either way.
	 */
	private void refreshBookmarkContainer(boolean dataChanged) {
	    if(dataChanged) {
	        // When the data changed, a popover opened on the previous list is closed.
	        dismissPopoverIfNeeded();
	    }
		if (mBookmarkContainer == null || mBookmarkExpandButton == null) {
			return;
		}
		if (mBookmarkItems == null || mBookmarkItems.isEmpty()) {
            mBookmarkContainer.removeAllViews();
			return;
		}

		int selectedViewIdx = -1;
		int currentLastRight = mBookmarkContainer.getLeft();
		int count = mBookmarkItems.size();
		String suffix = getString(R.string.ellipsis);
		
		View[] existsViews = new View[mBookmarkContainer.getChildCount()];
		for (int i = 0; i < mBookmarkContainer.getChildCount(); i++) {
		    View tempView = mBookmarkContainer.getChildAt(i);
	        if (tempView.isSelected()) {
                selectedViewIdx = i;
            }
	        existsViews[i] = tempView;
		}
		// Children are removed only after being saved, so they can be added back in the loop
		// below.
		mBookmarkContainer.removeAllViews();
		
		boolean isPrivateBrowsing = false;
		Tab tab = ControllerManager.getInstance().getCurrentTab();
		if (tab != null && tab.isPrivateBrowsing()) {
		    isPrivateBrowsing = true;
		}
		// The arrow drawable follows the current tab's private browsing state on every pass.
		mBookmarkExpandButton.setImageResource(isPrivateBrowsing ? R.drawable.tablet_secret_favbar_arrow_selector
                : R.drawable.tablet_favbar_arrow_selector);
		
		for (int i = 0; i < count; i++) {
		    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
			BookmarkItem item = mBookmarkItems.get(i);
			// Reuse is by position, so it is valid only while the item order is unchanged, which
			// holds when dataChanged is false.
			View child = i <  existsViews.length ? existsViews[i] : null;
			if(child == null || dataChanged) {
	            child = View.inflate(getActivity(), R.layout.view_bookmark_bar_item, null);
	            View folderIcon = child.findViewById(R.id.icon_folder);
	            ImageView favicon = (ImageView) child.findViewById(android.R.id.icon);
	            TextView textTitle = (TextView) child.findViewById(android.R.id.text1);
	            String title = item.getTitle();
	            if (item.isFolder()) {
	                folderIcon.setVisibility(View.VISIBLE);
					favicon.setVisibility(View.GONE);
					textTitle.setContentDescription(title + ' '
							+ getResources().getString(R.string.desc_bookmark_folder_open));
	            } else {
	                folderIcon.setVisibility(View.GONE);
	                favicon.setVisibility(View.VISIBLE);
	                if(item.getFavicon() != null) {
	                	favicon.setImageBitmap(item.getFavicon());
	                } else {
	                	favicon.setImageResource(R.drawable.browser_ico_suggest);
	                }
	            }
	            if (title != null) {
	                // Titles are cut by weighted length, with the ellipsis added only when
	                // something was dropped.
	                title = cutString(title, suffix);
	            }
	            textTitle.setText(title);
	            child.setTag(item);
	            child.setOnClickListener(this);
		        // An UNSPECIFIED measure gives the item's natural width; reused views keep the
		        // width from the pass that inflated them.
		        child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			}
			
            // Text style and background are set on reused views too, so a switch of private
            // browsing shows without inflating again.
            TextView textTitle = (TextView) child.findViewById(android.R.id.text1);
            textTitle.setTextAppearance(textTitle.getContext(), isPrivateBrowsing ? R.style.TabTitleSelectedPrivate
                    : R.style.TabTitleSelected);
            child.setBackgroundResource(isPrivateBrowsing ? R.drawable.bg_bookmark_bar_item_secret
                    : R.drawable.bg_bookmark_bar_item);
            
			int childWidth = child.getMeasuredWidth();
			int remain = mBookmarkContainer.getRight() - currentLastRight;
			// Every item except the last must leave room for the expand button, which matters only
			// when some items stay hidden.
			if (i < count - 1) {
				remain = mBookmarkExpandButton.getLeft() - currentLastRight;
			}

			if (remain >= childWidth) {
				mBookmarkContainer.addView(child, i, lp);
				currentLastRight += childWidth;
				continue;
			} else {
			    int minWidth = getMinBookmarkWidth();
				// An item that does not fit is shrunk to the remaining width only if it stays
				// wider than the minimum; either way the loop ends and later items are left to the
				// popover.
				if (remain > minWidth) {
					lp.width = remain;
					mBookmarkContainer.addView(child, i, lp);
				}
			}
			break;
		}
		if (selectedViewIdx >= mBookmarkContainer.getChildCount()) {
            dismissPopoverIfNeeded();
        }
		// The expand button and the observer now reflect how many items were placed.
		refreshVisibleBookmarkCount();
	}

	/**
	 * 북마크 폴더를 오픈 시킴
	 */
	private void openFolder(BookmarkItem item, View parentView) {
	    // The popover is rooted at the folder's id and anchored to the clicked item view.
	    showBookmarkBarPopOver(parentView, item.getId());
	}

	private void openBookmark(BookmarkItem item) {
	    // The bookmark is opened only when the helper does not report a disconnected network.
	    if(!ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
	        ActivityUtils.startHomeActivity(getActivity(), item.getUrl(),  false, true);
        }
	}
	
    /**
     * @param cursor
     *            실제 쿼리가 수행된 커서 북마크 아이템 리스트에 추가할 하나의 북마크 아이템 생성해서 반환
     */
    public static BookmarkItem getCurrentPositionBookmarkItem(Cursor cursor) {

        // Reads fixed column indexes: 0 id, 1 url, 2 title, 3 favicon blob, 7 folder flag (1 means
        // folder), 8 parent id, 9 position, so the loader's projection must keep this order.
        BookmarkItem item = new BookmarkItem();
        item.setId(cursor.getLong(0));
        item.setFolder(cursor.getInt(7) == 1);
        item.setTitle(cursor.getString(2));
        item.setParentId(cursor.getLong(8));
        if (!item.isFolder()) {
            item.setUrl(cursor.getString(1));
            // An empty bookmark title falls back to its URL; folders keep an empty title.
            if (TextUtils.isEmpty(item.getTitle())) {
                item.setTitle(item.getUrl());
            }
        }
        item.setPosition(cursor.getLong(9));
        byte[] data = cursor.getBlob(3);
        if (data != null) {
            // decodeByteArray returns null for undecodable bytes, so the favicon can still be
            // null; refreshBookmarkContainer then shows a default icon.
            item.setFavicon(BitmapFactory.decodeByteArray(data, 0, data.length));
        }
        return item;
    }
    
    /**
     * Each call builds a new controller in mBookmarkBarPopOver. The root popover gets the number
     * of items already on the bar as hiddenOffset, and a folder popover gets 0.
     */
    private void showBookmarkBarPopOver(View anchor, long parentId) {
        TiaraActionBarBaseActivity activity = (TiaraActionBarBaseActivity) getActivity();
        int hiddenOffset =0;
        mBookmarkBarPopOver = new BookmarkBarListViewPopoverController();
        if(parentId == 0) {
            hiddenOffset =mBookmarkContainer.getChildCount();
        }
        mBookmarkBarPopOver.showPopupover(activity, (ViewGroup) activity.getWindow().getDecorView()
                .findViewById(android.R.id.content), this, anchor, parentId, hiddenOffset);
    }
    
    /**
     * Returns the controller's result, or false when none is open, and clears the field so
     * repeated calls do nothing.
     */
    public boolean dismissPopoverIfNeeded() {
        boolean result = false;
        if (mBookmarkBarPopOver != null) {
            result = mBookmarkBarPopOver.dismissPopover();
            mBookmarkBarPopOver = null;
        }
        return result;
    }
	
    private void refreshVisibleBookmarkCount() {
    	if(mBookmarkContainer == null || mBookmarkItems == null) return;
        int currentBookmarkCount = mBookmarkContainer.getChildCount();
        int bookmarkCount = mBookmarkItems.size();
        // When every item is on the bar, the expand button becomes INVISIBLE, which keeps its
        // space in the layout, and an expanded popover is closed.
        if (bookmarkCount <= currentBookmarkCount) {
            mBookmarkExpandButton.setVisibility(View.INVISIBLE);
            if (mBookmarkBarPopOver != null && mBookmarkBarPopOver.isExpand()) {
                dismissPopoverIfNeeded();
            }
        } else {
            mBookmarkExpandButton.setVisibility(View.VISIBLE);
        }
        if(mBookmarkBarObserver != null) {
            // The observer gets the number of children placed, after every layout.
            mBookmarkBarObserver.onVisibleBookmarkCountChanged(currentBookmarkCount);
        }
    }
	
    public void setBookmarkBarObserver(BookmarkBarObserver bookmarkBarObserver) {
        mBookmarkBarObserver = bookmarkBarObserver;
    }
    
    /**
     * Counts a weighted length: a Hangul syllable (U+AC00 to U+D7A3) adds two and any other
     * character adds one. It stops after the character that brings the count to 16 or more, and
     * that character is kept. For example, ten Hangul syllables reach 16 after the eighth, so
     * eight are kept plus the suffix; fifteen Latin letters followed by a syllable reach 17 and
     * keep all sixteen.
     */
    private static String cutString(String str, String suffix) {
        if (str != null) {
            int bufLen = 0;
            char[] chars = str.toCharArray();
            StringBuilder strBuf = new StringBuilder();
            for(int i =0; i<chars.length; i++) {
                char c = chars[i];
                if(c>='A' && c<='Z') {
                    bufLen++;
                } else if((c>='\uAC00' && c<='\uD7A3')) {
                    bufLen++;
                    bufLen++;
                } else {
                    bufLen++;
                }
                strBuf.append(c);
                if(bufLen>=MAX_TITLE_LENGTH) {
                    break;
                }
            }
            String result = strBuf.toString();
            if(result.length()<str.length() && suffix != null) {
                result+=suffix;
            }
            return result;
        } 
        return null;
    }
    
    /**
     * Does nothing without a view. With the bar turned off in preferences, it hides the parent.
     * With bookmark sync on and no login info, it shows the sync guide and keeps the parent
     * visible. Otherwise it lays out the items and shows the parent only if there are any.
     */
    private void updateUi(boolean dataChanged) {
        View rootView = getView();
        if(rootView != null) {
            boolean visibleBookmarkBar;
            if(SharedPreferenceUtils.isShowBookmarkBar()) {
                View syncGuide = rootView.findViewById(R.id.bookmark_bar_sync_guide);
                View bookmarkBar = rootView.findViewById(R.id.bookmark_bar);
                if(SharedPreferenceUtils.isSyncBookmark() && !MobileLoginLibrary.getInstance().hasLoginInfo()) {
                    syncGuide.setVisibility(View.VISIBLE);
                    bookmarkBar.setVisibility(View.GONE);
                    visibleBookmarkBar = true;
                } else {
                    syncGuide.setVisibility(View.GONE);
                    bookmarkBar.setVisibility(View.VISIBLE);
                    refreshBookmarkContainer(dataChanged);
                    visibleBookmarkBar = mBookmarkItems != null && !mBookmarkItems.isEmpty();
                }
            } else {
                visibleBookmarkBar = false;
            }
            // The parent view is toggled, not the fragment's root, so the whole slot holding the
            // bar collapses.
            ViewParent viewParent =rootView.getParent();
            if(viewParent instanceof View) {
                if(visibleBookmarkBar) {
                    ((View)viewParent).setVisibility(View.VISIBLE);
                } else {
                    ((View)viewParent).setVisibility(View.GONE);
                }
            }
        }
    }
    
    /**
     * Rebuilds every item view, as after a data change.
     */
    public void updateUi() {
        updateUi(true);
    }
    
	public interface BookmarkBarObserver {
		void onVisibleBookmarkCountChanged(int visibleBookmarkCount);
	}
}
