/*
 * Wraps one background send task per client: starting runs that task on the bitmap, and stopping
 * cancels it with interruption allowed.
 */
package net.daum.mf.imagesearch.impl;

import android.graphics.Bitmap;

import net.daum.mf.imagesearch.ImageSearchClient;
import net.daum.mf.imagesearch.ImageSearchClientListener;
import net.daum.mf.imagesearch.ImageSearchParams;

public class ImageSearchClientImpl implements ImageSearchClient {

	private ImageSearchSendDataTask _imageSearchSendDataTask = null;

	public ImageSearchClientImpl(ImageSearchParams imageSearchParams, ImageSearchClientListener imageSearchClientListener) {
		_imageSearchSendDataTask = new ImageSearchSendDataTask(imageSearchClientListener, imageSearchParams);
	}

	@Override
	public void startImageRecognition(Bitmap bitmap) {
		// An AsyncTask can execute only once, so a second start on the same client throws
		// IllegalStateException.
		_imageSearchSendDataTask.execute(bitmap);
	}

	@Override
	public void stopImageReognition() {
		_imageSearchSendDataTask.cancel(true);
	}
}
