/*
 * Builds a GLSL vivid-light blend in which each blend channel above 0.5 brightens the original by
 * division and each one at or below 0.5 darkens it by division. The per-channel result is then
 * mixed over the original by a strength read in initialize. The strength starts at 1 and is
 * written into the shader text by getFragmentShader, so initialize has to be called first.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class VividLightShader extends BasicShader {
	/**
	 * Mix factor for the effect; 0 leaves the original untouched, 1 shows the full vivid-light
	 * result.
	 */
	private float alpha = 1;

	@Override
	public void initialize( Map<String, String> params, int imageId, final int width, final int height ) {
		this.width = width;
		this.height = height;
		// params is used without a null check, and a non-numeric "alpha" makes parseFloat throw
		// NumberFormatException; a missing key keeps the default.
		String alphaString = params.get( "alpha" );
		if( alphaString != null ) {
			alpha = Float.parseFloat( alphaString );
		}
	}

	@Override
	public String getFragmentShader() {
		// Above mid 0.5, the original is divided by 1-(b-0.5)*2 and capped at 1.0: blend 0.75 with
		// origin 0.4 gives 0.4/0.5 = 0.8. At or below mid, the original's inverse is divided by 2b
		// and the result is floored at 0.0: blend 0.25 with origin 0.6 gives 1-0.4/0.5 = 0.2.
		// Output alpha is always 1.0.
		return formatShader( "\n" + "precision mediump float;                                                           \n"
				+ "uniform sampler2D texOrigin;                                                       \n" + "uniform sampler2D texBlend;                                                        \n"
				+ "varying vec2 v_texCoord;                                                           \n" + "void main()                                                                        \n"
				+ "{                                                                                  \n" + "   vec4 origin = texture2D(texOrigin, v_texCoord);                                 \n"
				+ "   vec4 blend = texture2D(texBlend, v_texCoord);                                   \n" + "   float mid = 0.5;                                                                \n"
				+ "   float resultR, resultG, resultB, resultA;                                       \n" + "   if (blend.x > mid) {                                                            \n"
				+ "    resultR = min(1.0, origin.x / (1.0 - ((blend.x - mid) * 2.0)));                \n" + "   } else {                                                                        \n"
				+ "    resultR = max(0.0, 1.0 - (1.0 - origin.x) / (blend.x * 2.0));                  \n" + "   }                                                                               \n"
				+ "                                                                                   \n" + "   if (blend.y > mid) {                                                            \n"
				+ "    resultG = min(1.0, origin.y / (1.0 - ((blend.y - mid) * 2.0)));                \n" + "   } else {                                                                        \n"
				+ "    resultG = max(0.0, 1.0 - (1.0 - origin.y) / (blend.y * 2.0));                  \n" + "   }                                                                               \n"
				+ "                                                                                   \n" + "   if (blend.z > mid) {                                                            \n"
				+ "    resultB = min(1.0, origin.z / (1.0 - ((blend.z - mid) * 2.0)));                \n" + "   } else {                                                                        \n"
				+ "    resultB = max(0.0, 1.0 - (1.0 - origin.z) / (blend.z * 2.0));                  \n" + "   }                                                                               \n"
				+ "   gl_FragColor = vec4(mix(origin.rgb, vec3(resultR, resultG, resultB), %f), 1.0); \n" + "}                                                                                  \n", alpha );
	}
}
