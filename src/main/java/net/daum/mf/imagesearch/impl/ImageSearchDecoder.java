/*
 * Shrinks a bitmap so its longer side is 400 pixels, removes its colour, and posts it as a JPEG in
 * a hand-built multipart/form-data request with app, version, device, source and SDK fields.
 * sendImageToServer runs convertImage and then sendDataToServer, taking the server address from
 * the params with a default for each empty field. The response body comes back as text, or null
 * when any IOException occurs.
 */
package net.daum.mf.imagesearch.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import net.daum.mf.imagesearch.ImageSearchParams;

public class ImageSearchDecoder {

	/**
	 * Each default replaces only its own empty field, and the three parts join as
	 * address:port/path.
	 */
	public static final String DEFAULT_IP_ADDRESS = "http://objectsearch.example";
	public static final String DEFAULT_IP_SERVICE_NAME = "Unknown";
	public static final String DEFAULT_PORT = "8000";
	public static final String DEFAULT_PATH = "objsearch";

	public String sendImageToServer(Bitmap bitmap, ImageSearchParams params, boolean isSavedToGallery) {
		Bitmap resizedBitmap = convertImage(bitmap);
		return sendDataToServer(resizedBitmap, params, isSavedToGallery);
	}
	
	private String sendDataToServer(Bitmap resizedBitmap, ImageSearchParams params, boolean isSavedToGallery) {
		// 32-char read buffer; the response is appended to sb one chunk at a time.
		char buf[] = new char[32];
		String lineEnd = "\r\n";
		String twoHyphens = "--";
		StringBuilder sb = new StringBuilder();
		InputStreamReader isr = null;
		BufferedReader br = null;
		ByteArrayOutputStream baos = null;
		DataOutputStream dos = null;
		boolean isSuccess = false;

		// A null params object is replaced so the getters below can be called; each empty getter
		// value then falls back to its default.
		if (params == null) {
			params = new ImageSearchParams();
		}

		try {
			// The boundary embeds the service name, so an empty name gives
			// ImageFromUnknown(Android) framed by dashes; the same string must appear in the
			// Content-Type header and in every part delimiter below.
			String separator = "--------------------ImageFrom"
				+ (TextUtils.isEmpty(params.getServiceName()) ? DEFAULT_IP_SERVICE_NAME : params.getServiceName()) 
				+ "(Android)--------------------";

			String serverIp = TextUtils.isEmpty(params.getServerAddress()) ? DEFAULT_IP_ADDRESS : params.getServerAddress();
			String serverPort = TextUtils.isEmpty(params.getServerPort()) ? DEFAULT_PORT : params.getServerPort();
			String serverPath = TextUtils.isEmpty(params.getServerPath()) ? DEFAULT_PATH : params.getServerPath();
			// No scheme is added here, so the address value must carry its own; otherwise new URL
			// throws MalformedURLException, which is an IOException and makes the method return
			// null.
			String serverUrl = String.format("%s:%s/%s", serverIp, serverPort, serverPath);

			URL url = new URL(serverUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// 30-second limits for both connect and read; a timeout surfaces as an IOException and
			// yields null.
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");

			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + separator);
			conn.connect();

			baos = new ByteArrayOutputStream();
			// JPEG at quality 90; the whole image is buffered in memory before any body bytes are
			// written.
			resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
			byte[] buf_compressed = baos.toByteArray();

			// Each part is two hyphens plus the boundary, CRLF, a Content-Disposition line, a
			// blank line, the value, then CRLF.
			dos = new DataOutputStream(conn.getOutputStream());
			// android app
			dos.writeBytes(twoHyphens);
			dos.writeBytes(separator);
			dos.writeBytes(lineEnd);
			dos.writeBytes("Content-Disposition: form-data; name=\"apps\";");
			dos.writeBytes(lineEnd);
			dos.writeBytes(lineEnd);
			dos.writeBytes("androidapp");
			dos.writeBytes(lineEnd);

			// version
			dos.writeBytes(twoHyphens);
			dos.writeBytes(separator);
			dos.writeBytes(lineEnd);
			dos.writeBytes("Content-Disposition: form-data; name=\"version\";");
			dos.writeBytes(lineEnd);
			dos.writeBytes(lineEnd);
			dos.writeBytes("1.0");
			dos.writeBytes(lineEnd);

			// device model
			dos.writeBytes(twoHyphens);
			dos.writeBytes(separator);
			dos.writeBytes(lineEnd);
			dos.writeBytes("Content-Disposition: form-data; name=\"deviceModelName\";");
			dos.writeBytes(lineEnd);
			dos.writeBytes(lineEnd);
			dos.writeBytes(Build.MODEL);
			dos.writeBytes(lineEnd);

			// image source
			dos.writeBytes(twoHyphens);
			dos.writeBytes(separator);
			dos.writeBytes(lineEnd);
			dos.writeBytes("Content-Disposition: form-data; name=\"source\";");
			dos.writeBytes(lineEnd);
			dos.writeBytes(lineEnd);
			// ImageSearchSendDataTask passes false, so its requests always send "direct".
			if (isSavedToGallery) {
				dos.writeBytes("gallery");
			} else {
				dos.writeBytes("direct");
			}
			dos.writeBytes(lineEnd);

			// sdk version
			dos.writeBytes(twoHyphens);
			dos.writeBytes(separator);
			dos.writeBytes(lineEnd);
			dos.writeBytes("Content-Disposition: form-data; name=\"sdkVersion\";");
			dos.writeBytes(lineEnd);
			dos.writeBytes(lineEnd);
			dos.writeBytes(String.format("%d", Build.VERSION.SDK_INT));
			dos.writeBytes(lineEnd);

			// file write
			dos.writeBytes(twoHyphens);
			dos.writeBytes(separator);
			dos.writeBytes(lineEnd);
			dos.writeBytes("Content-Disposition: form-data; name=\"userfile\"; filename=\"image.jpg\"; ");
			dos.writeBytes(lineEnd);
			dos.writeBytes("Content-Type: application/octet-stream");
			dos.writeBytes(lineEnd);
			dos.writeBytes(lineEnd);
			// The JPEG bytes follow the part's blank line unchanged.
			dos.write(buf_compressed);
			dos.writeBytes(lineEnd);

			// finish
			dos.writeBytes(twoHyphens);
			dos.writeBytes(separator);
			dos.writeBytes(twoHyphens);
			dos.writeBytes(lineEnd);
			dos.flush();

			// The response is read only after the body is flushed, and is decoded with the
			// platform default charset until end of stream.
			isr = new InputStreamReader(conn.getInputStream());
			br = new BufferedReader(isr);
			int len;

			while ((len = isr.read(buf)) != -1) {
				sb.append(buf, 0, len);
			}

			conn.disconnect();
			// Reached only when every step succeeded; any IOException leaves this false, and the
			// method then returns null.
			isSuccess = true;
		} catch (IOException e) {
		} finally {
			// The streams are closed whether or not the request failed; close errors are
			// swallowed, except the reader's, whose stack trace is printed.
			if (isr != null) {
				try {
					isr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (br != null) {
				try {
					br.close();
				}catch (IOException e) {}
			}
			if (baos != null) {
				try { 
					baos.close();
				} catch (IOException e) {}
			}
			if (dos != null) {
				try { 
					dos.close();
				} catch (IOException e) {}
			}
		}

		return isSuccess ? sb.toString() : null;
	}

	private Bitmap convertImage(Bitmap originalImage) {
		// resize the image
		int resizedWidth = 0;
		int resizedHeight = 0;
		int maxResizeWidth = 400;
		// The longer side becomes 400 and the other keeps the aspect ratio by integer division:
		// 1600x1200 gives 400x300, and 1000x3000 gives 133x400. A square takes the else branch,
		// and images smaller than 400 are scaled up. A very thin image such as 1000x2 gives a
		// height of 0, and bitmap creation then throws IllegalArgumentException.
		if (originalImage.getWidth() > originalImage.getHeight()) {
			resizedWidth = maxResizeWidth;
			resizedHeight = originalImage.getHeight() * maxResizeWidth / originalImage.getWidth();
		} else {
			resizedWidth = originalImage.getWidth() * maxResizeWidth / originalImage.getHeight();
			resizedHeight = maxResizeWidth;
		}
		Bitmap temp = Bitmap.createScaledBitmap(originalImage, resizedWidth, resizedHeight, true);

		// convert to grayscale
		Bitmap grayscaledImage = Bitmap.createBitmap(resizedWidth, resizedHeight, Bitmap.Config.RGB_565);
		Canvas c = new Canvas(grayscaledImage);
		Paint paint = new Paint();
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);
		ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
		paint.setColorFilter(f);
		c.drawBitmap(temp, 0, 0, paint);

		// recycle resized image
		temp.recycle();

		return grayscaledImage;
	}
}
