package net.daum.mf.imagefilter.filter.shader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Locale;
import java.util.Map;

/**
 * The shader that every filter step runs: it gives the GLSL sources that the renderer compiles
 * and the lookup table that it uploads as the "lookup" texture. This base draws texOrigin
 * unchanged (the "p:basic" module); the filters override initialize, the sources and the lookup
 * data.
 */
public class BasicShader {

    protected int width;
    protected int height;

    public void initialize(Map<String, String> params, int imageId, int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Passes a_position through and hands a_texCoord to the fragment shader as v_texCoord. */
    public String getVertexShader() {
        return "attribute vec4 a_position;   \n"
                + "attribute vec2 a_texCoord;   \n"
                + "varying vec2 v_texCoord;     \n"
                + "void main()                  \n"
                + "{                            \n"
                + "   gl_Position = a_position; \n"
                + "   v_texCoord = a_texCoord;  \n"
                + "}                            \n";
    }

    public String getFragmentShader() {
        return "precision mediump float;                            \n"
                + "uniform sampler2D texOrigin;                        \n"
                + "varying vec2 v_texCoord;                            \n"
                + "void main()                                         \n"
                + "{                                                   \n"
                + "   gl_FragColor = texture2D(texOrigin, v_texCoord); \n"
                + "}                                                   \n";
    }

    /** RGBA texels packed r | g << 8 | b << 16 | a << 24, or null when the shader reads no lookup. */
    public int[] getLookupData() {
        return null;
    }

    public int getLookupDataWidth() {
        return 0;
    }

    public int getLookupDataHeight() {
        return 1;
    }

    /** The pixels of the image file at path, packed as getLookupData gives them; null when it can't be read. */
    protected int[] getBitmapDataAtPath(String path) {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        bitmap.recycle();
        for (int i = 0; i < pixels.length; i++) {
            int argb = pixels[i];
            pixels[i] = ((argb >> 16) & 0xff) | (argb & 0xff00) | ((argb & 0xff) << 16) | (argb & 0xff000000);
        }
        return pixels;
    }

    /** Formats with a dot as the decimal mark whatever the device's locale, as GLSL needs. */
    public static String formatShader(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
