/*
 * Retries CDN requests that fail with 401 or 403. intercept takes the stream type and video id
 * from the URL path, looks up a cached edge token for that id, and calls refreshCookie.
 * refreshCookie sends a GET with a bearer header to the source endpoint under the base URL and
 * passes any set-cookie header to the shared cookie manager. Only when the refresh succeeds is the
 * first response closed and the same request sent again.
 */
package unnamed;

import com.tellador.flux.network.HttpClient;
import com.tellador.flux.network.HttpRequest;
import com.tellador.flux.service.kamp.KampEnvironment;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// daum.net CDN URL पर 403/401 मिलने पर cookie ताज़ा करता है और एक बार पुनः प्रयास करता है।
public final class KampCdnInterceptor implements Interceptor {
	public final KampEnvironment kampEnvironment;
	public final Pattern cdnPathPattern;

	public KampCdnInterceptor(KampEnvironment kampEnvironment) {
		this.kampEnvironment = kampEnvironment;
		// Group 1 is "vod" or "live" and group 2 is the next path segment; "/s-ab/vod/xyz/seg.ts"
		// gives stream type vod and id xyz.
		this.cdnPathPattern = Pattern.compile("/s-[^/]+/(vod|live)/([^/]+)/");
	}

	public final boolean refreshCookie(String vid, String streamType, String edgeToken, String currentTid) {
		KampEnvironment environment = this.kampEnvironment;
		// Example: stream type live and vid 42 give base + "/live/v1/src/42", with "?tid=..."
		// appended only when a non-blank tid is passed.
		String src = environment.getKampBaseUrl() + "/" + streamType + "/v1/src/" + vid;
		if (currentTid != null && !StringsKt.isBlank(currentTid)) {
			src = src + "?tid=" + currentTid;
		}
		Map<String, String> headers = Collections.singletonMap("x-kamp-auth", "Bearer " + edgeToken);
		headers.getClass();

		HttpRequest request = new HttpRequest.Builder().url(src).headers(headers).build();
		com.tellador.flux.network.base.Response response = request.request("GET");
		// Both header spellings are tried because the map is looked up by exact key.
		String setCookie = (String) response.getHeader().get("set-cookie");
		if (setCookie == null) {
			setCookie = (String) response.getHeader().get("Set-Cookie");
		}
		// Cookies are stored even when the status then turns out not to be a success.
		if (setCookie != null && !StringsKt.isBlank(setCookie)) {
			HttpClient.INSTANCE.addSetCookieChainToCookieManager(environment.getKampBaseUrl(), setCookie);
		}
		if (!response.isSuccess()) {
			response.getStatusCode();
			return false;
		}
		"Cookie refreshed for vid=".concat(vid);
		return true;
	}

	@Override
	public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
		Interceptor.Chain realChain = chain;
		Request request = realChain.request();
		Response response = realChain.proceed(request);
		int statusCode = response.code();
		if (statusCode != 403 && statusCode != 401) {
			return response;
		}
		HttpUrl url = request.url();
		String host = url.host();
		// This is a case-sensitive suffix match; any other host gets the original response back.
		if (!StringsKt.endsWith(host, "daum.net", false)) {
			return response;
		}
		String path = url.encodedPath();
		Matcher matcher = this.cdnPathPattern.matcher(path);
		boolean findMatch = matcher.find();
		String tid = null;
		String streamType = findMatch ? matcher.group(1) : null;
		String vid = findMatch ? matcher.group(2) : null;
		if (vid == null || StringsKt.isBlank(vid) || streamType == null || StringsKt.isBlank(streamType)) {
			"Could not extract vid from path: ".concat(path);
			return response;
		}
		String edgeToken = TokenCache.tokens.get(vid);
		if (edgeToken != null && !StringsKt.isBlank(edgeToken)) {
			// The first "tid" query parameter, if any.
			tid = url.queryParameter("tid");
			new StringBuilder("CDN 403 detected for vid=").append(vid).append(" (").append(streamType).append("), refreshing cookie");
			boolean refreshed = false;
			try {
				// Any exception from the refresh counts as a failure, so the original 401 or 403
				// response is returned.
				refreshed = refreshCookie(vid, streamType, edgeToken, tid);
			} catch (Exception ignored) {
			}
			if (!refreshed) {
				return response;
			}
			// The first response is closed before the request is sent again. proceed goes to the
			// rest of the chain, not back into this interceptor, so there is at most one retry,
			// and its result is returned as is.
			response.close();
			return realChain.proceed(request);
		}
		"No edge token for vid=".concat(vid);
		return response;
	}
}
