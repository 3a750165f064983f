package net.daum.mf.common.net;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;

/**
 * The HTTP client of the mobile libraries (uploads, web requests): a DefaultHttpClient that
 * names the app in its User-Agent.
 */
@SuppressWarnings("deprecation")
public class DaumAppHttpClient extends DefaultHttpClient {

    private static final String USER_AGENT = "DaumApps/Android";

    public DaumAppHttpClient() {
        super();
        getParams().setParameter(CoreProtocolPNames.USER_AGENT, USER_AGENT);
    }
}
