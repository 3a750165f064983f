/*
 * Produces a fragment shader that sharpens an image only near edges. For every pixel it reads a
 * 5x5 neighborhood, takes a Sobel edge strength from the inner 3x3 in grayscale and a weighted
 * blur from all 25 samples. Where the edge strength exceeds a fixed level, the pixel gets an
 * unsharp-mask boost scaled by sharp; elsewhere it is softened slightly toward the blur. The
 * neighbor spacing comes from the u_texture_offset uniform, which the caller must set.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class UnsharpShader extends BasicShader {
	
	/**
	 * Edge-strength cutoff on the 0 to 255 Sobel scale; it is concatenated into the source as
	 * 20.0, which is a valid GLSL float literal.
	 */
	private static final float BOLVL = 20.0f;
	
	/**
	 * Share of the sharpened color in edge pixels: at 0 edge pixels keep their original color, and
	 * at 1 they take the full sharpened value.
	 */
	private float sharp = 0.25f;
	
	@Override
	public void initialize(Map<String, String> param, int imageWidth, int imageHeight, int multisample) {
		super.initialize(param, imageWidth, imageHeight, multisample);
		// A null map or a missing key keeps the 0.25 default; a non-numeric value makes parseFloat
		// throw NumberFormatException.
		String sharpValue = param != null ? param.get("sharp") : null;
		if (sharpValue != null) {
			sharp = Float.parseFloat(sharpValue);
		}
	}

	/**
	 * Grayscale is a weighted sum whose weights 0.45703125, 2.34765625 and 1.1953125 add to
	 * exactly 4.0, so dividing by 4 keeps white at 1. dx and dy are the Sobel kernels over the 3x3
	 * ring, and abs(dx) + abs(dy) scaled by 255 gives the edge strength. A flat area scores 0, and
	 * a hard black-to-white vertical edge scores 4 * 255, which is clamped to 255.
	 */
	@Override
	public String getFragmentShader() {
		// Blur weights sum to 1: four corners at 0.01, eight at 0.02, eight at 0.04, four at 0.08
		// and the center at 0.16; their alpha is 0 and only rgb is used. The edge branch computes
		// blur + 2 * clamp(origin - blur, -0.5, 0.5), which is 2 * origin - blur for small
		// differences. Origin 0.6 and blur 0.5 give 0.7, and with sharp 0.25 that becomes 0.7 *
		// 0.25 + 0.6 * 0.75 = 0.625. step returns 1 when sobel is at most 20, so mix then picks
		// the mild 0.25 blur blend instead.
		return "precision highp float;\n" +
			   "uniform sampler2D texOrigin;\n" +
			   "uniform vec2 u_texture_offset;" +
			   "varying vec2 v_texCoord;\n" +
			   "float rgb2gray(vec4 color) {\n" +
			   "    return clamp((color.b * 0.45703125 + color.g * 2.34765625 + color.r * 1.1953125) / 4.0, 0.0, 1.0);\n" +
			   "}\n" +
			   "void main() {\n" +
			   "    vec4 off_m2m2 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x * -2.0, u_texture_offset.y * -2.0));\n" +
			   "    vec4 off_m1m2 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x * -1.0, u_texture_offset.y * -2.0));\n" +
			   "    vec4 off_zzm2 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  0.0, u_texture_offset.y * -2.0));\n" +
			   "    vec4 off_p1m2 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  1.0, u_texture_offset.y * -2.0));\n" +
			   "    vec4 off_p2m2 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  2.0, u_texture_offset.y * -2.0));\n" +
			   "    vec4 off_m2m1 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x * -2.0, u_texture_offset.y * -1.0));\n" +
			   "    vec4 off_m1m1 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x * -1.0, u_texture_offset.y * -1.0));\n" +
			   "    vec4 off_zzm1 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  0.0, u_texture_offset.y * -1.0));\n" +
			   "    vec4 off_p1m1 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  1.0, u_texture_offset.y * -1.0));\n" +
			   "    vec4 off_p2m1 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  2.0, u_texture_offset.y * -1.0));\n" +
			   "    vec4 off_m2zz = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x * -2.0, u_texture_offset.y *  0.0));\n" +
			   "    vec4 off_m1zz = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x * -1.0, u_texture_offset.y *  0.0));\n" +
			   "    vec4 origin =   texture2D(texOrigin, v_texCoord);\n" +
			   "    vec4 off_p1zz = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  1.0, u_texture_offset.y *  0.0));\n" +
			   "    vec4 off_p2zz = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  2.0, u_texture_offset.y *  0.0));\n" +
			   "    vec4 off_m2p1 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x * -2.0, u_texture_offset.y *  1.0));\n" +
			   "    vec4 off_m1p1 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x * -1.0, u_texture_offset.y *  1.0));\n" +
			   "    vec4 off_zzp1 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  0.0, u_texture_offset.y *  1.0));\n" +
			   "    vec4 off_p1p1 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  1.0, u_texture_offset.y *  1.0));\n" +
			   "    vec4 off_p2p1 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  2.0, u_texture_offset.y *  1.0));\n" +
			   "    vec4 off_m2p2 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x * -2.0, u_texture_offset.y *  2.0));\n" +
			   "    vec4 off_m1p2 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x * -1.0, u_texture_offset.y *  2.0));\n" +
			   "    vec4 off_zzp2 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  0.0, u_texture_offset.y *  2.0));\n" +
			   "    vec4 off_p1p2 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  1.0, u_texture_offset.y *  2.0));\n" +
			   "    vec4 off_p2p2 = texture2D(texOrigin, v_texCoord + vec2(u_texture_offset.x *  2.0, u_texture_offset.y *  2.0));\n" +
			   "    float sample[9];\n" +
			   "    sample[0] = rgb2gray(off_m1m1);\n" +
			   "    sample[1] = rgb2gray(off_zzm1);\n" +
			   "    sample[2] = rgb2gray(off_p1m1);\n" +
			   "    sample[3] = rgb2gray(off_m1zz);\n" +
			   "    sample[4] = rgb2gray(origin);\n" +
			   "    sample[5] = rgb2gray(off_p1zz);\n" +
			   "    sample[6] = rgb2gray(off_m1p1);\n" +
			   "    sample[7] = rgb2gray(off_zzp1);\n" +
			   "    sample[8] = rgb2gray(off_p1p1);\n" +
			   "    float dx = sample[2] + (sample[5] * 2.0) + sample[8] - sample[0] - (sample[3] * 2.0) - sample[6];\n" +
			   "    float dy = -sample[0] - (sample[1] * 2.0) - sample[2] + sample[6] + (sample[7] * 2.0) + sample[8];\n" +
			   "    float mag = abs(dx) + abs(dy);\n" +
			   "    float sobel = clamp(mag * 255.0, 0.0, 255.0);\n" +
			   "    vec4 resColor = vec4(0.0, 0.0, 0.0, 1.0);\n" +
			   "    vec4 w1 = vec4(0.01, 0.01, 0.01, 0.0);\n" +
			   "    vec4 w2 = vec4(0.02, 0.02, 0.02, 0.0);\n" +
			   "    vec4 w3 = vec4(0.04, 0.04, 0.04, 0.0);\n" +
			   "    vec4 w4 = vec4(0.08, 0.08, 0.08, 0.0);\n" +
			   "    vec4 w5 = vec4(0.16, 0.16, 0.16, 0.0);\n" +
			   "    resColor += off_m2m2 * w1;\n" +
			   "    resColor += off_m1m2 * w2;\n" +
			   "    resColor += off_zzm2 * w3;\n" +
			   "    resColor += off_p1m2 * w2;\n" +
			   "    resColor += off_p2m2 * w1;\n" +
			   "    resColor += off_m2m1 * w2;\n" +
			   "    resColor += off_m1m1 * w3;\n" +
			   "    resColor += off_zzm1 * w4;\n" +
			   "    resColor += off_p1m1 * w3;\n" +
			   "    resColor += off_p2m1 * w2;\n" +
			   "    resColor += off_m2zz * w3;\n" +
			   "    resColor += off_m1zz * w4;\n" +
			   "    resColor += origin   * w5;\n" +
			   "    resColor += off_p1zz * w4;\n" +
			   "    resColor += off_p2zz * w3;\n" +
			   "    resColor += off_m2p1 * w2;\n" +
			   "    resColor += off_m1p1 * w3;\n" +
			   "    resColor += off_zzp1 * w4;\n" +
			   "    resColor += off_p1p1 * w3;\n" +
			   "    resColor += off_p2p1 * w2;\n" +
			   "    resColor += off_m2p2 * w1;\n" +
			   "    resColor += off_m1p2 * w2;\n" +
			   "    resColor += off_zzp2 * w3;\n" +
			   "    resColor += off_p1p2 * w2;\n" +
			   "    resColor += off_p2p2 * w1;\n" +
			   "    vec3 blur = resColor.rgb;\n" +
			   "    float sharpRatio = "+sharp+";\n" +  //sharpRatio для настройки уровня резкости!
			   "    vec3 result = mix(clamp(clamp(blur + (clamp((origin.rgb - blur + 0.5), 0.0, 1.0) - 0.5) * 2.0, 0.0, 1.0) * sharpRatio + origin.rgb * (1.0 - sharpRatio), 0.0, 1.0), clamp(blur * 0.25 + origin.rgb * 0.75, 0.0, 1.0), step(sobel, "+BOLVL+"));\n" +   //boLvl == 20
			   "    gl_FragColor = vec4(result, 1.0);\n" +
			   "}\n";
	}
}
