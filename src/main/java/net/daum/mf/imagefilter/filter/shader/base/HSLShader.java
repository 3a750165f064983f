/*
 * initialize stores, for each of the seven ranges, either null or seven numbers. getFragmentShader
 * writes one GLSL line per stored range that adds that range's weighted shifts into dh, ds and dl.
 * The main shader converts each pixel to HSL, applies the summed shifts, converts back to RGB and
 * keeps alpha.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Hue/saturation/lightness. Range 0 is the master and applies to every pixel; ranges 1 to 6 apply
 * to hues between beginRamp and endRamp (degrees), fully between beginSustain and endSustain.
 * Keys are hue, saturation and lightness (-100 to 100 for the last two) with the range number
 * appended, e.g. "hue0", "saturation3", "beginRamp3".
 */
public class HSLShader extends BasicShader {

	private static final int RANGES = 7;

	/**
	 * Each slot holds, in order: hue shift in degrees, saturation / 100, lightness / 100,
	 * beginRamp, beginSustain, endSustain and endRamp.
	 */
	private final float[][] ranges = new float[RANGES][];

	@Override
	public void initialize(Map<String, String> params, int imageId, int width, int height) {
		super.initialize(params, imageId, width, height);
		for (int i = 0; i < RANGES; i++) {
			// Every slot is cleared first, so a range set by an earlier initialize call does not
			// carry over.
			ranges[i] = null;
			// A range with ramp keys but no hue, saturation or lightness key is dropped.
			if (params == null || (params.get("hue" + i) == null && params.get("saturation" + i) == null
					&& params.get("lightness" + i) == null)) {
				continue;
			}
			ranges[i] = new float[] {
					value(params, "hue" + i, 0f),
					value(params, "saturation" + i, 0f) / 100f,
					value(params, "lightness" + i, 0f) / 100f,
					value(params, "beginRamp" + i, 0f),
					value(params, "beginSustain" + i, 0f),
					value(params, "endSustain" + i, 360f),
					value(params, "endRamp" + i, 360f) };
		}
	}

	private static float value(Map<String, String> params, String key, float fallback) {
		String value = params.get(key);
		return value == null || value.length() == 0 ? fallback : Float.parseFloat(value);
	}

	@Override
	public String getFragmentShader() {
		StringBuilder adjust = new StringBuilder();
		for (int i = 0; i < RANGES; i++) {
			float[] r = ranges[i];
			if (r == null) {
				continue;
			}
			// Range 0 gets the constant weight 1.0, so the master applies everywhere; the other
			// ranges call rangeWeight with their ramp bounds written in as literals.
			String weight = i == 0 ? "1.0" : formatShader("rangeWeight(h, %f, %f, %f, %f)", r[3], r[4], r[5], r[6]);
			// For range 3 with hue3 = 30 and saturation3 = 50, this appends "w = rangeWeight(h,
			// ...); dh += w * 30.000000; ds += w * 0.500000; dl += w * 0.000000;". Ranges that
			// overlap add their shifts together.
			adjust.append(formatShader("   w = %s; dh += w * %f; ds += w * %f; dl += w * %f;\n", weight, r[0], r[1], r[2]));
		}
		// hueInside measures around the circle, so from 330 to 30 holds h = 10, because 40 <= 60.
		// The weight rises linearly across the first ramp and falls across the second. A positive
		// dl moves l toward white: l = 0.4 with dl = 0.5 gives 0.7. A negative dl scales l toward
		// black.
		return "precision mediump float;\n"
				+ "uniform sampler2D texOrigin;\n"
				+ "varying vec2 v_texCoord;\n"
				+ "float hueInside(float h, float from, float to)\n"
				+ "{\n"
				+ "   return mod(h - from + 360.0, 360.0) <= mod(to - from + 360.0, 360.0) ? 1.0 : 0.0;\n"
				+ "}\n"
				+ "float rangeWeight(float h, float br, float bs, float es, float er)\n"
				+ "{\n"
				+ "   if (hueInside(h, bs, es) > 0.5) return 1.0;\n"
				+ "   if (hueInside(h, br, bs) > 0.5) return mod(h - br + 360.0, 360.0) / max(mod(bs - br + 360.0, 360.0), 0.001);\n"
				+ "   if (hueInside(h, es, er) > 0.5) return 1.0 - mod(h - es + 360.0, 360.0) / max(mod(er - es + 360.0, 360.0), 0.001);\n"
				+ "   return 0.0;\n"
				+ "}\n"
				+ "float hueToRgb(float p, float q, float t)\n"
				+ "{\n"
				+ "   t = fract(t);\n"
				+ "   if (t < 1.0 / 6.0) return p + (q - p) * 6.0 * t;\n"
				+ "   if (t < 0.5) return q;\n"
				+ "   if (t < 2.0 / 3.0) return p + (q - p) * (2.0 / 3.0 - t) * 6.0;\n"
				+ "   return p;\n"
				+ "}\n"
				+ "void main()\n"
				+ "{\n"
				+ "   vec4 color = texture2D(texOrigin, v_texCoord);\n"
				+ "   float maxC = max(max(color.r, color.g), color.b);\n"
				+ "   float minC = min(min(color.r, color.g), color.b);\n"
				+ "   float l = (maxC + minC) * 0.5;\n"
				+ "   float d = maxC - minC;\n"
				+ "   float s = d == 0.0 ? 0.0 : d / (1.0 - abs(2.0 * l - 1.0));\n"
				+ "   float h = 0.0;\n"
				+ "   if (d > 0.0) {\n"
				+ "      if (maxC == color.r) h = mod((color.g - color.b) / d, 6.0);\n"
				+ "      else if (maxC == color.g) h = (color.b - color.r) / d + 2.0;\n"
				+ "      else h = (color.r - color.g) / d + 4.0;\n"
				+ "      h *= 60.0;\n"
				+ "   }\n"
				+ "   float w; float dh = 0.0; float ds = 0.0; float dl = 0.0;\n"
				+ adjust
				+ "   h = mod(h + dh + 360.0, 360.0) / 360.0;\n"
				+ "   s = clamp(s * (1.0 + ds), 0.0, 1.0);\n"
				+ "   l = dl > 0.0 ? l + (1.0 - l) * min(dl, 1.0) : l * (1.0 + max(dl, -1.0));\n"
				+ "   float q = l < 0.5 ? l * (1.0 + s) : l + s - l * s;\n"
				+ "   float p = 2.0 * l - q;\n"
				+ "   vec3 rgb = s == 0.0 ? vec3(l) : vec3(hueToRgb(p, q, h + 1.0 / 3.0), hueToRgb(p, q, h), hueToRgb(p, q, h - 1.0 / 3.0));\n"
				+ "   gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), color.a);\n"
				+ "}\n";
	}
}
