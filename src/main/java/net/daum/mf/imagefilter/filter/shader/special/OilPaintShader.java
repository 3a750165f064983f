/*
 * Generates a Kuwahara-filter fragment shader that gives a painted look. For each pixel it
 * computes the mean and variance of four square quadrants meeting at the pixel, then outputs the
 * mean of the quadrant with the least variance. initialize sets the quadrant radius, default 5.
 * getFragmentShader writes it into the source with the image size, which converts pixel steps into
 * texture coordinates.
 */
package net.daum.mf.imagefilter.filter.shader.special;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class OilPaintShader extends BasicShader {
	
	private int radius;

	@Override
	public void initialize(Map<String, String> param, int imageWidth, int imageHeight, int multisample) {
		super.initialize(param, imageWidth, imageHeight, multisample);
		
		if (param != null) {
			String radiusValue = param.get("radius");
			if (radiusValue != null) {
				radius = Integer.parseInt(radiusValue);
				// Returning skips the default; a non-integer string makes parseInt throw
				// NumberFormatException.
				return;
			}
		}
		radius = 5;
	}

	@Override
	public String getFragmentShader() {
		// Each quadrant spans radius + 1 pixels per side and shares the center row and column with
		// its neighbors, so n is (radius + 1) squared, 36 at the default of 5. Variance is the
		// mean of squares minus the squared mean, with abs clearing small negative rounding
		// results, and it is summed over rgb. Channel values in 0..1 keep that sum at most 0.75,
		// below the starting min_sigma2 of 100, so the first quadrant always sets result. On ties
		// the earlier quadrant wins because the comparison is strict.
		return formatShader(
				"\n" +
				"precision mediump float;   \n" +
				"uniform sampler2D texOrigin;   \n" +
				"varying vec2 v_texCoord;   \n" +
				"   \n" +
				"vec4 kuwahara(sampler2D tex, vec2 coord, vec2 resolution, int radius)  \n" +
				"{  \n" +
				"    float n = float((radius + 1) * (radius + 1));  \n" +
				"       \n" +
				"    vec3 m[4]; \n" +
				"    vec3 s[4]; \n" +
				"    for (int k = 0; k < 4; ++k) {  \n" +
				"        m[k] = vec3(0.0);  \n" +
				"        s[k] = vec3(0.0);  \n" +
				"    }  \n" +
				"       \n" +
				"    for (int j = -radius; j <= 0; ++j)  {  \n" +
				"        for (int i = -radius; i <= 0; ++i)  {  \n" +
				"            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
				"            m[0] += c; \n" +
				"            s[0] += c * c; \n" +
				"        }  \n" +
				"    }  \n" +
				"       \n" +
				"    for (int j = -radius; j <= 0; ++j)  {  \n" +
				"        for (int i = 0; i <= radius; ++i)  {   \n" +
				"            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
				"            m[1] += c; \n" +
				"            s[1] += c * c; \n" +
				"        }  \n" +
				"    }  \n" +
				"       \n" +
				"    for (int j = 0; j <= radius; ++j)  {   \n" +
				"        for (int i = 0; i <= radius; ++i)  {   \n" +
				"            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
				"            m[2] += c; \n" +
				"            s[2] += c * c; \n" +
				"        }  \n" +
				"    }  \n" +
				"       \n" +
				"    for (int j = 0; j <= radius; ++j)  {   \n" +
				"        for (int i = -radius; i <= 0; ++i)  {  \n" +
				"            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
				"            m[3] += c; \n" +
				"            s[3] += c * c; \n" +
				"        }  \n" +
				"    }  \n" +
				"       \n" +
				"    vec4 result = vec4(0.0);   \n" +
				"       \n" +
				"    float min_sigma2 = 1e+2;   \n" +
				"    for (int k = 0; k < 4; ++k) {  \n" +
				"        vec3 mc = m[k] / n; \n" +
				"        vec3 sc = abs(s[k] / n - mc * mc); \n" +
				"           \n" +
				"        float sigma2 = sc.r + sc.g + sc.b;   \n" +
				"        if (sigma2 < min_sigma2) { \n" +
				"            min_sigma2 = sigma2;   \n" +
				"            result = vec4(mc, 1.0);  \n" +
				"        }  \n" +
				"    }  \n" +
				"       \n" +
				"    return result; \n" +
				"}  \n" +
				"   \n" +
				"void main()    \n" +
				"{  \n" +
				"    vec2 resolution = vec2(%f, %f);    \n" +
				"    int radius = %d;   \n" +
				"    gl_FragColor = kuwahara(texOrigin, v_texCoord, resolution, radius);    \n" +
				"}  \n",
				width, height, radius);
	}
}
