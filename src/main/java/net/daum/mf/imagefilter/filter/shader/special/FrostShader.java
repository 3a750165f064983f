/*
 * Builds a frosted-glass fragment shader that replaces each pixel with a blend of two nearby
 * samples. The sample positions depend on a noise value read from the image itself. initialize
 * sets the horizontal and vertical scatter distances in pixels, each defaulting to 3, and
 * getFragmentShader writes them into the source along with the image size.
 */
package net.daum.mf.imagefilter.filter.shader.special;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class FrostShader extends BasicShader {
	
	private double offsetMultiplierX;
	private double offsetMultiplierY;
	
	@Override
	public void initialize(Map<String, String> param, int imageWidth, int imageHeight, int multisample) {
		super.initialize(param, imageWidth, imageHeight, multisample);
		
		if (param != null) {
			String offsetXValue = param.get("offsetMultiplierX");
			if (offsetXValue != null) {
				offsetMultiplierX = Double.parseDouble(offsetXValue);
			} else {
				offsetMultiplierX = 3.0;
			}
		} else {
			offsetMultiplierX = 3.0;
		}
		
		if (param != null) {
			String offsetYValue = param.get("offsetMultiplierY");
			if (offsetYValue != null) {
				offsetMultiplierY = Double.parseDouble(offsetYValue);
				// Returning here skips the default on the next line; a missing map or key falls
				// through to it.
				return;
			}
		}
		offsetMultiplierY = 3.0;
	}

	@Override
	public String getFragmentShader() {
		// The noise is the red channel sampled at 0.415 times the coordinate, folded by mod into
		// ninths, rescaled to 0..1, then multiplied by 8. Its whole part picks offset1, the next
		// index picks offset2, and the fractional part blends them. For example, noise 0.3 gives
		// 2.4: offset1 uses index 2, with x = 2 - 1 = 1 and y = 2/3 - 1, about -0.33 texels.
		// offset2 uses index 3, with x = -1 and y = 0, and the two are weighted 0.6 and 0.4. Texel
		// offsets are the multipliers divided by width and height.
		return formatShader(
				"\n" +
				"precision mediump float;   \n" +
				"uniform sampler2D texOrigin;   \n" +
				"varying vec2 v_texCoord;   \n" +
				"   \n" +
				"vec4 frost(sampler2D tex, vec2 coord, float noise, vec2 texelOffset)   \n" +
				"{  \n" +
				"    // http://www.geeks3d.com/20101228/shader-library-frosted-glass-post-processing-shader-glsl/   \n" +
				"    float increasedNoise = noise * 8.0;    \n" +
				"    float weight2 = fract(increasedNoise); \n" +
				"    float weight1 = 1.0 - weight2; \n" +
				"       \n" +
				"    float integralNoise = floor(increasedNoise);   \n" +
				"    vec2 offset1;  \n" +
				"    offset1.x = (mod(integralNoise, 3.0) - 1.0) * texelOffset.x;   \n" +
				"    offset1.y = (integralNoise / 3.0 - 1.0) * texelOffset.y;   \n" +
				"       \n" +
				"    integralNoise += 1.0;  \n" +
				"    vec2 offset2;  \n" +
				"    offset2.x = (mod(integralNoise, 3.0) - 1.0) * texelOffset.x;   \n" +
				"    offset2.y = (integralNoise / 3.0 - 1.0) * texelOffset.y;   \n" +
				"       \n" +
				"    vec4 result = texture2D(tex, coord + offset1) * weight1;   \n" +
				"    result += texture2D(tex, coord + offset2) * weight2;   \n" +
				"       \n" +
				"    return result; \n" +
				"}  \n" +
				"   \n" +
				"void main()    \n" +
				"{  \n" +
				"    float width = %f;  \n" +
				"    float height = %f; \n" +
				"    float offsetMultiplierX = %f;  \n" +
				"    float offsetMultiplierY = %f;  \n" +
				"       \n" +
				"    vec2 texelOffset = vec2(offsetMultiplierX / width, offsetMultiplierY / height);    \n" +
				"    float noiseSeed = 0.415;    // 0.0 ~ 1.0. 기본값: 0.415    \n" +
				"       \n" +
				"    float noise = texture2D(texOrigin, noiseSeed * v_texCoord).r;  \n" +
				"    noise = mod(noise, 0.111111) / 0.111111;   \n" +
				"       \n" +
				"    gl_FragColor = frost(texOrigin, v_texCoord, noise, texelOffset);   \n" +
				"}  \n",
				width, height, offsetMultiplierX, offsetMultiplierY);
	}
}
