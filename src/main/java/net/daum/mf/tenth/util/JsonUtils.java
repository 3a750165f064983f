package net.daum.mf.tenth.util;

import org.json.JSONObject;

public class JsonUtils {

	/**
	 * 기본 optString 메소드에서 json내의 key의 값이 null 일때에도 "null" 이 반환되는 문제 수정
	 */
	public static String optString(JSONObject json, String key) {
		// A missing key also counts as null here, returning "".
		return json.isNull(key) ? "" : json.optString(key);
	}

}
