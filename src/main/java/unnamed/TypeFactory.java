/*
 * Creates and adapts reflection model objects. The create methods build concrete containers,
 * descriptors and types. The as methods return their argument unchanged, typed as the wider view
 * interface.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public class TypeFactory {
    public ClassContainer createSimpleType(Class cls) {
        return new SimpleClassContainer(cls);
    }

    /**
     * Both arguments must be non-null or requireNonNull throws; z true becomes flag value 1 and
     * false becomes 0.
     */
    public TypeModel createType(ClassDescriptorBase classDescriptor, List list, boolean z) {
        return new TypeModelImpl(Objects.requireNonNull(classDescriptor), Objects.requireNonNull(list), z ? 1 : 0);
    }

    // Returns a copy of the type with flag bit 2 set.
    public TypeModel withFlagBits(TypeModel type) {
        // The cast requires a TypeModelImpl. Existing bits are kept, so flags 1 become 3.
        TypeModelImpl impl = (TypeModelImpl) type;
        TypeClassifier classifier = type.getClassifier();
        List arguments = type.getArguments();
        int flags = impl.flags | 2;
        return new TypeModelImpl(classifier, arguments, flags);
    }

    public String getName(uta lambda) {
        return getInterfaceName(lambda);
    }

    public String getInterfaceName(FunctionWithArity function) {
        // Uses the first generic interface, so the class must implement at least one. A name
        // starting with kotlin.jvm.functions. loses those 21 characters, turning
        // kotlin.jvm.functions.Function2<...> into Function2<...>.
        String typeName = function.getClass().getGenericInterfaces()[0].toString();
        if (typeName.startsWith("kotlin.jvm.functions.")) {
            return typeName.substring(21);
        }
        return typeName;
    }

    public PropertyView asPropertyView(PropertyRef property) {
        return property;
    }

    public FunctionView asFunctionView(AbstractReflectiveReference reference) {
        return reference;
    }

    public MetadataSource asMetadataSource(f8c reference) {
        return reference;
    }

    public ClassDescriptorBase createClassType(Class cls) {
        return new ClassDescriptorImpl(cls);
    }

    public fia asPropertyType(ReflectiveProperty property) {
        return property;
    }

    public DataStoreReference asDataStoreReference(ReflectiveProperty2 property) {
        return property;
    }

    public DelegatingSink asDelegatingSink(MutableMemberReference reference) {
        return reference;
    }
}
