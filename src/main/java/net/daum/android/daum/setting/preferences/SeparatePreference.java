/*
 * A Preference whose bound row sends taps on two child views, left_view and right_view, to two
 * separate listeners given at construction. The XML inflation constructors leave both listeners
 * null.
 */
package net.daum.android.daum.setting.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import net.daum.android.daum.R;

public class SeparatePreference extends Preference {

	private View.OnClickListener leftViewClickListener;
	private View.OnClickListener rightViewClickListener;

	public SeparatePreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SeparatePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SeparatePreference(Context context, View.OnClickListener leftViewClickListener, View.OnClickListener rightViewClickListener) {
		super(context);
		this.leftViewClickListener = leftViewClickListener;
		this.rightViewClickListener = rightViewClickListener;

	}

	/**
	 * Runs each time the row view is bound, so the listeners are attached again to recycled views.
	 * A layout without one of the ids skips that side, and a null listener is passed on to
	 * setOnClickListener as it is.
	 */
	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		View leftView = view.findViewById(R.id.left_view);
		if (leftView != null) {
			leftView.setOnClickListener(leftViewClickListener);
		}
		View rightView = view.findViewById(R.id.right_view);
		if (rightView != null) {
			rightView.setOnClickListener(rightViewClickListener);
		}
	}
}
