/*
 * Base for a type with a lower and an upper bound. Arguments, attributes, underlying type,
 * constructor and nullability all come from the simple type that delegate returns. Subclasses
 * choose that type and how renderBounds prints the pair, and toString renders through
 * TypeRenderer.DEFAULT.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class TypeRendererBase extends UnwrappedTypeBase implements FlexibleTypeMarker {
    @NotNull
    public final AbstractSimpleType lowerBound;
    @NotNull
    public final AbstractSimpleType upperBound;

    @NotNull
    public abstract AbstractSimpleType delegate();

    @NotNull
    public abstract String renderBounds(@NotNull TypeRenderer renderer, @NotNull TypeRenderer otherRenderer);

    public TypeRendererBase(@NotNull AbstractSimpleType lowerBound, @NotNull AbstractSimpleType upperBound) {
        super();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    @NotNull
    public List getArguments() {
        // Each getter calls delegate again, so these results follow whatever delegate returns at
        // the time of the call.
        return delegate().getArguments();
    }

    @Override
    @NotNull
    public ImmutableList getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    @NotNull
    public KotlinType getUnderlyingType() {
        return delegate().getUnderlyingType();
    }

    @Override
    @NotNull
    public TypeConstructorNode getConstructor() {
        return delegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return delegate().isMarkedNullable();
    }

    @Override
    public String toString() {
        return TypeRenderer.DEFAULT.renderType(this);
    }
}
