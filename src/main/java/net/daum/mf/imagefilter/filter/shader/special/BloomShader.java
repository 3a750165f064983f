/*
 * Generates a fragment shader that adds a glow around bright areas. It sums a weighted 7x7
 * neighborhood, scales the sum by intensity, then adds its square, tempered by the pixel's red
 * channel, back onto the pixel. initialize sets intensity with a default of 0.18, and
 * getFragmentShader writes it into the source.
 */
package net.daum.mf.imagefilter.filter.shader.special;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class BloomShader extends BasicShader {
	
	private double intensity;
	
	@Override
	public void initialize(Map<String, String> param, int imageWidth, int imageHeight, int multisample) {
		super.initialize(param, imageWidth, imageHeight, multisample);
		
		if (param != null) {
			String intensityValue = param.get("intensity");
			if (intensityValue != null) {
				// The early return skips the default below; a non-numeric value makes parseDouble
				// throw NumberFormatException.
				intensity = Double.parseDouble(intensityValue);
				return;
			}
		}
		intensity = 0.18;
	}

	@Override
	public String getFragmentShader() {
		// Samples are 0.004 texture units apart. The block comment markers leave only the
		// smoothstep weight line live, and it runs from 1.1 * 2.4 = 2.64 at the center to 0.1 *
		// 2.4 = 0.24 at the corners. The corner distance of 4.24264 is the smoothstep end.
		return formatShader(
				"\n" +
				"precision mediump float;   \n" +
				"uniform sampler2D texOrigin;   \n" +
				"varying vec2 v_texCoord;   \n" +
				"   \n" +
				"vec4 bloom(sampler2D tex, vec2 coord, float intensity) \n" +
				"{  \n" +
				"    vec4 sum = vec4(0.0);  \n" +
				"    for (int y = -3; y <= 3; y++) {    \n" +
				"        for (int x = -3; x <= 3; x++) {    \n" +
				"            vec2 offset = vec2(x, y);  \n" +
				"            /* \n" +
				"            float weight = (4.4 - length(offset)) * 0.6;   \n" +
				"            /*/    \n" +
				"            float weight = (1.1 - smoothstep(0.0, 4.24264, length(offset))) * 2.4; \n" +
				"            //*/   \n" +
				"            sum += texture2D(tex, coord + offset * 0.004) * weight;    \n" +
				"        }  \n" +
				"    }  \n" +
				"    sum *= intensity;  \n" +
				"       \n" +
				"    vec4 texColor = texture2D(tex, coord); \n" +
				"    vec4 result = texColor + sum * sum * (-0.0045 * texColor.r + 0.012);   \n" +
				"       \n" +
				"    return result; \n" +
				"}  \n" +
				"   \n" +
				"void main()    \n" +
				"{  \n" +
				"    float intensity = %f;  \n" +
				"    gl_FragColor = bloom(texOrigin, v_texCoord, intensity);    \n" +
				"}  \n",
				intensity);
	}
}
