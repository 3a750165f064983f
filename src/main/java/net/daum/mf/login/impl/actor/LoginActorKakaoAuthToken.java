/*
 * Trades a Kakao access token for a Daum login session. doLogin posts the token, the platform and
 * the library version to the kakaoauthtoken endpoint, whose URL is formatted with the service
 * name. The login cookies go with both the first attempt and the single retry. The JSON reply
 * becomes a LoginActorResult, and substring checks on its result text choose the error type.
 * Set-Cookie headers from the reply are attached to success and error results alike. Action code 7
 * is stamped on each result.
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
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoginActorKakaoAuthToken extends LoginActor {
	
	private static final String LOG_TAG = LoginActorKakaoAuthToken.class.getSimpleName();
	
    /**
     * The %s is filled with the "service" parameter by String.format at each request; a null
     * service is inserted as the text "null".
     */
    private static final String AUTH_URI = daumLoginDomain + "/accounts/kakaoauthtoken.do" + "?url=http://(*)%s";

    public LoginActorKakaoAuthToken() { }

    public LoginClientResult doLogin(Context context, Map<String, String> params) {

		int errorType = 2;
		String errorTitle = null;
		String errorMsg = CommonUtils.getResourceString(R.string.login_error_failed_message);
		boolean bFailed = false;

	    String service = params.get("service");
        String accessToken = params.get("access_token");
        
        // Only access_token is validated. A null or empty token returns error 3 with the
        // incorrect-token message, before any request is made.
        if (TextUtils.isEmpty(accessToken)) {
			return LoginClientResult.getErrorResult(getLoginActionType(),
					3, 
					CommonUtils.getResourceString(R.string.login_error_incorrect_token_message), 
					null);
		}
        ArrayList<NameValuePair> loginParams = new ArrayList<NameValuePair>();
		loginParams.add(new BasicNameValuePair("access_token", accessToken));
        loginParams.add(new BasicNameValuePair("platform", "android"));
        loginParams.add(new BasicNameValuePair("version", MobileLoginLibrary.getInstance().getVersion()));
		
		String oldHttpKeepAliveConfig = System.getProperty("http.keepAlive");
        System.setProperty("http.keepAlive", String.valueOf(false));
        
        webClient = new WebClient();
        setKeepAliveIfNeeded(webClient, false);
        String userAgent = HttpProtocolUtils.getUserAgent(context, service);
        webClient.setUserAgent(userAgent);
        // Each timeout is applied only when positive; zero or a negative value leaves the
        // WebClient's own setting in place.
        if (getConnectionTimeout() > 0) {
        	webClient.setConnectionTimeout(getConnectionTimeout());
        }
        
        if (getSocketTimeout() > 0) {
        	webClient.setSocketTimeout(getSocketTimeout());
        }
        
		try {

	        // Both attempts send the same URL, parameters and cookies. The retry differs only in
	        // having keep-alive on, and a second false return gives network error 5.
	        if (!webClient.requestPost(String.format(AUTH_URI, service), loginParams, LoginCookieUtils.getLoginCookies())) {
	        	setKeepAliveIfNeeded(webClient, true);
	        	if (!webClient.requestPost(String.format(AUTH_URI, service), loginParams, LoginCookieUtils.getLoginCookies())) {
	        		errorType = 5;
					errorMsg = CommonUtils.getResourceString(R.string.login_error_network_message);
					bFailed = true;
	        	}
	        }
		} catch (SSLException e) {
			Logging.error(LOG_TAG, "requestPost failed", e);
			errorType = 6;
			errorMsg = CommonUtils.getResourceString(R.string.login_error_ssl_message);
			bFailed = true;
		}
      
        if (bFailed) {
        	return LoginClientResult.getErrorResult(getLoginActionType(), errorType, errorMsg, null);
        }

        // The body is read before the keep-alive property is restored, which happens only if the
        // old value was non-empty.
        String jsonResult = webClient.getContentString(DEFAULT_ENCODING);
        
        if (!TextUtils.isEmpty(oldHttpKeepAliveConfig)) {
        	System.setProperty("http.keepAlive", oldHttpKeepAliveConfig);
        }
        
        LoginActorResult loginResult = LoginActorResult.parseFromJsonString(jsonResult);

        String resultString = loginResult.getResult();
        
        // map the server's result code to an error type
        if (resultString.contains("200 OK")) {
        	errorType = 0;
        	errorMsg = null;
        }
        else if (resultString.contains("440")) {
    	    errorType = 17;
    	    errorMsg = null;
    	}
    	else if (resultString.contains("441")) {
    	    errorType = 19;
    	    errorMsg = null;
    	}
    	else if (resultString.contains("442")) {
    	    errorType = 20;
    	    errorMsg = null;
    	}
    	else if (resultString.contains("400")
    			|| resultString.contains("405")) {
    		errorType = 3;
			errorMsg = CommonUtils.getResourceString(R.string.login_error_incorrect_token_message);
    	} else {
    		// Any other code uses the server's title and message only when both are non-empty, and
    		// otherwise falls back to generic error 2. With both present, "407" gives 4, "410"
    		// gives 7, and "409" gives 2.
    		if (TextUtils.isEmpty(loginResult.getTitle()) || TextUtils.isEmpty(loginResult.getMessage())) {
	            errorType = 2;
	            errorMsg = CommonUtils.getResourceString(R.string.login_error_failed_message);
    		} else {
	    		errorTitle = loginResult.getTitle();
	    		errorMsg = loginResult.getMessage();
	    		if (resultString.contains("406") || resultString.contains("407") || resultString.contains("408")
	    				|| resultString.contains("420") || resultString.contains("422")) {
	    			errorType = 4;
	    		} else if (resultString.contains("410")) {
	    			errorType = 7;
	    		} else {
	    			errorType = 2;
	    		}
    		}
    	}
        
        // The cookies are collected before the branch so that error results carry them too. An
        // empty header array leaves the result's cookies unset.
        ArrayList<Header> headers = new ArrayList<Header>();
        Header[] headerArray = webClient.getHeaders("Set-Cookie");
        if (null != headerArray && headerArray.length > 0) {
        	Collections.addAll(headers, headerArray);
        }
        
        LoginClientResult result;
        
        // On success the user and login ids, the linked Daum id, the email id, the token, the link
        // flag, the redirect, the web-login API, the validity term and the itg flag are all copied
        // from the parsed reply.
        if (errorType == 0) {
        	result = new LoginClientResult();
        	result.setLoginAction(getLoginActionType());
			result.setUserId(loginResult.getUserid());
			result.setLoginId(loginResult.getLoginid());  
			result.setAssociatedDaumId(loginResult.getDaumid());
			result.setKakaoEmailId(loginResult.getKakaoEmailId());
			result.setToken(loginResult.getAuthToken());
	
			if(null != headers && !headers.isEmpty()) {
				result.setLoginCookies(headers);  
			}
			
			result.setKakaoAccountLinked(loginResult.isKakaoAccountLinked());
			result.setRedirectUrl(loginResult.getRedirectUrl());
			result.setKakaoWebLoginAPI(loginResult.getKakaoWebLoginAPI());
			result.setTermOfLoginValidity(loginResult.getTermOfLoginValidity());
			result.setItgRelease(loginResult.isItgRelease());
        } 
        else {
        	// Error results also carry the server's button and redirect URL for the caller to
        	// show.
        	result = LoginClientResult.getErrorResult(getLoginActionType(), errorType, errorTitle, errorMsg, loginResult.getButton(), loginResult.getRedirectUrl());
        	
        	if(null != headers && !headers.isEmpty()) {
				result.setLoginCookies(headers);  
			}
        }
        
        webClient.cancel();
       
        return result;
    }

	@Override
	public int getLoginActionType() {
		return 7;
	}
	
}
