/*
 * Builds a fragment shader that adds one constant to red, green and blue and clamps each to 0..1,
 * leaving alpha as read. initialize must run before getFragmentShader for the parameter to take
 * effect.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Shifts every channel by brightness / 255 ("brightness", -255 to 255, default 0).
 */
public class BrightnessShader extends BasicShader {

	private float brightness = 0;

	@Override
	public void initialize(Map<String, String> params, int imageId, int width, int height) {
		super.initialize(params, imageId, width, height);
		if (params != null && params.get("brightness") != null) {
			brightness = Float.parseFloat(params.get("brightness"));
		}
	}

	@Override
	public String getFragmentShader() {
		// The offset is written into the source as a literal: brightness 51 gives 0.2, so a mid
		// grey of 0.5 becomes 0.7.
		return formatShader("precision mediump float;\n"
				+ "uniform sampler2D texOrigin;\n"
				+ "varying vec2 v_texCoord;\n"
				+ "void main()\n"
				+ "{\n"
				+ "   vec4 color = texture2D(texOrigin, v_texCoord);\n"
				+ "   gl_FragColor = vec4(clamp(color.rgb + %f, 0.0, 1.0), color.a);\n"
				+ "}\n", brightness / 255f);
	}
}
