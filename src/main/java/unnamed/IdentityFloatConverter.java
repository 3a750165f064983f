/*
 * Float transform that returns every input unchanged, NaN included.
 */
package unnamed;

public final class IdentityFloatConverter implements FloatTransform {
    @Override
    public final float apply(float f) {
        return f;
    }
}
