package net.daum.mf.imagefilter.filter.shader.special.kuwahara;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Turns the smoothed structure tensor that StructureTensorShader wrote (r = E, g = G, b = F
 * mapped from [-1, 1] to [0, 1]) into the local direction and anisotropy that the anisotropic
 * Kuwahara filter reads: r is the angle of the minor eigenvector mapped from [-pi/2, pi/2] to
 * [0, 1], g the anisotropy (l1 - l2) / (l1 + l2).
 */
public class DirectionInfoShader extends BasicShader {

	@Override
	public String getFragmentShader() {
		return "precision mediump float;\n"
				+ "uniform sampler2D texOrigin;\n"
				+ "varying vec2 v_texCoord;\n"
				+ "const float M_PI_2 = 1.57079632679;\n"
				+ "void main()\n"
				+ "{\n"
				+ "   vec3 g = texture2D(texOrigin, v_texCoord).rgb;\n"
				+ "   float e = g.r;\n"
				+ "   float gg = g.g;\n"
				+ "   float f = g.b * 2.0 - 1.0;\n"
				+ "   float root = sqrt((e - gg) * (e - gg) + 4.0 * f * f);\n"
				+ "   float l1 = 0.5 * (e + gg + root);\n"
				+ "   float l2 = 0.5 * (e + gg - root);\n"
				+ "   vec2 t = vec2(l1 - e, -f);\n"
				+ "   float phi = length(t) > 0.0 && abs(t.x) > 0.000001 ? atan(t.y / t.x) : M_PI_2;\n"
				+ "   float a = l1 + l2 > 0.0 ? (l1 - l2) / (l1 + l2) : 0.0;\n"
				+ "   gl_FragColor = vec4((phi + M_PI_2) / (2.0 * M_PI_2), a, 0.0, 1.0);\n"
				+ "}\n";
	}
}
