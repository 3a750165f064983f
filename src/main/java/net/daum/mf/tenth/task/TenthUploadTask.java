/*
 * Runs one resumable file upload on a worker thread and reports each stage to the
 * TenthUploadTaskManager singleton. call first gets an upload path. It reuses a path response
 * cached under the file entity's upload key when a HEAD request shows the server already holds
 * part of the file and appending is not locked; otherwise it requests a new path and caches it. It
 * then adds type, file name, size and offset parameters to that path's upload URL and PUTs the
 * file entity, whose progress callbacks feed progressUpdate. The shared progress field picks the
 * timeout error code and decides whether the cached path is dropped afterwards.
 */
package net.daum.mf.tenth.task;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.SocketTimeoutException;
import java.util.concurrent.Callable;

import net.daum.mf.tenth.TenthUploadInfo;
import net.daum.mf.tenth.TenthUploadInfoImage;
import net.daum.mf.tenth.TenthUploadResult;
import net.daum.mf.tenth.http.TenthFileEntity;
import net.daum.mf.tenth.http.TenthHttpClient;
import net.daum.mf.tenth.result.MakeUploadPathResult;
import net.daum.mf.tenth.result.ServerUploadResult;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;

public class TenthUploadTask implements Callable<TenthUploadResult>,
		TenthFileEntity.ProgressListener {
	private static final String TAG = "TenthUploadTask";
	private static final String HEADER_KEY_CONTENT_LENGTH = "Content-Length";
	private static final String HEADER_KEY_X_STAT_APPEND_LOCKED = "X-Stat-Append-Locked";

	private static final String UPLOAD_PARAM_METHOD_VALUE = "PUT";
	private static final String UPLOAD_PARAM_METHOD_NAME = "method";
	private static final String UPLOAD_PARAM_EXPAFTER_VALUE = "7200";
	private static final String UPLOAD_PARAM_EXPAFTER_NAME = "expafter";
	private static final String UPLOAD_PARAM_XTWG_VALUE = "x-twg-ucc-cont-upload";
	private static final String UPLOAD_PARAM_XTWG_NAME = "xtwg";
	private static final String UPLOAD_PARAM_TYPE = "type";
	private static final String UPLOAD_PARAM_RESIZE = "resize";
	private static final String UPLOAD_PARAM_X_APPEND = "x-append";

	private static final String UPLOAD_PARAM_FILENAME = "filename";
	private static final String UPLOAD_PARAM_X_FILESIZE = "x-filesize";
	private static final String UPLOAD_PARAM_X_OFFSET = "x-offset";

	private static final String HTTP_HEADER_NAME_COOKIE = "Cookie";

	private TenthHttpClient httpClient;
	private TenthUploadInfo tenthUploadInfo;
	/**
	 * Last whole percent reported, written by progressUpdate during the PUT and read by call after
	 * it; it stays 0 until the first callback.
	 */
	private int progress;

	/**
	 * Each task owns its own client: 10 s read timeout, 3 s connect timeout, an 8 KiB socket
	 * buffer, Nagle off, and a stale check before a pooled connection is reused.
	 */
	public TenthUploadTask(TenthUploadInfo uploadInfo) {
		tenthUploadInfo = uploadInfo;

		httpClient = new TenthHttpClient();

		HttpParams httpParams = httpClient.getParams();
		httpParams.setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 10 * 1000);
		httpParams.setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 3 * 1000);
		httpParams.setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE, 8 * 1024);
		httpParams.setBooleanParameter(CoreConnectionPNames.TCP_NODELAY, true);
		httpParams.setBooleanParameter(CoreConnectionPNames.STALE_CONNECTION_CHECK, true);
	}

	@Override
	public TenthUploadResult call() throws Exception {
		TenthUploadTaskManager tenthUploadTaskManager = TenthUploadTaskManager.getInstance();

		File uploadFile = new File(tenthUploadInfo.getPath());
		// The entity is the PUT body and also carries the upload key, offset and append flag that
		// the later steps read; passing this routes its progress callbacks to progressUpdate.
		TenthFileEntity tenthFileEntity = new TenthFileEntity(uploadFile, "application/octet-stream", this);

		try {
			MakeUploadPathResult makeUploadPathResult = getMakeUploadPathResult(tenthFileEntity);

			String uploadUrl = getMakeUploadPathUrlWithParameters(tenthFileEntity, makeUploadPathResult);
			// A null URL stands for every path-setup failure: no make-path URL, a non-2xx reply,
			// an unparsable body, or a body result code outside 2xx. All of them reach the
			// listener as error 400.
			if (uploadUrl == null) {
				tenthUploadTaskManager.deliverUploadError(tenthUploadInfo, 400);
				return null;
			}

			Log.d(TAG, "upload url : " + uploadUrl);
			tenthUploadTaskManager.deliverUploadTaskStatus(tenthUploadInfo, TenthUploadTaskManager.TASK_START, 0);

			ServerUploadResult serverUploadResult = getServerUploadResult(tenthFileEntity, uploadUrl);

			int resultCode = serverUploadResult.getResult();
			// Success is judged by the result code inside the parsed server body, not only by the
			// HTTP status; the listener then gets the image URL, original URL and raw JSON.
			if (resultCode >= 200 && resultCode < 300) {
				TenthUploadResult tenthUploadResult = new TenthUploadResult();
				tenthUploadResult.setImageUrl(serverUploadResult.getUrl().getImage());
				tenthUploadResult.setOriginalUrl(serverUploadResult.getUrl().getOriginal());
				tenthUploadResult.setJsonData(serverUploadResult.getJsonResult());

				tenthUploadTaskManager.deliverUploadResult(tenthUploadInfo, tenthUploadResult);
				return tenthUploadResult;
			} else {
				tenthUploadTaskManager.deliverUploadError(tenthUploadInfo, 400);
				return null;
			}

		} catch (SocketTimeoutException e) {
			// A timeout after every byte was sent (progress 100) is reported as 102 instead of
			// 400, so a slow server reply is told apart from a stalled transfer.
			int errCode = 400;
			if (progress == 100) {
				errCode = 102;
			}
			tenthUploadTaskManager.deliverUploadError(tenthUploadInfo, errCode);
		} catch (IOException e) {
			// Other I/O failures become 500 only if the manager has already seen the network drop;
			// otherwise 400. Exceptions that are not IOExceptions leave call after the finally
			// block runs.
			int errCode = 400;
			if (tenthUploadTaskManager.isNetworkDisconnected()) {
				errCode = 500;
			}
			tenthUploadTaskManager.deliverUploadError(tenthUploadInfo, errCode);
		} finally {
			// 100% 성공인 경우만 삭제
			if (progress == 100) {
				// A transfer that stopped short keeps its cached path, so a later task with the
				// same upload key can resume from the server's stored length. At 100 the path is
				// dropped, whether the reply then succeeded, failed or timed out.
				tenthUploadTaskManager.removeUploadInfoUrl(tenthFileEntity.getUploadKey());
			}
		}

		return null;
	}

	/**
	 * Returns the path result to upload with, or null on any failure; when resuming, it also sets
	 * the entity's offset.
	 */
	private MakeUploadPathResult getMakeUploadPathResult(TenthFileEntity tenthFileEntity) throws IOException {
		TenthUploadTaskManager tenthUploadTaskManager = TenthUploadTaskManager.getInstance();

		// 캐쉬 URL 확인
		String responseString = tenthUploadTaskManager.getUploadInfoUrl(tenthFileEntity.getUploadKey());
		MakeUploadPathResult makeUploadPathResult = MakeUploadPathResult.parseFromJsonString(responseString);

		if (makeUploadPathResult != null) {
			// 실제 파일 사이즈 확인
			String headUrl = makeUploadPathResult.getHeadUrl();

			HttpHead request = new HttpHead(headUrl);
			HttpResponse response = httpClient.execute(request);

			// Resuming needs a 200 HEAD reply, no X-Stat-Append-Locked header and a Content-Length
			// header. That length becomes the offset: if the server reports 524288 bytes, the PUT
			// continues from byte 524288. Any other outcome falls through to a fresh path.
			if (response.getStatusLine().getStatusCode() == 200) {
				Header header = response.getFirstHeader(HEADER_KEY_X_STAT_APPEND_LOCKED);
				if (header == null) {
					header = response.getFirstHeader(HEADER_KEY_CONTENT_LENGTH);
					if (header != null) {
						long offset = Long.valueOf(header.getValue());
						tenthFileEntity.setOffset(offset);

						Log.d(TAG, "append uploading..." + responseString);
						return makeUploadPathResult;
					}
				}
			}
		}

		// The old cache entry is removed before a new path is requested, so a failed request
		// cannot leave a stale path behind.
		tenthUploadTaskManager.removeUploadInfoUrl(tenthFileEntity.getUploadKey());

		// Make upload path
		String makeUploadPathUrl = tenthUploadInfo.getMakeUploadPathUrl();
		if (makeUploadPathUrl == null) {
			return null;
		}

		Uri uri = Uri.parse(makeUploadPathUrl);
		Uri.Builder uriBuilder = uri.buildUpon();
		// Each default is added only when the caller's URL lacks that parameter, so values the
		// caller supplies win: expafter 7200, the xtwg value and method PUT.
		if (uri.getQueryParameter(UPLOAD_PARAM_EXPAFTER_NAME) == null) {
			uriBuilder.appendQueryParameter(UPLOAD_PARAM_EXPAFTER_NAME, UPLOAD_PARAM_EXPAFTER_VALUE);
		}

		if (uri.getQueryParameter(UPLOAD_PARAM_XTWG_NAME) == null) {
			uriBuilder.appendQueryParameter(UPLOAD_PARAM_XTWG_NAME, UPLOAD_PARAM_XTWG_VALUE);
		}

		if (uri.getQueryParameter(UPLOAD_PARAM_METHOD_NAME) == null) {
			uriBuilder.appendQueryParameter(UPLOAD_PARAM_METHOD_NAME, UPLOAD_PARAM_METHOD_VALUE);
		}

		HttpGet httpGet = new HttpGet(uriBuilder.toString());
		// The path request carries the cookies the WebView CookieManager holds for the login host.
		Header header = new BasicHeader(HTTP_HEADER_NAME_COOKIE, CookieManager.getInstance().getCookie("https://logins.portal.example"));
		httpGet.setHeader(header);

		HttpResponse response = httpClient.execute(httpGet);
		if (response == null || response.getStatusLine() == null || response.getEntity() == null) {
			return null;
		}

		int statusCode = response.getStatusLine().getStatusCode();
		HttpEntity httpEntity = response.getEntity();

		// Both the HTTP status and the result code in the JSON body must be 2xx. Only then is the
		// raw body saved under the upload key for a later resume.
		if (statusCode >= 200 && statusCode < 300) {
			// success case
			InputStream inputStream = httpEntity.getContent();
			responseString = convertStreamToString(inputStream);

			makeUploadPathResult = MakeUploadPathResult.parseFromJsonString(responseString);
			if (makeUploadPathResult == null) {
				return null;
			}

			statusCode = makeUploadPathResult.getResult();
			if (statusCode >= 200 && statusCode < 300) {
				// UploadUrl을 저장한다.
				tenthUploadTaskManager.saveUploadHeadUrl(tenthFileEntity.getUploadKey(), responseString);
				Log.d(TAG, "new uploading..." + responseString);
			} else {
				return null;
			}
		} else {
			// The unread error body is consumed so the connection can be released.
			httpEntity.consumeContent();
			return null;
		}

		return makeUploadPathResult;
	}

	/**
	 * Returns null when there is no path result or it has no upload URL; call turns that into
	 * error 400.
	 */
	private String getMakeUploadPathUrlWithParameters(TenthFileEntity tenthFileEntity, MakeUploadPathResult makeUploadPathResult) {
		if (makeUploadPathResult == null || makeUploadPathResult.getUploadUrl() == null) {
			return null;
		}

		String uploadUrl = makeUploadPathResult.getUploadUrl();

		// UploadUrl에 필수 파라메터 추가
		Uri.Builder uriBuilder = Uri.parse(uploadUrl).buildUpon();
		uriBuilder.appendQueryParameter(UPLOAD_PARAM_TYPE, tenthUploadInfo.getType());

		if (tenthUploadInfo instanceof TenthUploadInfoImage) {
			TenthUploadInfoImage infoImage = (TenthUploadInfoImage) tenthUploadInfo;
			String resizeInfo = infoImage.getResizeInfo();
			if (!TextUtils.isEmpty(resizeInfo)) {
				uriBuilder.appendQueryParameter(UPLOAD_PARAM_RESIZE, resizeInfo);
			}
		}

		uriBuilder.appendQueryParameter(UPLOAD_PARAM_FILENAME, tenthFileEntity.getFileName());
		uriBuilder.appendQueryParameter(UPLOAD_PARAM_X_FILESIZE, Long.toString(tenthFileEntity.getFileSize()));
		// x-offset carries whatever offset getMakeUploadPathResult set on the entity when
		// resuming.
		uriBuilder.appendQueryParameter(UPLOAD_PARAM_X_OFFSET, Long.toString(tenthFileEntity.getOffset()));

		if (tenthFileEntity.isAppend()) {
			// x-append is sent as a flag with an empty value, and only when the entity reports
			// append mode.
			uriBuilder.appendQueryParameter(UPLOAD_PARAM_X_APPEND, "");
		}

		uploadUrl = uriBuilder.toString();

		return uploadUrl;
	}

	/**
	 * Never returns null. A missing status line or entity, or an unparsable 2xx body, yields
	 * result 400; any other non-2xx status is passed on as its own code.
	 */
	private ServerUploadResult getServerUploadResult(TenthFileEntity tenthFileEntity, String uploadUrl) throws IOException {
		// 실제 파일 업로드 작업
		HttpPut httpPut = new HttpPut(uploadUrl);
		httpPut.setEntity(tenthFileEntity);

		HttpResponse response = httpClient.execute(httpPut);
		if (response == null || response.getStatusLine() == null || response.getEntity() == null) {
			return ServerUploadResult.newEmptyUploadResult(400);
		}

		int statusCode = response.getStatusLine().getStatusCode();
		HttpEntity httpEntity = response.getEntity();
		if (statusCode >= 200 && statusCode < 300) {
			// success case

			InputStream inputStream = httpEntity.getContent();
			String responseString = convertStreamToString(inputStream);

			ServerUploadResult serverUploadResult = ServerUploadResult.parseFromJsonString(responseString);
			if (serverUploadResult == null) {
				serverUploadResult = ServerUploadResult.newEmptyUploadResult(400);
			}

			return serverUploadResult;
		} else {
			httpEntity.consumeContent();

			ServerUploadResult serverUploadResult = ServerUploadResult.newEmptyUploadResult(statusCode);
			return serverUploadResult;
		}
	}

	/**
	 * Reads the whole stream as UTF-8, 1024 chars at a time, and closes it even when reading
	 * throws; a null stream yields an empty string.
	 */
	private String convertStreamToString(InputStream is) throws IOException {
		if (is != null) {
			Writer writer = new StringWriter();

			char[] buffer = new char[1024];
			try {
				Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				int n;
				while ((n = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, n);
				}
			} finally {
				is.close();
			}

			return writer.toString();
		} else {
			return "";
		}
	}

	@Override
	public void progressUpdate(long byteTransferred, long totalBytes) {
		int pval = 0;
		// Above 1024 bytes, both counts are cut to whole KiB before the ratio is taken: 3 MiB sent
		// of 4 MiB gives (100 * 3072) / 4096 = 75. Smaller totals use exact bytes: 512 of 1000
		// gives 51.
		if (totalBytes > 1024) {
			pval = (int) ((100L * (byteTransferred >> 10)) / (totalBytes >> 10));
		} else {
			pval = (int) ((100L * byteTransferred) / totalBytes);
		}

		// Only a changed percentage is posted, so the main thread gets at most one progress
		// message per percent. Reaching 100 also posts TASK_COMPLETING while the server finishes
		// processing.
		if (progress != pval) {
			progress = pval;
			TenthUploadTaskManager.getInstance().deliverUploadTaskStatus(tenthUploadInfo, TenthUploadTaskManager.TASK_PROGRESS, pval);

			if (progress == 100) {
				TenthUploadTaskManager.getInstance().deliverUploadTaskStatus(tenthUploadInfo, TenthUploadTaskManager.TASK_COMPLETING, 0);
			}
		}
	}

}
