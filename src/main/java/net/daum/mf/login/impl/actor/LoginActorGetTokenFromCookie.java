/*
 * Exchanges the stored login cookies for an auth token. The cookie string is split on ';' and then
 * '=' into name/value pairs, which become both POST parameters and the cookie headers put on a
 * successful result, while the raw string is also sent as the request cookie. Requests use the
 * same keep-alive-off, retry-once pattern as the other actors. Only a result code containing "200
 * OK" counts as success, filling IDs, token and account fields from the parsed reply; any other
 * code gives a type 2 error with the generic failure message.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.common.net.HttpProtocolUtils;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.message.BasicNameValuePair;

public class LoginActorGetTokenFromCookie extends LoginActor {
	
	private static final String AUTH_URI = daumLoginDomain + "/accounts/cookieauthtoken.do?url=http://(*)%s";

	@Override
	public int getLoginActionType() {
		// Action type 5 marks every result from this cookie-based token request.
		return 5;
	}

	public LoginClientResult doGetToken(Context context, Map<String, String> info) {
		LoginClientResult result;
		String service = info.get("service");
		
		boolean hasError = false;
		int errType = 2;
		String errMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
		
		// 기존 로그인 쿠키를 이름=값 쌍으로 나눠 요청 파라미터와 헤더로 사용한다.
		ArrayList<Header> loginCookieHeaders = new ArrayList<Header>();
		String oldDaumCookie = LoginCookieUtils.getLoginCookies();
		// For example, "a=1; b=x=y; c" yields the pairs a=1 and b=x: each name and value is
		// trimmed, text after a second '=' is dropped, and elements without '=' are skipped.
		String[] cookieElems = Pattern.compile("[;]").split(oldDaumCookie);
		ArrayList<NameValuePair> postData = new ArrayList<NameValuePair>();
		int cookieElemsLen = cookieElems.length;
		for (int i = 0; i < cookieElemsLen; i++) {
			String strCookie = cookieElems[i];
			String[] splitted = Pattern.compile("[=]").split(strCookie);
			if (splitted.length > 1) {
				postData.add(new BasicNameValuePair(splitted[0].trim(), splitted[1].trim()));
				// The same pairs become the result cookies, so a success reports the cookies that
				// were sent, not Set-Cookie headers from the reply.
				loginCookieHeaders.add(new SimpleHeader(splitted[0].trim(), splitted[1].trim()));
			}
		}
		postData.add(new BasicNameValuePair("platform", "android"));
		postData.add(new BasicNameValuePair("version", MobileLoginLibrary.getInstance().getVersion()));
		
		String prevKeepAlive = System.getProperty("http.keepAlive");
        System.setProperty("http.keepAlive", "false");
		webClient = new WebClient();
		setKeepAliveIfNeeded(webClient, false);
		webClient.setUserAgent( HttpProtocolUtils.getUserAgent(context, service) );
		try {
			// Unlike the other actors, this request sends the raw cookie string captured above
			// instead of fetching the login cookies again.
			boolean httpResult = webClient.requestPost(String.format(AUTH_URI, service), postData, oldDaumCookie);
			if (!httpResult) {
				hasError = true;
				setKeepAliveIfNeeded(webClient, true);
				httpResult = webClient.requestPost(String.format(AUTH_URI, service), postData, oldDaumCookie);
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
		
		// errCode starts at 2 and only a "200 OK" result changes it; there is no per-code mapping
		// here.
		int errCode = 2; // 0은 성공, 그 외의 값은 실패
		String strResultCode = actorResult.getResult();
		
		if (strResultCode.contains("200 OK")) {
			errCode = 0;
		}
		
		if (errCode == 0) { //성공
			result = new LoginClientResult();
			result.setLoginAction(getLoginActionType());
			if (!loginCookieHeaders.isEmpty()) {
				result.setLoginCookies(loginCookieHeaders);
			}
			result.setUserId(actorResult.getUserid());
			result.setLoginId(actorResult.getLoginid());
			result.setAssociatedDaumId(actorResult.getDaumid());
            result.setKakaoEmailId(LoginClientResult.getStatusCheckedKakaoEmailId(
                    actorResult.getKakaoWebLoginAPI(), actorResult.getKakaoEmailId()));
			result.setToken(actorResult.getAuthToken());
			result.setKakaoAccountLinked(actorResult.isKakaoAccountLinked());
			result.setKakaoWebLoginAPI(actorResult.getKakaoWebLoginAPI());
			result.setTermOfLoginValidity(actorResult.getTermOfLoginValidity());
            result.setItgRelease(actorResult.isItgRelease());
		} else {
			// The error has no title, and its message is errMessage, which after a successful post
			// is the generic failure string.
			result = LoginClientResult.getErrorResult(getLoginActionType(), errCode, null, errMessage, null, null);
		}
		
		webClient.cancel();
		return result;
	}
	
    /**
     * Minimal Header that holds a name and a value; getElements returns an empty array instead of
     * parsing the value.
     */
    private static class SimpleHeader implements Header {
        private String name;
        private String value;

        public SimpleHeader(String name, String value) {
            this.name = name;
            this.value = value;
        }
        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public HeaderElement[] getElements() throws ParseException {
            return new HeaderElement[0];
        }
    }
}
