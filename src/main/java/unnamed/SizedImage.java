/*
 * Fixed-size layout result carrying a width, a height, an attribute map and a callback, each
 * returned exactly as given.
 */
package unnamed;

import java.util.Map;

public final class SizedImage implements MeasuredLayout {
    public final int width;
    public final int height;
    public final Map attributes;
    public final UnaryFunction callback;

    public SizedImage(int i, int i2, Map map, UnaryFunction callback) {
        this.width = i;
        this.height = i2;
        this.attributes = map;
        this.callback = callback;
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    /**
     * Does nothing, so calling it any number of times has no effect.
     */
    @Override
    public final void release() {
    }

    @Override
    public final UnaryFunction getCallback() {
        return this.callback;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
