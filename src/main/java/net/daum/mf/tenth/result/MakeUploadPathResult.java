package net.daum.mf.tenth.result;

import android.text.TextUtils;
import android.util.Log;

import net.daum.mf.tenth.MobileTenthLibrary;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer of the make-upload-path request: its result code and, under "url", the url that
 * takes the file ("upload") and the url that tells how much of it has arrived ("head").
 */
public class MakeUploadPathResult {
	private int result;
	private String uploadUrl;
	private String headUrl;

	public int getResult() {
		return result;
	}

	public String getUploadUrl() {
		return uploadUrl;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	/** Returns null for empty or malformed JSON. */
	public static MakeUploadPathResult parseFromJsonString(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(json);
			MakeUploadPathResult pathResult = new MakeUploadPathResult();
			pathResult.result = jsonObject.optInt("result");
			JSONObject url = jsonObject.optJSONObject("url");
			if (url != null) {
				pathResult.uploadUrl = url.optString("upload", null);
				pathResult.headUrl = url.optString("head", null);
			}
			return pathResult;
		} catch (JSONException e) {
			Log.e(MobileTenthLibrary.TAG, "MakeUploadPathResult : parse error", e);
			return null;
		}
	}
}
