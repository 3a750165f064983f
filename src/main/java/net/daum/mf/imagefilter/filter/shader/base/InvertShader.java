package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Inverts the colour channels.
 */
public class InvertShader extends BasicShader {

	@Override
	public String getFragmentShader() {
		return "precision mediump float;\n"
				+ "uniform sampler2D texOrigin;\n"
				+ "varying vec2 v_texCoord;\n"
				+ "void main()\n"
				+ "{\n"
				+ "   vec4 color = texture2D(texOrigin, v_texCoord);\n"
				+ "   gl_FragColor = vec4(1.0 - color.rgb, color.a);\n"
				+ "}\n";
	}
}
