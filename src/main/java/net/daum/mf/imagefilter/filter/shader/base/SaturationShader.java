package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Moves the colours away from (or toward) their luminance by saturation / 100 ("saturation", -100 to 100, default 0).
 */
public class SaturationShader extends BasicShader {

	private float saturation = 0;

	@Override
	public void initialize(Map<String, String> params, int imageId, int width, int height) {
		super.initialize(params, imageId, width, height);
		if (params != null && params.get("saturation") != null) {
			saturation = Float.parseFloat(params.get("saturation"));
		}
	}

	@Override
	public String getFragmentShader() {
		return formatShader("precision mediump float;\n"
				+ "uniform sampler2D texOrigin;\n"
				+ "varying vec2 v_texCoord;\n"
				+ "void main()\n"
				+ "{\n"
				+ "   vec4 color = texture2D(texOrigin, v_texCoord);\n"
				+ "   float luma = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
				+ "   gl_FragColor = vec4(clamp(mix(vec3(luma), color.rgb, %f), 0.0, 1.0), color.a);\n"
				+ "}\n", Math.max(0f, 1f + saturation / 100f));
	}
}
