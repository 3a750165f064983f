/*
 * Shows a floating orientation-lock button as its own application window, anchored at a bottom
 * corner of the activity, and keeps its icon in step with the lock state held by
 * OrientationManager. showLockButton builds and adds the button, a click flips the lock through
 * setScreenLockStatus, and clearLockButton removes the window. The button field is the only state
 * these methods share, and it is set to null once the button is removed or adding it fails.
 */
package net.daum.android.daum.home.orientation;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import net.daum.android.daum.R;
import net.daum.android.framework.util.LogUtils;

public class OrientationButtonHandler {

	private Button orientationLockButton;

    private int gravity = Gravity.LEFT;

	private boolean hasTabView = true;

	private final Activity activity;

    /**
     * Horizontal distance in pixels from the gravity side edge, read once from resources in the
     * constructor.
     */
    private final int DEFAULT_LOCK_BUTTON_OFFSET_X;

	// 하단 마진 값, 탭뷰 없는 경우
	private final int NO_TAB_LOCK_BUTTON_OFFSET_Y;

	// 하단 마진 값, 탭뷰 있는 경우
	private final int DEFAULT_LOCK_BUTTON_OFFSET_Y;

	/**
	 * 좌하단 정렬
	 *
	 * @param activity
	 */
	public OrientationButtonHandler(Activity activity) {
		this(activity, Gravity.LEFT, true);
	}

	/**
	 *
	 * @param activity
	 * @param gravity
	 * @param hasTopBar
	 *            탭 바 존재 여부
	 */
	public OrientationButtonHandler(Activity activity, int gravity, boolean hasTopBar) {
		this.activity = activity;
		this.gravity = gravity;
		this.hasTabView = hasTopBar;

		DEFAULT_LOCK_BUTTON_OFFSET_X = activity.getResources().getDimensionPixelSize(R.dimen.lock_button_default_offset_x);
		// The no-tab bottom margin takes the same pixel value as the horizontal offset rather than
		// a dimension of its own.
		NO_TAB_LOCK_BUTTON_OFFSET_Y = DEFAULT_LOCK_BUTTON_OFFSET_X;
		DEFAULT_LOCK_BUTTON_OFFSET_Y = activity.getResources().getDimensionPixelSize(R.dimen.lock_button_default_offset_y);
	}

	public void showLockButton() {
		if (activity == null || activity.isFinishing()) {
			return;
		}

		try {
			final WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

			// Each call builds a fresh button and fresh window params; FLAG_NOT_FOCUSABLE lets key
			// input keep going to the activity window beneath the button.
			final WindowManager.LayoutParams mainParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
			// 탭 위치에 따라서 정렬을 변경
			mainParams.windowAnimations = R.style.BalloonAnimation;
			// The caller's horizontal gravity is combined with BOTTOM, so x counts in from that
			// side edge and y counts up from the bottom edge.
			mainParams.gravity = gravity | Gravity.BOTTOM;
			mainParams.x = DEFAULT_LOCK_BUTTON_OFFSET_X;
			mainParams.y = hasTabView ? DEFAULT_LOCK_BUTTON_OFFSET_Y : NO_TAB_LOCK_BUTTON_OFFSET_Y;
			orientationLockButton = new Button(activity);

			// The first background mirrors the current lock state, so the icon is correct before
			// any click.
			final boolean orientationLocked = OrientationManager.getInstance().isScreenLockEnabled();
			if (orientationLocked) {
				orientationLockButton.setBackgroundResource(R.drawable.bt_orientation_lock);
			} else {
				orientationLockButton.setBackgroundResource(R.drawable.bt_orientation_unlock);
			}
			orientationLockButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					boolean lock = OrientationManager.getInstance().isScreenLockEnabled();
					// 현재 잠금 상태를 반전
					setScreenLockStatus(!lock);
				}
			});

			if (orientationLockButton.getParent() == null) {
				windowManager.addView(orientationLockButton, mainParams);
			}

		} catch (Exception e) {
			// On any failure the field is reset, so setScreenLockStatus and clearLockButton treat
			// the button as absent.
			LogUtils.error(null, e);
			orientationLockButton = null;
		}
	}

	/**
	 * Writes the new state to the manager first, which broadcasts it, and then swaps the icon only
	 * if a button is still held.
	 */
	void setScreenLockStatus(boolean lock) {
		OrientationManager.getInstance().setScreenLockEnabled(lock);

		if (orientationLockButton != null) {
			if (lock) {
				orientationLockButton.setBackgroundResource(R.drawable.bt_orientation_lock);
			} else {
				orientationLockButton.setBackgroundResource(R.drawable.bt_orientation_unlock);
			}
		}
	}

	public void clearLockButton() {
		// The guard makes a second call, or a call after a failed show, do nothing.
		if (orientationLockButton != null && orientationLockButton.getParent() != null) {
			WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

			// Unbind Window from button
			orientationLockButton.getBackground().setCallback(null);
			orientationLockButton.setVisibility(View.GONE);
			windowManager.removeView(orientationLockButton);
			orientationLockButton = null;
		}
	}

}
