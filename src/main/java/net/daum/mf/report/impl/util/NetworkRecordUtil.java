/*
 * Strips the query string from a URI; a null input is returned unchanged.
 */
package net.daum.mf.report.impl.util;

public class NetworkRecordUtil {
	
	public static String getUri(String uri) {
		if (uri == null) return uri;
		
		int qIndex = uri.indexOf('?');
		if (qIndex > -1)
			uri = uri.substring(0, qIndex);
		
		return uri;
	}
}
