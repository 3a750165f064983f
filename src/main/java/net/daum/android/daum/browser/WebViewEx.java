/*
 * Extends WebView so a browser address bar can sit above page content and scroll away with it,
 * picking a different placement strategy per platform level. From KitKat on, the bar is a sibling
 * inside the parent BrowserView, placed above the view's top and revealed by scrolling that
 * parent. On Jelly Bean up to KitKat, it is a child of this view that drawChild keeps pinned
 * horizontally. Below that, it is handed over through a reflective setEmbeddedTitleBar call.
 * addTitleBar and removeTitleBar share mTitleBar and mTitleBarHeight, which getTitleHeight and
 * getVisibleTitleHeightCompat read back.
 */
package net.daum.android.daum.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClassic;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.callback.BrowserWebViewClient;
import net.daum.android.daum.browser.ui.view.BrowserView;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.common.lang.reflect.MethodInvoker;

public class WebViewEx extends WebView implements WebViewClassic.TitleBarDelegate{
	/**
	 * The attached bar, or null; while it is non-null, addTitleBar ignores new bars until
	 * removeTitleBar clears it.
	 */
	protected View mTitleBar;
	/**
	 * Measured bar height in pixels; it stays 0 for a fixed bar and after removal.
	 */
	protected int mTitleBarHeight;
	/**
	 * Receives scroll notifications forwarded from onScrollChanged; may be null.
	 */
	private BrowserWebViewClient webViewClientEx;
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public WebViewEx(Context context, AttributeSet attrs, int defStyle,
			boolean privateBrowsing) {
		super(context, attrs, defStyle, privateBrowsing);
	}

	public WebViewEx(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public WebViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WebViewEx(Context context) {
		super(context);
	}

	public void drawContent(Canvas c) {
		draw(c);
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		// Before KitKat the bar is an ordinary child that would scroll sideways with the content,
		// so its left edge is moved to the current scrollX. For example, with scrollX 120 and left
		// 0 it is shifted by 120.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && child != null && child.equals(mTitleBar)) {
			mTitleBar.offsetLeftAndRight(getScrollX() - mTitleBar.getLeft());
		}
		return super.drawChild(canvas, child, drawingTime);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
	    // A NullPointerException raised by the superclass or the client is logged rather than
	    // propagated out of scroll handling.
	    try {
	        super.onScrollChanged(l, t, oldl, oldt);
	        if (webViewClientEx != null) {
	            webViewClientEx.onScrollChanged(this, l, t, oldl, oldt);
	        }
        } catch (NullPointerException e) {
            LogUtils.error(null, e);
        }
	}
	
	@Override
	public int getTitleHeight() {
		// Zero for a fixed bar, because addTitleBar then sets the height to 0.
		return mTitleBarHeight;
	}

    @Override
    public void onSetEmbeddedTitleBar(View title) {
    }

    public boolean hasEmbededTitleBar() {
		return mTitleBar != null;
	}

