/*
 * initialize reads the tone and the three channel shifts, and getFragmentShader picks a
 * lightness-weight expression for that tone and writes the shifts, divided by 100, into the GLSL
 * source. Per pixel, lightness is (max + min) / 2 of the channels, and the shifts times the weight
 * are added and then clamped.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Colour balance of one tonal range: "tone" is "shadow", "mid" or "highlight" and "red",
 * "green", "blue" (-100 to 100) shift those channels, weighted by how far a pixel's lightness
 * lies in that range.
 */
public class ColorBalanceShader extends BasicShader {

	private String tone = "mid";
	private float red;
	private float green;
	private float blue;

	@Override
	public void initialize(Map<String, String> params, int imageId, int width, int height) {
		super.initialize(params, imageId, width, height);
		if (params != null) {
			if (params.get("tone") != null) {
				tone = params.get("tone");
			}
			// The shifts reset to 0 when absent or empty, but tone keeps its earlier value when no
			// "tone" key is given.
			red = value(params.get("red"));
			green = value(params.get("green"));
			blue = value(params.get("blue"));
		}
	}

	private static float value(String value) {
		return value == null || value.length() == 0 ? 0f : Float.parseFloat(value);
	}

	@Override
	public String getFragmentShader() {
		String weight;
		// startsWith means "shadows" and "highlights" also match; any other text, "mid" included,
		// gets the midtone weight.
		if (tone.startsWith("shadow")) {
			// The shadow weight falls as lightness rises: l = 0 gives 0.7, l = 0.333 gives 0.5 *
			// 0.7 = 0.35, and l above about 0.458 gives 0.
			weight = "clamp((l - 0.333) / -0.25 + 0.5, 0.0, 1.0) * 0.7";
		} else if (tone.startsWith("highlight")) {
			weight = "clamp((l + 0.333 - 1.0) / 0.25 + 0.5, 0.0, 1.0) * 0.7";
		} else {
			// The midtone weight is a rising ramp times a falling ramp. At l = 0.5 both clamp to
			// 1, giving the peak of 0.7.
			weight = "clamp((l - 0.333) / 0.25 + 0.5, 0.0, 1.0) * clamp((l + 0.333 - 1.0) / -0.25 + 0.5, 0.0, 1.0) * 0.7";
		}
		return formatShader("precision mediump float;\n"
				+ "uniform sampler2D texOrigin;\n"
				+ "varying vec2 v_texCoord;\n"
				+ "void main()\n"
				+ "{\n"
				+ "   vec4 color = texture2D(texOrigin, v_texCoord);\n"
				+ "   float l = (max(max(color.r, color.g), color.b) + min(min(color.r, color.g), color.b)) * 0.5;\n"
				+ "   float w = " + weight + ";\n"
				+ "   gl_FragColor = vec4(clamp(color.rgb + w * vec3(%f, %f, %f), 0.0, 1.0), color.a);\n"
				+ "}\n", red / 100f, green / 100f, blue / 100f);
	}
}
