/*
 * Handles a web page's request to pick and upload images. run() reads the page's parameters and,
 * when no upload path is given, creates an uploader, makes sure camera and storage permissions are
 * granted, then asks the user which pick source to use. The chosen type and limits go to a picker
 * activity along with a ResultReceiver, and a successful pick starts the upload with this object
 * as listener. The listener callbacks show and hide a cancelable loading indicator and report each
 * uploaded item, or an error, back to the page through its named JavaScript callbacks. The
 * uploader field is shared by run(), the receiver and the callbacks.
 */
package net.daum.android.daum.browser.jsobject.action;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Locale;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.WebViewUtils;
import net.daum.android.daum.browser.glue.upload.GlueImagePickActivity;
import net.daum.android.daum.browser.glue.upload.GlueImagePickParams;
import net.daum.android.daum.browser.glue.upload.Tenth1Uploader;
import net.daum.android.daum.browser.glue.upload.TenthUploader;
import net.daum.android.daum.browser.glue.upload.TenthUploaderListener;
import net.daum.android.daum.gallery.GalleryParams;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.daum.webkit.AppWebView;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionManager;
import net.daum.android.framework.permission.PermissionUtils;
import net.daum.android.framework.util.StringEscapeUtils;
import net.daum.android.framework.widget.LoadingIndicatorManager;

public class UploadImages extends ActionRunnable implements TenthUploaderListener {

    public static final int UNKNOWN_ERROR = 10000;
    public static final String UNKNOWN_ERROR_MSG = "Unknown error";
    public static final String TRANSMISSION_ERROR_TAG = "TRANSMISSION_ERROR";
    public static final int TRANSMISSION_ERROR = 2;
    public static final int IO_ERROR = 10004;

    private static final int DEFAULT_MAX = 1;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, used when the page sends no file size limit or one that
     * does not parse.
     */
    private static final long DEFAULT_FILE_SIZE_LIMIT = 10 * 1024 * 1024;
    private static final String DEFAULT_RESIZE = "R1024x0";

    /**
     * Arguments are callback name, escaped message and numeric code; the code ends up quoted as a
     * string, e.g. onErr, "timeout", 2 gives javascript:onErr({message:"timeout", code:"2"}).
     */
    private static final String TENTH_ERROR_SCRIPT = "javascript:%s({message:\"%s\", code:\"%d\"})";
    /**
     * The two success payloads differ only in key name: encodedXml for the first uploader type and
     * encodedJson otherwise. total and current are also passed as quoted strings.
     */
    private static final String TENTH1_SUCCESS_SCRIPT = "{encodedXml:\"%s\", total:\"%d\", current:\"%d\"}";
    private static final String TENTH2_SUCCESS_SCRIPT = "{encodedJson:\"%s\", total:\"%d\", current:\"%d\"}";
    /**
     * Assigned in run() and read later by the receiver and the upload callbacks; it is null until
     * run() reaches the uploader creation.
     */
    private TenthUploader tenthUploader;

    public UploadImages(Fragment fragment, AppWebView webview, String jsBridgeName) {
        super(fragment, webview, jsBridgeName);
    }

