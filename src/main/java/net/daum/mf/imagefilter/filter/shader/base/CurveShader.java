/*
 * initialize turns each of the four parameters into a 256-entry table through curve. getLookupData
 * composes each channel's table with the "all" table into RGBA texels, and the fragment shader
 * reads each channel's own component back from that texture. initialize must run before
 * getLookupData, or the tables are null.
 */
package net.daum.mf.imagefilter.filter.shader.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * Curves: "red", "green", "blue" and "all" each hold control points "x,y:x,y:..." (0 to 255). A
 * natural cubic spline through a channel's points maps it, then the "all" curve maps every
 * channel. The mapping is uploaded as a 256 x 1 lookup table.
 */
public class CurveShader extends BasicShader {

	private int[] red;
	private int[] green;
	private int[] blue;
	private int[] all;

	@Override
	public void initialize(Map<String, String> params, int imageId, int width, int height) {
		super.initialize(params, imageId, width, height);
		red = curve(params, "red");
		green = curve(params, "green");
		blue = curve(params, "blue");
		all = curve(params, "all");
	}

	@Override
	public int[] getLookupData() {
		// Entry i holds the result for input level i in all three channels, with alpha 255. For
		// example, red[10] = 20 and all[20] = 30 put 30 in the low byte of data[10].
		int[] data = new int[256];
		for (int i = 0; i < 256; i++) {
			int r = all[red[i]];
			int g = all[green[i]];
			int b = all[blue[i]];
			data[i] = r | g << 8 | b << 16 | 255 << 24;
		}
		return data;
	}

	@Override
	public int getLookupDataWidth() {
		return 256;
	}

	@Override
	public String getFragmentShader() {
		// A level v is sampled at (v + 0.5) / 256, the centre of texel v in the 256-wide table. So
		// 0 reads entry 0 and 1.0 reads entry 255, with no blending between neighbours.
		return "precision mediump float;\n"
				+ "uniform sampler2D texOrigin;\n"
				+ "uniform sampler2D lookup;\n"
				+ "varying vec2 v_texCoord;\n"
				+ "void main()\n"
				+ "{\n"
				+ "   vec4 color = texture2D(texOrigin, v_texCoord);\n"
				+ "   vec3 index = (color.rgb * 255.0 + 0.5) / 256.0;\n"
				+ "   float r = texture2D(lookup, vec2(index.r, 0.5)).r;\n"
				+ "   float g = texture2D(lookup, vec2(index.g, 0.5)).g;\n"
				+ "   float b = texture2D(lookup, vec2(index.b, 0.5)).b;\n"
				+ "   gl_FragColor = vec4(r, g, b, color.a);\n"
				+ "}\n";
	}

	/**
	 * Entries without exactly one comma are skipped, but a coordinate that is not a number throws
	 * NumberFormatException.
	 */
	private static int[] curve(Map<String, String> params, String key) {
		List<float[]> points = new ArrayList<float[]>();
		String spec = params != null ? params.get(key) : null;
		if (spec != null) {
			for (String point : spec.split(":")) {
				String[] xy = point.split(",");
				if (xy.length == 2) {
					points.add(new float[] { Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()) });
				}
			}
		}
		// One point cannot define a curve, so fewer than two valid points, or a missing key, give
		// the identity table.
		if (points.size() < 2) {
			points.clear();
			points.add(new float[] { 0, 0 });
			points.add(new float[] { 255, 255 });
		}
		// The segment search and the spline both need x in ascending order. Collections.sort is
		// stable, so points that share an x keep their given order.
		Collections.sort(points, new Comparator<float[]>() {
			@Override
			public int compare(float[] a, float[] b) {
				return Float.compare(a[0], b[0]);
			}
		});
		int n = points.size();
		float[] x = new float[n];
		float[] y = new float[n];
		for (int i = 0; i < n; i++) {
			x[i] = points.get(i)[0];
			y[i] = points.get(i)[1];
		}
		float[] m = secondDerivatives(x, y);
		int[] table = new int[256];
		for (int v = 0; v < 256; v++) {
			float out;
			// Outside the first and last points the curve stays flat. For example, points (50,0)
			// and (200,255) give 0 for every v up to 50 and 255 from 200 on.
			if (v <= x[0]) {
				out = y[0];
			} else if (v >= x[n - 1]) {
				out = y[n - 1];
			} else {
				int k = 0;
				// Finds k with x[k] < v <= x[k+1]. Since here x[0] < v < x[n-1], k stays within
				// 0..n-2.
				while (k < n - 2 && v > x[k + 1]) {
					k++;
				}
				float h = x[k + 1] - x[k];
				// Two points with the same x give a zero-width segment, so the later point's y is
				// used instead of dividing by zero.
				if (h <= 0) {
					out = y[k + 1];
				} else {
					float a = (x[k + 1] - v) / h;
					float b = (v - x[k]) / h;
					// This is cubic spline evaluation, with a and b as the weights of the two
					// segment ends. With two points every m is 0 and it is linear, so (0,0) to
					// (255,255) gives out = v.
					out = a * y[k] + b * y[k + 1] + ((a * a * a - a) * m[k] + (b * b * b - b) * m[k + 1]) * h * h / 6f;
				}
			}
			// The spline can overshoot between points, and the entries later index the "all"
			// table, so they are rounded and clamped to 0..255.
			table[v] = Math.max(0, Math.min(255, Math.round(out)));
		}
		return table;
	}

	/** Second derivatives of the natural cubic spline through the points (zero at both ends). */
	private static float[] secondDerivatives(float[] x, float[] y) {
		// Solves the tridiagonal system in one forward sweep, storing the factors in m and the
		// right-hand side in u, then back-substitutes. m[0] and u[0] stay 0, so both end
		// derivatives come out 0.
		int n = x.length;
		float[] m = new float[n];
		float[] u = new float[n];
		for (int i = 1; i < n - 1; i++) {
			float hPrev = x[i] - x[i - 1];
			float hNext = x[i + 1] - x[i];
			// An interior point that shares its x with a neighbour is skipped, leaving its m and u
			// at 0.
			if (hPrev <= 0 || hNext <= 0) {
				continue;
			}
			float sig = hPrev / (x[i + 1] - x[i - 1]);
			float p = sig * m[i - 1] + 2f;
			m[i] = (sig - 1f) / p;
			float d = (y[i + 1] - y[i]) / hNext - (y[i] - y[i - 1]) / hPrev;
			u[i] = (6f * d / (x[i + 1] - x[i - 1]) - sig * u[i - 1]) / p;
		}
		m[n - 1] = 0;
		// Back-substitution from the right end; at k = 0 it gives 0 * m[1] + 0 = 0.
		for (int k = n - 2; k >= 0; k--) {
			m[k] = m[k] * m[k + 1] + u[k];
		}
		return m;
	}
}
