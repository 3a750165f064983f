/*
 * Shows or hides the address bar in response to vertical flings over the page. onDown records the
 * web view's scroll position, and onFling uses it with the fling speed to decide direction and
 * whether to animate. A BrowserView must be set through setBrowserView before touch events arrive,
 * since show, onDown and onFling dereference it unchecked. Nothing happens while the BrowserView
 * reports a fixed title bar.
 */
package net.daum.android.daum.browser.callback;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.ui.view.BrowserAddressBar;
import net.daum.android.daum.browser.ui.view.BrowserView;

public class BrowserAddressBarGestureListener extends GestureDetector.SimpleOnGestureListener {
	private View customTitleBar;
	private BrowserView browserViewEx;
	/**
	 * Address bar height in pixels; a scroll position at or below it counts as near the top.
	 */
	private int height;
	private int velocityThreshold;
    private boolean disableFlingReaction;
    /**
     * Scroll position captured in onDown and consumed by the next onFling.
     */
    private int startY;
	
	private BrowserAddressBarGestureListener() {
	}

	public BrowserAddressBarGestureListener(BrowserAddressBar titleBar) {
		super();
		customTitleBar = titleBar;
		height = customTitleBar.getContext().getResources().getDimensionPixelSize(R.dimen.browser_address_bar_height);
		velocityThreshold = customTitleBar.getContext().getResources().getDimensionPixelSize(R.dimen.browser_titlebar_velocity_thresold);
	}

    public void setDisableFlingReaction(boolean disableFlingReaction) {
        this.disableFlingReaction = disableFlingReaction;
    }
	
	public void setBrowserView(BrowserView browserViewEx) {
		this.browserViewEx = browserViewEx;
	}
	
	public void hide(boolean animation) {
		if (customTitleBar != null && browserViewEx != null) {
			if (customTitleBar.getVisibility() != View.GONE && !browserViewEx.isFixedTitleBar()) {
				if (animation) {
					Animation ani = AnimationUtils.loadAnimation(DaumApplication.getInstance(), R.anim.address_bar_exit);
					ani.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
						}
						@Override
						public void onAnimationRepeat(Animation animation) {
						}
						@Override
						public void onAnimationEnd(Animation animation) {
							// The view becomes GONE only once the exit animation finishes, so it
							// stays visible while animating out.
							customTitleBar.setVisibility(View.GONE);
						}
					});
					customTitleBar.startAnimation(ani);
				} else {
					customTitleBar.clearAnimation();
					customTitleBar.setVisibility(View.GONE);
				}
			}
		}
	}

	public void show(boolean animation) {
		if (customTitleBar.getVisibility() != View.VISIBLE && !browserViewEx.isFixedTitleBar()) {
			WebView webView = browserViewEx.getWebView();
			// Near the top of the page the bar appears without animation.
			if ( webView != null && webView.getScrollY() <= height)
				animation = false;
			if (animation) {
				Animation ani = AnimationUtils.loadAnimation(DaumApplication.getInstance(), R.anim.address_bar_enter);
				customTitleBar.startAnimation(ani);
				customTitleBar.setVisibility(View.VISIBLE);
			} else {
				customTitleBar.clearAnimation();
				customTitleBar.setVisibility(View.VISIBLE);
			}
		}
	}

	private static int getTempDistanceY( float veloY ) {
		// Sign is -1 for zero or positive velocity and 1 for negative, so a downward finger motion
		// yields an upward (negative) predicted travel.
		int sign = Float.compare(Math.abs(veloY) , veloY) == 0 ? -1 : 1;
		// Distance grows with the base-8 logarithm of speed in thousands. For example, 8000 gives
		// log 1 and -4000, and -64000 gives log 2 and 8000.
		double log = Math.log(Math.abs(veloY / 1000.f)) / Math.log(8.f);
		double dist = 4000.f * log * sign;
		return (int)dist;
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		startY = browserViewEx.getWebView().getScrollY();
		return super.onDown(e);
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
	    boolean result = false;
	    if (!disableFlingReaction && !browserViewEx.isFixedTitleBar()) {
			boolean animate = true;
			int tempDistanceY = getTempDistanceY(velocityY);
			// No animation if the predicted stop is at or above the top. For example, startY 3000
			// with velocity 8000 gives 3000 - 4000 = -1000.
			if (startY + tempDistanceY <= 2) {
				animate = false;
			}
			if (startY <= height) {
				animate = false;
			}
			
			// Only clearly vertical flings count. For example, vx 1000 and vy 2000 qualify,
			// because 1500 < 2000.
			if (Math.abs(velocityX) * 1.5 < Math.abs(velocityY)) {
				if (velocityY > 0) {
					// Showing also requires a start and current position past the bar height and a
					// speed above the threshold.
					if ((startY > height) && (browserViewEx.getWebView().getScrollY() >= height) 
							&& Math.abs(velocityY) > velocityThreshold) {
						show(animate);
					}
				} else {
					hide(animate);
				}
			}
			result = super.onFling(e1, e2, velocityX, velocityY);
		}
		return result;
	}

}