	public int getVisibleTitleHeightCompat() {
		int titleHeight = 0;
		if (hasEmbededTitleBar()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// Here the bar lives in the parent, so the parent's scroll offset, taken as an
				// absolute value, is how much of it shows.
				titleHeight = Math.abs(((View)mTitleBar.getParent()).getScrollY());
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				Object webViewClassic = MethodInvoker.invokeMethod(android.webkit.WebView.class, this, "getWebViewProvider");
				if (webViewClassic != null) {
					Integer visibleHeight = (Integer) MethodInvoker.invokeMethod(webViewClassic.getClass(), webViewClassic,
							"getVisibleTitleHeight");
					if (visibleHeight != null) {
						return visibleHeight;
					}
				}
				// Fallback when reflection yields nothing: the height minus the positive scroll,
				// floored at 0. With height 150 and scrollY 100 this gives 50; with scrollY 200 it
				// gives 0.
				titleHeight = Math.max(mTitleBarHeight - Math.max(0, getScrollY()), 0);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				// Any reflection failure is logged and leaves the result at 0.
				try {
					Method m = WebView.class.getDeclaredMethod("getVisibleTitleHeight");
					m.setAccessible(true);
					Object ret = m.invoke(this);
					if (ret instanceof Number) {
						titleHeight = ((Number) ret).intValue();
					}
				} catch (NoSuchMethodException e) {
					LogUtils.error(null, e);
				} catch (IllegalArgumentException e) {
					LogUtils.error(null, e);
				} catch (IllegalAccessException e) {
					LogUtils.error(null, e);
				} catch (InvocationTargetException e) {
					LogUtils.error(null, e);
				}
			} else {
				titleHeight = Math.max(mTitleBarHeight - Math.max(0, getScrollY()), 0);
			}
		}
		return titleHeight;
	}

	public void addTitleBar(View titleBar, boolean fixedTitleBar) {
		// A bar that already has a parent is ignored, so the same view is never attached twice.
		if (titleBar != null && titleBar.getParent() == null) {
			if (fixedTitleBar) {
				mTitleBarHeight = 0;
				// Both this path and the KitKat path require this view's parent to be a
				// BrowserView, because of the cast.
				BrowserView browserView = (BrowserView)getParent();
				browserView.addView(titleBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
						android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
				// The web view is laid out below the sibling whose id is R.id.title, so no overlap
				// and no visible title height need tracking.
				params.addRule(RelativeLayout.BELOW, R.id.title);
				setLayoutParams(params);
			} else {
				measureTitleHeight(titleBar);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					BrowserView browserView = (BrowserView)getParent();
					browserView.addView(titleBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
							android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
					// Shifted up by its own height, so the bar starts hidden above the web view
					// until the parent scrolls.
					titleBar.setY(-mTitleBarHeight);
					setLayoutParams(params);
                    browserView.setScrollY(0);
				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					// Placed at 0,0 in this view's absolute layout; drawChild then keeps it
					// aligned horizontally.
					addView(titleBar, new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0, 0));
				} else {
					MethodInvoker.invokeMethod(android.webkit.WebView.class, this, "setEmbeddedTitleBar", new Class<?>[] { View.class },
							titleBar);
				}
			}
			mTitleBar = titleBar;
		}
	}

	public void removeTitleBar() {
		if (mTitleBar != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
					removeView(mTitleBar);
				} else {
					BrowserView browserView = (BrowserView)getParent();
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
						mTitleBar.setY(0);
						browserView.setScrollY(0);
					}
					browserView.removeView(mTitleBar);
				}
			} else {
				MethodInvoker.invokeMethod(android.webkit.WebView.class, this, "setEmbeddedTitleBar", new Class<?>[] { View.class }, new Object[] { null });
			}
			// Detaches the bar from whatever parent still holds it after the version-specific
			// removal, before the fields are reset.
			if (mTitleBar.getParent() != null) {
				BrowserView browserView = (BrowserView)getParent();
				browserView.removeView(mTitleBar);
			}
			mTitleBar = null;
			mTitleBarHeight = 0;
		}
	}

	@SuppressWarnings("deprecation")
	private void measureTitleHeight(View mTitleBar) {
		if ( mTitleBar != null ) {
			// Requires the context to be an Activity, to reach the window manager's display.
			Activity actvity = (Activity) getContext();
			Display display = actvity.getWindowManager().getDefaultDisplay();
			if( Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
				mTitleBar.measure(display.getWidth(), display.getHeight());
			} else {
				Point size = new Point();
				display.getSize(size);
				mTitleBar.measure(size.x , size.y);
			}
			// Only the field is updated; the parameter shadows it and is the view being measured.
			mTitleBarHeight = mTitleBar.getMeasuredHeight();
		}else{
			mTitleBarHeight = 0;
		}
	}

    public void setWebViewClientEx(BrowserWebViewClient webViewClientEx) {
        this.webViewClientEx = webViewClientEx;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes are ignored on API 10 and below
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            super.onConfigurationChanged(newConfig);
        }
    }
    
    @Override
    public boolean isPrivateBrowsingEnabled() {
        // Always reports false, whichever constructor flag was passed.
        return false;
    }

    /**
     * Exposes the protected computeVerticalScrollRange to callers outside the view hierarchy.
     */
    public int getVerticalScrollRange() {
        return computeVerticalScrollRange();
    }
}
