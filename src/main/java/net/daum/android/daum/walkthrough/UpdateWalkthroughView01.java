/*
 * First update walkthrough page: after inflation it finds the swipe-guide image and the start
 * button and sets its content description. The guide animation runs while the view is attached and
 * is cleared when it is detached. Start button clicks are forwarded to the listener from the base
 * class.
 */
package net.daum.android.daum.walkthrough;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import net.daum.android.daum.R;

public class UpdateWalkthroughView01 extends UpdateWalkthroughView implements View.OnClickListener {

	private ImageView swipeGuideIV;

	public UpdateWalkthroughView01(Context context) {
		super(context);
	}

	public UpdateWalkthroughView01(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public UpdateWalkthroughView01(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Found only in onFinishInflate, so the view must be inflated from its layout before it is
		// attached.
		swipeGuideIV = (ImageView)findViewById(R.id.swipe_guide_iv);
		findViewById(R.id.start_button).setOnClickListener(this);

		setContentDescription(getContext().getString(R.string.desc_update_walkthrough_01));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The animation restarts every time the view is attached, for example when the pager adds
		// the page again.
		swipeGuideIV.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.update_walkthrough_swipe_guide));
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		swipeGuideIV.clearAnimation();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.start_button:
			// Clicks made before a listener is set do nothing.
			if (onViewClickListener  != null) {
				onViewClickListener.onStartButtonClick(view);
			}
			break;
		}
	}
}
