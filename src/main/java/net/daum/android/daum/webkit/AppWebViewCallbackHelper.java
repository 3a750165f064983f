/*
 * Handles WebView callbacks by showing dialogs for form resubmission, SSL errors, HTTP
 * authentication, geolocation, media permissions and JavaScript alert, confirm, prompt and
 * before-unload, and by answering the handler or result object from the user's choice. Client
 * certificate requests go through the system KeyChain chooser, and the key is loaded on a
 * background task. Visited history is filtered on a background task and handed back on the UI
 * thread. Non-web URLs are turned into intents. Instance methods keep per-helper state: the lazily
 * made SSL helper, the pending form-resubmission messages, and the current geolocation and
 * permission dialogs, so that a new prompt first dismisses the old one. The static methods keep no
 * state between calls.
 */
package net.daum.android.daum.webkit;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ClientCertRequest;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import bolts.Continuation;
import bolts.Task;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.WebViewUtils;
import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.framework.location.LocationUtils;
import net.daum.android.framework.net.URLUtils;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionManager;
import net.daum.android.framework.permission.PermissionUtils;
import net.daum.android.framework.util.LogUtils;

public class AppWebViewCallbackHelper {

    private static final Pattern ACCEPTED_URI_SCHEMA = Pattern.compile(
            "(?i)(" + // switch on case insensitive matching
                    "(?:http|https|file)://|" +
                    "(?:inline|data|about|content|javascript):" +
                    ")(.*)");

    /**
     * Made on the first "view certificate" click in the SSL dialog and reused until onPageStarted
     * sees a URL that isn't HTTPS, which sets it back to null.
     */
    private SslErrorHelper sslErrorHelper;

    /**
     * A non-null formDontResend marks a resubmission dialog as pending. Every button, the cancel
     * listener and the non-dialog path clear both fields together.
     */
    private Message formDontResend;
    private Message formResend;
    /**
     * Each field holds at most one dialog, so that the next prompt or a hide or cancel call can
     * dismiss the one still on screen.
     */
    private AlertDialog geolocationPromptDialog;
    private AlertDialog permissionRequestDialog;

    public void onPageStarted(WebView view, String url) {
        // Only a page that isn't HTTPS drops the helper, for example after moving from https to
        // http; starting another HTTPS page keeps it.
        if (!URLUtil.isHttpsUrl(url)) {
            // Reset SslCertificateOnError
            sslErrorHelper = null;
        }
    }

