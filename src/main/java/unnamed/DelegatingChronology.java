/*
 * Abstract simple type that wraps a base type and exposes it as its delegate. A changed
 * nullability is rebuilt from the base and then given this type's attributes again. A change of
 * attributes wraps this type in an AttributedSimpleType. Both methods return this unchanged when
 * the requested value already matches.
 */
package unnamed;

public abstract class DelegatingChronology extends WrappingSimpleType {

    public final AbstractSimpleType base;

    public DelegatingChronology(AbstractSimpleType base) {
        this.base = base;
    }

    @Override
    public final AbstractSimpleType createNullableVariant(boolean nullable) {
        if (nullable == isMarkedNullable()) {
            return this;
        }
        return this.base.createNullableVariant(nullable).createAttributesVariant(getAttributes());
    }

    @Override
    public final AbstractSimpleType createAttributesVariant(TypeAttributeSet attributes) {
        // A null attribute set throws here, before the identity comparison.
        attributes.getClass();
        if (attributes == getAttributes()) {
            return this;
        }
        return new AttributedSimpleType(this, attributes);
    }

    @Override
    public final AbstractSimpleType getDelegate() {
        return this.base;
    }
}
