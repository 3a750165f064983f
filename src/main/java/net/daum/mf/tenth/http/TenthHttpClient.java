package net.daum.mf.tenth.http;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The HTTP client of Tenth uploads; TenthUploadTask sets its timeouts.
 */
@SuppressWarnings("deprecation")
public class TenthHttpClient extends DefaultHttpClient {
}
