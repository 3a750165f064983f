/*
 * Two-argument function that forwards the draw scope, the color stops and the second argument as a
 * float to k6n.g. Kind 0 passes true; any other kind passes false.
 */
package unnamed;

public final class GradientBrushLambda extends uta implements da7 {
    public final pk9[] colorStops;
    public final int kind;

    public GradientBrushLambda(pk9[] colorStops, int i) {
        super(2);
        this.kind = i;
        this.colorStops = colorStops;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                kad drawWithContent = (kad) obj;
                // The second argument must be a Number, or the cast throws ClassCastException.
                return k6n.g(drawWithContent, true, this.colorStops, ((Number) obj2).floatValue());
            default:
                kad drawWithContent2 = (kad) obj;
                return k6n.g(drawWithContent2, false, this.colorStops, ((Number) obj2).floatValue());
        }
    }
}
