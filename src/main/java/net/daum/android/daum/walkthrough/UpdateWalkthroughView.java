/*
 * Base class for the update walkthrough pages; it holds the listener that subclasses call when
 * their start button is pressed, set through setOnViewClickListener.
 */
package net.daum.android.daum.walkthrough;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class UpdateWalkthroughView extends LinearLayout {

	/**
	 * Left null until set; subclasses check it before calling.
	 */
	protected OnViewClickListener onViewClickListener;

	public UpdateWalkthroughView(Context context) {
		super(context);
	}

	public UpdateWalkthroughView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public UpdateWalkthroughView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
		this.onViewClickListener = onViewClickListener;
	}

	public interface OnViewClickListener {
		void onStartButtonClick(View view);
	}
}
