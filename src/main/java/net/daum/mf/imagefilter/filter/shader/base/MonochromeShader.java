package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Turns the image grey by its luminance.
 */
public class MonochromeShader extends BasicShader {

	@Override
	public String getFragmentShader() {
		return "precision mediump float;\n"
				+ "uniform sampler2D texOrigin;\n"
				+ "varying vec2 v_texCoord;\n"
				+ "void main()\n"
				+ "{\n"
				+ "   vec4 color = texture2D(texOrigin, v_texCoord);\n"
				+ "   float luma = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
				+ "   gl_FragColor = vec4(vec3(luma), color.a);\n"
				+ "}\n";
	}
}
