/*
 * Handles the uploadImage glue action by copying the request's callback, service, resize and limit
 * parameters into an UploadImages.Param, serializing it with Gson and running UploadImages on the
 * web view. It returns 1 only when that upload is actually started. It returns 2 for an empty or
 * unknown action, or when makeUploadPath is present.
 */
package net.daum.android.daum.browser.glue;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.browser.jsobject.action.UploadImages;
import net.daum.android.daum.webkit.AppWebView;
import net.daum.android.daum.webkit.AppWebViewInfo;

public class GlueImageUploaderActor extends GlueActor {

    private static final String GLUE_PARAM_ON_SUCCESS = "onSuccess";
    private static final String GLUE_PARAM_ON_ERROE = "onError";
    private static final String GLUE_PARAM_MAKE_UPLOAD_PATH = "makeUploadPath";
    private static final String GLUE_PARAM_SERVICE = "service";
    private static final String GLUE_PARAM_RESIZE = "resize";
    private static final String GLUE_PARAM_MAX = "max";
    private static final String GLUE_PARAM_FILE_SIZE_LIMIT = "fileSizeLimit";
    private static final String GLUE_ACTION_UPLOAD_IMAGE = "uploadImage";

	@Override
	public int execute(Fragment fragment, AppWebViewInfo webViewInfo, AppWebView webView, SchemeActorRequest request) {
        // An empty action is rejected before getAction is used.
        if (request.isEmptyAction()) {
            return 2;
        }

        // Defaults to 2, so every path except the started upload reports 2.
        int resultCode = 2;
        String action = request.getAction();

		if (GLUE_ACTION_UPLOAD_IMAGE.equalsIgnoreCase(action)) {

			UploadImages.Param param = new UploadImages.Param();
			param.byDaumGlue = true;
			param.onSuccess = request.getParam(GLUE_PARAM_ON_SUCCESS);
			param.onError = request.getParam(GLUE_PARAM_ON_ERROE);
			param.makeUploadPath = request.getParam(GLUE_PARAM_MAKE_UPLOAD_PATH);
			param.service = request.getParam(GLUE_PARAM_SERVICE);
			param.resize = request.getParam(GLUE_PARAM_RESIZE);
            param.max  = request.getParam(GLUE_PARAM_MAX);
            param.fileSizeLimit = request.getParam(GLUE_PARAM_FILE_SIZE_LIMIT);
			String requestUrl = webView.getUrl();
			if(!TextUtils.isEmpty(requestUrl)) {
                // The prefix records which path the request took, for example "tenth1 upload
                // request url = …" when makeUploadPath is empty. The report is only sent when the
                // web view has a URL.
                String prefix = TextUtils.isEmpty(param.makeUploadPath) ? "tenth1" : "tenth2";

                AppManager.sendExceptionWithDescription(null, prefix + " upload request url = " + requestUrl);
            }
            // A request carrying makeUploadPath is only purged and never uploaded here, so it
            // returns 2.
            if (!TextUtils.isEmpty(param.makeUploadPath)) {
                purge();
            } else {
                new UploadImages(fragment, webView, new Gson().toJson(param)).run();
                resultCode = 1;
            }

		} else {
			purge();
		}
        return resultCode;
	}

	@Override
	public void purge() {
		// nothing
	}

}
