/*
 * Callback in one of two modes fixed by the constructor used. Mode 0 sets a graphics layer's
 * scaleX from a packed state value. Mode 1 places a list element shifted left by factor after
 * conversion to pixels.
 */
package unnamed;

public final class ValueScaleCallback implements s97 {
    public final int type;
    public final float factor;
    public final Object values;

    public ValueScaleCallback(float f, p8c mutableState) {
        this.type = 0;
        this.factor = f;
        this.values = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        float f = this.factor;
        Object obj2 = this.values;
        switch (this.type) {
            case 0:
                p8c mutableState = (p8c) obj2;
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                long readStateColor = BrowserTabComposables.readStateColor(mutableState);
                // The float in the high 32 bits gives scale 1 − |x| / f. For example, x = −50 and
                // f = 200 give 0.75; a zero factor gives 1 instead of dividing by zero.
                graphicsLayerState.setScaleX(1.0f - (f != 0.0f ? Math.abs(Float.intBitsToFloat((int) (readStateColor >> 32))) / f : 0.0f));
                return kotlinUnit;
            default:
                ListElement listElement = (ListElement) obj2;
                Placement placement = (Placement) obj;
                // Negating the pixel offset shifts the element left, with y and the last argument
                // both 0.
                placement.place(listElement, -placement.toPx(f), 0, 0.0F);
                return kotlinUnit;
        }
    }

    public ValueScaleCallback(ListElement listElement, float f) {
        this.type = 1;
        this.values = listElement;
        this.factor = f;
    }
}
