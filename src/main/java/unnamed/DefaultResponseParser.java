/*
 * ResponseParser variant that wraps the raw body string unchanged in a DefaultResponse; the
 * constructor hands its request spec, requester and map straight to the superclass.
 */
package unnamed;

import com.naver.ads.network.DefaultResponse;

import java.util.Map;

public final class DefaultResponseParser extends ResponseParser {
    @Override
    public final Object parseResponse(String body) {
        return new DefaultResponse(body);
    }

    public DefaultResponseParser(RequestSpec requestSpec, UrlRequester urlRequester, Map map) {
        super(requestSpec, urlRequester, map);
    }
}
