/*
 * Annotation lookup bound to one BuiltInsModule value that never holds annotations: findAnnotation
 * answers null for any argument, and getAnnotations gives EmptyItems.INSTANCE. Equality and
 * hashing depend only on the stored value, so two instances built from equal values compare equal.
 */
package unnamed;

import java.util.Collection;

public final class FqNameAnnotations extends BaseEvent2 implements AnnotationLookup {
    public final BuiltInsModule fqName;

    public FqNameAnnotations(BuiltInsModule builtInsModule) {
        this.fqName = builtInsModule;
    }

    @Override // unnamed.AnnotationLookup
    public final AnnotationInfo findAnnotation(BuiltInsModule builtInsModule) {
        return null;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FqNameAnnotations) && Equality.areEqual(this.fqName, ((FqNameAnnotations) obj).fqName);
    }

    @Override // unnamed.BaseEvent2
    public final Collection getAnnotations() {
        return EmptyItems.INSTANCE;
    }

    public final int hashCode() {
        return this.fqName.hashCode();
    }

    public final String toString() {
        return "" + FqNameAnnotations.class.getName() + ": " + this.fqName;
    }
}
