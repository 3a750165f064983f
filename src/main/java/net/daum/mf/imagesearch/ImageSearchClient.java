/*
 * Declares how a caller starts recognition of a bitmap and stops it.
 */
package net.daum.mf.imagesearch;

import android.graphics.Bitmap;

public interface ImageSearchClient {
	public void startImageRecognition(Bitmap bitmap);
	public void stopImageReognition();
}
