/*
 * Ends a web session by requesting the caller's logout URL with the given cookie string. The first
 * try is a GET; when it returns false, one POST without parameters follows with keep-alive on. A
 * 200 or 302 reply counts as success: the result then carries the Set-Cookie headers and a
 * redirect built from logoutUrl by LoginUtil.getKakaoContinueUrl. Every result carries action code
 * 1.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;

import javax.net.ssl.SSLException;

import net.daum.mf.common.net.HttpProtocolUtils;
import net.daum.mf.login.R;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginUtil;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

public class LoginActorKakaoWebLogout extends LoginActor {

	public LoginActorKakaoWebLogout() { }
	
	public LoginClientResult doLogout(Context context, String service, String logoutUrl, String cookies) {
		int errorType = 2;
		String errorMsg = CommonUtils.getResourceString(R.string.login_error_failed_message);
		boolean bFailed = false;
		
		// Saved before being forced false; it is restored further down only when the value was
		// non-empty.
		String oldHttpKeepAliveConfig = System.getProperty("http.keepAlive");
        System.setProperty("http.keepAlive", String.valueOf(false));
		
		webClient = new WebClient();
		setKeepAliveIfNeeded(webClient, false);
		String userAgent = HttpProtocolUtils.getUserAgent(context, service);
        webClient.setUserAgent(userAgent);
        if (getConnectionTimeout() > 0) {
        	this.webClient.setConnectionTimeout(getConnectionTimeout());
        }		
        if (getSocketTimeout() > 0) {
        	this.webClient.setSocketTimeout(getSocketTimeout());
        }
        
        try{
			// Only the fallback changes the HTTP method: if the GET fails, the same URL and
			// cookies are sent as a POST with null parameters.
			if(!webClient.requestGetWithCookie(logoutUrl, cookies)) {
				setKeepAliveIfNeeded(webClient, true);
				if (!webClient.requestPost(logoutUrl , null, cookies)) {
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
        
        if (!TextUtils.isEmpty(oldHttpKeepAliveConfig)) {
            System.setProperty("http.keepAlive", oldHttpKeepAliveConfig);
        }

		// Both 200 and 302 count as success. Any other status, for example 404, returns generic
		// error 2 with the generic failure message.
		if (webClient.getStatusCode() == HttpStatus.SC_OK || webClient.getStatusCode() == HttpStatus.SC_MOVED_TEMPORARILY) {
			LoginClientResult result = new LoginClientResult();
			ArrayList<Header> headers = new ArrayList<Header>();
			Header[] headerArray = webClient.getHeaders("Set-Cookie");
            if (null != headerArray && headerArray.length > 0) {
            	Collections.addAll(headers, headerArray);
            }

            // Set even when the list is empty; the login actors skip an empty list instead.
            result.setLoginCookies(headers);
            
            // The redirect is derived from the logout URL itself, not from the response.
            String kakaoLoginUrl = LoginUtil.getKakaoContinueUrl(logoutUrl);
            
            result.setRedirectUrl(kakaoLoginUrl);
            result.setLoginAction(getLoginActionType());

			return result;
		} else {
			return LoginClientResult.getErrorResult(getLoginActionType(), errorType, errorMsg, null);
		}
	}
	
	@Override
	public int getLoginActionType() {
		return 1;
	}
}
