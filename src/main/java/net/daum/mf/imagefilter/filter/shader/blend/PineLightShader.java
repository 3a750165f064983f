/*
 * Builds a GLSL fragment shader that, per channel, lets the blend texture either raise or lower
 * the original. Blend values above 0.5 can only lighten, and blend values at or below 0.5 can only
 * darken. The per-channel result is then mixed over the original by a strength parsed in
 * initialize. The strength defaults to 1 and is written into the source by getFragmentShader, so
 * initialize must be called before it.
 */
package net.daum.mf.imagefilter.filter.shader.blend;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class PineLightShader extends BasicShader {
	/**
	 * Mix factor between the original and the computed colour; 1 unless "alpha" is present in the
	 * params map.
	 */
	private float alpha = 1;

	@Override
	public void initialize( Map<String, String> params, int imageId, final int width, final int height ) {
		this.width = width;
		this.height = height;
		// params is dereferenced without a null check, so a null map throws NullPointerException.
		// A non-numeric "alpha" makes parseFloat throw NumberFormatException.
		String alphaString = params.get( "alpha" );
		if( alphaString != null ) {
			alpha = Float.parseFloat( alphaString );
		}
	}

	@Override
	public String getFragmentShader() {
		// The branch depends on the blend channel compared with mid 0.5. Above it, the blend is
		// stretched to (b-0.5)*2 and the brighter of that and the original wins, so blend 0.8 over
		// origin 0.3 gives max(0.6, 0.3) = 0.6. Otherwise the blend is doubled and the darker
		// wins, so blend 0.2 over origin 0.6 gives min(0.4, 0.6) = 0.4. The x, y and z swizzles
		// are the r, g and b channels.
		return formatShader( "\n" + "precision mediump float;                                                           \n"
				+ "uniform sampler2D texOrigin;                                                       \n" + "uniform sampler2D texBlend;                                                        \n"
				+ "varying vec2 v_texCoord;                                                           \n" + "                                                                                   \n"
				+ "void main()                                                                        \n" + "{                                                                                  \n"
				+ "   vec4 origin = texture2D(texOrigin, v_texCoord);                                 \n" + "   vec4 blend = texture2D(texBlend, v_texCoord);                                   \n"
				+ "                                                                                   \n" + "   float mid = 0.5;                                                                \n"
				+ "   float resultR, resultG, resultB, resultA;                                       \n" + "   if (blend.x > mid) {                                                            \n"
				+ "       resultR = max((blend.x - mid) * 2.0, origin.x);                             \n" + "   } else {                                                                        \n"
				+ "       resultR = min(blend.x * 2.0, origin.x);                                     \n" + "   }                                                                               \n"
				+ "                                                                                   \n" + "   if (blend.y > mid) {                                                            \n"
				+ "       resultG = max((blend.y - mid) * 2.0, origin.y);                             \n" + "   } else {                                                                        \n"
				+ "       resultG = min(blend.y * 2.0, origin.y);                                     \n" + "   }                                                                               \n"
				+ "                                                                                   \n" + "   if (blend.z > mid) {                                                            \n"
				+ "       resultB = max((blend.z - mid) * 2.0, origin.z);                             \n" + "   } else {                                                                        \n"
				+ "       resultB = min(blend.z * 2.0, origin.z);                                     \n" + "   }                                                                               \n"
				+ "   gl_FragColor = vec4(mix(origin.rgb, vec3(resultR, resultG, resultB), %f), 1.0); \n" + "}                                                                                  \n", alpha );
	}
}
