/*
 * Opens a search-keyword suggestion list in a popover under the tablet toolbar's address search
 * view, while the toolbar's search input bar is shown. showPopupover marks the address bar
 * expanded at once and posts the rest to the main looper: it shows the input bar, inflates the
 * list, binds it to the input bar through SearchKeywordView, and shows the popover. When the
 * popover has finished showing, the listener opens the soft keyboard on the input bar's edit_text.
 * On dismissal it hides the keyboard, collapses the address bar, hides the input bar and clears
 * both references. A null toolbar makes showPopupover return without doing anything.
 */
package net.daum.android.daum.browser.ui.popover;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.daum.HomeActivity;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.ui.view.TabletToolBar;
import net.daum.android.daum.search.SearchKeywordSuggestListView;
import net.daum.android.daum.search.SearchKeywordView;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

public class SearchBarListViewPopoverController {
    private PopoverView popoverView;
    private TabletToolBar toolBar;

    public void showPopupover(final HomeActivity homeActivity, final ViewGroup browserContentLayout, final TabletToolBar toolBar) {
        if (toolBar == null) {
            return;
        }
        this.toolBar = toolBar;
        this.toolBar.setAddressBarExpanded(true);
        // The popover is built in a later main-thread message, so popoverView stays null until
        // then, and a dismissPopover call made in between returns false.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                toolBar.showSearchInputBar();
                // Inflating with the content layout as parent but attachToRoot false gives the
                // list layout params from that parent without adding it to the hierarchy.
                SearchKeywordSuggestListView searchBarListView = (SearchKeywordSuggestListView) LayoutInflater.from(homeActivity).inflate(R.layout.view_search_bar_listview, browserContentLayout, false);
                SearchKeywordView initSearchKeywordView = new SearchKeywordView(homeActivity);
                initSearchKeywordView.initViews(searchBarListView, toolBar.getSearchInputBar(), true);
                popoverView = new PopoverView(homeActivity);
                popoverView.setParentView(browserContentLayout);
                popoverView.setContentView(searchBarListView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popoverView.setPopoverViewListener(popoverViewListener);
                popoverView.setAnchorTouchable(true);
                // Uses the measured size of the content layout. With 1280x720 the size is 720 * 2
                // / 3 = 480.
                int measuredWidth = browserContentLayout.getMeasuredWidth();
                int measuredHeight = browserContentLayout.getMeasuredHeight();
                int popoverSize = Math.min(measuredWidth, measuredHeight) * 2 / 3;
                // The popover is aligned to the address search view, with popoverSize as the last
                // argument.
                popoverView.showAlignAnchorWidth(toolBar.getAddressSearchView(), true, popoverSize);
            }
        });
    }

    private PopoverView.PopoverViewListener popoverViewListener = new PopoverView.SimplePopoverViewListener() {
        @Override
        public void onFinishShowing(PopoverView popoverView) {
            if (toolBar != null && toolBar.getSearchInputBar() != null) {
                InputManagerUtils.showSoftKeyBoardDelayed(toolBar.getSearchInputBar().findViewById(R.id.edit_text));
            }
        }

        @Override
        public void onFinishDismissing(PopoverView popoverView) {
            // toolBar is set to null at the end of this block, so a second dismissal callback
            // leaves the toolbar untouched.
            if (toolBar != null) {
                View searchInputBar = toolBar.getSearchInputBar();
                if (searchInputBar != null) {
                    // The keyboard is hidden through the input bar's window token, which is
                    // requested only when the bar still exists.
                    InputManagerUtils.hideSoftKeyboard(searchInputBar.getWindowToken());
                }
                toolBar.setAddressBarExpanded(false);
                toolBar.hideSearchInputBar();
                toolBar = null;
            }
            // Cleared after the toolbar cleanup, so dismissPopover returns false from now until
            // the next show.
            SearchBarListViewPopoverController.this.popoverView = null;
        }
    };

    public boolean dismissPopover() {
        if (popoverView != null) {
            popoverView.dissmissPopover(true);
            return true;
        }
        return false;
    }
}
