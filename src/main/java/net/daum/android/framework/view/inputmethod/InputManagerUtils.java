/*
 * Shows or hides the soft keyboard through the system input method service. The service is always
 * taken from the context held by AppContextHolder, not from the view's own context.
 */
package net.daum.android.framework.view.inputmethod;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import net.daum.android.framework.app.AppContextHolder;

public final class InputManagerUtils {

	/**
	 * A null window token returns early. Hiding happens only while the input method manager
	 * reports itself active, and flag 0 hides the keyboard however it was shown.
	 */
	public static void hideSoftKeyboard(IBinder binder) {
		Context context = AppContextHolder.getContext();
		if (binder == null) {
			return;
		}
		InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		/* hide keyboard */
		if (im.isActive()) {
			im.hideSoftInputFromWindow(binder, 0);
		}
	}

	/**
	 * 지연된 시간만큼 키보드가 올라오도록 한다.
	 */
	public static void showSoftKeyBoardDelayed(final View v) {
		final Context context = AppContextHolder.getContext();
		// Runs 300 ms later on the view's message queue. Focus is requested first so the keyboard
		// opens for this view, and SHOW_IMPLICIT makes the request non-forced.
		v.postDelayed(new Runnable() {
			@Override
			public void run() {
				InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				v.requestFocus();
				im.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
			}
		}, 300);
	}

	/**
	 * Shows the keyboard at once without requesting focus, so the view should already hold focus.
	 */
	public static void showSoftKeyBoard(View v) {
		Context context = AppContextHolder.getContext();
		InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		im.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
	}
}
