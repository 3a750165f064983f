package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Turns the hue by "hue" degrees (default 0), keeping luminance, by a rotation in YIQ space.
 */
public class HueShader extends BasicShader {

	private float hue = 0;

	@Override
	public void initialize(Map<String, String> params, int imageId, int width, int height) {
		super.initialize(params, imageId, width, height);
		// Without a "hue" key the field keeps its earlier value; text that is not a number throws
		// NumberFormatException.
		if (params != null && params.get("hue") != null) {
			hue = Float.parseFloat(params.get("hue"));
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
				+ "   float y = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
				+ "   float i = dot(color.rgb, vec3(0.596, -0.274, -0.322));\n"
				+ "   float q = dot(color.rgb, vec3(0.211, -0.523, 0.312));\n"
				+ "   float c = cos(%f);\n"
				+ "   float s = sin(%f);\n"
				+ "   float i2 = i * c - q * s;\n"
				+ "   float q2 = i * s + q * c;\n"
				+ "   vec3 rgb = vec3(y + 0.956 * i2 + 0.621 * q2, y - 0.272 * i2 - 0.647 * q2, y - 1.106 * i2 + 1.703 * q2);\n"
				+ "   gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), color.a);\n"
				+ "}\n", Math.toRadians(hue), Math.toRadians(hue));
	}
}
