package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Levels: each channel's input range [in_min, in_max] (0 to 255) is stretched to [0, 1], bent by
 * the gamma in_mid and put into the output range [out_min, out_max]. Keys are prefixed r_, g_ and
 * b_ for one channel and a_ for all three, which is applied after the channel's own.
 */
public class LevelShader extends BasicShader {

	private static final String[] CHANNELS = { "r", "g", "b", "a" };

	private final float[][] levels = new float[4][];

	@Override
	public void initialize(Map<String, String> params, int imageId, int width, int height) {
		super.initialize(params, imageId, width, height);
		for (int i = 0; i < CHANNELS.length; i++) {
			String c = CHANNELS[i];
			levels[i] = new float[] {
					value(params, c + "_in_min", 0f) / 255f,
					value(params, c + "_in_mid", 1f),
					value(params, c + "_in_max", 255f) / 255f,
					value(params, c + "_out_min", 0f) / 255f,
					value(params, c + "_out_max", 255f) / 255f };
		}
	}

	private static float value(Map<String, String> params, String key, float fallback) {
		String value = params != null ? params.get(key) : null;
		return value == null || value.length() == 0 ? fallback : Float.parseFloat(value);
	}

	private static String level(String v, float[] l) {
		float gamma = l[1] > 0 ? 1f / l[1] : 1f;
		float range = Math.max(l[2] - l[0], 1f / 255f);
		return formatShader("(%f + pow(clamp((%s - %f) / %f, 0.0, 1.0), %f) * %f)",
				l[3], v, l[0], range, gamma, l[4] - l[3]);
	}

	@Override
	public String getFragmentShader() {
		return "precision mediump float;\n"
				+ "uniform sampler2D texOrigin;\n"
				+ "varying vec2 v_texCoord;\n"
				+ "void main()\n"
				+ "{\n"
				+ "   vec4 color = texture2D(texOrigin, v_texCoord);\n"
				+ "   vec3 c = vec3(" + level("color.r", levels[0]) + ", " + level("color.g", levels[1]) + ", "
				+ level("color.b", levels[2]) + ");\n"
				+ "   gl_FragColor = vec4(" + level("c", levels[3]) + ", color.a);\n"
				+ "}\n";
	}
}
