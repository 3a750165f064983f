/*
 * Generates a GLSL soft-light blend in which a helper function computes each colour channel from
 * the original and blend values. The resulting colour is mixed over the original by a strength
 * parsed in initialize, defaulting to 1. getFragmentShader writes that strength into the source,
 * so it must be called after initialize.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class SoftLightShader extends BasicShader {
	private float alpha = 1;

	@Override
	public void initialize( Map<String, String> params, int imageId, final int width, final int height ) {
		this.width = width;
		this.height = height;
		// A null params map throws here, a missing key keeps strength 1, and a non-numeric value
		// makes parseFloat throw NumberFormatException.
		String alphaString = params.get( "alpha" );
		if( alphaString != null ) {
			alpha = Float.parseFloat( alphaString );
		}
	}

	@Override
	public String getFragmentShader() {
		// getValue switches formula at blend 0.5, and both branches return the original exactly at
		// b = 0.5, so the curve has no jump there. Origin 0.25 with blend 0.25 gives 0.125 +
		// 0.0625 - 0.03125 = 0.15625. With blend 0.75 the square-root branch gives 0.75 - 0.5 +
		// 0.5 - 0.375 = 0.375.
		return formatShader( "\n" + "precision mediump float;                                  \n" + "uniform sampler2D texOrigin;                              \n"
				+ "uniform sampler2D texBlend;                               \n" + "varying vec2 v_texCoord;                                  \n" + "                                                          \n"
				+ "float getValue(float ori, float b) {                      \n" + "  if (b < 0.5) {                                          \n"
				+ "      return 2.0 * ori * b + ori*ori - 2.0 * ori*ori*b;   \n" + "  } else {                                                \n"
				+ "      float sqori = sqrt(ori);                            \n" + "      return 2.0*sqori*b - sqori + 2.0*ori - 2.0*ori*b;   \n"
				+ "  }                                                       \n" + "}                                                         \n" + "                                                          \n"
				+ "void main()                                               \n" + "{                                                         \n"
				+ "  vec4 original = texture2D(texOrigin, v_texCoord);       \n" + "  vec4 blend = texture2D(texBlend, v_texCoord);           \n"
				+ "  vec4 result = vec4(1.0);                                \n" + "  result.r = getValue(original.x, blend.x);               \n"
				+ "  result.g = getValue(original.y, blend.y);               \n" + "  result.b = getValue(original.z, blend.z);               \n"
				+ "                                                          \n" + "  gl_FragColor = vec4(mix(original.rgb,result.rgb,%f),1.0);     \n"
				+ "}                                                         \n", alpha );
	}
}
