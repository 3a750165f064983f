/*
 * Raises each channel to one power in the fragment shader and keeps alpha; the exponent is written
 * into the source as text.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Applies gamma correction: each channel to the power 1 / gamma ("gamma", default 1).
 */
public class GammaShader extends BasicShader {

	private float gamma = 1;

	@Override
	public void initialize(Map<String, String> params, int imageId, int width, int height) {
		super.initialize(params, imageId, width, height);
		if (params != null && params.get("gamma") != null) {
			gamma = Float.parseFloat(params.get("gamma"));
		}
	}

	@Override
	public String getFragmentShader() {
		// The exponent is 1 / gamma: gamma 2 gives 0.5, so 0.25 becomes 0.5. Gamma 0 or below uses
		// 1, which leaves the image unchanged and avoids dividing by zero.
		return formatShader("precision mediump float;\n"
				+ "uniform sampler2D texOrigin;\n"
				+ "varying vec2 v_texCoord;\n"
				+ "void main()\n"
				+ "{\n"
				+ "   vec4 color = texture2D(texOrigin, v_texCoord);\n"
				+ "   gl_FragColor = vec4(pow(color.rgb, vec3(%f)), color.a);\n"
				+ "}\n", gamma > 0 ? 1f / gamma : 1f);
	}
}
