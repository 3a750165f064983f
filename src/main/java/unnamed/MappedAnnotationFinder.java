/*
 * Pairs three names from AnnotationNames with their JavaTypeNames counterparts and builds
 * converters for the Java annotations found. createAnnotationConverter first handles the
 * deprecated name by looking for the Java deprecated annotation. Otherwise it looks the name up in
 * targetMappings and hands any Java annotation found to createConverter. createConverter picks a
 * result by the annotation's class id. Target, retention and documented each get their own
 * descriptor, deprecated gets null, and anything else gets a DefaultAnnotationDescriptor carrying
 * z.
 */
package unnamed;

import java.util.Map;

public abstract class MappedAnnotationFinder {
    public static final Element messageName = Element.identifier("message");
    public static final Element allowedTargetsName = Element.identifier("allowedTargets");
    public static final Element valueName = Element.identifier("value");
    /**
     * Keys are the target, retention and documented names; values are the matching Java annotation
     * references.
     */
    public static final Map targetMappings;

    static {
        Pair2[] pairs = new Pair2[3];
        pairs[0] = new Pair2(AnnotationNames.targetName, JavaTypeNames.TARGET);
        pairs[1] = new Pair2(AnnotationNames.retentionName, JavaTypeNames.RETENTION);
        pairs[2] = new Pair2(AnnotationNames.documentedName, JavaTypeNames.DOCUMENTED);
        targetMappings = MapsKt.mapOf(pairs);
    }

    public static AnnotationConverter createAnnotationConverter(KClassifierRef typeQualifierVal, AnnotationLookup annotationOwner, ServerResponse c) {
        typeQualifierVal.getClass();
        annotationOwner.getClass();
        c.getClass();
        // If no Java deprecated annotation is found, control falls through to the targetMappings
        // lookup.
        if (typeQualifierVal.equals(AnnotationNames.deprecatedName)) {
            KClassifierRef javaDeprecated = JavaTypeNames.DEPRECATED;
            javaDeprecated.getClass();
            AnnotationValue annotation = annotationOwner.find(javaDeprecated);
            if (annotation != null) {
                return new ValueConverter(annotation, c);
            }
        }

        KClassifierRef javaTarget = (KClassifierRef) targetMappings.get(typeQualifierVal);
        if (javaTarget != null) {
            AnnotationValue annotation = annotationOwner.find(javaTarget);
            if (annotation != null) {
                // z is passed as false on this path.
                return createConverter(annotation, c, false);
            }
        }

        return null;
    }

    public static AnnotationConverter createConverter(AnnotationValue value, ServerResponse c, boolean z) {
        value.getClass();
        c.getClass();
        // The class id of the annotation's Java class is compared below against ids built from
        // each reference's parent and short name.
        Scope2 kClassValue = ClassIds.classIdOf(TypeNames.javaClass(TypeNames.annotationClass(value.annotation)));
        KClassifierRef javaTargetRef = JavaTypeNames.TARGET;
        javaTargetRef.getClass();
        if (kClassValue.equals(new Scope2(javaTargetRef.parent(), javaTargetRef.path.shortName()))) {
            return new LazyAnnotationDescriptor(value, c);
        }
        Scope2 scope2 = new Scope2(JavaTypeNames.RETENTION.parent(), JavaTypeNames.RETENTION.path.shortName());
        if (kClassValue.equals(scope2)) {
            return new EnumAnnotationDescriptor(value, c);
        }

        KClassifierRef classType = JavaTypeNames.DOCUMENTED;
        classType.getClass();

        Scope2 classScope = new Scope2(classType.parent(), classType.path.shortName());

        if (kClassValue.equals(classScope)) {
            return new ClassAnnotationDescriptor(c, value, AnnotationNames.documentedName);
        }

        KClassifierRef deprecatedType = JavaTypeNames.DEPRECATED;
        deprecatedType.getClass();
        Scope2 deprecatedScope = new Scope2(deprecatedType.parent(), deprecatedType.path.shortName());
        // A deprecated annotation gets no converter here; createAnnotationConverter builds a
        // ValueConverter for it instead.
        if (kClassValue.equals(deprecatedScope)) {
            return null;
        }

        return new DefaultAnnotationDescriptor(value, c, z);
    }
}
