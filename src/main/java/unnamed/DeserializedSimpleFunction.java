/*
 * Describes a function read from serialized metadata. Alongside what the base class holds, it
 * keeps the container source, type table, version requirements, type reader and annotation source.
 * createCopy rebuilds an instance with a new owner, name and kind while sharing all of these.
 * isExternal is worked out from the container source rather than read from a stored flag.
 */
package unnamed;

public final class DeserializedSimpleFunction extends DeserializedFunctionBase implements DeserializedMember {
    public final SourceContainer containerSource;
    public final TextLabelProvider annotationSource;
    public final TypeReader typeDeserializer;
    public final TypeLookupTable typeTable;
    public final RequirementsTable versionRequirements;

    public DeserializedSimpleFunction(SymbolCopy containingDeclaration, ContainingDeclaration original, KeyframeList annotations, DescriptorName name, VisibilityModifier kind, boolean isNameField2, Element kind2, int kind3, boolean isInfix, boolean expression, boolean isExternal, boolean body, boolean inputVarName, SourceContainer fromFql, TypeLookupTable classFQN, RequirementsTable sourceScope, TypeReader nameScope, TextLabelProvider targetFile) {
        // The last three flags reach the superclass in a different order from the parameter list:
        // inputVarName comes before isExternal and body. Any change to either list must keep this
        // mapping.
        super(containingDeclaration, original, annotations, name, kind, isNameField2, kind2, kind3, LimitConstants.LIMIT, isInfix, expression, inputVarName, isExternal, body);
        this.containerSource = fromFql;
        this.typeTable = classFQN;
        this.versionRequirements = sourceScope;
        this.typeDeserializer = nameScope;
        this.annotationSource = targetFile;
    }

    @Override
    public final MessageBase getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final boolean isExternal() {
        // True only when the container source's qualified name is in the IS_EXTERNAL set.
        return FqNames.IS_EXTERNAL.contains(this.containerSource.fqName);
    }

    @Override
    public final RequirementsTable getVersionRequirements() {
        return this.versionRequirements;
    }

    @Override
    public final DeserializedFunctionBase createCopy(SymbolCopy f, DescriptorName inFql, VisibilityModifier inSymbolTable, ContainingDeclaration inClassFQN, int setPath, Element declaredLocal) {
        KeyframeList annotations = getAnnotations();
        // The external flag is recomputed from the container source rather than copied from this
        // instance's base state.
        boolean external = isExternal();
        return new DeserializedSimpleFunction(f, inClassFQN, annotations, inFql, inSymbolTable, this.isOperator, declaredLocal, setPath, this.isInfix, this.isInline, external, this.isTailrec, this.isSuspend, this.containerSource, this.typeTable, this.versionRequirements, this.typeDeserializer, this.annotationSource);
    }

    @Override
    public final TypeLookupTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final TextLabelProvider getAnnotationSource() {
        return this.annotationSource;
    }
}
