package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * The "color" blend mode: the blend image's hue and saturation with the origin's luminosity,
 * mixed over the origin by "alpha" (default 1).
 */
public class ColorBlendShader extends BasicShader {
	private float alpha = 1;

	@Override
	public void initialize(Map<String, String> params, int imageId, int width, int height) {
		super.initialize(params, imageId, width, height);
		if (params != null && params.get("alpha") != null) {
			alpha = Float.parseFloat(params.get("alpha"));
		}
	}

	@Override
	public String getFragmentShader() {
		return formatShader("precision mediump float;\n"
				+ "uniform sampler2D texOrigin;\n"
				+ "uniform sampler2D texBlend;\n"
				+ "varying vec2 v_texCoord;\n"
				+ "float lum(vec3 c) { return dot(c, vec3(0.3, 0.59, 0.11)); }\n"
				+ "vec3 clipColor(vec3 c)\n"
				+ "{\n"
				+ "   float l = lum(c);\n"
				+ "   float n = min(min(c.r, c.g), c.b);\n"
				+ "   float x = max(max(c.r, c.g), c.b);\n"
				+ "   if (n < 0.0) c = l + (c - l) * l / (l - n);\n"
				+ "   if (x > 1.0) c = l + (c - l) * (1.0 - l) / (x - l);\n"
				+ "   return c;\n"
				+ "}\n"
				+ "void main()\n"
				+ "{\n"
				+ "   vec4 origin = texture2D(texOrigin, v_texCoord);\n"
				+ "   vec4 blend = texture2D(texBlend, v_texCoord);\n"
				+ "   vec3 result = clipColor(blend.rgb + (lum(origin.rgb) - lum(blend.rgb)));\n"
				+ "   gl_FragColor = vec4(mix(origin.rgb, result, %f), 1.0);\n"
				+ "}\n", alpha);
	}
}
