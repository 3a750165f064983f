/*
 * Builds AndroidX alert dialogs for a WebView page's JavaScript alert, confirm, prompt and
 * beforeunload calls, with each public method matching the WebChromeClient callback of the same
 * name. Each method inflates a layout and puts the page's message in it. It then picks a title,
 * wires button clicks and dialog cancellation to listeners that resolve the JsResult, and hides
 * the soft keyboard in multi-window mode. The page's script waits until those listeners confirm or
 * cancel the result. Returning true means the app has shown its own dialog.
 */
package net.daum.android.daum.webkit.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import net.daum.android.daum.R;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

public class JsDialogs {

    /**
     * Formats the URL's authority (host plus any port) into the localized title; a null or empty
     * URL yields an empty title instead.
     */
    private static String newJsDialogTitle(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        return context.getString(R.string.js_alert_title, Uri.parse(url).getAuthority());
    }

    /**
     * Shared by the alert, confirm and beforeunload dialogs: the positive button confirms the
     * result and the negative button cancels it, and other button codes are ignored. A button
     * click dismisses the dialog without firing the cancel listener, so the result is resolved
     * once.
     */
    private static DialogInterface.OnClickListener newJsDialogClickListener(final JsResult result) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int button) {
                switch (button) {
                    case AlertDialog.BUTTON_POSITIVE:
                        result.confirm();
                        break;
                    case AlertDialog.BUTTON_NEGATIVE:
                        result.cancel();
                        break;
                }
            }
        };
    }

    /**
     * Covers the back key and outside touches, which close the dialog without a button; without it
     * the JsResult would never be resolved and the page's script would stay blocked.
     */
    private static DialogInterface.OnCancelListener newJsDialogCancelListener(final JsResult result) {
        return new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        };
    }

    public static boolean onJsAlert(Activity activity, WebView webView, String url, String message, final JsResult result) {
        // A null activity or an API level below 21 returns false, which leaves WebView to show its
        // own default dialog.
        if (activity == null || Build.VERSION.SDK_INT < 21) {
            return false;
        }

        final View view = LayoutInflater.from(activity).inflate(R.layout.view_webview_js_alert_confirm, null);
        ((TextView) view.findViewById(R.id.message)).setText(message);

        // Unlike newJsDialogTitle, a URL without an authority falls back to the raw URL as the
        // title: about:blank has no authority, so the title is about:blank, while an http URL to
        // host h gets the formatted title with h.
        String title = null;
        Uri uri = Uri.parse(url);
        if (!TextUtils.isEmpty(uri.getAuthority())) {
            title = activity.getString(R.string.js_alert_title, uri.getAuthority());
        } else {
            title = url;
        }

        // Only a positive button is set, so the alert is confirmed on OK or cancelled when closed
        // with back.
        new AlertDialog.Builder(webView.getContext())
                .setView(view)
                .setTitle(title)
                .setPositiveButton(R.string.ok, newJsDialogClickListener(result))
                .setOnCancelListener(newJsDialogCancelListener(result))
                .show();

        hideSoftKeyboardIfShown(activity, webView);
        return true;
    }

    public static boolean onJsConfirm(Activity activity, WebView webView, String url, String message, final JsResult result) {
        if (activity == null || Build.VERSION.SDK_INT < 21) {
            return false;
        }

        final View view = LayoutInflater.from(activity).inflate(R.layout.view_webview_js_alert_confirm, null);
        ((TextView) view.findViewById(R.id.message)).setText(message);
        // One listener instance serves both buttons and dispatches on the button code.
        DialogInterface.OnClickListener listener = newJsDialogClickListener(result);

        new AlertDialog.Builder(webView.getContext())
                .setView(view)
                .setTitle(newJsDialogTitle(activity, url))
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.cancel, listener)
                .setOnCancelListener(newJsDialogCancelListener(result))
                .show();

        hideSoftKeyboardIfShown(activity, webView);
        return true;
    }

    public static boolean onJsPrompt(Activity activity, WebView webView, String url, String message, final String defaultValue, final JsPromptResult result) {
        if (activity == null || Build.VERSION.SDK_INT < 21) {
            return false;
        }

        final View view = LayoutInflater.from(activity).inflate(R.layout.view_webview_js_prompt, null);
        ((TextView) view.findViewById(R.id.message)).setText(message);
        final EditText editText = ((EditText) view.findViewById(R.id.description));
        editText.setText(defaultValue);

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int button) {
                switch (button) {
                    case AlertDialog.BUTTON_POSITIVE:
                        // The field is read when OK is pressed, so confirm receives the user's
                        // edit of defaultValue, or an empty string if the field was cleared.
                        String newValue = editText.getText().toString();
                        result.confirm(newValue);
                        break;
                    case AlertDialog.BUTTON_NEGATIVE:
                        result.cancel();
                        break;
                }
            }
        };

        new AlertDialog.Builder(webView.getContext())
                .setView(view).setTitle(newJsDialogTitle(activity, url))
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.cancel, listener)
                .setOnCancelListener(newJsDialogCancelListener(result))
                .show();

        hideSoftKeyboardIfShown(activity, webView);
        return true;
    }

    public static boolean onJsBeforeUnload(Activity activity, final WebView webView, String url, String message, final JsResult result) {
        if (activity == null || Build.VERSION.SDK_INT < 21) {
            return false;
        }

        final View view = LayoutInflater.from(activity).inflate(R.layout.view_webview_js_before_unload, null);
        ((TextView) view.findViewById(R.id.message)).setText(message);
        DialogInterface.OnClickListener listener = newJsDialogClickListener(result);

        // Leave confirms the result, which lets the navigation go ahead; Stay and cancellation
        // cancel it and keep the current page.
        new AlertDialog.Builder(activity)
                .setView(view)
                .setTitle(R.string.js_alert_leave_title)
                .setPositiveButton(R.string.leave_this_page, listener)
                .setNegativeButton(R.string.stay_this_page, listener)
                .setOnCancelListener(newJsDialogCancelListener(result))
                .show();

        hideSoftKeyboardIfShown(activity, webView);
        return true;
    }

    /**
     * isInMultiWindowMode exists only from API 24, hence the version check before it. Outside
     * multi-window mode the keyboard is left as it is. The WebView supplies the window token.
     */
    private static void hideSoftKeyboardIfShown(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= 24
                && view != null && activity != null && activity.isInMultiWindowMode()) {
            InputManagerUtils.hideSoftKeyboard(view.getWindowToken());
        }
    }

}
