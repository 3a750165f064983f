/*
 * Builds, once at class load, three read-only lookup tables that map annotation names to default
 * nullability settings. The first table holds not-null and flexible defaults that apply to fields,
 * return types, parameters, type parameter bounds and type uses. The second holds not-null and
 * nullable defaults that apply only to value parameters. The third table merges both, so callers
 * can look up any annotation name in one place.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DefaultNullabilityQualifiers {
    public static final Map notNullDefaults;
    public static final Map nullableDefaults;
    public static final LinkedHashMap allDefaults;

    static {
        // The five places a broad default annotation reaches; all three entries of the first table
        // share this list.
        QualifierTarget[] annotationQualifierApplicabilityTypes = new QualifierTarget[5];
        annotationQualifierApplicabilityTypes[0] = QualifierTarget.FIELD;
        annotationQualifierApplicabilityTypes[1] = QualifierTarget.METHOD_RETURN_TYPE;
        annotationQualifierApplicabilityTypes[2] = QualifierTarget.VALUE_PARAMETER;
        annotationQualifierApplicabilityTypes[3] = QualifierTarget.TYPE_PARAMETER_BOUNDS;
        annotationQualifierApplicabilityTypes[4] = QualifierTarget.TYPE_USE;
        List defaultAnnotationTargets = CollectionUtils.listOf(annotationQualifierApplicabilityTypes);
        // Parameter-only defaults reach value parameters and nothing else.
        List defaultAnnotationTargetParameterOnly = CollectionUtils.listOfSingle(QualifierTarget.VALUE_PARAMETER);
        Pair2[] notNullPairs = new Pair2[3];
        // The two not-null names get identical settings, so either annotation has the same effect.
        notNullPairs[0] = new Pair2(AnnotationNames.notNullByDefault, new QualifierDefaults(new NullabilityQualifierStatus(NullabilityKind.NOT_NULL, false), (Collection) defaultAnnotationTargets, false, true, true));
        notNullPairs[1] = new Pair2(AnnotationNames.notNullByDefaultAlternative, new QualifierDefaults(new NullabilityQualifierStatus(NullabilityKind.NOT_NULL, false), (Collection) defaultAnnotationTargets, false, true, true));
        notNullPairs[2] = new Pair2(AnnotationNames.flexibleByDefault, new QualifierDefaults(new NullabilityQualifierStatus(NullabilityKind.FORCE_FLEXIBILITY, false), (Collection) defaultAnnotationTargets, 4));
        notNullDefaults = MapUtils.mapOf(notNullPairs);
        Pair2[] nullablePairs = new Pair2[2];
        // Both entries here share the single-target list and the same trailing integer, differing
        // only in the nullability kind.
        nullablePairs[0] = new Pair2(AnnotationNames.notNullParametersByDefault, new QualifierDefaults(new NullabilityQualifierStatus(NullabilityKind.NOT_NULL, false), (Collection) defaultAnnotationTargetParameterOnly, 28));
        nullablePairs[1] = new Pair2(AnnotationNames.nullableParametersByDefault, new QualifierDefaults(new NullabilityQualifierStatus(NullabilityKind.NULLABLE, false), (Collection) defaultAnnotationTargetParameterOnly, 28));
        nullableDefaults = MapUtils.mapOf(nullablePairs);
        allDefaults = MapUtils.plus(notNullDefaults, nullableDefaults);
    }
}
