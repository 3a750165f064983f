/*
 * Runs a file pick for a WebView upload callback: openFileChooser records the callback and
 * launches a system chooser offering a camera capture alongside a content picker. The host
 * activity must later call callbackFileUpload or callbackFileUploadCancled to deliver the result.
 * mUploadFile and mCameraFilePath are shared across these calls, and both are cleared once a
 * result or a cancel has been delivered.
 */
package net.daum.mf.file.chooser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import java.io.File;

public class FileChooserHelper {
	protected Activity activity;
	private ValueCallback<Uri> mUploadFile;

	protected String mCameraFilePath;

	public FileChooserHelper(Activity activity) {
		this.activity = activity;
	}

	public void openFileChooser(ValueCallback<Uri> uploadFile,
			String acceptType, String capture) {
		// A pending earlier callback is answered with null first so its caller is not left
		// waiting.
		if (mUploadFile != null) {
			mUploadFile.onReceiveValue(null);
		}

		mUploadFile = uploadFile;
		open(activity, acceptType);
	}

	public void open(Activity activity, String acceptType) {
		Intent chooserIntent = createChooserIntent(createCameraIntent());
		chooserIntent.putExtra(Intent.EXTRA_INTENT,
				createFileIntent(acceptType));
		// The host's onActivityResult has to match request code 3000 to route the result back
		// here.
		activity.startActivityForResult(chooserIntent, 3000);
	}

	public void callbackFileUpload(Activity activity, Intent intent) {
		Uri fileUri = getFileUri(activity, intent);
		// Must follow openFileChooser, which is what sets mUploadFile.
		mUploadFile.onReceiveValue(fileUri);
		mUploadFile = null;
		mCameraFilePath = null;
	}

	public void callbackFileUploadCancled() {
		mUploadFile.onReceiveValue(null);
		mUploadFile = null;
		mCameraFilePath = null;
	}

	private Intent createFileIntent(String acceptType) {
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType(acceptType);
		return i;
	}

	private Intent createChooserIntent(Intent... intents) {
		Intent chooser = new Intent(Intent.ACTION_CHOOSER);
		chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
		return chooser;
	}

	private Intent createCameraIntent() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File externalDataDir = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		File cameraDataDir = new File(externalDataDir.getAbsolutePath()
				+ File.separator + "browser-photos");
		if (!cameraDataDir.exists())
			cameraDataDir.mkdirs();
		// The name comes from the current time in milliseconds, e.g. .../browser-photos/12345.jpg.
		// The path is kept so getFileUri can fall back to it when the result intent carries no
		// data.
		mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator
				+ System.currentTimeMillis() + ".jpg";
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(new File(mCameraFilePath)));
		return cameraIntent;
	}

	protected Uri getFileUri(Activity activity, Intent intent) {
		Uri result = null;

		try {
			// Data in the result intent wins over the camera file, and the camera file is used
			// only if it exists on disk. Any exception leaves result null.
			if (intent != null && !TextUtils.isEmpty(intent.getDataString())) {
				if (!isLowerThanLollipop()) {
					result = Uri.parse(intent.getDataString());
				} else {
					result = intent.getData();
				}
			} else if (!TextUtils.isEmpty(mCameraFilePath)) {
				File file = new File(mCameraFilePath);
				if (file.exists()) {
					result = Uri.fromFile(file);
					activity.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
				}
			}

		} catch (Exception e) {
		}

		return result;
	}

	private boolean isLowerThanLollipop() {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
	}
}
