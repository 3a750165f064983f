/*
 * Black full-screen container that swallows all touches. Children added without layout params get
 * top and bottom margins of -2. When the holder is attached and has a child, a task posted for 300
 * ms later resets the first child's vertical margins to 0 and sets the params back, which requests
 * a new layout.
 */
package net.daum.android.daum.browser.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public class FullscreenHolder extends FrameLayout {
	private static final String TAG = FullscreenHolder.class.getSimpleName();

	public FullscreenHolder(final Context ctx) {
		super(ctx);
		setBackgroundColor(Color.BLACK);
	}
	
	private Runnable adjustPadding = () -> {
		// Skips the reset if the view was detached before the delay ended.
		if (getWindowToken() == null) {
			return;
		}
		
		if (getChildCount() > 0) {
			// 첫 child의 margin 초기화 (layout 요청)
			View child = getChildAt(0);

			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			lp.bottomMargin = 0;
			lp.topMargin = 0;
			child.setLayoutParams(lp);
		}
		
	};
		

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (ViewCompat.getFitsSystemWindows(this)) {
			ViewCompat.requestApplyInsets(this);
		}
		if (getChildCount() > 0) {
			// 300ms 지연 후 margin 조정
			postDelayed(adjustPadding, 300);
		}
	}


	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Drops the pending reset so it cannot run after detach.
		removeCallbacks(adjustPadding);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		LayoutParams ret = super.generateDefaultLayoutParams();
		ret.bottomMargin = -2;
		ret.topMargin = -2;
		return ret;
	}
	@Override
	public boolean onTouchEvent(MotionEvent evt) {
		// 모든 터치 이벤트 소비
		return true;
	}
}
