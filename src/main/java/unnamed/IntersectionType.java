/*
 * Type constructor for an intersection of types. The members are kept in a LinkedHashSet, which
 * keeps insertion order and drops duplicates. The hash is computed once from that set, and
 * equality compares the sets, so member order affects neither. The classifier is borrowed from the
 * first member, rendering sorts the members before joining them, and getMemberScope builds a
 * simple type whose scope spans every member.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class IntersectionType implements TypeConstructorApi, IntersectionMarker {
    public final int hash;
    public final LinkedHashSet types;
    public TypeRef cachedType;

    public IntersectionType(AbstractCollection abstractCollection) {
        // getClass() makes a null collection throw NullPointerException before the set is built.
        abstractCollection.getClass();
        // Emptiness is queried but not enforced.
        abstractCollection.isEmpty();
        this.types = new LinkedHashSet(abstractCollection);
        // Cached once, so hashCode() does not walk the set on every call.
        this.hash = this.types.hashCode();
    }

    @Override
    public final ModuleContext getClassifier() {
        // Uses the first member in insertion order. If the set is empty, next() throws
        // NoSuchElementException.
        ModuleContext e = ((TypeRef) this.types.iterator().next()).getTypeConstructor().getClassifier();
        e.getClass();
        return e;
    }

    @Override
    public final FunctionCopy getDeclaration() {
        return null;
    }

    @Override
    public final List getParameters() {
        return EmptyListImpl.INSTANCE;
    }

    @Override
    public final Collection getSupertypes() {
        return this.types;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntersectionType)) {
            return false;
        }
        // Set equality ignores order, so {A, B} equals {B, A}, which matches the cached set hash.
        return UiComposablesKt.areEqual(this.types, ((IntersectionType) obj).types);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return renderIntersection(Renderers.DEFAULT);
    }

    public final String renderIntersection(UnaryFunction function1) {
        function1.getClass();
        // Members are rendered in the order TypeOrdering gives, not insertion order, and joined as
        // "{A & B}".
        TypeOrdering ordering = new TypeOrdering(function1, 2);
        return ListUtils.join((Iterable) ListUtils.sortWith(this.types, ordering), " & ", "{", "}", new TypeRenderer(2, function1), 24);
    }

    public final AbstractSimpleType getMemberScope() {
        TypeAttributeSet.Companion.getClass();
        TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
        // The scope covers every member type, so members of each intersected type are visible on
        // the result.
        TypeScope scope = ScopeFactory.forTypes("member scope for intersection type", this.types);
        RefineTypeFunction factory = new RefineTypeFunction(this, 14);
        return SimpleTypes.create(attributes, this, EmptyListImpl.INSTANCE, false, scope, factory);
    }
}