    /**
     * The handler is bound to the main looper, so picker results are handled on the UI thread. Any
     * result code other than 0, or an empty list, ends the request without telling the page.
     */
    private ResultReceiver resultReceiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // result가 success일 경우에만 upload진행.
            if (resultCode == 0 && resultData != null) {
                final ArrayList<String> pickList = resultData.getStringArrayList("key.pick.list");
                if (tenthUploader != null && pickList != null && !pickList.isEmpty()) {
                    tenthUploader.startUpload(pickList, UploadImages.this);
                }
            }
        }
    };

    @Override
    public void run() {
        if (!hasContext()) {
            return;
        }
        if (!hasWebView()) {
            return;
        }

        // Parameters come from the bridge request; without an onSuccess callback nothing could be
        // reported back, so the request stops here.
        final UploadImages.Param param = getParam(UploadImages.Param.class);
        if (param == null) {
            return;
        }
        if (TextUtils.isEmpty(param.onSuccess)) {
            return;
        }

        if (param.byDaumGlue) {
            // The logged path label depends only on whether makeUploadPath is empty.
            AppClickLog.Builder.create("PROTOCOL", "SCHEME")
                    .dpath(TextUtils.isEmpty(param.makeUploadPath) ? "daumglue daum_editor tenth1" : "daumglue daum_editor tenth2")
                    .send();
        }

        // makeUploadPath는 tenth2로 upload하겠다는 의미.
        if (TextUtils.isEmpty(param.makeUploadPath)) {
            tenthUploader = new Tenth1Uploader(param.service);
            // With both permissions already granted the menu shows at once; otherwise it shows
            // only after a grant, and a denial ends the request silently.
            if (PermissionUtils.hasPermissions(PermissionUtils.CAMERA, PermissionUtils.STORAGE)) {
                upload();
            } else {
                String[] permissions = PermissionUtils.mergePermissionsForRequest(PermissionUtils.CAMERA, PermissionUtils.STORAGE);
                String permissionNames = PermissionUtils.mergePermissionNamesForRequest("\uce74\uba54\ub77c", "\uc800\uc7a5");
                PermissionManager.getInstance().requestPermission(getContext(), permissions, permissionNames, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        upload();
                    }

                    @Override
                    public void onDenied() {
                        // do nothing
                    }
                });
            }
        }
    }

    private void upload() {
        // Parameters are read again because this can run later from the permission callback.
        final UploadImages.Param param = getParam(UploadImages.Param.class);
        if (param == null) {
            return;
        }
        if (TextUtils.isEmpty(param.onSuccess)) {
            return;
        }

        GlueImagePickParams params = new GlueImagePickParams();
        params.galleryParams = new GalleryParams();
        params.galleryParams.max = getMaxParamValue(param.max);
        params.galleryParams.fileSizeLimit = getFileSizeLimit(param.fileSizeLimit);
        showDialog(params);
    }

    /**
     * Maps the page's max text to a count, e.g. "3" gives 3, "infinite" gives 999, and null, "" or
     * "abc" give 1.
     */
    private int getMaxParamValue(String max) {
        if (TextUtils.isEmpty(max)) {
            return DEFAULT_MAX;
        }
        if ("infinite".equals(max)) {
            return 999;
        }
        try {
            return Integer.parseInt(max);
        } catch (NumberFormatException ignored) {
            return DEFAULT_MAX;
        }
    }

    /**
     * Parses the limit as a byte count, e.g. "2048" gives 2048, while empty or unparsable text
     * falls back to the 10 MB default.
     */
    private long getFileSizeLimit(String fileSizeLimit) {
        if (TextUtils.isEmpty(fileSizeLimit)) {
            return DEFAULT_FILE_SIZE_LIMIT;
        }
        try {
            return Long.parseLong(fileSizeLimit);
        } catch (NumberFormatException ignored) {
            return DEFAULT_FILE_SIZE_LIMIT;
        }
    }

    private void showDialog(GlueImagePickParams params) {
        // Stops without showing anything when the fragment's activity is not valid.
        if (!ActivityUtils.isValidActivity(getFragment().getActivity())) {
            return;
        }

        AlertDialogUtils.show(getContext(), null, R.array.daumglue_rich_editor_menu_list, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // menu position -> pick type
                switch (which) {
                    // Menu positions 0, 1 and 2 map to pick types 1, 2 and 3. Any other position
                    // leaves the type unchanged, and a type still at 0 stops the launch below.
                    case 0:
                        params.type = 1;
                        break;
                    case 1:
                        params.type = 2;
                        break;
                    case 2:
                        params.type = 3;
                        break;
                    default:
                        break;
                }
                if (params.type == 0) {
                    return;
                }

                // The picker gets the params and this class's receiver; it reports the picked list
                // back through that receiver.
                final Bundle args = new Bundle();
                args.putParcelable("key.pick.params", params);
                args.putParcelable("key.pick.result.receiver", resultReceiver);
                ActivityUtils.startActivityByClassName(getContext(), GlueImagePickActivity.class, args);
            }
        });
    }

    @Override
    public void onUploadStart() {
        if (!hasContext()) {
            return;
        }
        Activity activity = getFragment().getActivity();
        LoadingIndicatorManager.getInstance().startLoadingIndicator(activity,
                null,
                activity.getString(R.string.uploading_image), true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the indicator cancels every upload held by the current
                        // uploader.
                        tenthUploader.cancelAll();
                    }
                });
    }

    @Override
    public void onTenthUploadSuccess(String encodedResult, int total, int current) {
        if (!hasContext()) {
            return;
        }
        if (!hasWebView()) {
            return;
        }

        final UploadImages.Param param = getParam(UploadImages.Param.class);
        if (param == null) {
            return;
        }
        if (TextUtils.isEmpty(param.onSuccess)) {
            return;
        }

        // Carriage returns and newlines are stripped before escaping, so the payload stays on one
        // line inside the quoted literal of the success template.
        encodedResult = StringEscapeUtils.escapeJavaScript(encodedResult.replaceAll("\r", "").replaceAll("\n", ""));
        // The template is chosen by the uploader's runtime type, and Locale.KOREA fixes how the
        // numbers are formatted.
        WebViewUtils.evaluateJavascriptCompat(getWebView(), getScript(param.onSuccess, String.format(Locale.KOREA, tenthUploader instanceof Tenth1Uploader ? TENTH1_SUCCESS_SCRIPT : TENTH2_SUCCESS_SCRIPT, encodedResult, total, current)));
    }

    @Override
    public void onTenthUploadError(final int errorCode, final String errorMsg) {
        // Errors may be reported off the main thread; they are moved to the main looper because
        // the web view must be used on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onTenthUploadErroImpl(errorCode, errorMsg);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onTenthUploadErroImpl(errorCode, errorMsg);
                }
            });
        }
    }

    private void onTenthUploadErroImpl(final int errorCode, final String errorMsg) {
        if (!hasContext()) {
            return;
        }
        if (!hasWebView()) {
            return;
        }

        final UploadImages.Param param = getParam(UploadImages.Param.class);
        if (param == null) {
            return;
        }
        // Without an onError callback the error is dropped silently.
        if (TextUtils.isEmpty(param.onError)) {
            return;
        }

        // A null message stays null, and String.format prints it as the text null in the script.
        final String escapedMsg = errorMsg != null ? StringEscapeUtils.escapeJavaScript(errorMsg) : null;
        WebViewUtils.evaluateJavascriptCompat(getWebView(),
                String.format(Locale.KOREA, TENTH_ERROR_SCRIPT, param.onError, escapedMsg, errorCode));
    }

    @Override
    public void onUploadComplete() {
        if (!hasContext()) {
            return;
        }
        // Stops the indicator that onUploadStart started for this activity.
        LoadingIndicatorManager.getInstance().stopLoadingIndicator(getFragment().getActivity());
    }

    /**
     * Filled from the page's request. Numeric values arrive as strings and are parsed with the
     * defaults above, and an empty makeUploadPath selects the first uploader type.
     */
    public static class Param extends ActionRunnable.Param {
        public String service;
        public String max;
        public String resize;
        public String fileSizeLimit;
        public String makeUploadPath;
        public boolean byDaumGlue;
    }
}
