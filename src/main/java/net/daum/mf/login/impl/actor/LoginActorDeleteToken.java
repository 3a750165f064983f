/*
 * Asks the login server to delete an auth token by posting the id, the token, the platform and the
 * library version along with the current login cookies. The request is sent with HTTP keep-alive
 * off and is retried once with keep-alive enabled if the first post fails, while an SSLException
 * ends the call with its own error type. The JSON reply's result code string is mapped onto an
 * error type through substring checks. On success the result carries the response's Set-Cookie
 * headers, the login ID and an empty token.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.net.ssl.SSLException;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.common.net.HttpProtocolUtils;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActorDeleteToken extends LoginActor {

	private static final String LOG_TAG = LoginActorDeleteToken.class.getSimpleName();
	
	private static final String AUTH_URI = daumLoginDomain + "/accounts/deleteauthtoken.do";

	@Override
	public int getLoginActionType() {
		// Action type 3 is stamped on every result this actor returns, on success and on error.
		return 3;
	}

	public LoginClientResult doDeleteToken(Context context,
			Map<String, String> info) {
		LoginClientResult result;
		String id = info.get("id");
		String token = info.get("authtoken");
		String service = info.get("service");
		
		// Both id and token are required; if either is missing an error result is returned before
		// any network traffic.
		if (TextUtils.isEmpty(id) || TextUtils.isEmpty(token)) {
			result = LoginClientResult.getErrorResult(getLoginActionType(), 3, CommonUtils.getResourceString(R.string.login_error_incorrect_account_message), null);
			return result;
		}
		
		// These three start as a generic failure and are overwritten by the request outcome; only
		// hasError decides whether the call stops early.
		boolean hasError = false;
		int errType = 2;
		String errMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		ArrayList<NameValuePair> postData = new ArrayList<NameValuePair>();
		postData.add(new BasicNameValuePair("id", id));
		postData.add(new BasicNameValuePair("authtoken", token));
		postData.add(new BasicNameValuePair("platform", "android"));
		postData.add(new BasicNameValuePair("version", MobileLoginLibrary.getInstance().getVersion()));		
		// The previous JVM-wide http.keepAlive value is saved so it can be put back after the
		// response body is read.
		String prevKeepAlive = System.getProperty("http.keepAlive");
        System.setProperty("http.keepAlive", "false");
		webClient = new WebClient();
		setKeepAliveIfNeeded(webClient, false);
		webClient.setUserAgent( HttpProtocolUtils.getUserAgent(context, service) );
		try {
			boolean httpResult = webClient.requestPost(AUTH_URI, postData, LoginCookieUtils.getLoginCookies());
			if (!httpResult) {
				hasError = true;
				// A failed first post is retried once on the same client with keep-alive turned
				// on; only a second failure becomes network error type 5.
				setKeepAliveIfNeeded(webClient, true);
				httpResult = webClient.requestPost(AUTH_URI, postData, LoginCookieUtils.getLoginCookies());
				if (!httpResult) {
					errType = 5;
					errMessage = CommonUtils.getResourceString(R.string.login_error_network_message);
				} else {
					hasError = false;
					errType = 2;
					errMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
				}
			} else {
				hasError = false;
				errType = 2;
				errMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
			}
		} catch (SSLException e) {
			hasError = true;
			errType = 6;
			errMessage = CommonUtils.getResourceString(R.string.login_error_ssl_message);
		}
		
		if (hasError) {
			return LoginClientResult.getErrorResult(getLoginActionType(), errType, errMessage, null);
		}
		
		// A null body becomes an empty string, which fails to parse and yields an empty
		// JSONObject, so optString returns empty strings and the code falls through to the generic
		// type 2 failure.
		String jsonStr = webClient.getContentString(DEFAULT_ENCODING);
		if (jsonStr == null) {
			jsonStr = "";
		}
		JSONObject json = null;
		try {
			json = new JSONObject(jsonStr);
		} catch (JSONException e) {
			json = new JSONObject();
		}
		// The property is restored only when a non-empty previous value existed; otherwise it
		// stays at "false".
		if (!TextUtils.isEmpty(prevKeepAlive)) {
			System.setProperty("http.keepAlive", prevKeepAlive);
		}

		int errCode = 0; // 0은 성공, 그 외의 값은 실패
		String strResultCode = json.optString(KEY_RESULT_CODE);
		String title = json.optString(KEY_TITLE);
		String message = json.optString(KEY_MESSAGE);
		
		// Checks run in order and the first substring match wins; for example, a code containing
		// "400" gives type 3 with the incorrect-account message and no title.
		if (strResultCode.contains("200 OK")) {
			errCode = 0;
		} else if (strResultCode.contains("400")) {
			errCode = 3;
			message = CommonUtils.getResourceString(R.string.login_error_incorrect_account_message);
			title = null;
		} else if (strResultCode.contains("405")) { 
			errCode = 3;
			message = CommonUtils.getResourceString(R.string.login_error_incorrect_pwd_message);
			title = null;
		} else {
			// The server's title and message are kept only when both are present: 406, 407, 408,
			// 420 and 422 map to type 4, 410 to type 7, and anything else to 2. If either one is
			// empty, the result is type 2 with the generic failure message whatever the code.
			if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
				if (strResultCode.contains("406")) {
					errCode = 4;
				} else if (strResultCode.contains("407")) {
					errCode = 4;
				} else if (strResultCode.contains("408")) {
					errCode = 4;
				} else if (strResultCode.contains("420")) {
					errCode = 4;
				} else if (strResultCode.contains("422")) {
					errCode = 4;
				} else if (strResultCode.contains("410")) {
					errCode = 7;
				} else if (strResultCode.contains("500")) {
					errCode = 2;
				} else {
					errCode = 2;
				}
			} else {
				errCode = 2;
				message = CommonUtils.getResourceString(R.string.login_error_failed_message);
				title = null;
			}
		}

		if (errCode == 0) {
			result = new LoginClientResult();
			result.setLoginAction(getLoginActionType());
			ArrayList<Header> loginCookieHeaders = new ArrayList<Header>();
			// Set-Cookie headers from the reply are copied into the result; when there are none,
			// the result's cookie list is left unset.
			Header[] cookies = webClient.getHeaders("Set-Cookie");
			if (null!=cookies && cookies.length>0) {
				Collections.addAll(loginCookieHeaders, cookies);
				result.setLoginCookies(loginCookieHeaders);
			}
			result.setLoginId(id);
			// The token is set to an empty string, not to the deleted value.
			result.setToken("");
		} else {
			result = LoginClientResult.getErrorResult(getLoginActionType(),errCode, title, message, null, null);
		}
		// webClient is an inherited field that is replaced on each call and cancelled before the
		// result is returned.
		webClient.cancel();
		return result;
	}

}
