/*
 * An immutable simple type that wraps a dfh value, a CapturedConstructor, a nullability flag and
 * aeh attributes. Each variant method builds a new instance instead of mutating this one. The
 * nullability and attribute variants copy the other three fields unchanged. substitute and refine
 * also pass the refiner to the wrapped value's d while sharing the same constructor. The type
 * reports no arguments of its own, answers member lookups with an error scope, and prints as the
 * wrapped value inside Captured(...).
 */
package unnamed;

import java.util.List;

public final class CapturedTypeImpl extends AbstractSimpleType implements CapturedTypeTag {

    public final dfh typeConstructor;
    public final CapturedConstructor constructor;
    public final boolean markedNullable;
    public final aeh attributes;

    @Override
    public final List getArguments() {
        return m76.Z;
    }

    @Override
    public final aeh getAnnotations2() {
        return this.attributes;
    }

    @Override
    public final TypeConstructorBase getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public final MediaItem2 substitute(mta refiner) {
        return new CapturedTypeImpl(this.typeConstructor.d(refiner), this.constructor, this.markedNullable, this.attributes);
    }

    public CapturedTypeImpl(dfh typeProjection, CapturedConstructor capturedConstructor, boolean z, aeh attributes) {
        this.typeConstructor = typeProjection;
        this.constructor = capturedConstructor;
        this.markedNullable = z;
        this.attributes = attributes;
    }

    @Override
    public final UnwrappedTypeBase makeNullableAsSpecified(boolean z) {
        // When the flag already matches, the same instance comes back and nothing is allocated.
        // Otherwise a copy differs only in nullability.
        if (z == this.markedNullable) {
            return this;
        }
        dfh projection = this.typeConstructor;
        CapturedConstructor capturedConstructor = this.constructor;
        aeh attributes = this.attributes;
        return new CapturedTypeImpl(projection, capturedConstructor, z, attributes);
    }

    @Override
    public final UnwrappedTypeBase refine(mta refiner) {
        // Does the same rebuild as substitute: only the wrapped value goes through d, while the
        // constructor, flag and attributes are reused as they are.
        return new CapturedTypeImpl(this.typeConstructor.d(refiner), this.constructor, this.markedNullable, this.attributes);
    }

    @Override
    public final AbstractSimpleType createNullableVariant(boolean z) {
        // Uses the same shortcut as makeNullableAsSpecified, so asking for the current nullability
        // returns this instance.
        if (z == this.markedNullable) {
            return this;
        }
        dfh projection = this.typeConstructor;
        CapturedConstructor capturedConstructor = this.constructor;
        aeh attributes = this.attributes;
        return new CapturedTypeImpl(projection, capturedConstructor, z, attributes);
    }

    @Override
    public final AbstractSimpleType createAttributesVariant(aeh newAttributes) {
        dfh projection = this.typeConstructor;
        CapturedConstructor capturedConstructor = this.constructor;
        boolean z = this.markedNullable;
        // The attributes are always replaced, even when they equal the current ones, so this
        // always allocates.
        return new CapturedTypeImpl(projection, capturedConstructor, z, newAttributes);
    }

    @Override
    public final uvb getMemberScope() {
        // A fresh error scope of kind CAPTURED_TYPE_SCOPE is built on each call rather than taking
        // members from the wrapped value.
        return ErrorScopeFactory.createErrorScope(ErrorScopeType.CAPTURED_TYPE_SCOPE, true, new String[0]);
    }

    @Override
    public final String toString() {
        StringBuilder prefix = new StringBuilder("Captured(");
        prefix.append(this.typeConstructor);
        prefix.append(')');
        // Example: if the wrapped value prints as T and markedNullable is true, the result is
        // Captured(T)?; if the flag is false, it is Captured(T).
        String suffix = this.markedNullable ? "?" : "";
        StringBuilder result = new StringBuilder();
        result.append(prefix);
        result.append(suffix);
        return result.toString();
    }
}
