/*
 * Adapts WebView chrome callbacks to the app's UI: JavaScript alert, confirm, prompt and
 * before-unload dialogs, site-permission and geolocation prompts, file choosing, fullscreen custom
 * views, popup windows, and progress, title and touch-icon events. Most UI paths are gated by
 * dialogsEnabled. When it is false, the WebView's request is cancelled, denied or answered with
 * null instead. Each dialog or prompt that is opened is recorded in a list or field so that
 * release can cancel it, drop the references and cancel the coroutine scope that runs the
 * geolocation and visited-history tasks. Events that need no UI go to the optional BrowserListener
 * together with pageUrl, and popup creation passes through NavigationPolicy before PopupHandler.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Vector;
import java.util.regex.Pattern;

import net.daum.android.daum.R;

/**
 * release is the only method that cancels scope and empties the four dialog lists, so until it
 * runs, launched tasks and every tracked dialog status stay referenced by this client.
 */
public class BrowserChromeClient extends WebChromeClient {
    /**
     * A flags value of 0 passed to the short constructor keeps both the listener and the popup
     * handler, because neither bit 16 nor bit 32 is set.
     */
    public static final int DEFAULT_FLAGS = 0;
    public FullscreenVideoHolder customViewHelper;
    /**
     * When false, permission requests are denied, geolocation is refused, file choosers get null,
     * custom views are hidden at once, no poster or loading view is supplied, and confirm, prompt
     * and before-unload dialogs are cancelled; an alert is cancelled only if the page is also not
     * resumed.
     */
    public boolean dialogsEnabled;
    /**
     * Holds the file chooser currently in progress; release clears its pending flag and drops it.
     */
    public FileChooserRequest fileChooserRequest;
    /**
     * Dismissed and cleared by onGeolocationPermissionsHidePrompt and by release.
     */
    public GeolocationPrompt geolocationPrompt;
    /**
     * The single open site-permission prompt; each new permission request dismisses the previous
     * one before replacing it.
     */
    public ClientListener permissionPrompt;
    public final Context context;
    public final FileChooserLauncher fileChooserLauncher;
    public final FullscreenHost fullscreenHost;
    /**
     * Each of the four lists gains one status per JavaScript dialog shown and is emptied only in
     * release, which cancels any dialog still showing.
     */
    public final ArrayList<BeforeUnloadDialog> beforeUnloadDialogs;
    public final ArrayList<JsAlertDialog> jsAlertDialogs;
    public final ArrayList<JsConfirmDialog> jsConfirmDialogs;
    public final ArrayList<JsPromptDialog> jsPromptDialogs;
    public final BrowserListener webEventListener;
    public final PopupHandler popupHandler;
    public final NavigationPolicy navigationPolicy;
    /**
     * Combines the immediate UI dispatcher with the job from JobFactory.supervisorJob; it is
     * cancelled only in release.
     */
    public final CoroutineScope2 scope;
    public final AppSettings settings;
    /**
     * Sent with every progress, title and touch-icon event forwarded to webEventListener.
     */
    public final String pageUrl;

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        // A null request is ignored without any grant or deny.
        if (request == null) {
            return;
        }
        if (this.dialogsEnabled) {
            // Only one permission dialog is kept: the old prompt is dismissed even if the new
            // request is later granted silently or denied.
            ClientListener previous = this.permissionPrompt;
            if (previous != null) {
                previous.dismiss();
            }
            Context context = this.context;
            ClientListener prompt = new ClientListener(context, 0);
            this.permissionPrompt = prompt;
            String[] resources = request.getResources();
            // Only a request for exactly one resource, the protected media ID, is tested against
            // the host pattern; any other combination, including protected media plus another
            // resource, goes through the prompt.
            if (resources.length == 1 && TypeUtils.areEqual(ArrayUtils.first(resources), "android.webkit.resource.PROTECTED_MEDIA_ID")) {
                // Protected media is granted without a prompt for trusted hosts
                Pattern pattern = Pattern.compile("(.+\\.)?(?:webportal.example|searchportal.example)");
                Uri origin = request.getOrigin();
                String host;
                if (origin != null) {
                    host = origin.getHost();
                } else {
                    host = null;
                }
                // A missing origin or host is tested as an empty string, which the pattern cannot
                // match because one of its alternatives must be present, so such requests fall
                // through to the prompt.
                if (pattern.matcher(host == null ? "" : host).matches()) {
                    request.grant(resources);
                    return;
                }
            }
            // Collects one display label per recognised resource; null or unknown resource strings
            // get none. The audio and video flags decide which Android permission groups the
            // approve button will ask for.
            Vector<String> labels = new Vector<>();
            boolean audioRequested = false;
            boolean videoRequested = false;
            for (String resource : resources) {
                if (resource != null) {
                    switch (resource) {
                        case "android.webkit.resource.VIDEO_CAPTURE":
                            labels.add(context.getString(R.string.resource_video_capture));
                            videoRequested = true;
                            break;
                        case "android.webkit.resource.AUDIO_CAPTURE":
                            labels.add(context.getString(R.string.resource_audio_capture));
                            audioRequested = true;
                            break;
                        case "android.webkit.resource.PROTECTED_MEDIA_ID":
                            labels.add(context.getString(R.string.resource_protected_media_id));
                            break;
                        case "android.webkit.resource.MIDI_SYSEX":
                            labels.add(context.getString(R.string.resource_midi_sysex));
                            break;
                        default:
                            break;
                    }
                }
            }
            // Nothing recognised means there is nothing to show, so, for example, a request naming
            // only an unknown resource is denied outright.
            if (labels.isEmpty()) {
                request.deny();
                return;
            }
            // Starts as the label used for video-only requests; the branches below replace it for
            // audio-only and combined requests and empty it when neither was asked for.
            String deviceLabel = "\uce74\uba54\ub77c";
            String[] permissionsToRequest;
            // Example: with both audio and video requested and the microphone group already
            // granted, only the camera group ends up in permissionsToRequest; if both are granted
            // the array is empty.
            if (audioRequested && videoRequested) {
                String[][] groups = {Permissions.AUDIO_PERMISSIONS, Permissions.CAMERA_PERMISSIONS};
                ArrayList<String> missing = new ArrayList<>();
                for (int index = 0; index < 2; index++) {
                    String[][] single = new String[1][];
                    String[] group = single[0] = groups[index];
                    // Only ask for the groups that are not granted yet
                    if (!Permissions.areAllGranted(single)) {
                        CollectionUtils.addAll(missing, group);
                    }
                }
                permissionsToRequest = missing.toArray(new String[0]);
                String[] cameraPermissions = Permissions.CAMERA_PERMISSIONS;
                String[] names = {"\ub9c8\uc774\ud06c", "\uce74\uba54\ub77c"};
                // The combined label is the two device names joined by the connecting text between
                // them.
                deviceLabel = new StringBuilder(names[0]).append(" \ubc0f ").append(names[1]).toString();
            } else if (audioRequested) {
                permissionsToRequest = Permissions.AUDIO_PERMISSIONS;
                deviceLabel = "\ub9c8\uc774\ud06c";
            } else if (videoRequested) {
                permissionsToRequest = Permissions.CAMERA_PERMISSIONS;
            } else {
                // Requests for only protected media or MIDI need no Android permission, so the
                // approve button gets an empty array and an empty label.
                permissionsToRequest = new String[0];
                deviceLabel = "";
            }
            // labels is non-empty here, so the first nextElement cannot fail. The message names at
            // most the first two labels joined by a comma, so video plus audio shows both, while a
            // third or fourth label is not added.
            Enumeration<String> enumeration = labels.elements();
            StringBuilder builder = new StringBuilder(enumeration.nextElement());
            if (enumeration.hasMoreElements()) {
                builder.append(", ");
                builder.append(enumeration.nextElement());
            }
            // The request is stored on the prompt before the dialog is built, because the approve,
            // deny and cancel listeners all receive the prompt and resolve the request through it.
            prompt.request = request;
            DialogBuilder dialogBuilder = new DialogBuilder(context, 0);
            String message = context.getString(R.string.permissions_request_prompt_message, request.getOrigin(), builder.toString());
            dialogBuilder.params.message = message;
            // Approve carries the permission list and device label; deny and cancel only get the
            // prompt.
            DialogBuilder withButtons = dialogBuilder.setPositiveButton(R.string.approval, new OkListener(permissionsToRequest, 1, prompt, deviceLabel))
                    .setNegativeButton(R.string.deny, new DialogClickListener(prompt, 1));
            PermissionCancelListener cancelListener = new PermissionCancelListener(prompt, 0);
            withButtons.params.onCancelListener = cancelListener;
            // The created dialog is kept on the prompt so that dismiss, release and
            // onPermissionRequestCanceled can close it.
            prompt.dialog = DialogHelper.create(withButtons);
            return;
        }
        // Reached only when dialogs are disabled.
        request.deny();
    }

    /**
     * Bit 16 of i drops webEventListener2 and bit 32 drops popupHandler2, so i = 48 clears both.
     * No file chooser launcher is set, so onShowFileChooser always answers null. The fullscreen
     * host is a new Check2 built with 14.
     */
    public BrowserChromeClient(String pageUrl2, Context context2, NavigationPolicy navigationPolicy2, PageEventListener webEventListener2, PopupWindowHandler popupHandler2, int i) {
        this(pageUrl2, context2, navigationPolicy2, null, (i & 16) != 0 ? null : webEventListener2, (i & 32) != 0 ? null : popupHandler2, new Check2(14));
    }

    public BrowserChromeClient(String pageUrl2, Context context2, NavigationPolicy navigationPolicy2, FileChooserLauncher fileChooserLauncher2, BrowserListener browserListener, PopupHandler popupHandler2, FullscreenHost fullscreenHost2) {
        this.pageUrl = pageUrl2;
        this.context = context2;
        this.navigationPolicy = navigationPolicy2;
        this.fileChooserLauncher = fileChooserLauncher2;
        this.webEventListener = browserListener;
        this.popupHandler = popupHandler2;
        this.fullscreenHost = fullscreenHost2;
        DefaultDispatcher defaultDispatcher = AppCoroutines.defaultDispatcher;
        UiDispatcher uiDispatcher = UiDispatchers.INSTANCE.immediate;
        JobHandle job = JobFactory.supervisorJob();
        // The scope runs on the immediate UI dispatcher, so tasks launched from the geolocation
        // and history callbacks start on the UI thread.
        this.scope = DeviceUtils.CoroutineScope(ArgumentChecks.foldIntoChain(uiDispatcher, job));
        // Reads the settings from the app component reached through context2's entry point; the
        // casts require that concrete component type.
        this.settings = (AppSettings) ((AppComponentImpl) (AppEntryPoint) EntryPointAccessor.get(context2, AppEntryPoint.class)).settingsProvider.get();
        this.jsAlertDialogs = new ArrayList<>();
        this.jsConfirmDialogs = new ArrayList<>();
        this.jsPromptDialogs = new ArrayList<>();
        this.beforeUnloadDialogs = new ArrayList<>();
    }

    /**
     * Cancels the scope running the geolocation and history tasks, restores the window if a custom
     * view is shown, then closes every tracked dialog and prompt and drops each reference.
     */
    public void release() {
        DeviceUtils.cancelScope(this.scope, null);
        FullscreenVideoHolder helper = this.customViewHelper;
        if (helper != null) {
            helper.restoreWindowAppearance();
        }
        this.customViewHelper = null;
        ArrayList<JsAlertDialog> alertDialogs = this.jsAlertDialogs;
        for (JsAlertDialog jsAlertDialog : alertDialogs) {
            // Each status is marked inactive before its dialog is cancelled, and only a showing
            // dialog is cancelled; the reference is dropped either way. The confirm, prompt and
            // before-unload loops below repeat these steps.
            jsAlertDialog.active = false;
            Dialog dialog = jsAlertDialog.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = jsAlertDialog.dialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                }
            }
            jsAlertDialog.dialog = null;
        }
        alertDialogs.clear();
        ArrayList<JsConfirmDialog> confirmDialogs = this.jsConfirmDialogs;
        for (JsConfirmDialog jsConfirmDialog : confirmDialogs) {
            jsConfirmDialog.active = false;
            Dialog dialog3 = jsConfirmDialog.dialog;
            if (dialog3 != null && dialog3.isShowing()) {
                Dialog dialog4 = jsConfirmDialog.dialog;
                if (dialog4 != null) {
                    dialog4.cancel();
                }
            }
            jsConfirmDialog.dialog = null;
        }
        confirmDialogs.clear();
        ArrayList<JsPromptDialog> promptDialogs = this.jsPromptDialogs;
        for (JsPromptDialog jsPromptDialog : promptDialogs) {
            jsPromptDialog.active = false;
            Dialog dialog5 = jsPromptDialog.dialog;
            if (dialog5 != null && dialog5.isShowing()) {
                Dialog dialog6 = jsPromptDialog.dialog;
                if (dialog6 != null) {
                    dialog6.cancel();
                }
            }
            jsPromptDialog.dialog = null;
        }
        promptDialogs.clear();
        ArrayList<BeforeUnloadDialog> unloadDialogs = this.beforeUnloadDialogs;
        for (BeforeUnloadDialog beforeUnloadDialog : unloadDialogs) {
            beforeUnloadDialog.active = false;
            Dialog dialog7 = beforeUnloadDialog.dialog;
            if (dialog7 != null && dialog7.isShowing()) {
                Dialog dialog8 = beforeUnloadDialog.dialog;
                if (dialog8 != null) {
                    dialog8.cancel();
                }
            }
            beforeUnloadDialog.dialog = null;
        }
        unloadDialogs.clear();
        // The geolocation prompt is marked not pending before its dialog is dismissed.
        GeolocationPrompt geolocation = this.geolocationPrompt;
        if (geolocation != null) {
            geolocation.pending = false;
            geolocation.dismissDialog();
        }
        this.geolocationPrompt = null;
        ClientListener permission = this.permissionPrompt;
        if (permission != null) {
            permission.active = false;
            permission.dismiss();
        }
        this.permissionPrompt = null;
        // For the file chooser only the pending flag is cleared before the request is dropped.
        FileChooserRequest request = this.fileChooserRequest;
        if (request != null) {
            request.pending = false;
        }
        this.fileChooserRequest = null;
    }

    @Override
    public final void onHideCustomView() {
        // With no fullscreen holder, the WebView's default behaviour runs instead.
        FullscreenVideoHolder helper = this.customViewHelper;
        if (helper != null) {
            helper.restoreWindowAppearance();
            this.customViewHelper = null;
            return;
        }
        super.onHideCustomView();
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Returns null when dialogs are disabled or no resources are available.
        if (this.dialogsEnabled) {
            Resources resources = this.context.getResources();
            if (resources != null) {
                return BitmapFactory.decodeResource(resources, R.drawable.daum_default_video_poster);
            }
        }
        return null;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
        // Returns true only when the policy gives a result other than DEFAULT for the link URL and
        // the popup handler accepts the window. Every other case, including null arguments or no
        // popup handler, returns false.
        if (view != null && resultMsg != null) {
            Handler handler = view.getHandler();
            Message hrefMessage;
            String url;
            // The link URL comes from the focused node: requestFocusNodeHref fills the message's
            // data, which is read under the url key. With no handler the URL stays null and is
            // still passed to the policy.
            if (handler != null && (hrefMessage = handler.obtainMessage()) != null) {
                view.requestFocusNodeHref(hrefMessage);
                url = hrefMessage.getData().getString("url");
            } else {
                url = null;
            }
            // Only a non-DEFAULT policy result gives the popup handler a chance to create the
            // window.
            if (!this.navigationPolicy.handleUrl(view, url, null).equals(NavigationResult.DEFAULT)) {
                PopupHandler popupHandler2 = this.popupHandler;
                if (popupHandler2 != null && popupHandler2.onCreateWindow(view, dialog, userGesture, resultMsg)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onCloseWindow(WebView window) {
        // The default close runs first; the popup handler, if any, is then told to close.
        super.onCloseWindow(window);
        PopupHandler popupHandler2 = this.popupHandler;
        if (popupHandler2 != null) {
            popupHandler2.close();
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // False reports the chooser as not handled. Every later path returns true, and the
        // callback is answered now with null or later through the stored request.
        if (webView == null || filePathCallback == null) {
            return false;
        }
        if (fileChooserParams != null && this.dialogsEnabled) {
            FileChooserLauncher launcher = this.fileChooserLauncher;
            if (launcher != null) {
                // The request is stored in fileChooserRequest and holds the callback and params
                // for the later chooser or permission result.
                FileChooserRequest request = new FileChooserRequest(this.context, launcher);
                this.fileChooserRequest = request;
                request.filePathCallback = filePathCallback;
                request.fileChooserParams = fileChooserParams;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                // No usable accept type, or "*/*", means any kind of file
                boolean acceptsAll = true;
                if (acceptTypes != null && acceptTypes.length != 0) {
                    for (String acceptType : acceptTypes) {
                        if (!StringUtils.isBlank(acceptType)) {
                            acceptsAll = false;
                            for (String type : acceptTypes) {
                                if (TypeUtils.areEqual(type, "*/*")) {
                                    acceptsAll = true;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
                boolean imageCapture = acceptsAll;
                // acceptTypes cannot be null here, because only the loop above, which runs on a
                // non-null array, ever sets acceptsAll to false.
                if (!acceptsAll) {
                    for (String type : acceptTypes) {
                        if (MimeTypeUtils.matches(type, "image/*")) {
                            imageCapture = true;
                            break;
                        }
                    }
                }
                request.imageCaptureEnabled = imageCapture;
                boolean videoCapture = acceptsAll;
                if (!acceptsAll) {
                    for (String type : acceptTypes) {
                        if (MimeTypeUtils.matches(type, "video/*")) {
                            videoCapture = true;
                            break;
                        }
                    }
                }
                request.videoCaptureEnabled = videoCapture;
                boolean audioCapture = acceptsAll;
                if (!acceptsAll) {
                    for (String type : acceptTypes) {
                        if (MimeTypeUtils.matches(type, "audio/*")) {
                            audioCapture = true;
                            break;
                        }
                    }
                }
                request.audioCaptureEnabled = audioCapture;
                // Camera permissions are needed for image or video capture and audio permissions
                // for audio capture; the set builder merges them into one array.
                SetBuilder permissions = SetUtils.newBuilder();
                if (request.imageCaptureEnabled || request.videoCaptureEnabled) {
                    permissions.addAll((Collection) ArrayUtils.asList(Permissions.CAMERA_PERMISSIONS));
                }
                if (request.audioCaptureEnabled) {
                    permissions.addAll((Collection) ArrayUtils.asList(Permissions.AUDIO_PERMISSIONS));
                }
                String[] requiredPermissions = (String[]) SetUtils.build(permissions).toArray(new String[0]);
                // With nothing to ask for, or every permission already granted, the chooser opens
                // at once.
                if (requiredPermissions.length == 0 || Permissions.areAllGranted(new String[][]{requiredPermissions})) {
                    request.launchChooser();
                    return true;
                }
                ((PermissionLauncher) request.host.permissionLauncher).launch(requiredPermissions);
                return true;
            }
        }
        // Reached when dialogs are disabled, params are null or no launcher exists: a null value
        // cancels the pick, and true still marks it handled.
        filePathCallback.onReceiveValue(null);
        return true;
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Null arguments are ignored, and no callback is invoked.
        if (view == null || callback == null) {
            return;
        }
        if (this.dialogsEnabled) {
            FullscreenVideoHolder current = this.customViewHelper;
            // A holder that already has a source means a custom view is showing, so a second one
            // is refused through onCustomViewHidden.
            if (current == null || current.source == null) {
                Context context2 = this.context;
                FullscreenHost fullscreenHost2 = this.fullscreenHost;
                FullscreenVideoHolder helper = new FullscreenVideoHolder(context2, fullscreenHost2);
                // The new holder is stored before the checks below; if they fail it stays assigned
                // with a null source, which the check above still treats as free.
                this.customViewHelper = helper;
                Activity activity = ShareHelper.getActivity(context2);
                // Fullscreen is entered only from a BaseComposeActivity that is neither finishing
                // nor destroyed and has a window with a ViewGroup content view. Every other case
                // ends with onCustomViewHidden, so the WebView is told the view is gone.
                if (activity instanceof BaseComposeActivity) {
                    Activity activity2 = (BaseComposeActivity) activity;
                    if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                        Window window = activity2.getWindow();
                        if (window == null) {
                            callback.onCustomViewHidden();
                            return;
                        }
                        View decorView = window.getDecorView();
                        View content = decorView.findViewById(android.R.id.content);
                        ViewGroup parent;
                        if (content instanceof ViewGroup) {
                            parent = (ViewGroup) content;
                        } else {
                            parent = null;
                        }
                        if (parent == null) {
                            callback.onCustomViewHidden();
                            return;
                        }
                        // The container wraps the page's view, is added over the activity's
                        // content, keeps the screen on and takes focus; being clickable, it
                        // receives touches instead of the views beneath it.
                        FullscreenContainerView container = new FullscreenContainerView(helper, parent.getContext());
                        container.setBackgroundColor(-16777216);
                        container.setFitsSystemWindows(true);
                        container.setKeepScreenOn(true);
                        container.setClickable(true);
                        container.setFocusable(true);
                        container.setImportantForAccessibility(2);
                        container.addView(view, -1, -1);
                        parent.addView(container, -1, -1);
                        container.requestFocus();
                        // Setting source marks fullscreen as active for the check at the top of
                        // this method.
                        helper.source = container;
                        View decorView2 = window.getDecorView();
                        // Without root insets, as before the decor view is attached, both
                        // bar-visibility flags below read false.
                        WindowInsets rootWindowInsets = decorView2.getRootWindowInsets();
                        InsetsWrapper insets = null;
                        if (rootWindowInsets != null) {
                            insets = InsetsWrapper.wrap(null, rootWindowInsets);
                        }
                        KeyboardController keyboardController = new KeyboardController(decorView2);
                        int sdk = Build.VERSION.SDK_INT;
                        WindowAppearanceController controller;
                        // The appearance controller is chosen by platform level: one for 35 and
                        // up, one for 30 to 34, and a legacy one below 30.
                        if (sdk >= 35) {
                            controller = new WindowAppearanceControllerApi35(window, keyboardController);
                        } else if (sdk >= 30) {
                            controller = new WindowAppearanceControllerApi30(window, keyboardController);
                        } else {
                            controller = new WindowAppearanceControllerLegacy(window, keyboardController);
                        }
                        // Remember the current bar appearance so it can be restored when the custom view is hidden
                        int behavior = controller.getSystemBarsBehavior();
                        boolean statusBarsVisible = insets != null && insets.impl.isVisible(1);
                        // 0x2000: SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        boolean lightStatusBars = controller.isLightStatusBars() || (decorView2.getSystemUiVisibility() & 0x2000) != 0;
                        int statusBarColor = window.getStatusBarColor();
                        StatusBarState statusBarState = new StatusBarState(statusBarColor, statusBarsVisible, lightStatusBars);
                        boolean navigationBarsVisible = insets != null && insets.impl.isVisible(2);
                        // 0x10: SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        boolean lightNavigationBars = controller.isLightNavigationBars() || (decorView2.getSystemUiVisibility() & 0x10) != 0;
                        int navigationBarColor = window.getNavigationBarColor();
                        NavigationBarState navigationBarState = new NavigationBarState(navigationBarColor, navigationBarsVisible, lightNavigationBars);
                        // Saved before applyWindowStyle changes the window, so it records the bars
                        // as they were before fullscreen.
                        helper.savedWindowState = new WindowState(behavior, statusBarState, navigationBarState);
                        helper.applyWindowStyle(window, activity2.isInMultiWindowMode());
                        // The callback is kept on the holder, and the host is notified that
                        // fullscreen is on.
                        helper.callback = callback;
                        fullscreenHost2.onStateChanged(true);
                        return;
                    }
                }
                callback.onCustomViewHidden();
                return;
            }
        }
        callback.onCustomViewHidden();
    }

    @Override
    public final View getVideoLoadingProgressView() {
        // Inflated without a parent, and only while dialogs are enabled.
        return !this.dialogsEnabled ? null : View.inflate(this.context, R.layout.view_video_loading_progress, (ViewGroup) null);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // False with a null view or result lets the WebView handle the alert itself.
        if (view == null || result == null) {
            return false;
        }
        Context context = this.context;
        Activity activity = null;
        LifecycleSource parent;
        // The page counts as resumed only when the context is an ActionModeOwner whose lifecycle
        // registry state is at least RESUMED; any null along that chain counts as not resumed.
        if (context instanceof ActionModeOwner) {
            parent = (ActionModeOwner) context;
        } else {
            parent = null;
        }
        PageLifecycle lifecycle;
        PageLifecycleState state;
        boolean resumed;
        if (parent != null && (lifecycle = parent.getLifecycle()) != null && (state = ((PageLifecycleRegistry) lifecycle).state) != null
                && state.compareTo(PageLifecycleState.RESUMED) >= 0) {
            resumed = true;
        } else {
            resumed = false;
        }
        // An alert is cancelled only when dialogs are disabled and the page is not resumed, so a
        // resumed page still gets its alert while dialogsEnabled is false.
        if (!this.dialogsEnabled && !resumed) {
            result.cancel();
            return true;
        }
        // The status is listed before the dialog is built, so release can reach it even if no
        // dialog is ever attached.
        JsAlertDialog status = new JsAlertDialog();
        status.active = true;
        this.jsAlertDialogs.add(status);
        Context context2 = view.getContext();
        if (context2 != null) {
            DialogBuilder builder = new DialogBuilder(context2, 0);
            String host;
            // The title uses the host of url, falling back to the WebView's current URL. A parse
            // failure or a missing host leaves the dialog untitled.
            try {
                host = Uri.parse(url == null ? "" : url).getHost();
                if (host == null) {
                    String currentUrl = view.getUrl();
                    host = Uri.parse(currentUrl != null ? currentUrl : "").getHost();
                }
            } catch (Throwable e) {
                host = null;
            }
            if (host != null) {
                builder.setTitle(context2.getString(R.string.js_alert_title, host));
            }
            builder.params.message = message;
            // OK and cancel share the status and result; cancelable lets back or an outside touch
            // reach the cancel listener.
            DialogBuilder withButtons = builder.setPositiveButton(R.string.ok, new DialogResultClickListener(0, status, result));
            ResultCancelListener cancelListener = new ResultCancelListener(status, result, 0);
            DialogParams params = withButtons.params;
            params.onCancelListener = cancelListener;
            params.cancelable = true;
            status.dialog = DialogHelper.create(withButtons);
            if (context2 instanceof Activity) {
                activity = (Activity) context2;
            }
            // Only in multi-window mode, with a non-null window token and an active input method
            // manager, is the soft keyboard hidden from the WebView's window.
            if (activity != null && activity.isInMultiWindowMode()) {
                IBinder token = view.getWindowToken();
                Context appContext = AppContextProvider.get();
                if (token != null) {
                    Object systemService = appContext.getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(token, 0);
                    }
                }
            }
        }
        // True tells the WebView the result will be supplied through the dialog listeners.
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (view == null || result == null) {
            return false;
        }
        // Unlike alerts, confirm, prompt and before-unload dialogs are cancelled whenever dialogs
        // are disabled, with no lifecycle check.
        if (!this.dialogsEnabled) {
            result.cancel();
            return true;
        }
        JsConfirmDialog status = new JsConfirmDialog();
        status.active = true;
        this.jsConfirmDialogs.add(status);
        Context context2 = view.getContext();
        if (context2 != null) {
            DialogBuilder builder = new DialogBuilder(context2, 0);
            builder.params.message = message;
            // Both buttons use ConfirmClickListener, told apart by the last argument; the cancel
            // listener gets its own value.
            DialogBuilder withButtons = builder.setPositiveButton(R.string.ok, new ConfirmClickListener(status, result, 0))
                    .setNegativeButton(R.string.cancel, new ConfirmClickListener(status, result, 1));
            ResultCancelListener cancelListener = new ResultCancelListener(status, result, 2);
            DialogParams params = withButtons.params;
            params.onCancelListener = cancelListener;
            params.cancelable = true;
            status.dialog = DialogHelper.create(withButtons);
            // The same multi-window keyboard rule as for alerts applies here.
            Activity it = context2 instanceof Activity ? (Activity) context2 : null;
            if (it != null && it.isInMultiWindowMode()) {
                IBinder token = view.getWindowToken();
                Context appContext = AppContextProvider.get();
                if (token != null) {
                    Object systemService = appContext.getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(token, 0);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (view == null || result == null) {
            return false;
        }
        if (!this.dialogsEnabled) {
            result.cancel();
            return true;
        }
        JsPromptDialog status = new JsPromptDialog();
        status.active = true;
        this.jsPromptDialogs.add(status);
        Context context2 = view.getContext();
        if (context2 != null) {
            // The input field starts with the page's default value and takes focus before the
            // dialog is built.
            View promptView = LayoutInflater.from(context2).inflate(R.layout.view_webview_js_prompt, (ViewGroup) null);
            EditText inputField = (EditText) promptView.findViewById(R.id.prompt);
            inputField.setText(defaultValue);
            inputField.requestFocus();
            DialogBuilder builder = new DialogBuilder(context2, 0);
            String host;
            try {
                host = Uri.parse(url == null ? "" : url).getHost();
                if (host == null) {
                    String currentUrl = view.getUrl();
                    host = Uri.parse(currentUrl != null ? currentUrl : "").getHost();
                }
            } catch (Throwable e) {
                host = null;
            }
            if (host != null) {
                builder.setTitle(context2.getString(R.string.js_alert_title, host));
            }
            builder.params.message = message;
            // OK hands the field to its listener so the typed text can be read; cancel reuses the
            // alert's click listener class with a different mode.
            DialogBuilder withButtons = builder.setView(promptView).setPositiveButton(R.string.ok, new OkListener(status, 0, result, inputField))
                    .setNegativeButton(R.string.cancel, new DialogResultClickListener(1, status, result));
            ResultCancelListener cancelListener = new ResultCancelListener(status, result, 3);
            DialogParams params = withButtons.params;
            params.onCancelListener = cancelListener;
            params.cancelable = true;
            status.dialog = DialogHelper.create(withButtons);
            Activity it = context2 instanceof Activity ? (Activity) context2 : null;
            if (it != null && it.isInMultiWindowMode()) {
                // Here the window token comes from the inflated prompt view, not from the WebView.
                IBinder token = promptView.getWindowToken();
                Context appContext = AppContextProvider.get();
                if (token != null) {
                    Object systemService = appContext.getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(token, 0);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        if (view == null || result == null) {
            return false;
        }
        if (!this.dialogsEnabled) {
            result.cancel();
            return true;
        }
        BeforeUnloadDialog status = new BeforeUnloadDialog();
        status.active = true;
        this.beforeUnloadDialogs.add(status);
        Context context2 = view.getContext();
        if (context2 != null) {
            DialogBuilder builder = new DialogBuilder(context2, 0);
            // The title is fixed and does not include the page host.
            builder.setTitle(R.string.js_alert_leave_title);
            builder.params.message = message;
            // Leave and stay share BeforeUnloadClickListener, told apart by the last argument.
            DialogBuilder withButtons = builder.setPositiveButton(R.string.leave_this_page, new BeforeUnloadClickListener(status, result, 0))
                    .setNegativeButton(R.string.stay_this_page, new BeforeUnloadClickListener(status, result, 1));
            ResultCancelListener cancelListener = new ResultCancelListener(status, result, 1);
            DialogParams params = withButtons.params;
            params.onCancelListener = cancelListener;
            params.cancelable = true;
            status.dialog = DialogHelper.create(withButtons);
            Activity it = context2 instanceof Activity ? (Activity) context2 : null;
            if (it != null && it.isInMultiWindowMode()) {
                IBinder token = view.getWindowToken();
                Context appContext = AppContextProvider.get();
                if (token != null) {
                    Object systemService = appContext.getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(token, 0);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // The default handling runs first, then the progress value is forwarded with pageUrl.
        super.onProgressChanged(view, newProgress);
        BrowserListener browserListener = this.webEventListener;
        if (browserListener != null) {
            browserListener.onProgressChanged(newProgress, this.pageUrl);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        BrowserListener browserListener = this.webEventListener;
        if (browserListener != null) {
            // The title is forwarded with pageUrl after the default handling.
            browserListener.onTitleReceived(this.pageUrl, title);
        }
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        super.onReceivedTouchIconUrl(view, url, precomposed);
        BrowserListener browserListener = this.webEventListener;
        if (browserListener != null) {
            // Forwards the WebView's current URL, or null when there is no view, along with the
            // icon URL.
            browserListener.onTouchIconUrlReceived(this.pageUrl, view != null ? view.getUrl() : null, url);
        }
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // A null callback is ignored, and no answer is given.
        if (callback == null) {
            return;
        }
        if (this.dialogsEnabled) {
            // When enabled, the prompt is handled by a task launched on scope, so the callback is
            // answered later by that task; release cancels the scope.
            ClientCoroutineTask task = new ClientCoroutineTask(this, origin, callback, null, 8);
            ScopeLauncher.launch(this.scope, null, null, task, 3);
            return;
        }
        // Disabled dialogs refuse access and ask the WebView not to retain the decision.
        callback.invoke(origin, false, false);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        // Closes the current geolocation prompt, if there is one, and forgets it.
        GeolocationPrompt it = this.geolocationPrompt;
        if (it != null) {
            it.dismissDialog();
            this.geolocationPrompt = null;
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        // Closes whatever permission prompt is current, whichever request was cancelled, after
        // marking it inactive.
        ClientListener it = this.permissionPrompt;
        if (it != null) {
            it.active = false;
            it.dismiss();
            this.permissionPrompt = null;
        }
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        // The default handling runs first; the callback is then passed to a task launched on
        // scope.
        super.getVisitedHistory(callback);
        ClientCoroutineTask task = new ClientCoroutineTask(callback, this, null, 7);
        ScopeLauncher.launch(this.scope, null, null, task, 3);
    }
}
