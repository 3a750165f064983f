/*
 * Static helpers that build and show an AlertDialog in one call, from resource ids or strings,
 * with an optional title, message, buttons, custom view, item list and listeners. Every overload
 * that builds a dialog first checks an Activity context with ActivityUtils.isValidActivity and
 * shows nothing if it fails, returning null where a dialog is returned. A resource id of 0 leaves
 * that part out in most overloads. Each dialog ignores taps outside it, and the short overloads
 * delegate to fuller ones with default buttons.
 */
package net.daum.android.framework.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import net.daum.android.daum.R;
import net.daum.android.daum.util.ActivityUtils;

public final class AlertDialogUtils {

	public static AlertDialog show(Context context, int titleResId, int messageResId, DialogInterface.OnClickListener listener) {
		// Adds a single android OK button with no cancel or dismiss listener; returns null when
		// the activity check fails.
		return show(context, titleResId, messageResId, android.R.string.ok, 0, listener, null, null);
	}
	
	public static void show(Context context, int titleResId, int messageResId, int positiveButtonResId, int negativeButtonResId, DialogInterface.OnClickListener listener) {
		
		// Other contexts, such as the application, are not checked.
		if (context instanceof Activity) {
            if (!ActivityUtils.isValidActivity((Activity) context)) {
                return;
            }
        }
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		if (titleResId != 0) {
		    builder.setTitle(titleResId);
		} 
		
		if (messageResId != 0) {
		    builder.setMessage(messageResId);
		} 
		
		// Both buttons share one listener, which tells them apart by its which argument
		// (BUTTON_POSITIVE or BUTTON_NEGATIVE).
		if (positiveButtonResId != 0) {
		    builder.setPositiveButton(positiveButtonResId, listener);
			
		} 
		
		if (negativeButtonResId != 0) {
		    builder.setNegativeButton(negativeButtonResId, listener);
		}
		
		AlertDialog dialog = builder.create();
		// Only taps outside are ignored; the back key can still cancel the dialog.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	public static void show(Context context, String title, String message, int positiveButtonResId, int negativeButtonResId, DialogInterface.OnClickListener listener) {
		
		if (context instanceof Activity) {
            if (!ActivityUtils.isValidActivity((Activity) context)) {
                return;
            }
        }
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		if (!TextUtils.isEmpty(title)) {
		    builder.setTitle(title);
		} 
		// The message is set even when null or empty, unlike the title.
		builder.setMessage(message);
	
		if (positiveButtonResId != 0) {
		    builder.setPositiveButton(positiveButtonResId, listener);
		} 
		
		if (negativeButtonResId != 0) {
		    builder.setNegativeButton(negativeButtonResId, listener);
		}
	
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	public static void show(Context context, String title, String message) {
		// Uses the app's own R.string.ok with no listener, so the button only closes the dialog.
		show(context, title, message, R.string.ok, 0, null);
	}
	
	public static AlertDialog show(Context context, String title, String message, String positiveText, String negativeText, DialogInterface.OnClickListener listener, int themeId) {
		
		if (context instanceof Activity) {
            if (!ActivityUtils.isValidActivity((Activity) context)) {
                return null;
            }
        }
		
		// themeId is passed to the builder as the dialog theme.
		AlertDialog.Builder builder = new AlertDialog.Builder(context, themeId);
		
		if (!TextUtils.isEmpty(title)) {
		    builder.setTitle(title);
		} 
		builder.setMessage(message);
		// Both buttons are set unconditionally with the given texts.
		builder.setPositiveButton(positiveText, listener);
		builder.setNegativeButton(negativeText, listener);
	
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		
		return dialog;
	}
	
	public static AlertDialog show(Context context, int titleResId, int messageResId, int positiveButtonResId, int negativeButtonResId, DialogInterface.OnClickListener listener, DialogInterface.OnCancelListener cancelListener, DialogInterface.OnDismissListener dismissListener) {
		// Passes null strings, so only the resource ids set the title and message.
		return show(context, titleResId, null, messageResId, null, positiveButtonResId, negativeButtonResId, listener, cancelListener, dismissListener);
	}

	public static AlertDialog show(Context context, int titleResId, String title, int messageResId, String message, int positiveButtonResId, int negativeButtonResId, DialogInterface.OnClickListener listener, DialogInterface.OnCancelListener cancelListener, DialogInterface.OnDismissListener dismissListener) {
		
		if (context instanceof Activity) {
            if (!ActivityUtils.isValidActivity((Activity) context)) {
                return null;
            }
        }
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		// A non-zero id wins over the string; with id 0 the string is used even if null, e.g. (0,
		// "Notice") shows "Notice".
		if (titleResId != 0) {
		    builder.setTitle(titleResId);
		} else {
			builder.setTitle(title);
		}
		
		if (messageResId != 0) {
		    builder.setMessage(messageResId);
		} else {
			builder.setMessage(message);
		}
		
		if (positiveButtonResId != 0) {
		    builder.setPositiveButton(positiveButtonResId, listener);
			
		} 
		
		if (negativeButtonResId != 0) {
		    builder.setNegativeButton(negativeButtonResId, listener);
		}
		
		// Called when the dialog is cancelled, for example by the back key.
		if (cancelListener != null) {
			builder.setOnCancelListener(cancelListener);
		}
		
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		
		// Set after show(); it still runs when the shown dialog is later dismissed.
		if (dismissListener != null) {
		    dialog.setOnDismissListener(dismissListener);
		}
		
		return dialog;
	}
	
	public static AlertDialog show(Context context, int titleResId, int messageResId, View view, DialogInterface.OnClickListener listener) {
		// Passes no layout id, so the given view is used, with OK and Cancel buttons sharing the
		// listener.
		return show(context, titleResId, messageResId, 0, view, R.string.ok, R.string.cancel, listener);
	}
	
	public static AlertDialog show(Context context, int titleResId, int messageResId, int viewResId, View view, int positiveButtonResId, int negativeButtonResId, DialogInterface.OnClickListener listener) {
		
		if (context instanceof Activity) {
            if (!ActivityUtils.isValidActivity((Activity) context)) {
                return null;
            }
        }
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		if (titleResId != 0) {
		    builder.setTitle(titleResId);
		} 
		
		if (messageResId != 0) {
		    builder.setMessage(messageResId);
		} 
		
		// A layout id takes precedence over a view object; with neither, no custom view is set.
		if (viewResId != 0) {
		    builder.setView(viewResId);
		} else if (view != null) {
			builder.setView(view);
		}
		
		// Unlike the other overloads, both buttons are added without a zero check.
		builder.setPositiveButton(positiveButtonResId, listener);
		builder.setNegativeButton(negativeButtonResId, listener);
		
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		
		return dialog;
	}

	public static void show(Context context, String title, int arrayResId, DialogInterface.OnClickListener listener) {
		if (context instanceof Activity) {
			if (!ActivityUtils.isValidActivity((Activity) context)) {
				return;
			}
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		// Only a null title is skipped; an empty one is still set.
		if (title != null) {
			builder.setTitle(title);
		}
		// Tapping an item passes its index to the listener as which; this dialog has no buttons.
		builder.setItems(arrayResId, listener);

		Dialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}


}
