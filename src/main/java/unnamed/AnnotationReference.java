/*
 * Pairs an Element, held by the ElementReference base, with an Annotation kept in a final field.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationReference extends ElementReference {
    public final Annotation annotation;

    public AnnotationReference(Element element, Annotation annotation) {
        super(element);
        this.annotation = annotation;
    }
}
