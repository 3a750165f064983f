/*
 * Shows a fixed-height popover of special search entry points below the address search view, and
 * runs the chosen one on the stored tab. showPopupover keeps the tab and toolbar, inflates the
 * panel, sends clicks on its six buttons to this controller, and shows the popover. The listener
 * switches the toolbar's search icon on when showing starts and back off when dismissal ends, then
 * clears the references. onClick builds an OpenSpecialSearchCommand from the clicked view's id and
 * the tab, executes it, and then closes the popover.
 */
package net.daum.android.daum.browser.ui.popover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.daum.HomeActivity;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.browser.OpenSpecialSearchCommand;
import net.daum.android.daum.browser.ui.view.TabletToolBar;
import net.daum.mf.tiara.TiaraActionBarBaseActivity;

public class SpecialSearchPopoverController implements View.OnClickListener {
    private PopoverView popoverView;
    private TabletToolBar toolBar;
    private Tab tab;

    public void showPopupover(HomeActivity homeActivity, Tab tab, ViewGroup browserContentLayout, TabletToolBar toolBar) {
        // HomeActivity is used through its TiaraActionBarBaseActivity type here, and only as the
        // context for inflation.
        TiaraActionBarBaseActivity activity = homeActivity;
        this.tab = tab;
        this.toolBar = toolBar;
        ViewGroup content = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.view_tablet_search_popup, null);
        content.findViewById(R.id.voice_search).setOnClickListener(this);
        content.findViewById(R.id.music_search).setOnClickListener(this);
        content.findViewById(R.id.object_search).setOnClickListener(this);
        content.findViewById(R.id.code_search).setOnClickListener(this);
        content.findViewById(R.id.search_header_japanese).setOnClickListener(this);
        content.findViewById(R.id.search_header_hanja).setOnClickListener(this);
        popoverView = new PopoverView(homeActivity);
        popoverView.setParentView(browserContentLayout);
        popoverView.setContentView(content);
        popoverView.setPopoverViewListener(popoverViewListener);
        popoverView.setAnchorTouchable(false);
        // The popover height comes from a dimension resource converted to whole pixels.
        int popoverSize = homeActivity.getResources().getDimensionPixelOffset(R.dimen.special_search_popover_height);
        // toolBar must be non-null here, because its address search view is the anchor.
        popoverView.showAlignAnchorWidth(toolBar.getAddressSearchView(), true, popoverSize);
    }

    private PopoverView.PopoverViewListener popoverViewListener = new PopoverView.SimplePopoverViewListener() {
        @Override
        public void onStartShowing(PopoverView popoverView) {
            if (toolBar != null) {
                toolBar.updateSearchIcon(true);
            }
        }

        @Override
        public void onFinishDismissing(PopoverView popoverView) {
            if (toolBar != null) {
                toolBar.updateSearchIcon(false);
            }
            SpecialSearchPopoverController.this.popoverView = null;
            // Only the toolbar and popover are cleared; tab keeps the last value passed to
            // showPopupover.
            toolBar = null;
        }
    };

    public boolean dismissPopover() {
        if (popoverView != null) {
            popoverView.dissmissPopover(true);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Each of the six panel buttons runs a command keyed by its own view id; any other view
        // skips to the dismissal.
        switch (v.getId()) {
            case R.id.code_search:
            case R.id.music_search:
            case R.id.object_search:
            case R.id.search_header_hanja:
            case R.id.search_header_japanese:
            case R.id.voice_search:
                OpenSpecialSearchCommand command = new OpenSpecialSearchCommand(v.getId(), tab);
                command.execute(null);
                break;

            default:
                break;
        }
        // The popover closes after every click, whether or not a command ran.
        dismissPopover();
    }

}
