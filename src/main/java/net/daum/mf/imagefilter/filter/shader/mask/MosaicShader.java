/*
 * Generates a GLSL fragment shader that pixelates the image: every fragment takes the texel at the
 * low-coordinate corner of the block it falls in. initialize stores the image size and a block
 * level, and getFragmentShader, called afterwards, writes them into the source.
 */
package net.daum.mf.imagefilter.filter.shader.mask;

import java.util.Map;

import net.daum.mf.imagefilter.filter.shader.BasicShader;

public class MosaicShader extends BasicShader {

    /**
     * Block size selector: 1 gives 5-texel blocks, 2 gives 7, and any other value gives 9.
     */
    private int level;

    /**
     * A null map or a missing key falls back to level 1, and a non-integer string makes parseInt
     * throw. Width and height are stored directly rather than through the parent initialization.
     */
    @Override
    public void initialize(Map<String, String> params, int imageId, int width, int height) {
        this.width = width;
        this.height = height;
        if (params == null) {
            level = 1;
        } else {
            String s = params.get("level");
            if (s == null)
                level = 1;
            else
                level = Integer.parseInt(s);
        }
    }

    @Override
    public String getFragmentShader() {
        // The cell extent along x is mosaicSize * offY and along y is mosaicSize * offX, so both
        // equal mosaicSize texels on a square image. Each coordinate is reduced to its remainder
        // inside the cell, and that remainder is subtracted to snap it to the cell start. For a
        // 100x100 image at level 1, the cell is 0.05, and x = 0.123 gives vx = 2, remainder 0.023
        // and result 0.1. The while loops and clamps stop rounding from pushing the remainder past
        // one cell or the coordinate outside the texture.
        return formatShader("\n" +
                "precision mediump float;                                   \n" +
                "uniform sampler2D texOrigin; uniform sampler2D texBlend;   \n" +
                "varying vec2 v_texCoord;                                   \n" +
                "void main() {                                              \n" +
                "float imgWidth = %f;                                       \n" +
                "float imgHeight = %f;                                      \n" +
                "float mosaicSize = 9.0;                                    \n" +
                "int level = %d;                                            \n" +
                "if ( level == 1 ) {                                        \n" +
                "  mosaicSize = 5.0;                                        \n" +
                "}                                                          \n" +
                "else if ( level == 2 ) {                                   \n" +
                "  mosaicSize = 7.0;                                        \n" +
                "}                                                          \n" +
                "float offX = 1.0 / imgWidth;                               \n" +
                "float offY = 1.0 / imgHeight;                              \n" +
                "float sizeX = mosaicSize * offY;                           \n" +
                "float sizeY = mosaicSize * offX;                           \n" +
                "float dx = v_texCoord.x;                                   \n" +
                "float dy = v_texCoord.y;                                   \n" +
                "float vx = floor(dx / sizeX);                              \n" +
                "float vy = floor(dy / sizeY);                              \n" +
                "dx -= vx*sizeX;                                            \n" +
                "dy -= vy*sizeY;                                            \n" +
                "while (dx > sizeX) {                                       \n" +
                "  dx -= sizeX;                                             \n" +
                "}                                                          \n" +
                "if (dx < 0.0) dx = 0.0;                                    \n" +
                "while (dy > sizeY) {                                       \n" +
                "  dy -= sizeY;                                             \n" +
                "}                                                          \n" +
                "if (dy < 0.0) dy = 0.0;                                    \n" +
                "dx = v_texCoord.x - dx;                                    \n" +
                "if(dx < 0.0) dx = 0.0; if(dx > 1.0) dx = 1.0;              \n" +
                "dy = v_texCoord.y - dy;                                    \n" +
                "if(dy < 0.0) dy = 0.0; if(dy > 1.0) dy = 1.0;              \n" +
                "vec2 resultPos = vec2(dx, dy);                             \n" +
                "gl_FragColor = texture2D(texOrigin, resultPos);            \n" +
                "}                                                          \n", width, height, level);
    }
}
