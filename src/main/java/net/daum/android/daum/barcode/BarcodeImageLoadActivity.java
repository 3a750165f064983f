/*
 * Lets the user pick a gallery image and scan it for a code. onCreate opens the image picker at
 * once, and a picked image URI goes through handleImageRequestResult to ImageLoadAsyncTask. That
 * task decodes a downsampled bitmap off the main thread and hands it to refreshImage, which
 * applies EXIF rotation, shows the image and keeps it in loadedBitmap. Pressing search passes
 * loadedBitmap to CodeClient, whose listener opens the result viewer or a failure dialog.
 * loadedBitmap is recycled before each replacement, on cancel, on decode error and in onDestroy.
 */
package net.daum.android.daum.barcode;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppActionBarBaseActivity;
import net.daum.android.daum.browser.BrowserIntent;
import net.daum.android.daum.browser.activity.BrowserHelpActivity;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.daum.util.DeviceInfo;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.widget.ViewCompatUtils;
import net.daum.mf.code.CodeClient;
import net.daum.mf.code.CodeClientResult;

public class BarcodeImageLoadActivity extends DaumAppActionBarBaseActivity implements View.OnClickListener {
	/**
	 * Request code shared by both picker launches; onActivityResult acts only on results carrying
	 * this code.
	 */
	private static final int LOAD_IMAGE_REQUEST = 1000;
	
