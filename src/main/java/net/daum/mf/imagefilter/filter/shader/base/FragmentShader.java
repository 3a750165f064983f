package net.daum.mf.imagefilter.filter.shader.base;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Runs the GLSL fragment source that a filter spec gives in "fragmentShader"; without one it draws
 * the image unchanged. The source reads texOrigin (and texBlend) at v_texCoord.
 */
public class FragmentShader extends BasicShader {

	private String source;

	@Override
	public void initialize(Map<String, String> params, int imageId, int width, int height) {
		super.initialize(params, imageId, width, height);
		source = params != null ? params.get("fragmentShader") : null;
	}

	@Override
	public String getFragmentShader() {
		return source == null || source.length() == 0 ? super.getFragmentShader() : source;
	}
}
