/*
 * Builds protobuf-style extension descriptors once in the static initializer. They add extra
 * fields to constructor, function, property, type, class and package messages. Each singular
 * descriptor records the extended message's default instance, a default value, a message
 * prototype, a field number, a field type and the Java value class. Repeated descriptors take the
 * element's default instance instead.
 */
package unnamed;

public abstract class ProtoExtensions {
    public static final VcFlow constructorSignature;
    public static final VcFlow functionSignature;
    public static final VcFlow functionIntField;
    public static final VcFlow propertySignature;
    public static final VcFlow propertyIntField;
    public static final VcFlow typeBoolField;
    public static final VcFlow classIntField101;
    public static final VcFlow classProperties;
    public static final VcFlow classIntField103;
    public static final VcFlow classIntField104;
    public static final VcFlow packageIntField;
    public static final VcFlow packageProperties;

    static {
        // Field 100 carries a MethodSignatureProto on both constructors and functions. Its default
        // instance serves as both the default value and the message prototype.
        ConstructorProto constructorProto = ConstructorProto.DEFAULT_INSTANCE;
        MethodSignatureProto methodSignatureProto = MethodSignatureProto.DEFAULT_INSTANCE;
        constructorSignature = ProtoMessage.singularExtension(constructorProto, methodSignatureProto, methodSignatureProto, 100, ProtoFieldType.MESSAGE, MethodSignatureProto.class);
        FunctionProto functionProto = FunctionProto.DEFAULT_INSTANCE;
        functionSignature = ProtoMessage.singularExtension(functionProto, methodSignatureProto, methodSignatureProto, 100, ProtoFieldType.MESSAGE, MethodSignatureProto.class);
        // Scalar extensions pass null as the message prototype and give 0 or false as their
        // default value.
        functionIntField = ProtoMessage.singularExtension(functionProto, 0, null, 101, ProtoFieldType.INT32, Integer.class);
        PropertyProto propertyProto = PropertyProto.DEFAULT_INSTANCE;
        PropertySignatureProto propertySignatureProto = PropertySignatureProto.DEFAULT_INSTANCE;
        propertySignature = ProtoMessage.singularExtension(propertyProto, propertySignatureProto, propertySignatureProto, 100, ProtoFieldType.MESSAGE, PropertySignatureProto.class);
        propertyIntField = ProtoMessage.singularExtension(propertyProto, 0, null, 101, ProtoFieldType.INT32, Integer.class);
        // The only boolean extension, placed on TypeProto.
        typeBoolField = ProtoMessage.singularExtension(TypeProto.DEFAULT_INSTANCE, Boolean.FALSE, null, 101, ProtoFieldType.BOOL, Boolean.class);
        ClassProto classProto = ClassProto.DEFAULT_INSTANCE;
        // Extension numbers are scoped per extended message, so reusing 101 on functions,
        // properties, types, classes and packages does not clash.
        classIntField101 = ProtoMessage.singularExtension(classProto, 0, null, 101, ProtoFieldType.INT32, Integer.class);
        // Repeated extensions hold lists of PropertyProto elements, so a class or package can
        // carry any number of extra properties under field 102.
        classProperties = ProtoMessage.repeatedExtension(classProto, propertyProto, 102, ProtoFieldType.MESSAGE, PropertyProto.class);
        classIntField103 = ProtoMessage.singularExtension(classProto, 0, null, 103, ProtoFieldType.INT32, Integer.class);
        classIntField104 = ProtoMessage.singularExtension(classProto, 0, null, 104, ProtoFieldType.INT32, Integer.class);
        PackageProto packageProto = PackageProto.DEFAULT_INSTANCE;
        packageIntField = ProtoMessage.singularExtension(packageProto, 0, null, 101, ProtoFieldType.INT32, Integer.class);
        packageProperties = ProtoMessage.repeatedExtension(packageProto, propertyProto, 102, ProtoFieldType.MESSAGE, PropertyProto.class);
    }
}
