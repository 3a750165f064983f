package unnamed;

import com.tellador.flux.network.HttpClient;
import com.tellador.flux.network.HttpRequest;
import com.tellador.flux.network.base.Response;
import com.tellador.flux.service.kamp.KampEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

// daum.net CDN URL पर 403/401 मिलने पर cookie ताज़ा करता है और एक बार पुनः प्रयास करता है।
public final class KampCdnInterceptor implements RequestInterceptor {
	public final KampEnvironment kampEnvironment;
	public final UrlRegex cdnPathPattern;

	public KampCdnInterceptor(KampEnvironment kampEnvironment) {
		this.kampEnvironment = kampEnvironment;
		// For "/s-ab/vod/123/x.ts", group 1 gives "vod" and group 2 gives "123".
		this.cdnPathPattern = new UrlRegex("/s-[^/]+/(vod|live)/([^/]+)/");
	}

	public final boolean refreshCookie(String vid, String streamType, String edgeToken, String currentTid) {
		KampEnvironment environment = this.kampEnvironment;
		// For example, base + "/vod/v1/src/123"; "?tid=…" is appended only when the tid is
		// non-blank.
		String src = environment.getKampBaseUrl() + "/" + streamType + "/v1/src/" + vid;
		if (currentTid != null && !StringUtils2.isBlank(currentTid)) {
			src = StringConcat.concat(src, "?tid=", currentTid);
		}
		Map<String, String> headers = Collections.singletonMap("x-kamp-auth", "Bearer " + edgeToken);
		headers.getClass();

		HttpRequest request = new HttpRequest.Builder().url(src).headers(headers).build();
		MultiTaskSuspendLambda fetchTask = new MultiTaskSuspendLambda(request, null, 17);
		// Blocks the calling interceptor thread until the fetch completes.
		Response response = (Response) CoroutineLauncher.runBlocking(IdleContext.INSTANCE, fetchTask);
		// The header lookup is by exact key, so both spellings are tried, lowercase first.
		String setCookie = (String) response.getHeader().get("set-cookie");
		if (setCookie == null) {
			setCookie = (String) response.getHeader().get("Set-Cookie");
		}
		if (setCookie != null && !StringUtils2.isBlank(setCookie)) {
			// Cookies are stored even when the refresh response itself is unsuccessful.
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
	public final HttpResponse intercept(InterceptorChain chain) {
		HttpInterceptorChain realChain = (HttpInterceptorChain) chain;
		HttpRequest2 request = realChain.request;
		// The request always goes out once; only a 401 or 403 can lead to a retry.
		HttpResponse response = realChain.proceed(request);
		int statusCode = response.code;
		if (statusCode != 403 && statusCode != 401) {
			return response;
		}
		RequestUrl url = request.url;
		String host = url.host;
		// Only hosts ending in daum.net are handled; any other host returns the failed response as
		// is.
		if (!StringUtils2.endsWith(host, "daum.net", false)) {
			return response;
		}
		String path = url.path();
		UrlRegex urlRegex = this.cdnPathPattern;
		urlRegex.getClass();
		Matcher matcher = urlRegex.pattern.matcher(path);
		matcher.getClass();
		RegexMatchResult findMatch = LayoutUtils.findMatch(matcher, 0, path);
		String tid = null;
		String streamType = findMatch != null ? (String) ListUtils.getOrNull(1, findMatch.getGroups()) : null;
		String vid = findMatch != null ? (String) ListUtils.getOrNull(2, findMatch.getGroups()) : null;
		if (vid == null || StringUtils2.isBlank(vid) || streamType == null || StringUtils2.isBlank(streamType)) {
			"Could not extract vid from path: ".concat(path);
			return response;
		}
		String edgeToken = (String) EdgeTokenCache.tokensByVid.get(vid);
		if (edgeToken != null && !StringUtils2.isBlank(edgeToken)) {
			List queryParts = url.queryParts;
			if (queryParts != null) {
				// Query parts alternate name and value, so stepping by 2 visits names only. The
				// value is at i + 1. An empty list gives an empty range, which the check below
				// skips.
				IntStepRange range = MathUtil.withStep(2, MathUtil.until(0, queryParts.size()));
				int i = range.first;
				int last = range.last;
				int step = range.step;
				if ((step > 0 && i <= last) || (step < 0 && last <= i)) {
					while (true) {
						if ("tid".equals(queryParts.get(i))) {
							tid = (String) queryParts.get(i + 1);
							break;
						} else if (i == last) {
							break;
						} else {
							i += step;
						}
					}
				}
			}
			new StringBuilder("CDN 403 detected for vid=").append(vid).append(" (").append(streamType).append("), refreshing cookie");
			boolean refreshed = false;
			// Any exception during the refresh counts as failure, and the original response is
			// returned.
			try {
				refreshed = refreshCookie(vid, streamType, edgeToken, tid);
			} catch (Exception ignored) {
			}
			if (!refreshed) {
				return response;
			}
			// The failed response is closed before one retry. The retry's result is returned
			// unchecked, so it never loops.
			response.close();
			return realChain.proceed(request);
		}
		"No edge token for vid=".concat(vid);
		return response;
	}
}
