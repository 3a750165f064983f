/*
 * Configures a generalized Kuwahara filter the same way as the anisotropic variant. Parameters
 * come from the effect map with defaults, and KuwaharaUtils builds both the shader and its lookup
 * kernel, choosing the dedicated 4-over-8 versions when sectorCount is 8.
 */
package net.daum.mf.imagefilter.filter.shader.special.kuwahara;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class GKuwaharaShader extends BasicShader {
	
	private static int kernelWidth = 32;
	
	// kernel에 사용되는 smoothing 값 
	private static double smoothing = 0.33;
	
	private int radius;
	private double sharpness;
	private int sectorCount;
	
	/*
	 *  (non-Javadoc)
	 * @see net.daum.mf.imagefilter.filter.shader.BasicShader#initialize(java.util.Map, int, int, int)
	 */
	@Override
	public void initialize(Map<String, String> effect, int width, int height, int sampleSize) {
		super.initialize(effect, width, height, sampleSize);
		// Defaults are assigned first, and each present key overrides only its own value. Unlike
		// the anisotropic shader, radius is an int, so text such as 5.0 makes Integer.parseInt
		// throw NumberFormatException.
		this.radius = 5;
		this.sharpness = 8.0;
		this.sectorCount = 8;
		
		if (effect != null) {
			String radius = effect.get("radius");
			String sharpness = effect.get("sharpness");
			String sectorCount = effect.get("sectorCount");
			if (radius != null) {
				this.radius = Integer.parseInt(radius);
			}
			if (sharpness != null) {
				this.sharpness = Double.parseDouble(sharpness);
			}
			if (sectorCount != null) {
				this.sectorCount = Integer.parseInt(sectorCount);
			}
		}
	}
	
	/*
	 *  (non-Javadoc)
	 * @see net.daum.mf.imagefilter.filter.shader.BasicShader#getFragmentShader()
	 */
	@Override
	public String getFragmentShader() {
		if (sectorCount == 8) {
			// use the dedicated 4-over-8 shader code
			return KuwaharaUtils.generalizedKuwahara4Over8ShaderString(width, height, radius, sharpness);
		} else {
			return KuwaharaUtils.generalizedKuwaharaShaderString(width, height, radius, sharpness, sectorCount);
		}
	}
	
	@Override
	public int[] getLookupData() {
		// This must test the same condition as getFragmentShader so that the kernel matches the
		// shader that samples it.
		if (sectorCount == 8) {
			return KuwaharaUtils.kernel4Over8Image(kernelWidth, smoothing);
		} else {
			return KuwaharaUtils.kernelImage(kernelWidth, 0, sectorCount, smoothing);
		}
	}
	
	@Override
	public int getLookupDataWidth() {
		return kernelWidth;
	}
	
}