	private ImageView galleryImageView; 
	/**
	 * The bitmap that scanning uses, already rotated when EXIF asked for it; destroyBitmap
	 * recycles it and sets it to null.
	 */
	private Bitmap loadedBitmap;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so the base class runs its onCreate with the flag already in
		// place.
		orientationSensorDisabled = true;
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_code_imageload);

		galleryImageView = (ImageView) findViewById(R.id.image);

		findViewById(R.id.loadPic).setOnClickListener(this);
		findViewById(R.id.search).setOnClickListener(this);
		
		//이미지 선택창으로 바로 이동한다.
		Intent i = new Intent(Intent.ACTION_PICK);
		i.setType("vnd.android.cursor.dir/image");
		i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// The result arrives in onActivityResult under LOAD_IMAGE_REQUEST. This is the same intent
		// as startImagePickerActivity, but without its exception handling.
		startActivityForResult(i, LOAD_IMAGE_REQUEST);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.loadPic:
			startImagePickerActivity(this);
			break;
		case R.id.search:
			startDetectCode();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelling the picker finishes the screen, whether the picker was opened from onCreate
		// or from the load button; results for other request codes go straight to super.
		if (requestCode == LOAD_IMAGE_REQUEST) {
			if (resultCode == RESULT_OK) {
				handleImageRequestResult(data);
			} else if (resultCode == RESULT_CANCELED) {
				finish();
				destroyBitmap();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public String getActivityName() {
		return "";
	}

	@Override
	public void onDestroy() {
		// Frees the pixel memory of the held bitmap before the activity goes away.
		destroyBitmap();
		super.onDestroy();
	}

	/************ Asynctask ************/

	private static class ImageLoadAsyncTask extends AsyncTask<Uri, Void, Bitmap> {
		/**
		 * Held weakly so a running task does not keep a closed activity alive; every callback
		 * re-reads it and does nothing once it is gone or finishing.
		 */
		private final WeakReference<BarcodeImageLoadActivity> weakImageLoadActivity;
		private Uri loadedUri;
		private ProgressDialog	mProgressDialog;

		public ImageLoadAsyncTask(BarcodeImageLoadActivity parentActivity) {
			weakImageLoadActivity = new WeakReference<BarcodeImageLoadActivity>(parentActivity);;
		}

		@Override
		protected Bitmap doInBackground(Uri... params) {
			// Kept for onPostExecute, which passes it to refreshImage to read EXIF orientation.
			loadedUri = params[0];
			BarcodeImageLoadActivity activity = weakImageLoadActivity.get();
			// No decoding once the activity is gone or finishing; onPostExecute's matching check
			// then drops the null result.
			if (activity == null || activity.isFinishing()) return null;

			return decodeBitmap(loadedUri);
		}

		@Override
		protected void onPreExecute() {
			BarcodeImageLoadActivity activity = weakImageLoadActivity.get();
			if (activity != null && ! activity.isFinishing()) {
				mProgressDialog = new ProgressDialog(activity);
				mProgressDialog.setMessage("이미지 가져오는 중...");
				mProgressDialog.show();
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			BarcodeImageLoadActivity activity = weakImageLoadActivity.get();
			if (activity == null || activity.isFinishing()) return;

			// Null means the decode failed, for example a missing file or OutOfMemoryError; the
			// image view is cleared and the screen closes with a toast.
			if (bitmap == null) {
				ViewCompatUtils.setBackgroundDrawable(activity.galleryImageView, null);
				activity.showImageDecodeErrorToastAndFinish();
			} else {
				activity.refreshImage(bitmap, loadedUri);
				if (mProgressDialog != null && mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
				}
			}
		}

		/**
		 * Decodes in two passes: bounds only, then pixels with a sample size derived from the
		 * screen width. It returns null on a caught failure.
		 */
		private static Bitmap decodeBitmap(Uri dataUri) {
			InputStream tempInputStream = null;
			InputStream inputStream = null;

			// 이미지 파일 디코딩하여 bitmap 으로 생성
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			Bitmap result = null;
			// result stays null when an OutOfMemoryError or FileNotFoundException is caught; both
			// errors are handled inside this method.
			try {
				ContentResolver contentResolver = DaumApplication.getInstance().getContentResolver();
				tempInputStream = contentResolver.openInputStream(dataUri);

				// The bounds pass consumes tempInputStream, so a second stream is opened for the
				// real decode.
				bmOptions.inJustDecodeBounds = true;
				BitmapFactory.decodeStream(tempInputStream, null, bmOptions);

				int photoW = bmOptions.outWidth;
				int photoH = bmOptions.outHeight;
				
				DisplayMetrics outMetrics = DeviceInfo.getMainScreenSize(DaumApplication.getInstance());
				int ww = outMetrics.widthPixels;
				int hh = outMetrics.widthPixels;

				// Both dimensions are divided by the screen width. Example: a 4000x3000 photo on a
				// 1080-wide screen gives max(3, 2) = 3, and the decoder may round that down to a
				// power of two.
				int scaleFactor = Math.max(photoW / ww, photoH / hh);

				bmOptions.inJustDecodeBounds = false;
				// Values of 1 or less, including 0 for images smaller than the screen, decode at
				// full size.
				bmOptions.inSampleSize = scaleFactor;

				inputStream = contentResolver.openInputStream(dataUri);
				result = BitmapFactory.decodeStream(inputStream, null, bmOptions);
			} catch (OutOfMemoryError e) {
			} catch (FileNotFoundException e) {
				LogUtils.error(null, e);
			} finally {
				// Both streams are closed here after success or a caught error.
				CloseableUtils.closeQuietly(tempInputStream);
				CloseableUtils.closeQuietly(inputStream);
			}
			return result;
		}
	}

	/************ 이미지가 선택 된 경우 ************/

	private final CodeClient.CodeClientListener codeListener = new CodeClient.CodeClientListener() {
		@Override
		public void onErrorDecode(int errCode) {
			// Every error code leads to the same no-result dialog.
			showDialogLoadActivityFailed(BarcodeImageLoadActivity.this);
		}

		@Override
		public void onSuccessDecode(CodeClientResult result) {
			BarcodeResultViewer barcodeResultViewer = new BarcodeResultViewer(BarcodeImageLoadActivity.this);
			// The display mode comes from the intent that started this activity.
			barcodeResultViewer.showBarcodeResultPage(result, ActivityModeUtils.getMode(getIntent()), null);
		}
	};

	// 이미지에서 코드 인식을 시도한다 - 버튼 이벤트로 누르게 됨
	private void startDetectCode() {
		if (loadedBitmap == null) {
			showDialogLoadActivityFailed(this);
		} else {
			
			CodeClient codeClient = new CodeClient(codeListener);
			// Scans the whole image; for example, a 1080x1920 bitmap gives Rect(0, 0, 1080, 1920).
			Rect cropRect = new Rect(0, 0, loadedBitmap.getWidth(), loadedBitmap.getHeight());
			
			codeClient.detectCode(loadedBitmap, cropRect);
		}
	}
	

	private void showDialogLoadActivityFailed(final Activity activity) {
		AlertDialogUtils.show(activity,
				R.string.barcode_no_result_title,
				R.string.barcode_no_result_info,
				R.string.ok, R.string.help,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The positive (OK) button only dismisses. The other (help) button opens
						// the barcode help page only when showMesageIfNetworkDisconnected returns
						// false.
						if (which == DialogInterface.BUTTON_POSITIVE) {
							dialog.dismiss();
						} else {
							boolean needDataConnectivity = ConnectivityManagerUtils.showMesageIfNetworkDisconnected();
							if (! needDataConnectivity) {
								Intent i = new Intent(activity, BrowserHelpActivity.class);
								i.putExtra(BrowserIntent.EXTRA_TITLE, BarcodeImageLoadActivity.this.getString(R.string.barcode_help_activity_title));
								i.putExtra("barcodeHelp", true);
								BarcodeImageLoadActivity.this.startActivity(i);
							}
						}
					}
				});
	}

	private void handleImageRequestResult(Intent data) {
		boolean performSearchBarcode = true;
		// URIs under the external video collection are rejected with the format-error toast and
		// the screen closes; any other URI is decoded.
		boolean isNotImage = data.getDataString().startsWith("content://media/external/video");
		if (isNotImage) {
			performSearchBarcode = false;
		}
		Uri dataUri = data.getData();
		if (performSearchBarcode) {
			ImageLoadAsyncTask task = new ImageLoadAsyncTask(this);
			task.execute(dataUri);
		} else {
			showImageDecodeErrorToastAndFinish();
		}
	}

	private void showImageDecodeErrorToastAndFinish() {
		Toast.makeText(getApplicationContext(), getString(R.string.barcode_image_load_activity_file_format_err), Toast.LENGTH_SHORT).show();
		destroyBitmap();
		finish();
	}
	private void destroyBitmap() {
		if( loadedBitmap != null ){
			loadedBitmap.recycle();
			loadedBitmap = null;
		}		
	}

	/**
	 * Replaces the shown image. It recycles the old bitmap first, then rotates the new one when
	 * its EXIF orientation asks for it.
	 */
	private void refreshImage(Bitmap originBitmap, Uri loadedUri2) {
		// 기존 사용하던 이미지 삭제
		destroyBitmap();

		Bitmap result = originBitmap;

		// Null when the content query returns no cursor; then the view is not updated and
		// loadedBitmap stays null.
		String fileName = getRealPathFromURI(this, loadedUri2);
		if (fileName != null) {
			try {
				ExifInterface exif = new ExifInterface(fileName);
				int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				// 회전이 필요 없으면 원본을 그대로 사용
				int degrees = exifOrientationToDegrees(exifOrientation);
				if (degrees != 0) {
					result = rotateBitmap(originBitmap, degrees);
				}
				// Assigned only after EXIF is read; on an IOException loadedBitmap stays null
				// while the image is still displayed.
				loadedBitmap = result;
			} catch (IOException e) {
				LogUtils.error(null, e);
			}
			galleryImageView.setImageBitmap(result);
		}
	}
	
	/************ 이미지 회전 관련 ************/
	
	private static Bitmap rotateBitmap(Bitmap source, int rotation) {
		Matrix matrix = new Matrix();
		// Rotates about the bitmap centre, so a 90 or 270 degree turn swaps width and height in
		// the output.
		matrix.setRotate(rotation, (float) source.getWidth() / 2, (float) source.getHeight() / 2);

		try {
			Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
			// createBitmap can return the source itself, so the source is recycled only when a new
			// bitmap was made.
			if (source != rotatedBitmap) {
				source.recycle();
				source = rotatedBitmap;
			}
		} catch (java.lang.OutOfMemoryError e) {
		}

		// On OutOfMemoryError the unrotated source is returned.
		return source;
	}

	/**
	 * Only the three pure rotations map to degrees; mirrored or transposed orientations and normal
	 * all give 0.
	 */
	private static int exifOrientationToDegrees(int exifOrientation) {
		if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
			return 90;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
			return 180;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
			return 270;
		}
		return 0;
	}	
	
	/************ 이미지 선택 관련 ************/

	private static String getRealPathFromURI(Context context, Uri contentUri) {
		String result = null;
		// Reads the DATA column, the file path that ExifInterface needs, from the first row of the
		// URI's query.
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
		if (cursor != null) {
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

			cursor.moveToFirst();
			result = cursor.getString(column_index);
			CloseableUtils.closeQuietly(cursor);
		}
		return result;
	}
	
	private static void startImagePickerActivity(Activity context) {
		// A missing picker app or a denied permission is logged, and the screen stays as it is.
		try {
			Intent i = new Intent(Intent.ACTION_PICK);
			i.setType("vnd.android.cursor.dir/image");
			i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			context.startActivityForResult(i, LOAD_IMAGE_REQUEST);
		} catch (ActivityNotFoundException e) {
			LogUtils.error(null, e);
		} catch (SecurityException e) {
			LogUtils.error(null, e);
		}
	}
	
	
}
