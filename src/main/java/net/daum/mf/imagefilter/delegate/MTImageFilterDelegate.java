package net.daum.mf.imagefilter.delegate;

import android.graphics.Bitmap;

import net.daum.mf.imagefilter.common.MTError;
import net.daum.mf.imagefilter.loader.MTFilter;

/**
 * Receives, on the main thread, the image that an asynchronous filtering gave, or null and the
 * error.
 */
public interface MTImageFilterDelegate {
	void onFinishAsyncFiltering(MTFilter mtFilter, Bitmap bitmap, MTError error);
}
