/*
 * Builds a shared default gradient once at class load from five color stops whose offsets rise
 * from 0.09 to 1.0.
 */
package unnamed;

public abstract class GradientStops {
    public static final Gradient DEFAULT_GRADIENT;

    static {
        // The end offset packs two positive-infinity float coordinates.
        DEFAULT_GRADIENT = WebViewHelper.fromSampleArray(new Pair2[]{
                new Pair2(0.09f, new Color2(ColorValues.fromArgb(4283409663L))),
                new Pair2(0.31f, new Color2(ColorValues.fromArgb(4293037823L))),
                new Pair2(0.55f, new Color2(ColorValues.fromArgb(4294930852L))),
                new Pair2(0.79f, new Color2(ColorValues.fromArgb(4294944833L))),
                new Pair2(1.0f, new Color2(ColorValues.fromArgb(4294951478L))),
        }, 0L, 9187343241974906880L);
    }
}
