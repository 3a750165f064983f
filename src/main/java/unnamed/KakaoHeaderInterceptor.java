/*
 * Request interceptor that copies each outgoing request with an added KA header and passes the
 * copy down the chain. The header value comes from a ContextInfo created once per interceptor
 * instance.
 */
package unnamed;

import com.kakao.sdk.common.model.ContextInfo;

public final class KakaoHeaderInterceptor implements RequestInterceptor {
    public final ContextInfo contextInfo = ContextInfoFactory.create();

    @Override
    public HttpResponse intercept(InterceptorChain chain) {
        // The chain is cast to RequestChainImpl so its request field can be read directly. Any
        // other chain type fails on this cast.
        RequestChainImpl realWebRequest = (RequestChainImpl)chain;
        HttpRequest2 request = realWebRequest.request;
        String header = this.contextInfo.d();
        HttpRequestBuilder builder = request.newBuilder();
        builder.addHeader("KA", header);
        return realWebRequest.proceed(new HttpRequest2(builder));
    }
}
