package net.daum.mf.imagefilter.filter.shader.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import net.daum.mf.imagefilter.MixFilterManager;
import net.daum.mf.imagefilter.filter.shader.BasicShader;

/**
 * A 512 x 512 colour lookup table: 64 blue levels as an 8 x 8 grid of 64 x 64 red/green tiles.
 * "lookup" names the table image by its resource uri (assets:// or file://); without it the
 * image is drawn unchanged.
 */
public class Lookup512Shader extends BasicShader {

	private static final String TAG = "Lookup512Shader";
	private static final int SIZE = 512;

	private int[] lookupData;

	@Override
	public void initialize(Map<String, String> params, int imageId, int width, int height) {
		super.initialize(params, imageId, width, height);
		lookupData = null;
		String uri = params != null ? params.get("lookup") : null;
		if (uri == null || uri.length() == 0) {
			return;
		}
		InputStream in = null;
		try {
			in = MixFilterManager.getInstance().openInputStream(uri);
			Bitmap table = in != null ? BitmapFactory.decodeStream(in) : null;
			if (table != null && table.getWidth() == SIZE && table.getHeight() == SIZE) {
				int[] argb = new int[SIZE * SIZE];
				table.getPixels(argb, 0, SIZE, 0, 0, SIZE, SIZE);
				lookupData = new int[argb.length];
				for (int i = 0; i < argb.length; i++) {
					int c = argb[i];
					lookupData[i] = (c >> 16 & 0xff) | (c >> 8 & 0xff) << 8 | (c & 0xff) << 16 | 0xff << 24;
				}
			}
		} catch (IOException e) {
			Log.e(TAG, "lookup table " + uri, e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	@Override
	public int[] getLookupData() {
		return lookupData;
	}

	@Override
	public int getLookupDataWidth() {
		return SIZE;
	}

	@Override
	public int getLookupDataHeight() {
		return SIZE;
	}

	@Override
	public String getFragmentShader() {
		if (lookupData == null) {
			return super.getFragmentShader();
		}
		return "precision mediump float;\n"
				+ "uniform sampler2D texOrigin;\n"
				+ "uniform sampler2D lookup;\n"
				+ "varying vec2 v_texCoord;\n"
				+ "void main()\n"
				+ "{\n"
				+ "   vec4 color = texture2D(texOrigin, v_texCoord);\n"
				+ "   float blue = color.b * 63.0;\n"
				+ "   vec2 tile1 = vec2(mod(floor(blue), 8.0), floor(floor(blue) / 8.0));\n"
				+ "   vec2 tile2 = vec2(mod(ceil(blue), 8.0), floor(ceil(blue) / 8.0));\n"
				+ "   vec2 inner = 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * color.rg;\n"
				+ "   vec4 c1 = texture2D(lookup, tile1 * 0.125 + inner);\n"
				+ "   vec4 c2 = texture2D(lookup, tile2 * 0.125 + inner);\n"
				+ "   gl_FragColor = vec4(mix(c1.rgb, c2.rgb, fract(blue)), color.a);\n"
				+ "}\n";
	}
}
