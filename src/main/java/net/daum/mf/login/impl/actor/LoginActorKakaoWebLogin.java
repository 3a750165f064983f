/*
 * Logs in on the web through a login URL that the caller supplies. doLogin sends the Daum login
 * cookies and a continue URL as form fields, asks for a JSON reply and reads the redirect from its
 * "continue" field. A status of "0" in the reply means success; any other status keeps error 2
 * with the server's message. Set-Cookie headers are attached to every result that gets past the
 * request step. getContinueUrl supplies a fixed default target, and action code 8 marks each
 * result.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.net.ssl.SSLException;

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

public class LoginActorKakaoWebLogin extends LoginActor {
	
	private static final String TAG = "LoginActorKakaoWebLogin";

	public LoginActorKakaoWebLogin() { }
	
	public LoginClientResult doLogin(Context context, Map<String, String> params) {
		
		int errorType = 2;
		String errorMsg = CommonUtils.getResourceString(R.string.login_error_failed_message);
		String errorTitle = null;
		
		String redirectLocation = null;
		
		String service = params.get("service");
		
		String loginUrl = params.get("url"); 
		// Only "url" is required. If it is missing, generic error 2 is returned without touching
		// the keep-alive property or the network.
		if (TextUtils.isEmpty(loginUrl)) {
			return LoginClientResult.getErrorResult(getLoginActionType(), 2, CommonUtils.getResourceString(R.string.login_error_failed_message), null);
		}
		
		boolean bFailed = false;
		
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
        	// The Accept header and the form are set before the first attempt, so the retry sends
        	// exactly the same request with keep-alive on.
        	webClient.addHeader("Accept", "application/json");
            ArrayList<NameValuePair> loginParams = new ArrayList<NameValuePair>();
            // The login cookies go as the "daumcookie" form field rather than as a Cookie header.
            loginParams.add(new BasicNameValuePair("daumcookie", LoginCookieUtils.getLoginCookiesExceptEmptyValue()));
            loginParams.add(new BasicNameValuePair("continue", getContinueUrl(params)));
            
            if(!webClient.requestPost(loginUrl, loginParams)) {
            	setKeepAliveIfNeeded(webClient, true);
            	if (!webClient.requestPost(loginUrl , loginParams)) {
            		errorType = 5;
            		errorMsg = CommonUtils.getResourceString(R.string.login_error_network_message);
            		bFailed = true;
            	}
            }          
		} catch (SSLException e) {
			Log.e(TAG, "requestPost failed", e);
			errorType = 6;
			errorMsg = CommonUtils.getResourceString(R.string.login_error_ssl_message);
			bFailed = true;
		}
		
		if (bFailed) {
			return LoginClientResult.getErrorResult(getLoginActionType(), errorType, errorMsg, null);
		}

        // The body is read before the keep-alive property is restored, and the property is
        // restored only if it had a non-empty value before.
        String jsonResult = webClient.getContentString(DEFAULT_ENCODING);
        if (!TextUtils.isEmpty(oldHttpKeepAliveConfig)) {
        	System.setProperty("http.keepAlive", oldHttpKeepAliveConfig);
        }

        try {
        	// JSONObject.get and getString throw JSONException when a key is missing. A reply
        	// without "continue" or "status" therefore keeps error 2 and the generic message, and
        	// it is only logged.
        	JSONObject parseObject = new JSONObject(jsonResult);
        	redirectLocation = (String)parseObject.get("continue");
        	String status = parseObject.getString("status");
        	// Status is compared as the string "0". Any other value, such as "3", leaves errorType
        	// at its initial 2 and takes the message from the reply.
        	if (status.equals(Integer.toString(0))) {
        		errorType = 0;
        		errorMsg = null;
        	} else {
        		errorMsg = (String) parseObject.get("message");
        	}
        
        } catch (JSONException e) {
        	Log.e("kakao-daum SSO", "fail to parse kakao api result");
        }

        ArrayList<Header> headers = new ArrayList<Header>();
        
        Header[] headerArray = webClient.getHeaders("Set-Cookie");
        if (null != headerArray && headerArray.length > 0) {
        	Collections.addAll(headers, headerArray);
        }
        
        LoginClientResult result;
        
        if (errorType == 0) {
        	result = new LoginClientResult();
        	result.setLoginAction(getLoginActionType());
        	
			result.setErrorCode(0);
			result.setRedirectUrl(redirectLocation);
			
			if(null != headers && !headers.isEmpty()) {
				result.setLoginCookies(headers);  
			}
        } 
        else {
        	// errorTitle is never assigned in this method, so error results have a null title.
        	result = LoginClientResult.getErrorResult(getLoginActionType(), errorType, errorTitle, errorMsg);
        	
        	if(null != headers && !headers.isEmpty()) {
				result.setLoginCookies(headers);  
			}
        }
        
        webClient.cancel();
        
		return result;
	}
	
	/**
	 * Returns the caller's "continue" value, or a fixed default URL when it is null or empty.
	 */
	private String getContinueUrl(Map<String, String> params) {
		String continueUrl = params.get("continue");
		if (TextUtils.isEmpty(continueUrl)) {
			continueUrl = "http://www.portal.example";
		}		
		return continueUrl;
	}
	
	@Override
	public int getLoginActionType() {
		return 8;
	}
}
