/*
 * Asks the auth domain's token endpoint for new tokens using a refresh token. doGetToken rejects
 * any empty value in the caller's map and renames the refresh-token key by kAuthType. It posts the
 * form with keep-alive forced off, and retries once with keep-alive on and the login cookies. The
 * JSON body is parsed into LoginActorKAuthResult. A 200 status yields access and refresh tokens;
 * any other status yields an error code and the server's error description. Every result carries
 * action code 11.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import javax.net.ssl.SSLException;

import net.daum.mf.login.R;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoginActorKAuthToken extends LoginActor {

	private static final String KAUTH_URI = kAuthDomain + "/oauth/token"; 
	
	public LoginActorKAuthToken() { }
	
	public LoginClientResult doGetToken(Context context, Constant.KAUTH_TYPE kAuthType, Map<String, String> params) {
		int errorType = 2;
		String errorMsg = CommonUtils.getResourceString(R.string.login_error_failed_message);
		
		// Only entries present in the map are checked. A single empty value, such as client_id "",
		// returns error 3 without a request. A key that is absent passes this check, and its form
		// field is then sent with a null value.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (TextUtils.isEmpty(entry.getValue())) {
				return LoginClientResult.getErrorResult(getLoginActionType(), 3, context.getString(R.string.login_error_failed_message), null);
			}
        }
		
		ArrayList<NameValuePair> loginParams = new ArrayList<NameValuePair>();
		
		// The keys are swapped: NEW sends the map's "refresh_token" as group_refresh_token, and
		// any other type sends the map's "group_refresh_token" as refresh_token. The caller must
		// therefore fill in the key that matches the type.
		if (kAuthType == Constant.KAUTH_TYPE.NEW) {
			loginParams.add(new BasicNameValuePair("group_refresh_token", params.get("refresh_token")));	
		} else {
			loginParams.add(new BasicNameValuePair("refresh_token", params.get("group_refresh_token")));
		}	
		loginParams.add(new BasicNameValuePair("grant_type", params.get("grant_type")));
		loginParams.add(new BasicNameValuePair("client_id", params.get("client_id")));		
		loginParams.add(new BasicNameValuePair("android_key_hash", params.get("android_key_hash")));
		loginParams.add(new BasicNameValuePair("approval_type", params.get("approval_type")));
		
		
		// Saved before being forced false, and restored further down only if it was non-empty.
		String oldHttpKeepAliveConfig = System.getProperty("http.keepAlive");
		System.setProperty("http.keepAlive", String.valueOf(false));

		
		webClient = new WebClient();
		setKeepAliveIfNeeded(webClient, false);
		webClient.addHeader("KA", params.get("KA"));
		
		boolean bFailed = false;
		try {

			// A false return means the request failed. The retry turns keep-alive on and adds the
			// login cookies; if it fails too, the result is network error 5.
			if(!webClient.requestPost(KAUTH_URI, loginParams)) {
				setKeepAliveIfNeeded(webClient, true);
				if (!webClient.requestPost(KAUTH_URI, loginParams, LoginCookieUtils.getLoginCookies())) {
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
		
		// The body is read before the property is restored and before the status is examined.
		String jsonResult = webClient.getContentString(DEFAULT_ENCODING);
		
		if (!TextUtils.isEmpty(oldHttpKeepAliveConfig)) {
            System.setProperty("http.keepAlive", oldHttpKeepAliveConfig);
        }
		
		// The body is parsed for every status, because non-200 responses take their message from
		// the parsed error description.
		LoginActorKAuthResult loginResult = LoginActorKAuthResult.parseFromJsonString(jsonResult);
		
		int statusCode = webClient.getStatusCode();
		
        if (statusCode == HttpStatus.SC_OK) {
        	errorMsg = null;
        } else {
        	// 400 and 401 both map to error 3; any other non-200 status, for example 503, maps to
        	// 2.
        	if (statusCode == HttpStatus.SC_BAD_REQUEST ||
        			statusCode == HttpStatus.SC_UNAUTHORIZED ) {
            	errorType = 3;
            } else {
            	errorType = 2;
            }
        	
        	// On failure the message comes from the server's body, not from a resource string.
        	errorMsg = loginResult.getErrorDescription();
		}
        
        LoginClientResult result = new LoginClientResult();
        result.setLoginAction(getLoginActionType());

        // Only a 200 status copies the tokens into the result; error results keep a null title.
        if (statusCode == HttpStatus.SC_OK) {
        	
        	result.setErrorCode(0);
        	result.setAccessToken(loginResult.getAccessToken());
        	result.setRefreshToken(loginResult.getRefreshToken());
        } else {
            result.setLoginAction(getLoginActionType());
            result.setErrorCode(errorType);
            result.setErrorTitle(null);
            result.setErrorMessage(errorMsg);
        }     
        
        // Cancelled after both the body and the status have been read.
        webClient.cancel();
        
		return result;
	}
	
	@Override
	public int getLoginActionType() {
		return 11;
	}

	
}
