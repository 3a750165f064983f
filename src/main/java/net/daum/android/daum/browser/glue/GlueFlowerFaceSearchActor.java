/*
 * Handles a glue request whose action is "scan" by building a face-search OpenFlowerSearch
 * parameter and running it against the fragment and web view. It returns 1 for that action and 2
 * for any other action.
 */
package net.daum.android.daum.browser.glue;

import android.content.ActivityNotFoundException;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import net.daum.android.daum.browser.jsobject.action.OpenFlowerSearch;
import net.daum.android.daum.webkit.AppWebView;
import net.daum.android.daum.webkit.AppWebViewInfo;
import net.daum.android.framework.util.LogUtils;

/**
 * 글루 요청으로 플라워 얼굴 검색 화면을 여는 글루 클래스.
 * 요청의 DA 파라미터를 함께 전달한다.
 */
public class GlueFlowerFaceSearchActor extends GlueActor {

	private static final String ACTION_SCAN = "scan";

	@Override
	public int execute(Fragment fragment, AppWebViewInfo webViewInfo, AppWebView webView, SchemeActorRequest request) {
		// Starts at 1 and stays 1 when a launch exception is caught, because the catch blocks only
		// log.
		int resultCode = 1;
		try {
			// The action is compared case-insensitively, so "SCAN" also matches; the parameter
			// object is serialized with Gson because OpenFlowerSearch takes JSON.
			if(request.getAction().equalsIgnoreCase(ACTION_SCAN)){
				OpenFlowerSearch.Param param = new OpenFlowerSearch.Param();
				param.daParam = request.getParam("DA");
				param.faceSearch = true;
				new OpenFlowerSearch(fragment, webView, new Gson().toJson(param)).run();
			} else {
				resultCode = 2;
			}
			// Sits inside the try, so purge is skipped if the launch throws.
			purge();
		} catch (ActivityNotFoundException e) {
			LogUtils.error(null, e);
		} catch (SecurityException e) {
			LogUtils.error(null, e);
		}
		return resultCode;
	}

	@Override
	public void purge() {
	}
}
