/*
 * Exchanges a bearer access token for a logout call to the API domain and turns the outcome into a
 * LoginClientResult. kApilogout checks the token and forces the JVM "http.keepAlive" property off.
 * It then posts through the inherited webClient field, and when that returns false it tries once
 * more with keep-alive on and the login cookies attached. A transport failure returns at once;
 * otherwise the HTTP status picks the error code and message. Every result is stamped with action
 * code 12 from getLoginActionType.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import javax.net.ssl.SSLException;

import net.daum.mf.login.R;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;

public class LoginActorKApiLogout extends LoginActor {
	private static final String tag = LoginActorKApiLogout.class.getSimpleName();
	private static final String KAPI_LOGOUT_URI = kApiDomain + "/v1/user/logout";
	
	public LoginActorKApiLogout() { }
	
	public LoginClientResult kApilogout(Context context, String accessToken, String kaHeaderValue) {
		// Starts as the generic failure (2); each failing branch below overwrites both the code
		// and the message.
		int errorType = 2;
		String errorMsg = CommonUtils.getResourceString(R.string.login_error_failed_message);
		
		// A null or empty token returns error 10 with the bad-request message, before any property
		// change or network call.
		if(TextUtils.isEmpty(accessToken)) {
			return LoginClientResult.getErrorResult(
						getLoginActionType(), 
						10, 
						context.getString(R.string.login_error_bad_request), 
						null);
		}
		
		// Stays empty: the request carries its data only in the Authorization and KA headers.
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		
		// The previous value is saved so it can be put back after the request, once the exchange
		// has finished.
		String oldHttpKeepAliveConfig = System.getProperty("http.keepAlive");
		System.setProperty("http.keepAlive", String.valueOf(false));
		
		webClient = new WebClient();
		setKeepAliveIfNeeded(webClient, false);
		webClient.addHeader("Authorization", "Bearer " + accessToken);
		webClient.addHeader("KA", kaHeaderValue);
		
		boolean bFailed = false;
		
		try {
			// requestPost signals failure by returning false rather than throwing, and only
			// SSLException is caught. The second attempt differs from the first only in having
			// keep-alive on and the login cookies attached.
			if(!webClient.requestPost(KAPI_LOGOUT_URI, params)) {
				setKeepAliveIfNeeded(webClient, true);
				if (!webClient.requestPost(KAPI_LOGOUT_URI, params, LoginCookieUtils.getLoginCookies())) {
					errorType = 5;
					errorMsg = CommonUtils.getResourceString(R.string.login_error_network_message);
					bFailed = true;					
				}
			}
		} catch (SSLException e) {
			errorType = 6;
			errorMsg = CommonUtils.getResourceString(R.string.login_error_ssl_message);
			bFailed = true;
		}
		
		if (bFailed) {
            return LoginClientResult.getErrorResult(getLoginActionType(), errorType, errorMsg, null);
        }
		
		// Reached only when neither attempt failed; the old value is written back only if it was
		// non-empty.
		if (!TextUtils.isEmpty(oldHttpKeepAliveConfig)) {
            System.setProperty("http.keepAlive", oldHttpKeepAliveConfig);
        }
		
		int statusCode = webClient.getStatusCode();
		// For example, 401 gives error 3 with the invalid-grant message, 400 gives 3 with the
		// bad-request message, and 500 falls to the default, which gives 2.
		switch (statusCode) {
		case HttpStatus.SC_OK:			
			break;
			
		case HttpStatus.SC_UNAUTHORIZED:
			errorType = 3;
			errorMsg = CommonUtils.getResourceString(R.string.login_error_invalid_grant);
			break;

		case HttpStatus.SC_BAD_REQUEST:
			errorType = 3;
			errorMsg = CommonUtils.getResourceString(R.string.login_error_bad_request);
			break;
			
		default:
			errorType = 2;
			errorMsg = CommonUtils.getResourceString(R.string.login_error_failed_message);
			break;
			
		}
		
		LoginClientResult result = new LoginClientResult();
		result.setLoginAction(getLoginActionType());
		
		if (statusCode == HttpStatus.SC_OK) {
			result.setErrorCode(0);
			Logging.debug(tag, "/v1/user/logout.success");
		} else {
			result.setLoginAction(getLoginActionType());
			result.setErrorCode(errorType);
			result.setErrorTitle(null);
			result.setErrorMessage(errorMsg);
			Logging.debug(tag, "/v1/user/logout.fail:"+errorMsg);
		}
		
		// The client is cancelled only after its status has been read.
		webClient.cancel();
		return result;
	}

	@Override
	public int getLoginActionType() {
		return 12;
	}
}
