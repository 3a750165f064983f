/*
 * Gives type descriptors an identity based on their declaration. hashCode is the declaration's
 * fully qualified name hashed, or the identity hash for error or local declarations, and it is
 * computed once and then cached. equals first requires the same hash and the same parameter count,
 * and rejects error or local declarations on either side, before it hands the check to the
 * subclass's isSameTypeAs. The parameter list comes from a lazy value built from the annotations
 * owner and two callbacks that refer back to this instance.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class AbstractTypeDescriptor implements TypeDescriptor {
    /**
     * Zero means the hash has not been computed yet, so a declaration whose real hash is 0 gets
     * recomputed on every call.
     */
    public int cachedHash;
    public final LazyValue lazyValue;

    public AbstractTypeDescriptor(AnnotationsOwner annotationsOwner) {
        // Fails with a NullPointerException at once if no annotations owner is given.
        annotationsOwner.getClass();
        TypeDescriptorLambda supertypes = new TypeDescriptorLambda(this, 1);
        TypeDescriptorCallback defaultType = new TypeDescriptorCallback(this, 5);
        this.lazyValue = new LazyValue(annotationsOwner, supertypes, defaultType);
    }

    public abstract Collection computeSupertypes();

    public abstract boolean isSameTypeAs(FunctionCopy other);

    public abstract MediaItem2 getDefaultType();

    public abstract WebViewHelper getSourceElement();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing hashes first rejects most non-matching objects cheaply, and it relies on both
        // sides using the same final hashCode rule.
        if (object != null && (object instanceof TypeDescriptor) && ((TypeDescriptor) object).hashCode() == hashCode()) {
            TypeDescriptor typeDescriptor = (TypeDescriptor) object;
            if (typeDescriptor.getParameters().size() == getParameters().size()) {
                FunctionCopy declaration = getDeclaration();
                FunctionCopy otherDeclaration = typeDescriptor.getDeclaration();
                // Error and local declarations never compare equal here except through the
                // identity check above, which matches hashCode falling back to identity for them.
                if (otherDeclaration != null && !ErrorTypeChecks.isError(declaration) && !DescriptorChecks.isLocal(declaration) && !ErrorTypeChecks.isError(otherDeclaration) && !DescriptorChecks.isLocal(otherDeclaration)) {
                    return isSameTypeAs(otherDeclaration);
                }
            }
        }
        return false;
    }

    @Override
    public final List getParameterList() {
        // Reading the lazy value triggers its computation on first use; the parameters are the
        // snapshot list of that result.
        return ((ItemSnapshot) this.lazyValue.invoke()).snapshot;
    }

    /**
     * Returns the given list unchanged; subclasses can override it because it is not final.
     */
    public List transformParameters(List list) {
        return list;
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        if (i != 0) {
            return i;
        }
        FunctionCopy declaration = getDeclaration();
        // A declaration whose name value is "a.B" hashes to "a.B".hashCode(), so two descriptors
        // for the same named declaration get the same hash.
        int hash = (ErrorTypeChecks.isError(declaration) || DescriptorChecks.isLocal(declaration)) ? System.identityHashCode(this) : DescriptorChecks.fqName(declaration).value.hashCode();
        this.cachedHash = hash;
        return hash;
    }
}
