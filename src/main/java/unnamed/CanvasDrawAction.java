/*
 * Draw callback that lets the content draw first and then paints the stored gradient as a
 * rectangle over it, so the gradient ends up on top of the content.
 */
package unnamed;

public final class CanvasDrawAction implements Function1 {
    public final Gradient painter;
    public final int caseIndex;

    public CanvasDrawAction(Gradient painter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.caseIndex;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // Both branches run the same steps, so caseIndex does not change what is drawn.
        switch (i) {
            case 0:
                ContentDrawScope drawScope = (ContentDrawScope) p1;
                // getClass() serves only as a null check: a null scope throws NullPointerException
                // before anything is drawn.
                drawScope.getClass();
                drawScope.drawContent();
                Gradient gradient = this.painter;
                DrawScope.drawRect(drawScope, gradient, 0L, 0L, 0.0f, null, 126);
                return unit;
            default:
                ContentDrawScope drawScope2 = (ContentDrawScope) p1;
                drawScope2.getClass();
                drawScope2.drawContent();
                Gradient gradient2 = this.painter;
                DrawScope.drawRect(drawScope2, gradient2, 0L, 0L, 0.0f, null, 126);
                return unit;
        }
    }
}
