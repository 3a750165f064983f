/*
 * Fallback download that opens the URL in the default browser, ignoring the file name, user agent,
 * disposition and MIME type.
 */
package net.daum.android.daum.download;

import android.content.Context;

import net.daum.android.daum.util.ActivityUtils;

public class FileDownloadSdk8 extends FileDownload {
	@Override
	void download(Context context, String destinationFileName, String downloadUrl, String userAgent, String contentDisposition, String mimetype) {
		ActivityUtils.startDefaultBrowser(context, downloadUrl);
	}
}
