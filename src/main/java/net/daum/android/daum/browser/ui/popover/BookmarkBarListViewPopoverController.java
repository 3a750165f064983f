/*
 * Shows a bookmark list in a popover anchored to a bookmark-bar view, and removes it again when
 * the popover closes. showPopupover inflates the container layout, commits a BookmarkListFragment
 * set up for popover mode into R.id.bookmark_list_container, and shows a square PopoverView sized
 * from the browser content layout. The listener marks the anchor selected once the popover is
 * shown. On dismissal it clears that mark, drops the popover reference and removes the list
 * fragment. popoverView is non-null from showPopupover until dismissal finishes, and
 * dismissPopover and onClick rely on that.
 */
package net.daum.android.daum.browser.ui.popover;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.daum.R;
import net.daum.android.daum.bookmark.BookmarkListFragment;
import net.daum.android.daum.browser.ui.fragment.BookmarkBarFragment;
import net.daum.mf.tiara.TiaraActionBarBaseActivity;

public class BookmarkBarListViewPopoverController implements View.OnClickListener {
    private TiaraActionBarBaseActivity activity;
    private PopoverView popoverView;
    private boolean expand;
    private View anchor;

    public void showPopupover(TiaraActionBarBaseActivity activity, ViewGroup browserContentLayout, BookmarkBarFragment bookmarkBarFragment, View anchor, long bookmarkId, int hiddenOffset) {
        this.activity = activity;
        this.anchor = anchor;
        // expand is true only for bookmarkId 0. It decides three things below: whether the list
        // may go back to a previous list, whether the bar fragment observes the list, and whether
        // the popover aligns to the anchor's right or left edge.
        this.expand = bookmarkId == 0;

        ViewGroup content = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.view_bookmark_bar_expand, null);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        BookmarkListFragment list = new BookmarkListFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("parent_id", bookmarkId);
        arguments.putString("title", activity.getString(R.string.bookmark));
        arguments.putBoolean("edit_enable", false);
        arguments.putString("tiara_category", "bookmarkbar");
        arguments.putBoolean("options_enable", false);
        arguments.putBoolean("mode.popover", true);
        arguments.putBoolean("header_filter_enable", false);
        arguments.putInt("hidden_offset", hiddenOffset);
        if (!expand) {
            arguments.putBoolean("prev_list_enable", false);
        }
        list.setArguments(arguments);
        if (expand) {
            bookmarkBarFragment.setBookmarkBarObserver(list);
        }

        // commit() only schedules the transaction, so it runs later on the main thread, after this
        // method has given the content view to the popover.
        fragmentTransaction.add(R.id.bookmark_list_container, list, "BookmarkListFragment");
        fragmentTransaction.commit();

        popoverView = new PopoverView(activity);
        popoverView.setParentView(browserContentLayout);
        popoverView.setContentView(content);
        popoverView.setPopoverViewListener(popoverViewListener);
        popoverView.setAnchorTouchable(false);
        int measuredWidth = browserContentLayout.getWidth();
        int measuredHeight = browserContentLayout.getHeight();
        // Takes two thirds of the shorter side of the laid-out content layout, with integer
        // division. For 1200x800 it is 800 * 2 / 3 = 533, used as both width and height. A layout
        // not yet laid out gives 0.
        int popoverSize = Math.min(measuredWidth, measuredHeight) * 2 / 3;

        if (expand) {
            popoverView.showAlignAnchorRight(anchor, true, popoverSize, popoverSize);
        } else {
            popoverView.showAlignAnchroLeft(anchor, true, popoverSize, popoverSize);
        }
    }

    private PopoverView.PopoverViewListener popoverViewListener = new PopoverView.SimplePopoverViewListener() {
        @Override
        public void onFinishShowing(PopoverView popoverView) {
            // anchor is null until showPopupover has run, so the selection change is skipped in
            // that case.
            if (anchor != null) {
                anchor.setSelected(true);
            }
        }

        @Override
        public void onFinishDismissing(PopoverView popoverView) {
            // Clearing the reference here makes dismissPopover return false until the next
            // showPopupover.
            BookmarkBarListViewPopoverController.this.popoverView = null;
            if (anchor != null) {
                anchor.setSelected(false);
            }
            // activity is set only by showPopupover, so this callback assumes a popover was shown
            // through this controller.
            FragmentManager fm = activity.getSupportFragmentManager();
            Fragment fragmentByTag = fm.findFragmentById(R.id.bookmark_list_container);
            if (fragmentByTag != null && fragmentByTag.isAdded()) {
                // commitAllowingStateLoss does not throw if the activity has already saved its
                // state, as commit() would, so the fragment is still removed when dismissal ends
                // late.
                fm.beginTransaction().remove(fragmentByTag).commitAllowingStateLoss();
            }
        }
    };

    /**
     * Returns true when a popover existed and an animated dismissal was started, and false when
     * nothing was showing.
     */
    public boolean dismissPopover() {
        if (popoverView != null) {
            popoverView.dissmissPopover(true);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        dismissPopover();
    }

    /**
     * Reflects the bookmarkId passed to the most recent showPopupover call.
     */
    public boolean isExpand() {
        return expand;
    }
}
