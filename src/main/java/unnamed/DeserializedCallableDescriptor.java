/*
 * A constructor descriptor rebuilt from a serialized message. Beside the base AnnotationSet state
 * it keeps the message, name table, type table, version table and container source. Both copy
 * overrides route through createCopy, so every copy shares those same references. External,
 * inline, suspend and tailrec are fixed to false whatever the message holds.
 */
package unnamed;

public final class DeserializedCallableDescriptor extends AnnotationSet implements DeserializedMember {
    public final NameTable nameResolver;
    public final TypeEntries typeTable;
    public final VersionRequirements versionTable;
    public final SourceContainer containerSource;
    public final ConstructorMessage proto;

    public DeserializedCallableDescriptor(ClassSymbol owner, ConstructorSymbol original, AnnotationList annotations, boolean isPrimary, int kind, ConstructorMessage proto, NameTable nameResolver, TypeEntries typeTable, VersionRequirements versionTable, SourceContainer containerSource, LimitConstants source) {
        // A null source is replaced with LimitConstants.LIMIT before it reaches the superclass, so
        // the base never stores a null source.
        super(owner, original, annotations, isPrimary, kind, source == null ? LimitConstants.LIMIT : source);
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionTable = versionTable;
        this.containerSource = containerSource;
    }

    /**
     * The copy gets its owner, original and annotations from the arguments, and i becomes its
     * kind. isPrimary, the message and all tables come from this instance. A symbolCopy that is
     * not a ClassSymbol, or a functionDescriptor2 that is not a ConstructorSymbol, throws
     * ClassCastException.
     */
    public final DeserializedCallableDescriptor createCopy(SymbolCopy symbolCopy, FunctionDescriptor2 functionDescriptor2, int i, AnnotationList annotations, LimitConstants source) {
        VersionRequirements versionTable = this.versionTable;
        SourceContainer containerSource = this.containerSource;
        DeserializedCallableDescriptor copy = new DeserializedCallableDescriptor((ClassSymbol) symbolCopy, (ConstructorSymbol) functionDescriptor2, annotations, this.isPrimary, i, this.proto, this.nameResolver, this.typeTable, versionTable, containerSource, source);
        // The constructor never sets stableParameterNames, so it is carried over by hand. Without
        // this line the copy would keep only the base class's starting value.
        copy.stableParameterNames = this.stableParameterNames;
        return copy;
    }

    @Override
    public final SourceContainer getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final TypeEntries getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final boolean isExternal() {
        // These four flags are constants. The message and tables are never consulted for them.
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final boolean isTailrec() {
        return false;
    }

    @Override
    public final AnnotationSet newCopyBuilder(int i, AnnotationList annotations, SymbolCopy symbolCopy, FunctionDescriptor2 functionDescriptor2, Element element, LimitConstants source) {
        return createCopy(symbolCopy, functionDescriptor2, i, annotations, source);
    }

    @Override
    public final CopyableDescriptor newCopyWithSubstitution(int i, AnnotationList annotations, SymbolCopy symbolCopy, FunctionDescriptor2 functionDescriptor2, Element element, LimitConstants source) {
        return createCopy(symbolCopy, functionDescriptor2, i, annotations, source);
    }

    @Override
    public final MessageBase getProto() {
        return this.proto;
    }

    @Override
    public final NameTable getNameResolver() {
        return this.nameResolver;
    }
}
