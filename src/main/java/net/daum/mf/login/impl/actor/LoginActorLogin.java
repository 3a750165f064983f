/*
 * Posts a login id and auth token to the accounts authtoken endpoint and turns the JSON reply into
 * a LoginClientResult. doLogin first checks the two credentials. It then builds a fresh WebClient
 * in the inherited webClient field, with keep-alive off, a user agent and optional timeouts, and
 * sends the POST with the current login cookies, retrying once after switching keep-alive on. The
 * reply's result string is matched against status substrings to pick an error code, and Set-Cookie
 * headers are attached to the result whether it succeeds or fails.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
import org.apache.http.message.BasicNameValuePair;

public class LoginActorLogin extends LoginActor {
	private static final String TAG = "LoginActorLogin";

	/**
	 * The "service" value from params is substituted for %s by String.format on every attempt.
	 */
	private static final String AUTH_URI = daumLoginDomain + "/accounts/authtoken.do?url=http://(*)%s";

	/**
	 * Expects the keys "service", "id" and "authtoken". Codes 9 and 10 mean a missing id or token,
	 * 5 means both attempts failed and 6 means an SSL error; other codes come from the server's
	 * result string.
	 */
	public LoginClientResult doLogin(Context activity, Map<String, String> params) throws IOException {
		int errorCode = 0;
		// Default text only; each failure branch below replaces it with its own message.
		String errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		String errorTitle = null;

		String url = params.get("service");
		String loginid = params.get("id");
		String authtoken = params.get("authtoken");

		// Null or empty credentials fail before any network work, with the same incorrect-token
		// message but different codes.
		if (TextUtils.isEmpty(loginid)) {
			errorCode = 9;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_incorrect_token_message);
			return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
		}
		if (TextUtils.isEmpty(authtoken)) {
			errorCode = 10;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_incorrect_token_message);
			return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
		}

		List<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();
		formparams.add(new BasicNameValuePair("id", loginid));
		formparams.add(new BasicNameValuePair("authtoken", authtoken));
		formparams.add(new BasicNameValuePair("platform", "android"));
		formparams.add(new BasicNameValuePair("version", MobileLoginLibrary.getInstance().getVersion()));

		// The caller's value is captured so it can be put back after the response is read; it is
		// restored only if it was non-empty.
		String originKeepAliveValue = System.getProperty("http.keepAlive");

		// http.keepAlive is a JVM-wide system property, so the change is visible to every
		// connection in the process until it is restored.
		System.setProperty("http.keepAlive", "false");
		webClient = new WebClient();

		setKeepAliveIfNeeded(webClient, false);
		webClient.setUserAgent(HttpProtocolUtils.getUserAgent(activity, url));
		// Timeouts are applied only when positive; zero or negative leaves the WebClient defaults.
		if (getConnectionTimeout() > 0) {
			webClient.setConnectionTimeout(getConnectionTimeout());
		}
		if (getSocketTimeout() > 0) {
			webClient.setSocketTimeout(getSocketTimeout());
		}

		// a failed first request is retried once with keep-alive enabled
		boolean isError = true;
		try {
			// requestPost reports failure by returning false, which triggers the retry; an
			// SSLException from either attempt jumps to the catch and yields code 6 without a
			// further try.
			if (!webClient.requestPost(String.format(AUTH_URI, url), formparams, LoginCookieUtils.getLoginCookies())) {
				setKeepAliveIfNeeded(webClient, true);
				if (!webClient.requestPost(String.format(AUTH_URI, url), formparams, LoginCookieUtils.getLoginCookies())) {
					errorCode = 5;
					errorMessage = CommonUtils.getResourceString(R.string.login_error_network_message);
				} else {
					isError = false;
				}
			} else {
				isError = false;
			}
		} catch (SSLException ssle) {
			Log.e(TAG, "requestPost failed", ssle);
			errorCode = 6;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_ssl_message);
		}

		// isError stays true only after two failed attempts (code 5) or an SSL exception (code 6).
		if (isError) {
			return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
		}

		// The body must be read before the client is cancelled at the end.
		String jsonStr = webClient.getContentString(DEFAULT_ENCODING);
		if (!TextUtils.isEmpty(originKeepAliveValue)) {
			System.setProperty("http.keepAlive", originKeepAliveValue);
		}
		LoginActorResult loginActorResult = LoginActorResult.parseFromJsonString(jsonStr);

		String loginId = null;
		String resultCode = loginActorResult.getResult();
		// Matching uses contains, so branch order decides ties: "200 OK" is checked first, then
		// 400/405 give 3 and 441 gives 19. For example, a result containing "410" with a non-empty
		// title and message yields code 7 with the server's own texts; without them it falls to
		// code 2 with the generic message.
		if (resultCode.contains("200 OK")) {
			// 로그인 성공
			errorCode = 0;
			errorTitle = null;
			errorMessage = null;
		} else if (resultCode.contains("400") || resultCode.contains("405")) {
			errorCode = 3;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_incorrect_token_message);
		} else if (resultCode.contains("441")) {
			errorCode = 19;
			errorMessage = CommonUtils.getResourceString(R.string.kakao_account_itg_already_integrated);
		} else if ((!TextUtils.isEmpty(loginActorResult.getTitle()) && !TextUtils.isEmpty(loginActorResult.getMessage()))) {
			errorTitle = loginActorResult.getTitle();
			errorMessage = loginActorResult.getMessage();

			if (resultCode.contains("406") || resultCode.contains("407") || resultCode.contains("408") || resultCode.contains("420")
					|| resultCode.contains("422")) {
				errorCode = 4;
			} else if (resultCode.contains("410")) {
				errorCode = 7;
			} else {
				errorCode = 2;
			}
		} else {
			errorCode = 2;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		}

		// Cookies are gathered before the branch so both error and success results carry them.
		List<Header> loginCookies = new ArrayList<Header>();
		Header[] sessionheaders = webClient.getHeaders("Set-Cookie");
		if (sessionheaders != null && sessionheaders.length > 0) {
			Collections.addAll(loginCookies, sessionheaders);
		}

		LoginClientResult resultData = null;
		if (errorCode != 0) {
			// Error results keep the server's button and redirect URL so the caller can offer the
			// suggested action.
			resultData = LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorTitle, errorMessage, loginActorResult
					.getButton(), loginActorResult.getRedirectUrl());
			if (!loginCookies.isEmpty()) {
				resultData.setLoginCookies(loginCookies);
			}

		} else {
			resultData = new LoginClientResult();
			resultData.setLoginAction(getLoginActionType());
			resultData.setUserId(loginActorResult.getUserid());
			loginId = loginActorResult.getLoginid();
			resultData.setLoginId(loginId);
			resultData.setToken(loginActorResult.getAuthToken());
			if (!loginCookies.isEmpty()) {
				resultData.setLoginCookies(loginCookies);
			}
			resultData.setAssociatedDaumId(loginActorResult.getDaumid());
			resultData.setRedirectUrl(loginActorResult.getRedirectUrl());

			resultData.setKakaoAccountLinked(loginActorResult.isKakaoAccountLinked());

			// The Kakao email id is passed through getStatusCheckedKakaoEmailId together with the
			// web login API value, not stored raw.
			resultData.setKakaoEmailId(LoginClientResult.getStatusCheckedKakaoEmailId(loginActorResult.getKakaoWebLoginAPI(),
					loginActorResult.getKakaoEmailId()));
			
			resultData.setKakaoWebLoginAPI(loginActorResult.getKakaoWebLoginAPI());
			resultData.setTermOfLoginValidity(loginActorResult.getTermOfLoginValidity());
			resultData.setItgRelease(loginActorResult.isItgRelease());

		}
		// Cancelled only after every read from the client is finished.
		webClient.cancel();

		return resultData;
	}

	/**
	 * Login results are tagged with action type 0; the logout actor uses 1.
	 */
	@Override
	public int getLoginActionType() {
		return 0;
	}
}
