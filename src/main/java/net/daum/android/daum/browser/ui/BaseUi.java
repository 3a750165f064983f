/*
 * Base for the browser UI. It receives activity lifecycle, WebView client, chrome and tab
 * callbacks, and most of them do nothing here, leaving subclasses to override them. It owns a
 * horizontal page progress bar, kept hidden until a load is under way, and shows or hides it from
 * progress, finish, error and pause events. It also adds and removes each tab's BrowserView in
 * browserContentLayout, animating overlay tabs. browserContentLayout is never assigned here, so
 * both view methods do nothing until a subclass sets it.
 */
package net.daum.android.daum.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import net.daum.android.daum.HomeActivity;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserCookieUtils;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.ui.fragment.BrowserCaptureFragment;
import net.daum.android.daum.browser.ui.view.BrowserView;

public abstract class BaseUi {
    /**
     * Progress reported when a page starts, so the bar shows 5 of 100 before the first real
     * update.
     */
    private static final int INITIAL_PROGRESS = 5;
    protected final ProgressBar progressbar;
    protected final HomeActivity homeActivity;
    protected ViewGroup browserContentLayout;
    protected ListPopupWindow mMenuPopup;

    public BaseUi(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
        // The bar is created hidden, and this class never adds it to a layout.
        progressbar = createPageProgressBar(homeActivity);
    }

    // lifecycle
    public void onPause() {
        progressbar.setVisibility(View.GONE);
    }
    public void onResume() {
    }
    public void onStop() {
    }

    // callback
    public void onNewIntent(Intent intent) {
    }
    public void onDestroy() {
    }
    /**
     * The default false means the back press was not consumed.
     */
    public boolean onBackPressed() {
        return false;
    }
    public abstract boolean onForwardCommandPressed();

    public boolean openOptionsMenu() {
        return false;
    }

    // WebViewClient
    public void onPageStarted(Tab tab, WebView view, String url, Bitmap favicon) {
        // Goes through onProgressChanged so the same show and hide rules apply. The bar appears
        // only if the tab's view reports that it is loading.
        onProgressChanged(tab, view, INITIAL_PROGRESS);
    }
    public boolean shouldOverrideUrlLoading(Tab tab, WebView view, String url) {
        return false;
    }

    // WebChromeClient
    public void onProgressChanged(Tab tab, WebView view, int newProgress) {
        // At 100 the bar hides. Below 100 it updates and shows only while the tab's BrowserView is
        // loading; otherwise the bar is left as it was.
        if (newProgress == 100) {
            progressbar.setVisibility(View.GONE);
        } else if (tab.getBrowserView().isLoading()) {
            progressbar.setProgress(newProgress);
            progressbar.setVisibility(View.VISIBLE);
        }
    }

    public void onPageFinished(Tab tab, WebView view, String url) {
        progressbar.setVisibility(View.GONE);
    }

    public void onReceivedError(Tab tab, WebView view, int errorCode, String description, String failingUrl) {
        progressbar.setVisibility(View.GONE);
    }

    public void onReceivedIcon(Tab tab, WebView view, Bitmap icon) {
    }

    public void onReceivedTitle(Tab tab, WebView view, String title) {
    }

    public void onShowDefaultBrowserMessage() {
    }

    public void onScrollChanged(Tab tab, WebView view, int l, int t, int oldl, int oldt) {
    }
    public void onDownloadStart(){}


    // misc
    public abstract void updateToolBarShareIcon(String pageUrl);
    public void updateBookmarkStatus(Tab currentTab, boolean isCurrentPage) {}
    public void shouldChangeOverayUiLayout(Tab currentTab, int bottomPadding) {}

    public void onWebBackForwardListChanged() {
    }
    public void onCreatedNewTab(Tab tab) {
    }
    public void onSelectedMenuTab() {
    }
    public void onRemovedTab(Tab tab) {
    }
    public void onRemovedAllTab() {
    }
    public void showFindDialog() {
    }
    public void onTabChanged(Tab currentTab, Tab previousTab) {
        // Restores auth cookies before the new tab is shown. It then syncs the bar to that tab's
        // current progress, so a tab already at 100 hides the bar.
        BrowserCookieUtils.restoreAuthCookies();
        BrowserView browserView = currentTab.getBrowserView();
        onProgressChanged(currentTab, browserView, browserView.getProgress());
    }
    public void onTabReselected(Tab currentTab){
        
    }

    public void removeTabFromContentView(final Tab tab) {
        final BrowserView browserView = tab.getBrowserView();
        // If there is no view, or it has no parent, there is nothing to remove.
        if (browserView == null || browserView.getParent() == null) {
            return;
        }

        // Stays null until a subclass sets it, and then the tab is left as it is.
        if (browserContentLayout == null) {
            return;
        }

        // Overlay tabs shrink away, and the view is removed only when the animation ends, so it
        // stays visible while it plays.
        if (!tab.isOverlayBrowsing()) {
            browserContentLayout.removeView(browserView);
        } else {
            Animation animation = AnimationUtils.loadAnimation(browserView.getContext(),
                    R.anim.gd_shrink_from_top);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    browserContentLayout.removeView(browserView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            browserView.startAnimation(animation);
        }
    }


    public void attachTabToContentView(final Tab tab) {
        final BrowserView browserView = tab.getBrowserView();
        // A view that already has a parent is skipped, since Android's addView rejects a child
        // that is already attached.
        if (browserView == null || browserView.getParent() != null) {
            return;
        }

        if (browserContentLayout == null) {
            return;
        }

        // Overlay tabs are added first and then grow in from the bottom; plain tabs are added with
        // no animation.
        if (tab.isOverlayBrowsing()) {
            browserContentLayout.addView(browserView);
            Animation animation = AnimationUtils.loadAnimation(browserView.getContext(),
                    R.anim.gd_grow_from_bottom);
            browserView.startAnimation(animation);
        } else {
            browserContentLayout.addView(browserView);
        }
    }

    /**
     * Builds a determinate horizontal bar with a maximum of 100, the same 0 to 100 scale that
     * onProgressChanged receives.
     */
    private static ProgressBar createPageProgressBar(Context context) {
        ProgressBar progressbar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        progressbar.setId(android.R.id.progress);
        progressbar.setIndeterminate(false);
        progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_horizontal_gg));
        // mutate() gives this bar its own drawable state, so the alpha of 200 does not change
        // other users of the same drawable.
        progressbar.getProgressDrawable().mutate().setAlpha(200);
        progressbar.setMax(100);
        progressbar.setVisibility(View.GONE);
        int height = context.getResources().getDimensionPixelSize(R.dimen.browser_progressbar_height);

        // RelativeLayout params at full width, with the height taken from a dimension resource.
        progressbar.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return progressbar;
    }

    public void showSideMenuGuide(BrowserView browserView) {
    }

    public void onFallback() {
    }

    public void onForeground() {
    }

    public void onPrivateBrowsingChanged() {
    }

    /**
     * The default is false, meaning not in full screen.
     */
    public boolean isFullScreen() {
        return false;
    }

    public void onResumeFragments() {
    }
    /**
     * Returns the popup menu that a caller stored with setPopupMenu, or null if none has been set.
     */
    public ListPopupWindow getPopupMenu() {
        return mMenuPopup;
    }
    public void setPopupMenu(ListPopupWindow popupWindow) {
        mMenuPopup = popupWindow;
    }
    public void updateAddressBarFixed() {
    }
    public void openTextAdjustView() {
    }
    public void onShowBrowserCaptureFragment(FragmentActivity activity, BrowserCaptureFragment.OnSuccessListener onSuccessListener) {}
}
