/*
 * Mutable public settings for a ripple, covering radii, border width, color, alpha, duration,
 * progress, and inner and outer styles. The paint is set up at construction for filled,
 * anti-aliased drawing.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

public class RippleConfig {
    public RippleConfig(boolean active) {
        this.active = active;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    public OuterStyle outerStyle;
    public InnerStyle innerStyle;
    /**
     * Unlike the final alpha field below, maxAlpha can be changed; both start at 255.
     */
    public int maxAlpha = 255;
    public long durationMs = 3000;
    public float startRadius = 170;
    public float endRadius = 170;
    public float progress = -1;
    public boolean active;
    public float borderWidth = 170;
    public final int alpha = 255;
    public int color = Color.BLUE;
    public final Paint paint = new Paint();
}