    /**
     * The dialog is shown only on the main thread and only when none is pending. In every other
     * case dontResend is sent at once and both fields are cleared, so a dialog still on screen
     * then finds null fields and its buttons send nothing.
     */
    public void onFormResubmission(WebView view, Message dontResend, Message resend, boolean isMainThread) {
        if (isMainThread && formDontResend == null) {
            formDontResend = dontResend;
            formResend = resend;

            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle(android.R.string.ok);
            builder.setMessage(R.string.browserFrameFormResubmitMessage);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The null check keeps a late click from sending after another path has
                    // already answered and cleared the fields.
                    if (formResend != null) {
                        sendToTarget(formResend);
                        formResend = null;
                        formDontResend = null;
                    }
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (formDontResend != null) {
                        sendToTarget(formDontResend);
                        formResend = null;
                        formDontResend = null;
                    }
                }
            });
            // Closing the dialog with back counts as declining to resend.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (formDontResend != null) {
                        formDontResend.sendToTarget();
                        formResend = null;
                        formDontResend = null;
                    }
                }
            });

            builder.show();
        } else {
            sendToTarget(dontResend);
            formDontResend = null;
            formResend = null;
        }
    }

    /**
     * A Message that has been enqueued carries a nonzero "when" uptime, so a zero value means it
     * hasn't been sent yet; this keeps the same reply from being posted twice.
     */
    private static void sendToTarget(Message message) {
        if (message.getWhen() == 0) {  // sendToTarget() has not been called yet.
            try {
                message.sendToTarget();
            } catch (AndroidRuntimeException e) {
                // An AndroidRuntimeException from posting is logged and swallowed, so the dialog
                // callbacks don't crash.
                LogUtils.error(null, e);  // skip.
            }
        }
    }

    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error, final AppWebViewCallback callback) {
        // A view with no parent is taken as detached, and the error is cancelled without asking.
        if (view != null && view.getParent() != null) { // Check valid or invalid
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Positive proceeds past the error. Neutral opens the certificate view through
                    // the shared helper and doesn't answer the handler here. Negative rejects the
                    // error.
                    if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                        handler.proceed();
                    } else if (whichButton == DialogInterface.BUTTON_NEUTRAL) {
                        if (sslErrorHelper == null) {
                            sslErrorHelper = new SslErrorHelper();
                        }
                        sslErrorHelper.showSSLCertificateOnError(view, handler, error, callback);
                    } else if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
                        /* Reject on Ssl error */
                        handler.cancel();

                        // After rejecting, going back leaves the failed page. With no history the
                        // window is closed, through AppWebView's dispatcher when the view is one
                        // and otherwise through the callback passed in.
                        if (view.canGoBack()) {
                            view.goBack();
                        } else {
                            if (view instanceof AppWebView) {
                                ((AppWebView) view).getCallbackDispatcher().onCloseWindow(view);
                            } else {
                                callback.onCloseWindow(view);
                            }
                        }
                    }
                }
            };

            // Back-key cancel takes the same path as the negative button: cancel, then go back or
            // close the window.
            DialogInterface.OnCancelListener cencelListener = new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    /* Reject on Ssl error */
                    handler.cancel();

                    if (view.canGoBack()) {
                        view.goBack();
                    } else {
                        if (view instanceof AppWebView) {
                            ((AppWebView) view).getCallbackDispatcher().onCloseWindow(view);
                        } else {
                            callback.onCloseWindow(view);
                        }
                    }
                }
            };

            // Dialog Style
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle(R.string.security_warning);
            builder.setMessage(R.string.ssl_warnings_header);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setPositiveButton(R.string.ssl_continue, listener);
            builder.setNeutralButton(R.string.view_certificate, listener);
            builder.setNegativeButton(R.string.ssl_go_back, listener);
            builder.setOnCancelListener(cencelListener);
            AlertDialog alertDialog = builder.create();

            // An outside touch can't dismiss the dialog, so the user must pick a button or press
            // back, and every path answers the handler.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } else {
            handler.cancel();
        }
    }

    public static void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
        String username = null;
        String password = null;
        // Stored credentials are tried only when the handler allows reuse. The view must return
        // exactly two entries, username then password, for this host and realm.
        boolean reuse = handler.useHttpAuthUsernamePassword();
        if (reuse && view != null) {
            String[] credentials = view.getHttpAuthUsernamePassword(host, realm);
            if (credentials != null && credentials.length == 2) {
                username = credentials[0];
                password = credentials[1];
            }
        }
        // Both values must be present to proceed silently; otherwise the user is asked if the view
        // is attached, and the request is cancelled if it isn't.
        if (username != null && password != null) {
            handler.proceed(username, password);
        } else {
            if (view.getParent() != null) {
                showHttpAuthentication(view, handler, host, realm);
            } else {
                handler.cancel();
            }
        }
    }

    /**
     * On login the typed credentials are stored on the WebView for this host and realm before
     * proceeding. The next challenge for the same pair can then be answered from storage by
     * onReceivedHttpAuthRequest without a dialog, provided the handler allows reuse.
     */
    private static void showHttpAuthentication(final WebView webView, final HttpAuthHandler handler, final String host, final String realm) {
        Context context = webView.getContext();
        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.view_http_auth, null);
        final EditText userNameEdit = (EditText) view.findViewById(R.id.id);
        final EditText userPasswordEdit = (EditText) view.findViewById(R.id.password);
        // Host and realm are formatted into the title, for example host "h" and realm "r" give "h의
        // 'r'에 로그인".
        String title = String.format("%s의 '%s'에 로그인", host, realm);

        AlertDialog.Builder authenticator = new AlertDialog.Builder(context);
        authenticator.setTitle(title);
        authenticator.setIcon(android.R.drawable.ic_dialog_alert);
        authenticator.setView(view);
        authenticator.setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String userName = userNameEdit.getText().toString();
                String userPassword = userPasswordEdit.getText().toString();

                webView.setHttpAuthUsernamePassword(host, realm, userName, userPassword);
                handler.proceed(userName, userPassword);
            }
        });
        authenticator.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                handler.cancel();
            }
        });
        // Back-key cancel answers the handler with cancel, just as the negative button does.
        authenticator.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                handler.cancel();
            }
        });

        AlertDialog httpAuthenticationDialog = authenticator.create();
        // Asks for the soft keyboard to open with the dialog, and the username field takes focus
        // once it is shown.
        httpAuthenticationDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        httpAuthenticationDialog.show();

        userNameEdit.requestFocus();
    }

    /**
     * The system chooser is filtered by the request's key types, principals, host and port, and
     * the final null means no alias is preselected. A null alias means the user chose none, and
     * the request is cancelled. Otherwise the key and chain are fetched on a background task
     * because the KeyChain getters block. A fetch failure or a detached view calls ignore rather
     * than cancel, so the choice isn't settled for this request.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void onReceivedClientCertRequest(final Activity activity, final WebView view, final ClientCertRequest request) {
        if (view != null && view.getParent() != null) {
            KeyChain.choosePrivateKeyAlias(
                    activity,
                    new KeyChainAliasCallback() {
                        public void alias(final String alias) {
                            if (alias == null) {
                                request.cancel();
                            } else {
                                Task.callInBackground(new Callable<Void>() {
                                    @Override
                                    public Void call() throws Exception {
                                        final PrivateKey privateKey;
                                        final X509Certificate[] certificateChain;
                                        try {
                                            privateKey = KeyChain.getPrivateKey(activity, alias);
                                            certificateChain = KeyChain.getCertificateChain(activity, alias);
                                        } catch (InterruptedException | KeyChainException ignored) {
                                            request.ignore();
                                            return null;
                                        }

                                        // The request is answered from the background thread once
                                        // the private key and the certificate chain are both
                                        // loaded.
                                        request.proceed(privateKey, certificateChain);
                                        return null;
                                    }
                                });
                            }
                        }
                    },
                    request.getKeyTypes(), request.getPrincipals(), request.getHost(),
                    request.getPort(), null);
        } else {
            request.ignore();
        }
    }

    /**
     * Dismisses the tracked geolocation prompt if it is showing and forgets it; does nothing when
     * none is held.
     */
    public void onGeolocationPermissionsHidePrompt() {
        if (geolocationPromptDialog != null) {
            if (geolocationPromptDialog.isShowing()) {
                geolocationPromptDialog.dismiss();
            }
            geolocationPromptDialog = null;
        }
    }

    public void onGeolocationPermissionsShowPrompt(final Context context, final String origin, final GeolocationPermissions.Callback callback) {
        // Hiding first means only the newest prompt is tracked and shown.
        onGeolocationPermissionsHidePrompt();

        Uri uri = Uri.parse(origin);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        CharSequence message = "http".equals(uri.getScheme()) ? origin.substring("http://".length()) : origin;
        builder.setMessage(context.getString(R.string.geolocation_permissions_prompt_message, message));

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Grants are passed with retain set to true, so the WebView remembers them for
                // this origin. Denials pass false for retain, so the page can ask again later.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // When LocationUtils.isAvailable() reports true the origin is granted at
                        // once. Otherwise the location permission flow runs, and its grant or
                        // denial decides the answer.
                        if (LocationUtils.isAvailable()) {
                            callback.invoke(origin, true, true);
                        } else {
                            //Acquire Location permission
                            LocationUtils.requestPermissions(context, new PermissionListener() {
                                @Override
                                public void onGranted() {
                                    callback.invoke(origin, true, true);
                                }

                                @Override
                                public void onDenied() {
                                    callback.invoke(origin, false, false);
                                }
                            });
                        }
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        callback.invoke(origin, false, false);
                        break;
                    default:
                        break;
                }
            }
        };
        builder.setNegativeButton(R.string.cancel, listener);
        builder.setPositiveButton(R.string.approval, listener);
        // Dismissing the prompt with back denies without retaining, just as the cancel button
        // does.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.invoke(origin, false, false);
            }
        });

        geolocationPromptDialog = builder.create();
        geolocationPromptDialog.show();
    }

    /**
     * Reads the stored history off the UI thread and delivers it to the callback on the UI thread.
     * The callback runs only when the task didn't fail and at least one entry survived, so with
     * empty history, or when every entry is filtered out, it is never called.
     */
    public static void getVisitedHistory(final ValueCallback<String[]> callback) {
        Task.callInBackground(new Callable<String[]>() {

            // Each call creates a new Callable, so this starts as null and stays null when no
            // entry passes the filters.
            private String[] validStringArr;

            @Override
            public String[] call() throws Exception {
                String[] visitedHistory = BrowserProviderUtils.getVisitedHistory();

                ArrayList<String> validHistoryArrList = new ArrayList<String>();

                if (visitedHistory != null) {
                    // Null, empty and unparseable entries are dropped; for example [valid URL,
                    // null, "", "b"] keeps only the first, since "b" has no scheme
                    // URLUtil.isValidUrl accepts.
                    for (String aVisitedHistory : visitedHistory) {

                        if (aVisitedHistory == null)
                            continue;

                        if (TextUtils.isEmpty(aVisitedHistory)) {
                            continue;
                        }

                        if (!URLUtil.isValidUrl(aVisitedHistory)) {
                            continue;
                        }

                        validHistoryArrList.add(aVisitedHistory);
                    }
                    if (!validHistoryArrList.isEmpty()) {
                        validStringArr = validHistoryArrList.toArray(new String[validHistoryArrList.size()]);
                    }
                }
                return validStringArr;
            }
        }).continueWith(new Continuation<String[], Void>() {
            @Override
            public Void then(Task<String[]> task) throws Exception {
                if (!task.isFaulted()) {
                    String[] result = task.getResult();
                    if (result != null && result.length > 0) {
                        callback.onReceiveValue(result);
                    }
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Dismisses the tracked permission dialog if it is showing and forgets it, so that
     * onPermissionRequest starts from a clean state.
     */
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if (permissionRequestDialog != null) {
            if (permissionRequestDialog.isShowing()) {
                permissionRequestDialog.dismiss();
            }
            permissionRequestDialog = null;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onPermissionRequest(final Context context, final PermissionRequest request) {
        // Any earlier dialog is closed first, so only one permission prompt is on screen at a
        // time.
        onPermissionRequestCanceled(request);

        String[] resources = request.getResources();

        final String[] permissions;
        final String permissionNames;

        Vector<String> strings = new Vector<>();
        boolean permissionsMicrophone = false;
        boolean permissionsCamera = false;
        // Audio capture, protected media ID and MIDI sysex each set the microphone flag, and video
        // capture sets the camera flag. Unknown resources add no label, and when no resource is
        // known no dialog is shown and the request is neither granted nor denied here.
        for (String resource : resources) {
            switch (resource) {
                case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
                    strings.add(context.getResources().getString(R.string.resource_audio_capture));
                    permissionsMicrophone = true;
                    break;
                case PermissionRequest.RESOURCE_VIDEO_CAPTURE:
                    strings.add(context.getResources().getString(R.string.resource_video_capture));
                    permissionsCamera = true;
                    break;
                case PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID:
                    strings.add(context.getResources().getString(R.string.resource_protected_media_id));
                    permissionsMicrophone = true;
                    break;
                case PermissionRequest.RESOURCE_MIDI_SYSEX:
                    strings.add(context.getResources().getString(R.string.resource_midi_sysex));
                    permissionsMicrophone = true;
                    break;
                default:
                    break;
            }
        }

        if (!strings.isEmpty()) {

            // Both flags merge the two permission sets and their display names into one request,
            // so the user is asked once for everything.
            if (permissionsMicrophone && permissionsCamera) {
                permissions = PermissionUtils.mergePermissionsForRequest(PermissionUtils.MICROPHONE, PermissionUtils.CAMERA);
                permissionNames = PermissionUtils.mergePermissionNamesForRequest("마이크", "카메라");
            } else if (permissionsMicrophone) {
                permissions = PermissionUtils.MICROPHONE;
                permissionNames = "마이크";
            } else if (permissionsCamera) {
                permissions = PermissionUtils.CAMERA;
                permissionNames = "카메라";
            } else {
                permissions = null;
                permissionNames = null;
            }

            // strings is non-empty here, so the first element exists. Only the first two labels
            // are joined: for audio, video and MIDI the message reads "audio, video" and leaves
            // out the third.
            Enumeration<String> e = strings.elements();
            StringBuilder sb = new StringBuilder(e.nextElement());
            if (e.hasMoreElements()) {
                sb.append(", ").append(e.nextElement());
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String message = context.getString(R.string.permissions_request_prompt_message,
                    request.getOrigin(), sb.toString());

            builder.setMessage(message);

            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            if (permissions == null) {
                                // With no runtime permission to ask for, the requested resources
                                // are granted directly.
                                request.grant(request.getResources());
                            } else {
                                // The page is granted only after the OS permissions are granted.
                                // The grant covers every resource the page requested, including
                                // any that had no label.
                                PermissionManager.getInstance().requestPermission(context,
                                        permissions, permissionNames, new PermissionListener() {
                                            @Override
                                            public void onGranted() {
                                                request.grant(request.getResources());
                                            }

                                            @Override
                                            public void onDenied() {
                                                request.deny();
                                            }
                                        });
                            }
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            request.deny();
                            break;
                        default:
                            break;
                    }
                }
            };
            builder.setNegativeButton(R.string.deny, listener);
            builder.setPositiveButton(R.string.approval, listener);
            // Dismissing with back denies the request, just as the deny button does.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    request.deny();
                }
            });

            permissionRequestDialog = builder.create();
            permissionRequestDialog.show();
        }

    }

    private static String newJsDialogTitle(final Context context, final String url) {
        String title = "";
        if (TextUtils.isEmpty(url)) {
            title = "";
        } else {
            Uri uri = Uri.parse(url);
            title = context.getString(R.string.js_alert_title, uri.getAuthority());
        }
        return title;
    }

    /**
     * Shared by the alert, confirm and before-unload dialogs: positive confirms, negative cancels,
     * and any other button is ignored.
     */
    private static DialogInterface.OnClickListener newJsDialogClickListener(final JsResult result) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        result.confirm();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        result.cancel();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Back-key cancel resolves the result as cancelled, so the page's script doesn't stay waiting
     * for an answer.
     */
    private static DialogInterface.OnCancelListener newJsDialogCancelListener(final JsResult result) {
        return new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        };
    }

    public static boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {

        // A default value that starts with "daumglue:" carries a payload for the app. For example
        // the message "createShortcut" with "daumglue:X" passes "X" to WebViewUtils. The prompt is
        // then cancelled, so the script gets null and no dialog appears. Other messages with the
        // prefix fall through to a normal prompt.
        if (defaultValue != null && defaultValue.startsWith("daumglue:")) {
            if ("createShortcut".equals(message)) {
                WebViewUtils.onJsPromptCreatingShortcut(view, url, message, defaultValue.substring("daumglue:".length()));
                result.cancel();
                return true;
            } else if ("getApplicationInfo".equals(message)) {
                WebViewUtils.onJsPromptGettingApplicationIfno(view, url, message, defaultValue.substring("daumglue:".length()));
                result.cancel();
                return true;
            }
        }

        // Returning false leaves the prompt to the WebView's default handling.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        Context context = view.getContext();
        View alertView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_prompt, null);
        final TextView messageTextView = (TextView) alertView.findViewById(R.id.message);
        messageTextView.setText(message);
        final EditText editText = (EditText) alertView.findViewById(R.id.description);
        editText.setText(defaultValue);

        // OK confirms with the edited text and Cancel cancels, which gives the script null.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        result.confirm(editText.getText().toString());
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        result.cancel();
                        break;
                    default:
                        break;
                }
            }
        };
        new AlertDialog.Builder(view.getContext())
                .setView(alertView)
                .setTitle(newJsDialogTitle(context, url))
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.cancel, listener)
                .setOnCancelListener(newJsDialogCancelListener(result))
                .show();
        return true;
    }

    /**
     * The title falls back to the raw URL when it has no authority, so "about:blank" is shown as
     * is. There is only an OK button, and back cancels.
     */
    public static boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        Context context = view.getContext();
        View alertView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_alert_confirm, null);
        final TextView messageTextView = (TextView) alertView.findViewById(R.id.message);
        messageTextView.setText(message);
        Uri uri = Uri.parse(url);
        String title = url;
        if (!TextUtils.isEmpty(uri.getAuthority())) {
            title = context.getString(R.string.js_alert_title, uri.getAuthority());
        }

        new AlertDialog.Builder(view.getContext())
                .setView(alertView)
                .setTitle(title)
                .setPositiveButton(R.string.ok, newJsDialogClickListener(result))
                .setOnCancelListener(newJsDialogCancelListener(result))
                .show();
        return true;
    }


    /**
     * Same as the alert dialog, but with a cancel button and a title from newJsDialogTitle, which
     * is empty for an empty URL.
     */
    public static boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        Context context = view.getContext();
        View alertView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_alert_confirm, null);
        final TextView messageTextView = (TextView) alertView.findViewById(R.id.message);
        messageTextView.setText(message);
        final DialogInterface.OnClickListener listener = newJsDialogClickListener(result);

        new AlertDialog.Builder(view.getContext())
                .setView(alertView)
                .setTitle(newJsDialogTitle(context, url))
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.cancel, listener)
                .setOnCancelListener(newJsDialogCancelListener(result))
                .show();
        return true;
    }

    /**
     * Here confirm means leaving the page and cancel means staying. The title is a fixed string
     * rather than the page's origin.
     */
    public static boolean onJsBeforeUnload(WebView view, String url, String message, final JsResult result) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        Context context = view.getContext();
        View alertView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_before_unload, null);
        final TextView messageTextView = (TextView) alertView.findViewById(R.id.message);
        messageTextView.setText(message);
        final DialogInterface.OnClickListener listener = newJsDialogClickListener(result);

        new AlertDialog.Builder(context)
                .setView(alertView)
                .setTitle(R.string.js_alert_leave_title)
                .setPositiveButton(R.string.leave_this_page, listener)
                .setNegativeButton(R.string.stay_this_page, listener)
                .setOnCancelListener(newJsDialogCancelListener(result))
                .show();
        return true;
    }

    public static void onReachedMaxAppCacheSize(Context context, long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Forwards unchanged to the shared WebStorageSizeManager, which decides the new quota
        // through quotaUpdater.
        WebStorageSizeManager.getInstance().onReachedMaxAppCacheSize(context, spaceNeeded, totalUsedQuota, quotaUpdater);
    }

    public static void onExceededDatabaseQuota(Context context, String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Forwards unchanged to the shared WebStorageSizeManager, as the app cache callback does.
        WebStorageSizeManager.getInstance().onExceededDatabaseQuota(context, url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Applies only below KitKat and only to URLs ending in the ad script path; every other
        // request returns null and loads normally.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT &&
                url.endsWith("pagead2.googlesyndication.com/pagead/show_ads.js")) {
            HttpURLConnection conn = null;
            try {
                URL aboutURL = new URL(url);
                conn = (HttpURLConnection) aboutURL.openConnection();
                conn.setRequestMethod("GET");

                InputStream in = new BufferedInputStream(conn.getInputStream());
                // This text is written ahead of the fetched script, so DeviceMotionEvent is
                // undefined before the script runs.
                final String deviceMotionWorkaround = "" +
                        "window.DeviceMotionEvent = undefined;\n" +
                        "console.log('Adsense Android 4.0.3+ devicemotion crash workaround activated');\n";
                ByteArrayOutputStream output = new ByteArrayOutputStream();

                output.write(deviceMotionWorkaround.getBytes());

                // The whole body is copied into memory in 8 KB chunks. The returned stream
                // therefore doesn't depend on the connection that the finally block closes.
                byte[] buffer = new byte[8192];
                int read = 0;
                while ((read = in.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }

                ByteArrayInputStream jsContent = new ByteArrayInputStream(
                        output.toByteArray());
                return new WebResourceResponse("text/javascript",
                        "UTF-8", jsContent);

            } catch (MalformedURLException e) {
                LogUtils.error("shouldInterceptRequest error", e);
            } catch (IOException e) {
                LogUtils.error("shouldInterceptRequest error", e);
            } catch (Exception e) {
                // Any failure is logged and null is returned, so the WebView fetches the resource
                // itself.
                LogUtils.error("shouldInterceptRequest error", e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        return null;
    }

    /**
     * Accepted web schemes return false right away, so the WebView loads them. Other URLs are
     * parsed as intent URIs, which requires the view's context to be an Activity. When nothing
     * resolves, a valid browser_fallback_url is preferred, then the store page for the named
     * package. Otherwise the intent is launched as browsable.
     */
    public static boolean shouldOverrideUrlLoading(WebView view, String url, OnIntentSchemeListener listener) {
        boolean result = false;

        Matcher m = ACCEPTED_URI_SCHEMA.matcher(url);
        if (!m.matches()) {
            Activity activity = (Activity) view.getContext();
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
                    String packageName = intent.getPackage();

                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    // The fallback URL is URL-decoded and must pass URLUtils.isValidUrl before it
                    // goes to the listener. If it doesn't, the package check runs next.
                    if (!TextUtils.isEmpty(fallbackUrl)) {
                        try {
                            fallbackUrl = URLDecoder.decode(fallbackUrl, "utf-8");
                        } catch (UnsupportedEncodingException afterCatching) {
                        }
                        if (URLUtils.isValidUrl(fallbackUrl)) {
                            listener.onBrowserFallbackUrl(fallbackUrl);
                            return true;
                        }
                    }

                    if (packageName != null) {
                        listener.onIntentSchemeSuccess();
                        // With no fallback but a package name, for example package=p, the store
                        // details URI for "p" is opened instead.
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        activity.startActivity(intent);
                        return true;
                    }
                }

                // Reached when an activity resolves, or when nothing resolves and neither a
                // fallback nor a package is given. The listener is notified before launching, even
                // if the launch then throws.
                listener.onIntentSchemeSuccess();
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Clearing the component and the selector means the target is chosen from action,
                // data and the browsable category, not from a class named in the URI.
                intent.setComponent(null);
                // setSelector exists only from API 15.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    intent.setSelector(null);
                }
                // Returns false when the current activity is itself the best match, and the
                // WebView then loads the URL.
                result = activity.startActivityIfNeeded(intent, -1);
            } catch (URISyntaxException ex) {
                // Parse, resolve and launch failures are logged and leave result false, so the
                // WebView handles the URL.
                LogUtils.error(null, ex);
            } catch (ActivityNotFoundException ex) {
                LogUtils.error(null, ex);
            } catch (SecurityException e) {
                LogUtils.error(null, e);  // skip.
            }
        }

        return result;
    }

    /**
     * onIntentSchemeSuccess runs just before an intent or store page is launched.
     * onBrowserFallbackUrl receives the decoded fallback URL, and the load then counts as handled.
     */
    public interface OnIntentSchemeListener {
        void onIntentSchemeSuccess();
        void onBrowserFallbackUrl(String fallbackUrl);
    }
}
