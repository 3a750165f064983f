/*
 * Mutable set of graphics layer properties. Its setters write a value and OR a property-specific
 * bit into dirtyFlags only when the new value differs from the current one, so a consumer can tell
 * which properties changed. Density queries are forwarded to the delegate Density.
 */
package unnamed;

public final class GraphicsLayerState implements Density {
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationZ;
    public long ambientShadowColor;
    public long spotShadowColor;
    public long transformOrigin;
    public LayoutDirectionValue layoutDirection;
    /**
     * Must be assigned before getDensity or getFontScale is called, because both dereference it.
     */
    public Density delegate;
    public boolean clip;
    public RenderEffectValue renderEffect;
    public int colorFilterMode;
    public int compositingStrategy;
    public long layerId;
    public LayerOutline outline;
    public float cameraDistance;
    /**
     * Change bits set by the setters: scaleY 1, translationX 2, scaleX 4, translationY 8, alpha
     * 16, rotationZ 32, transformOrigin 64, ambientShadowColor 128, shadowElevation 1024,
     * spotShadowColor 4096, renderEffect 8192, clip 16384, compositingStrategy 32768. Setters only
     * add bits; nothing in this class clears them.
     */
    public int dirtyFlags;

    public final void setScaleX(float scaleX) {
        // Comparing floats with != means NaN always counts as a change, while 0.0 and -0.0 count
        // as equal and set no bit.
        if (this.scaleX != scaleX) {
            this.dirtyFlags |= 4;
            this.scaleX = scaleX;
        }
    }

    public final void setTransformOrigin(long transformOrigin) {
        // Packed long values are compared through Color2.areEqual rather than with ==.
        if (!Color2.areEqual(this.transformOrigin, transformOrigin)) {
            this.dirtyFlags |= 64;
            this.transformOrigin = transformOrigin;
        }
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    public final void setClip(boolean clip) {
        if (this.clip != clip) {
            this.dirtyFlags |= 16384;
            this.clip = clip;
        }
    }

    public final void setCompositingStrategy(int compositingStrategy) {
        if (this.compositingStrategy != compositingStrategy) {
            this.dirtyFlags |= 32768;
            this.compositingStrategy = compositingStrategy;
        }
    }

    public final void setShadowElevation(float shadowElevation) {
        if (this.shadowElevation != shadowElevation) {
            this.dirtyFlags |= 1024;
            this.shadowElevation = shadowElevation;
        }
    }

    public final void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            this.dirtyFlags |= 1;
            this.scaleY = scaleY;
        }
    }

    public final void setTranslationX(float translationX) {
        if (this.translationX != translationX) {
            this.dirtyFlags |= 2;
            this.translationX = translationX;
        }
    }

    public final void setRotationZ(float rotationZ) {
        if (this.rotationZ != rotationZ) {
            this.dirtyFlags |= 32;
            this.rotationZ = rotationZ;
        }
    }

    public final void setRenderEffect(RenderEffectValue renderEffect) {
        if (!UiComposablesKt.areEqual(this.renderEffect, renderEffect)) {
            this.dirtyFlags |= 8192;
            this.renderEffect = renderEffect;
        }
    }

    public final void setAmbientShadowColor(long ambientShadowColor) {
        if (!Color2.areEqual(this.ambientShadowColor, ambientShadowColor)) {
            this.dirtyFlags |= 128;
            this.ambientShadowColor = ambientShadowColor;
        }
    }

    public final void setSpotShadowColor(long spotShadowColor) {
        // Unlike the ambient colour, the spot colour is compared through PackedValues.areEqual.
        if (!PackedValues.areEqual(this.spotShadowColor, spotShadowColor)) {
            this.dirtyFlags |= 4096;
            this.spotShadowColor = spotShadowColor;
        }
    }

    public final void setTranslationY(float translationY) {
        if (this.translationY != translationY) {
            this.dirtyFlags |= 8;
            this.translationY = translationY;
        }
    }

    public final void setAlpha(float alpha) {
        if (this.alpha != alpha) {
            this.dirtyFlags |= 16;
            this.alpha = alpha;
        }
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }
}
