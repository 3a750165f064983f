/*
 * An edit text that can show an animated spinner at its right edge while work is running. It also
 * raises the soft keyboard through InputManagerUtils the first time its window gains focus.
 */
package net.daum.android.framework.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import net.daum.android.daum.R;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

public class SpinnerEditText extends AppCompatEditText {
	private Drawable workingSpinner;

	public SpinnerEditText(Context context) {
		super(context);
	}

	public SpinnerEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SpinnerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Set on the first window focus gain, so later focus changes never reopen the keyboard.
	 */
	private boolean initFocus;

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		if (hasWindowFocus) {
			if (initFocus) {
				return;
			}
			initFocus = true;
			InputManagerUtils.showSoftKeyBoard(this);
		}
	}

	/**
	 * Loads the search_spinner drawable once and caches it, and does nothing if loading yields
	 * null. The drawable must implement Animatable. Turning on while it already runs returns
	 * early, so it is not restarted. Turning off clears every compound drawable, not only the
	 * spinner.
	 */
	public void setWorking(boolean on) {
		if (workingSpinner == null) {
			workingSpinner = ContextCompat.getDrawable(getContext(), R.drawable.search_spinner);
			if (workingSpinner == null) {
				return;
			}
		}
		Animatable spinner = (Animatable) workingSpinner;
		if (on) {
			if (spinner.isRunning()) {
				return;
			}
			this.setCompoundDrawablesWithIntrinsicBounds(null, null, workingSpinner, null);
			spinner.start();
		} else {
			this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			spinner.stop();
		}
	}
}
