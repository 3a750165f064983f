/*
 * Implements one function in two modes, chosen by constructor argument order: (descriptor,
 * classifier) gives mode 0 and (classifier, descriptor) gives mode 1. Mode 0 turns a container
 * into fresh type parameters copied from the descriptor's parameters. Mode 1 builds types from the
 * descriptor and, for the mutable classifiers, the mutable counterpart of Iterable, Collection or
 * Iterator found in ClassLookup.REGISTRY. In both modes the argument must be a non-null
 * MutableCollectionKClass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TypeMapper implements Function1 {
    /**
     * Fixed at construction: 0 from the first constructor, 1 from the second.
     */
    public final int mode;
    public final KClassifierRef classifier;
    public final ClassDescriptorBase type;

    public TypeMapper(ClassDescriptorBase classDescriptorBase, KClassifierRef kClassifier) {
        this.mode = 0;
        this.type = classDescriptorBase;
        this.classifier = kClassifier;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                {
                    ClassDescriptorBase type = this.type;
                    KClassifierRef classifier = this.classifier;
                    MutableCollectionKClass container = (MutableCollectionKClass) object;
                    // A null container throws NullPointerException from getClass.
                    container.getClass();
                    Iterable typeParameters = (Iterable) type.getTypeParameters();
                    // Sized for the descriptor's type-parameter count, with 10 as the fallback
                    // passed to the helper.
                    ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(typeParameters, 10));
                    for (TypeParameterImpl parameter : (Iterable<TypeParameterImpl>) typeParameters) {
                        // Each copy belongs to the container and keeps the parameter's name. Its
                        // variance is OUT only when the classifier equals COVARIANT_PRIMARY or
                        // COVARIANT_SECONDARY, and INVARIANT otherwise.
                        TypeParameterImpl copy = new TypeParameterImpl(container, parameter.name,
                                !Intrinsics.areEqual(classifier, ClassifierRefs.COVARIANT_PRIMARY)
                                        && !Intrinsics.areEqual(classifier, ClassifierRefs.COVARIANT_SECONDARY)
                                        ? Variance.INVARIANT : Variance.OUT);
                        // Whatever bounds the source parameter had, the copy gets a one-element
                        // bound list holding TypeDefaults.UPPER_BOUND.
                        copy.upperBounds = CollectionUtils.listOf(TypeDefaults.UPPER_BOUND);
                        list.add(copy);
                    }
                    return list;
                }
            default:
                {
                    KClassifierRef classifier = this.classifier;
                    ClassDescriptorBase type = this.type;
                    MutableCollectionKClass container = (MutableCollectionKClass) object;
                    container.getClass();
                    ClassDescriptorBase mutableClass;
                    // MUTABLE_ITERABLE maps to Iterable, MUTABLE_COLLECTION and
                    // MUTABLE_COLLECTION_SECONDARY map to Collection, and MUTABLE_ITERATOR maps to
                    // Iterator. Any other classifier adds no mutable class.
                    if (Intrinsics.areEqual(classifier, ClassifierRefs.MUTABLE_ITERABLE)) {
                        ClassKey key = ClassLookup.keyOf(Iterable.class, TypeFlags.DEFAULT);
                        ClassRegistry registry = ClassLookup.REGISTRY;
                        mutableClass = ((KClassBase) registry.get(key)).findMutableClass();
                        // A registered class with no mutable counterpart throws
                        // MissingClassException, with a message built around the looked-up class.
                        if (mutableClass == null) {
                            throw new MissingClassException(MessageBuilder.describe(registry, Iterable.class,
                                    new StringBuilder("No mutable collection class found: ")));
                        }
                    } else if (Intrinsics.areEqual(classifier, ClassifierRefs.MUTABLE_COLLECTION)) {
                        ClassKey key = ClassLookup.keyOf(Collection.class, TypeFlags.DEFAULT);
                        ClassRegistry registry = ClassLookup.REGISTRY;
                        mutableClass = ((KClassBase) registry.get(key)).findMutableClass();
                        if (mutableClass == null) {
                            throw new MissingClassException(MessageBuilder.describe(registry, Collection.class,
                                    new StringBuilder("No mutable collection class found: ")));
                        }
                    } else if (Intrinsics.areEqual(classifier, ClassifierRefs.MUTABLE_COLLECTION_SECONDARY)) {
                        ClassKey key = ClassLookup.keyOf(Collection.class, TypeFlags.DEFAULT);
                        ClassRegistry registry = ClassLookup.REGISTRY;
                        mutableClass = ((KClassBase) registry.get(key)).findMutableClass();
                        if (mutableClass == null) {
                            throw new MissingClassException(MessageBuilder.describe(registry, Collection.class,
                                    new StringBuilder("No mutable collection class found: ")));
                        }
                    } else if (Intrinsics.areEqual(classifier, ClassifierRefs.MUTABLE_ITERATOR)) {
                        ClassKey key = ClassLookup.keyOf(Iterator.class, TypeFlags.DEFAULT);
                        ClassRegistry registry = ClassLookup.REGISTRY;
                        mutableClass = ((KClassBase) registry.get(key)).findMutableClass();
                        if (mutableClass == null) {
                            throw new MissingClassException(MessageBuilder.describe(registry, Iterator.class,
                                    new StringBuilder("No mutable collection class found: ")));
                        }
                    } else {
                        mutableClass = null;
                    }
                    // Builds one invariant type argument per container type parameter, in the
                    // container's order.
                    Iterable parameters = (Iterable) container.typeParameters;
                    ArrayList arguments = new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
                    for (TypeParameterImpl parameter : (Iterable<TypeParameterImpl>) parameters) {
                        TypeFlags flags = TypeFlags.DEFAULT;
                        arguments.add(TypeProjections.invariant(TypeFactory.createType(parameter, null, false, 7)));
                    }
                    // The null entry is dropped, so a classifier without a mutable mapping yields
                    // one type and a mapped one yields two, with the descriptor first.
                    ArrayList classes = ArrayUtils.filterNotNull(new ClassDescriptorBase[]{type, mutableClass});
                    ArrayList types = new ArrayList<>(CollectionUtils.sizeOrDefault(classes, 10));
                    for (ClassDescriptorBase candidate : (ArrayList<ClassDescriptorBase>) classes) {
                        // Every resulting type receives the same argument list.
                        types.add(TypeFactory.createType(candidate, arguments, false, 6));
                    }
                    return types;
                }
        }
    }

    public TypeMapper(KClassifierRef kClassifier, ClassDescriptorBase classDescriptorBase) {
        // Classifier-first argument order selects mode 1.
        this.mode = 1;
        this.classifier = kClassifier;
        this.type = classDescriptorBase;
    }
}
