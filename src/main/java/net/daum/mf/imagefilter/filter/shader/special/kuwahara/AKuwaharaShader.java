/*
 * Configures an anisotropic Kuwahara filter. initialize collects radius, sharpness and sector
 * count, and getFragmentShader and getLookupData both pass them to KuwaharaUtils, which builds the
 * shader source and a lookup kernel whose width is reported as kernelWidth. Both methods branch on
 * sectorCount == 8, so the shader and the kernel come from the same variant.
 */
package net.daum.mf.imagefilter.filter.shader.special.kuwahara;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class AKuwaharaShader extends BasicShader {
	
	// lookup 데이터 기본 넓이  
	private static int kernelWidth = 32;
	
	// lookupdata에 사용되는 smoothing 파라메터 
	private static double smoothing = 0.33;
	
	/**
	 * 필터 적용 범위 
	 */
	private double radius;
	
	/**
	 * 스케치 선의 진함 
	 */
	private double sharpness;
	
	/**
	 * 필터 효과를 적용할 섹션의 개수
	 */
	private int sectorCount;
	
	/*
	 *  (non-Javadoc)
	 * @see net.daum.mf.imagefilter.filter.shader.BasicShader#initialize(java.util.Map, int, int, int)
	 */
	@Override
	public void initialize(Map<String, String> effect, int width, int height, int sampleSize) {
		super.initialize(effect, width, height, sampleSize);
		// Defaults are set before the map is read, so each absent key keeps its own default.
		// radius is a double here and accepts text such as 2.5.
		this.radius = 5.0;
		this.sharpness = 8.0;
		this.sectorCount = 8;
		
		if (effect != null) {
			String radius = effect.get("radius");
			String sharpness = effect.get("sharpness");
			String sectorCount = effect.get("sectorCount");
			if (radius != null) {
				this.radius = Double.parseDouble(radius);
			}
			if (sharpness != null) {
				this.sharpness = Double.parseDouble(sharpness);
			}
			if (sectorCount != null) {
				// Non-integer text such as 8.0 makes parseInt throw NumberFormatException.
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
			return KuwaharaUtils.anisotropicKuwahara4Over8ShaderString(width, height, radius, sharpness, 1.0);
		} else {
			return KuwaharaUtils.anisotropicKuwaharaShaderString(width, height, radius, sharpness, 1.0, sectorCount);
		}
	}
	
	@Override
	public int[] getLookupData() {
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
