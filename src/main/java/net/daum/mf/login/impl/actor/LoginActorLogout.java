/*
 * Sends a logout POST with the caller's cookie to the accounts logout endpoint and converts the
 * HTTP outcome into a LoginClientResult. doLogout configures a new WebClient as the login actor
 * does and sends platform and version. If that fails, it retries once with keep-alive on and no
 * form parameters. A 200 or 302 status gives a success result carrying any Set-Cookie headers and
 * a redirect URL that getRedirectUrl scrapes from the body.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLException;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.common.net.HttpProtocolUtils;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginUtil;

import org.apache.http.Header;
import org.apache.http.message.BasicNameValuePair;

public class LoginActorLogout extends LoginActor {

	private static final String LOGOUT_URL = daumLoginDomain + "/accounts/logout.do";

	/**
	 * originCookieId is sent as the cookie on both attempts; redirectUrl is used only to build the
	 * user agent.
	 */
	public LoginClientResult doLogout(Context activity, String redirectUrl, String originCookieId) {
		int errorCode = 0;
		String errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		boolean isError = true;

		String originKeepAliveValue = System.getProperty("http.keepAlive");

		System.setProperty("http.keepAlive", "false");
		webClient = new WebClient();

		setKeepAliveIfNeeded(webClient, false);
		webClient.setUserAgent(HttpProtocolUtils.getUserAgent(activity, redirectUrl));
		if (getConnectionTimeout() > 0) {
			webClient.setConnectionTimeout(getConnectionTimeout());
		}
		if (getSocketTimeout() > 0) {
			webClient.setSocketTimeout(getSocketTimeout());
		}

		List<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();
		formparams.add(new BasicNameValuePair("platform", "android"));
		formparams.add(new BasicNameValuePair("version", MobileLoginLibrary.getInstance().getVersion()));

		// a failed first request is retried once with keep-alive enabled and without form parameters
		try {
			if (!webClient.requestPost(LOGOUT_URL, formparams, originCookieId)) {
				setKeepAliveIfNeeded(webClient, true);
				if (!webClient.requestPost(LOGOUT_URL, null, originCookieId)) {
					errorCode = 5;
					errorMessage = CommonUtils.getResourceString(R.string.login_error_network_message);
				} else {
					// Code 2 is preset here and is reported only if the status check below rejects
					// the response.
					errorCode = 2;
					isError = false;
				}
			} else {
				errorCode = 2;
				isError = false;
			}
		} catch (SSLException ssle) {
			errorCode = 6;
			errorMessage = CommonUtils.getResourceString(R.string.login_error_ssl_message);
		}

		if (isError) {
			return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);
		}

		if (!TextUtils.isEmpty(originKeepAliveValue)) {
			System.setProperty("http.keepAlive", originKeepAliveValue);
		}

		// Only 200 and 302 count as success; for example a 500 reply returns code 2 with the
		// generic failure message.
		if (webClient.getStatusCode() == 200 || webClient.getStatusCode() == 302) {
			LoginClientResult result = new LoginClientResult();

			List<Header> cookies = new ArrayList<Header>();
			Header[] sessionheaders = webClient.getHeaders("Set-Cookie");
			if (sessionheaders != null && sessionheaders.length > 0) {
				Collections.addAll(cookies, sessionheaders);
				result.setLoginCookies(cookies);
			}

			result.setLoginAction(getLoginActionType());
			result.setRedirectUrl(getRedirectUrl(webClient));
			return result;
		}

		return LoginClientResult.getErrorResult(getLoginActionType(), errorCode, errorMessage, null);

	}

	/**
	 * Returns the text between the first replace(" and the next "); in the body, so a body
	 * containing location.replace("X"); yields X. If the marker is missing, the index lookup
	 * throws and is swallowed, so null is returned; null is also returned when LoginUtil.isExitUrl
	 * accepts the extracted text.
	 */
	private String getRedirectUrl(WebClient webClient) {
		String redirectUrl = null;
		try {
			String jsonStr = webClient.getContentString(DEFAULT_ENCODING);
			jsonStr = jsonStr.split("replace\\(\"")[1];
			jsonStr = jsonStr.split("\"\\);")[0];
			if (LoginUtil.isExitUrl(jsonStr)) {
				return redirectUrl;
			} else {
				return jsonStr;
			}
		} catch (Exception e) {
		}
		return redirectUrl;
	}

	/**
	 * Logout results are tagged with action type 1.
	 */
	@Override
	public int getLoginActionType() {
		return 1;
	}
}
