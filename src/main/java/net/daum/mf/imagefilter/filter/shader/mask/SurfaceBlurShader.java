/*
 * Builds a GLSL fragment shader that smooths an image while keeping edges. Each output pixel is a
 * weighted average of a square window, and every weight is the product of a Gaussian on color
 * distance to the center pixel and a Gaussian on pixel distance. initialize reads the threshold
 * and radius parameters and derives both Gaussian widths from them. getFragmentShader writes those
 * values into the shader source, so initialize must run before the source is requested.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class SurfaceBlurShader extends BasicShader {
	
	/**
	 * Width of the color-distance Gaussian; it is derived from blurRadius and shrinks as the
	 * window grows.
	 */
	private float intensity;
	/**
	 * Width of the spatial Gaussian in pixels, derived from the threshold parameter.
	 */
	private float geometric;
	private int blurRadius;
	
	@Override
	public void initialize(Map<String, String> param, int imageWidth, int imageHeight, int multisample) {
		super.initialize(param, imageWidth, imageHeight, multisample);
		blurRadius = 3;
		// Defaults apply when param is null or lacks a key; a value that is not a number makes the
		// parse throw NumberFormatException.
		float threshold = 5.0f;
		
		if (param != null && param.get("threshold") != null) {
			threshold = Float.parseFloat(param.get("threshold"));
		}
		
		if (param != null && param.get("radius") != null) {
			blurRadius = Integer.parseInt(param.get("radius"));
		}
		
		// With the default radius 3 this is 0.2 - 0.012 = 0.188; at radius 50 it reaches zero.
		intensity = 0.2f - blurRadius * 0.004f;
		// The default threshold 5 gives 5 * 0.46 - 0.906 = 1.394.
		geometric = threshold * 0.46f - 0.906f;
	}

	@Override
	public String getFragmentShader() {
		// The window holds (2 * blurRadius + 1) squared taps, 49 at radius 3, each one texel
		// apart. The center tap has zero color and spatial distance, so its weight is 1 and nrm is
		// at least 1 before the final division. Arguments follow the placeholder order: width,
		// height, radius, then the two Gaussian widths.
		return formatShader(
				"\n" +
				"  precision mediump float;                                                    \n" +
				"  uniform sampler2D texOrigin;                                                \n" +
				"  varying vec2 v_texCoord;                                                    \n" +
				"  float gaussian(float l, float r) {                                          \n" +
				"      return exp(-l*l/(2.0*r*r));                                             \n" +
				"  }                                                                           \n" +
				"  void main() {                                                               \n" +
				"      float imageWidth = %f;                                                  \n" +
				"      float imageHeight = %f;                                                 \n" +
				"      int blurRadius = %d;                                                    \n" +
				"      float rIntensity = %f;                                                  \n" +
				"      float rGeometric = %f;                                                  \n" +
				"      float sx = 1.0/imageWidth;                                              \n" +
				"      float sy = 1.0/imageHeight;                                             \n" +
				"      vec4 outCol = vec4(0.0, 0.0, 0.0, 0.0);                                 \n" +
				"      vec4 refCol = texture2D(texOrigin, v_texCoord);                         \n" +
				"      float nrm = 0.0;                                                        \n" +
				"      for(int i=-blurRadius; i<=blurRadius; i++) {                            \n" +
				"          for(int j=-blurRadius; j<=blurRadius; j++) {                        \n" +
				"              vec4 col = texture2D(texOrigin, v_texCoord + vec2(float(j)*sx, float(i)*sy), 0.0);  \n" +
				"              float a = gaussian( distance(col, refCol), rIntensity );        \n" +
				"              float b = gaussian( length(vec2(j, i)), rGeometric );           \n" +
				"              outCol += col * a * b;                                          \n" +
				"              nrm += a * b;                                                   \n" +
				"          }                                                                   \n" +
				"      }                                                                       \n" +
				"      gl_FragColor = outCol / nrm;                                            \n" +
				"  }                                                                           \n",
				width, height, blurRadius, intensity, geometric);
	}
}
