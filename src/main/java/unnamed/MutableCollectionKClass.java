/*
 * Wraps a pga delegate and adds its own name, type parameters and supertypes; every other query is
 * forwarded to the delegate. Equality goes through d5a.k on the delegates and the hash is the
 * delegate's, so two wrappers with different names or lists can still compare equal.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class MutableCollectionKClass implements pga, nia, feh {
    public final pga delegate;
    public final String name;
    public final List typeParameters;
    public final List supertypes;

    public MutableCollectionKClass(pga delegate, String name, s97 typeParametersFactory, s97 supertypesFactory) {
        delegate.getClass();
        name.getClass();
        this.delegate = delegate;
        this.name = name;
        // Both factories receive this while the object is still being built. When
        // typeParametersFactory runs, supertypes has not been assigned yet, so a factory that
        // reads it back through the wrapper sees null.
        this.typeParameters = (List) typeParametersFactory.invoke(this);
        this.supertypes = (List) supertypesFactory.invoke(this);
    }

    @Override
    public final List d() {
        return this.supertypes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MutableCollectionKClass) {
            pga otherDelegate = ((MutableCollectionKClass) obj).delegate;
            // Only the delegates are compared; name, typeParameters and supertypes play no part.
            if (d5a.k(this.delegate, otherDelegate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final List getTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final boolean h() {
        return this.delegate.h();
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final Collection i() {
        return this.delegate.i();
    }

    @Override
    public final boolean isAbstract() {
        return this.delegate.isAbstract();
    }

    @Override
    public final List j() {
        return this.delegate.j();
    }

    @Override
    public final Object k() {
        return this.delegate.k();
    }

    @Override
    public final boolean n() {
        return this.delegate.n();
    }

    @Override
    public final boolean r(Object obj) {
        return this.delegate.r(obj);
    }

    @Override
    public final String t() {
        // t returns the name as given, while y returns it passed through peg.n0.
        return this.name;
    }

    @Override
    public final String toString() {
        return "MutableCollectionKClass(" + this.delegate + ")";
    }

    @Override
    public final boolean x() {
        return this.delegate.x();
    }

    @Override
    public final String y() {
        return peg.n0(this.name);
    }
}
