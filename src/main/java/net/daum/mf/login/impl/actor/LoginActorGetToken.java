/*
 * Signs in with an ID and password. It posts them, with a simplelogin flag, the platform and the
 * library version, to the token-creation URL formatted with the service name, then turns the reply
 * into a LoginClientResult. The network steps follow the same pattern as the other actors:
 * keep-alive off, one retry with keep-alive on, and SSL failures reported separately.
 * LoginActorResult parses the body, and its result code is matched by substring to an error type,
 * sometimes replacing the server's text with local resource strings. Response cookies are attached
 * to both success and error results.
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

public class LoginActorGetToken extends LoginActor {
	
	private static final String TAG = LoginActorGetToken.class.getSimpleName();
	/**
	 * String.format puts the service value in place of %s before each post; a null service becomes
	 * the literal text "null".
	 */
	private static final String AUTH_URI = daumLoginDomain + "/accounts/createauthtoken.do?url=http://(*)%s";

	@Override
	public int getLoginActionType() {
		// Action type 2 is used on every result returned here.
		return 2;
	}

	public LoginClientResult doGetToken(Context context, Map<String, String> info) {
		LoginClientResult result;
		String id = info.get("id");
		String pwd = info.get("pw");
		String service = info.get("service");
		String simplelogin = info.get("simplelogin");
		
		// An empty ID and an empty password both give type 3, but with different messages; the ID
		// case reads its string through context instead of CommonUtils.
		if (TextUtils.isEmpty(id)) {
			result = LoginClientResult.getErrorResult(getLoginActionType(), 3, context.getString(R.string.login_error_failed_message), null);
			return result;
		}
		
		if (TextUtils.isEmpty(pwd)) {
			result = LoginClientResult.getErrorResult(getLoginActionType(), 3, CommonUtils.getResourceString(R.string.login_error_incorrect_pwd_message), null);
			return result;
		}
		
		boolean hasError = false;
		int errType = 2;
		String errMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		ArrayList<NameValuePair> postData = new ArrayList<NameValuePair>();
		postData.add(new BasicNameValuePair("id", id));
		postData.add(new BasicNameValuePair("pw", pwd));
		// simplelogin is added as taken from the map, even when the map has no such key.
		postData.add(new BasicNameValuePair("simplelogin", simplelogin));
		postData.add(new BasicNameValuePair("platform", "android"));
		postData.add(new BasicNameValuePair("version", MobileLoginLibrary.getInstance().getVersion()));
		
		String prevKeepAlive = System.getProperty("http.keepAlive");
        System.setProperty("http.keepAlive", "false");
		webClient = new WebClient();
		setKeepAliveIfNeeded(webClient, false);
		webClient.setUserAgent( HttpProtocolUtils.getUserAgent(context, service) );
		try {
			boolean httpResult = webClient.requestPost(String.format(AUTH_URI, service), postData, LoginCookieUtils.getLoginCookies());
			if (!httpResult) {
				hasError = true;
				// Same retry rule as the other actors: one more post with keep-alive on, and type
				// 5 only if that also fails.
				setKeepAliveIfNeeded(webClient, true);
				httpResult = webClient.requestPost(String.format(AUTH_URI, service), postData, LoginCookieUtils.getLoginCookies());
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
		
		String jsonStr = webClient.getContentString(DEFAULT_ENCODING);
		if (!TextUtils.isEmpty(prevKeepAlive)) {
			System.setProperty("http.keepAlive", prevKeepAlive);
		}
		LoginActorResult actorResult = LoginActorResult.parseFromJsonString(jsonStr);
		
		int errCode = 0; // 0은 성공, 그 외의 값은 실패
		String strResultCode = actorResult.getResult();
		String title = actorResult.getTitle();
		String message = actorResult.getMessage();

		// The codes 400, 405, 404 and 441 are checked before the title and message test, so they
		// are mapped even when the server sends no text; for example, a code containing "441"
		// gives type 19 with the already-integrated message.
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
		} else if (strResultCode.contains("404")) {
		    errCode = 3;
		    message = CommonUtils.getResourceString(R.string.login_error_incorrect_id_message);
		    title = null;
		} else if (strResultCode.contains("441")) {
		    errCode = 19;
		    message = CommonUtils.getResourceString(R.string.kakao_account_itg_already_integrated);
		    title = null;
		} else {
		    // For the remaining codes the server's title and message must both be present; without
		    // them the result is type 2 with the generic failure message.
		    if (!TextUtils.isEmpty(actorResult.getTitle()) && !TextUtils.isEmpty(actorResult.getMessage())) {	
    			if (strResultCode.contains("406") || strResultCode.contains("407") || strResultCode.contains("408")
    					|| strResultCode.contains("420") || strResultCode.contains("422")) {
    				errCode = 4;
    				// A code containing "420" swaps in the local blocked-IP title and message and
    				// renames the reply's first button, so here the reply must carry at least one
    				// button because element 0 is read directly.
    				if (strResultCode.contains("420")) {
    					message = CommonUtils.getResourceString(R.string.login_error_blackip_message);
    					title = CommonUtils.getResourceString(R.string.login_error_blackip_title);
    					((LoginActorResult.Button) actorResult.getButton().get(0))
    							.setTitle(CommonUtils.getResourceString(R.string.login_error_help_botton));
    				} else {
    					// The other type 4 codes (406, 407, 408, 422) use the local
    					// blocked-account title and message instead of the server's.
    					message = CommonUtils.getResourceString(R.string.login_error_blocked_message);
    					title = CommonUtils.getResourceString(R.string.login_error_blocked_title);
    				}
    			} else if (strResultCode.contains("410")) {
    				errCode = 7;
    			} else if (strResultCode.contains("500")) {
    				errCode = 2;
    			} else if (strResultCode.contains("409")) {
    				errCode = 2;
    				title = CommonUtils.getResourceString(R.string.login_error_invalid_corp_title);
    				message = CommonUtils.getResourceString(R.string.login_error_invalid_corp_message);
    			} else {
    				errCode = 2;
    			}
		    } else {
		        errCode = 2;
                message = CommonUtils.getResourceString(R.string.login_error_failed_message);
                title = null;
		    }
		}
		
        // Cookies are collected before the branch so that success and error results both receive
        // them.
        ArrayList<Header> loginCookieHeaders = new ArrayList<Header>();
        Header[] cookies = webClient.getHeaders("Set-Cookie");
        if(cookies!=null && cookies.length>0) {
           Collections.addAll(loginCookieHeaders, cookies);
        }

		if (errCode == 0) { //성공
			result = new LoginClientResult();
			result.setLoginAction(getLoginActionType());
            if (!loginCookieHeaders.isEmpty()) {
                result.setLoginCookies(loginCookieHeaders);
            }
			result.setLoginId(id);
			result.setAssociatedDaumId(actorResult.getDaumid());
			result.setUserId(actorResult.getUserid());
			// On success the token and IDs come from the parsed reply; the login ID is the one the
			// caller passed in.
			result.setToken(actorResult.getAuthToken());
			result.setRedirectUrl(actorResult.getRedirectUrl());
            result.setKakaoAccountLinked(actorResult.isKakaoAccountLinked());
            result.setKakaoEmailId(LoginClientResult.getStatusCheckedKakaoEmailId(
                    actorResult.getKakaoWebLoginAPI(), actorResult.getKakaoEmailId()));
			result.setKakaoWebLoginAPI(actorResult.getKakaoWebLoginAPI());
			result.setTermOfLoginValidity(actorResult.getTermOfLoginValidity());
            result.setItgRelease(actorResult.isItgRelease());
		} else {
		    // Error results also carry the reply's buttons and redirect URL, and the response
		    // cookies when any were sent.
		    LoginClientResult errResult = LoginClientResult.getErrorResult(getLoginActionType(), errCode, title, message, actorResult.getButton(), actorResult.getRedirectUrl());
		    if (!loginCookieHeaders.isEmpty()) {
		        errResult.setLoginCookies(loginCookieHeaders);
	        }
		    result = errResult;
		}

		webClient.cancel();
		return result;
	}
}
