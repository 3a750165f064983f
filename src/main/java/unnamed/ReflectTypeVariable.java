/*
 * Wraps a reflective TypeVariable as an annotation owner and type-parameter reference. Annotations
 * come from getDeclaredAnnotations when the variable is an AnnotatedElement. equals, hashCode and
 * toString all defer to the wrapped variable.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

public final class ReflectTypeVariable extends BaseEvent2 implements AnnotationOwner, TypeParameterRef {
    public final TypeVariable typeVariable;

    public ReflectTypeVariable(TypeVariable typeVariable) {
        this.typeVariable = typeVariable;
    }

    @Override
    public final AnnotationRef getAnnotation(KClassifierRef kClassifierRef) {
        AnnotatedElement annotatedElement;
        Annotation[] declaredAnnotations;
        TypeVariable typeVariable = this.typeVariable;
        // The instanceof check lets TypeVariable implementations that are not AnnotatedElement
        // through without a cast failure.
        if (typeVariable instanceof AnnotatedElement) {
            annotatedElement = (AnnotatedElement) typeVariable;
        } else {
            annotatedElement = null;
        }
        // A non-annotated variable or a null array yields null. Otherwise
        // ModelCopier.findAnnotation searches the declared annotations for kClassifierRef.
        if (annotatedElement == null || (declaredAnnotations = annotatedElement.getDeclaredAnnotations()) == null) {
            return null;
        }
        return ModelCopier.findAnnotation(declaredAnnotations, kClassifierRef);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ReflectTypeVariable) && d5a.k(this.typeVariable, ((ReflectTypeVariable) obj).typeVariable);
    }

    @Override
    public final Collection getAnnotations() {
        AnnotatedElement annotatedElement;
        Object annotations;
        Annotation[] declaredAnnotations;
        TypeVariable typeVariable = this.typeVariable;
        if (typeVariable instanceof AnnotatedElement) {
            annotatedElement = (AnnotatedElement) typeVariable;
        } else {
            annotatedElement = null;
        }
        // When the annotations cannot be read, m76.Z is returned in place of a converted
        // collection.
        if (annotatedElement != null && (declaredAnnotations = annotatedElement.getDeclaredAnnotations()) != null) {
            annotations = ModelCopier.toAnnotations(declaredAnnotations);
        } else {
            annotations = m76.Z;
        }
        return (Collection) annotations;
    }

    @Override
    public final int hashCode() {
        // Two wrappers around equal type variables are equal and hash the same, so they can be
        // used as keys.
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        return ReflectTypeVariable.class.getName() + ": " + this.typeVariable;
    }
}
