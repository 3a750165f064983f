/*
 * Receives either a parsed search result or an error code with its message.
 */
package net.daum.mf.imagesearch;

import net.daum.mf.imagesearch.data.ImageSearchInfo;

public interface ImageSearchClientListener {
	public void onResult(ImageSearchInfo result);
	public void onError(int error_code, String message);
}
