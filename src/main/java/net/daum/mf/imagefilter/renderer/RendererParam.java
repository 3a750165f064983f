/*
 * Carries one filtering request between MixFilterExecutor and the renderer. submit sets the source
 * bitmap, its FilterInfo, the intensity and the delegate before the job runs, and the error is
 * read back when the delegate is called.
 */
package net.daum.mf.imagefilter.renderer;

import android.graphics.Bitmap;

import net.daum.mf.imagefilter.common.MTError;
import net.daum.mf.imagefilter.delegate.MTImageFilterDelegate;
import net.daum.mf.imagefilter.loader.FilterInfo;

public class RendererParam {

	private Bitmap originalImage;

	private MTImageFilterDelegate imageFilterDelegate;

	private FilterInfo filterInfo;

	/**
	 * Values from 0 up to, but not including, 1 add a final blend with the original; any other
	 * value leaves the chain output unchanged.
	 */
	private float intensity;
	
	private MTError error;

	public Bitmap getOriginalImage() {
		return originalImage;
	}

	public void setOriginalImage(Bitmap originalImage) {
		this.originalImage = originalImage;
	}

	public MTImageFilterDelegate getImageFilterDelegate() {
		return imageFilterDelegate;
	}

	public void setImageFilterDelegate(
			MTImageFilterDelegate imageFilterDelegate) {
		this.imageFilterDelegate = imageFilterDelegate;
	}

	public FilterInfo getFilterInfo() {
		return filterInfo;
	}

	public void setFilterInfo(FilterInfo filterInfo) {
		this.filterInfo = filterInfo;
	}

	public void setIntensity(float intensity) {
		this.intensity = intensity;
	}

	public float getIntensity() {
		return intensity;
	}
	
	public MTError getError() {
		return error;
	}

	public void setError(MTError error) {
		this.error = error;
	}
}
