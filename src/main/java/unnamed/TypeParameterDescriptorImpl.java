/*
 * Describes a type parameter by name, variance, owning container and upper bounds. The
 * source-based constructor maps the source variance, delegates to the four-argument constructor,
 * then wraps each source bound in a TypeBound. The other constructors leave upperBounds unset, so
 * getUpperBounds fails until it is assigned. Equality and hashing use only name and container.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeParameterDescriptorImpl implements TypeClassifier, TypeParameterView, ClassifierMarker {
    /**
     * Volatile, and null unless the source-based constructor fills it; getUpperBounds treats null
     * as uninitialized and throws.
     */
    public volatile List upperBounds;

    public final Object container;

    public final KSerializerLazy lazyValue;

    public final String name;

    public final Variance2 variance;

    public final TypeParameterSource typeParameter;

    public TypeParameterDescriptorImpl(TypeParameterHolder holder, TypeParameterSource typeParameter) {
        String name = typeParameter.getName().asString();
        DescriptorVariance descriptorVariance = typeParameter.getVariance();
        // Maps ordinals 0, 1 and 2 to INVARIANT, IN and OUT; any other ordinal reaches
        // throwNoBranch and then throw null.
        int ordinal = descriptorVariance.ordinal();
        Variance2 variance;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ErrorLogger.throwNoBranch();
                    throw null;
                }
                variance = Variance2.OUT;
            } else {
                variance = Variance2.IN;
            }
        } else {
            variance = Variance2.INVARIANT;
        }
        typeParameter.getKotlinType();
        this(typeParameter, holder, name, variance);
        List bounds = typeParameter.getUpperBounds();
        Iterable iterable = (Iterable) bounds;
        // Capacity comes from sizeOrDefault, with 10 as its fallback argument.
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (UpperBoundType bound : (Iterable<UpperBoundType>) iterable) {
            list.add(new TypeBound(bound, 0));
        }
        this.upperBounds = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TypeParameterDescriptorImpl)) {
            return false;
        }
        TypeParameterDescriptorImpl descriptor = (TypeParameterDescriptorImpl) other;
        // Variance, bounds and source are ignored, so two descriptors with the same name and
        // container are equal even when their variances differ. hashCode uses the same two fields.
        return UiComposablesKt.areEqual(this.name, descriptor.name) && UiComposablesKt.areEqual(this.container, descriptor.container);
    }

    public final List getUpperBounds() {
        List list = this.upperBounds;
        if (list != null) {
            return list;
        }
        UiComposablesKt.throwUninitializedProperty("upperBounds");
        throw null;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + (this.container.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: variance OUT and name T give "out T"; INVARIANT adds no prefix, so the result
        // is just "T".
        int ordinal = this.variance.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                sb.append("in ");
            } else {
                if (ordinal != 2) {
                    ErrorLogger.throwNoBranch();
                    return null;
                }
                sb.append("out ");
            }
        }
        sb.append(this.name);
        return sb.toString();
    }

    public TypeParameterDescriptorImpl(TypeParameterHolder holder, String name, Variance2 variance) {
        this((TypeParameterSource) null, holder, name, variance);
    }

    public TypeParameterDescriptorImpl(TypeParameterSource typeParameter, TypeParameterHolder holder, String name, Variance2 variance) {
        this.container = holder;
        // Created lazily in publication mode from a TypeParameterInitializer bound to this object.
        this.lazyValue = LazyFactory.lazyOf(LazyMode.PUBLICATION, new TypeParameterInitializer(this, 0));
        this.name = name;
        this.variance = variance;
        this.typeParameter = typeParameter;
    }
}
