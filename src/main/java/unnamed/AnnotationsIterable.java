/*
 * Exposes a lazily provided annotation list as a KeyframeList. isEmpty and iterator both fetch the
 * list by passing the LazyAnnotations provider and the single delegated-property reference to
 * gcm.c. Name checks and lookups go to AnnotationLookup with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class AnnotationsIterable implements KeyframeList {
    /**
     * One-entry table whose index 0 describes the annotations property; isEmpty and iterator pass
     * it along with the provider.
     */
    public static final ExtensionHost[] delegatedProperties = {
            new PropertyReference2(AnnotationsIterable.class, "annotations", "getAnnotations()Ljava/util/List;", 0)
    };

    public final LazyAnnotations annotationsProvider;

    public AnnotationsIterable(AnnotationsOwner container, p97 parent) {
        super();
        this.annotationsProvider = new LazyAnnotations(container, parent);
    }

    @Override
    public boolean isEmpty() {
        final List annotations = (List) gcm.c(this.annotationsProvider, delegatedProperties[0]);
        return annotations.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        final List annotations = (List) gcm.c(this.annotationsProvider, delegatedProperties[0]);
        return annotations.iterator();
    }

    @Override
    public final boolean containsAnnotation(QualifiedName name) {
        return AnnotationLookup.contains(this, name);
    }

    @Override
    public final AnnotationEntry lookupAnnotation(QualifiedName name) {
        return AnnotationLookup.find(this, name);
    }
}
