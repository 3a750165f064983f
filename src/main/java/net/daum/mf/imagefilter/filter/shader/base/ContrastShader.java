/*
 * Scales each channel's distance from 0.5 by a factor written into the shader source, then clamps
 * to 0..1 and keeps alpha.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Spreads the channels from mid grey by (100 + contrast) / 100 ("contrast", -100 to 100, default 0).
 */
public class ContrastShader extends BasicShader {

	private float contrast = 0;

	@Override
	public void initialize(Map<String, String> params, int imageId, int width, int height) {
		super.initialize(params, imageId, width, height);
		if (params != null && params.get("contrast") != null) {
			contrast = Float.parseFloat(params.get("contrast"));
		}
	}

	@Override
	public String getFragmentShader() {
		// The factor is floored at 0. Contrast 50 gives 1.5, so 0.7 becomes 0.8. Contrast -100 or
		// lower gives 0, and every pixel turns 0.5 grey.
		return formatShader("precision mediump float;\n"
				+ "uniform sampler2D texOrigin;\n"
				+ "varying vec2 v_texCoord;\n"
				+ "void main()\n"
				+ "{\n"
				+ "   vec4 color = texture2D(texOrigin, v_texCoord);\n"
				+ "   gl_FragColor = vec4(clamp((color.rgb - 0.5) * %f + 0.5, 0.0, 1.0), color.a);\n"
				+ "}\n", Math.max(0f, (100f + contrast) / 100f));
	}
}
