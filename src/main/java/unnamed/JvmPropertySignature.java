/*
 * Computes a JVM-style signature string for a deserialized property once, in the constructor, and
 * returns it from `describe`. If the proto has a subtitle, the signature is the subtitle's name
 * string followed by its descriptor string from `stringTable`. Otherwise a field signature from
 * `SignatureResolver` supplies a name and a descriptor part. The simplified name is followed by a
 * suffix chosen from the property's visibility and source kind, then "()" and the descriptor part.
 */
package unnamed;

public final class JvmPropertySignature extends ProfileUiHelper {
    public final String signature;
    public final PropertyDescriptor descriptor;
    public final NameResolver nameResolver;
    public final ProtoMessage7 proto;
    public final StringTable stringTable;
    public final TypeTable typeTable;

    public JvmPropertySignature(PropertyDescriptor descriptor, NameResolver nameResolver, ProtoMessage7 proto, StringTable stringTable, TypeTable typeTable) {
        // Null checks: a null resolver, string table or type table throws before any field is
        // assigned.
        nameResolver.getClass();
        stringTable.getClass();
        typeTable.getClass();
        this.descriptor = descriptor;
        this.nameResolver = nameResolver;
        this.proto = proto;
        this.stringTable = stringTable;
        this.typeTable = typeTable;

        String str;
        if (proto.hasSubtitle()) {
            // For example, a name string "count" and a descriptor string "I" produce "countI".
            str = stringTable.getString(proto.subtitle.nameIndex).concat(stringTable.getString(proto.subtitle.descIndex));
        } else {
            boolean useKotlinMangledName = true;

            StringPair jvmFieldSignature = SignatureResolver.resolve(nameResolver, stringTable, typeTable, useKotlinMangledName);

            // A property without a resolvable field signature is reported through `fail`. If
            // `fail` returns, `throw null` raises `NullPointerException`, so construction never
            // continues past this point.
            if (jvmFieldSignature == null) {
                UnknownFieldException.fail("No field signature for property: ", descriptor);
                throw null;
            }
            String str2 = jvmFieldSignature.key;
            String str3 = jvmFieldSignature.value;
            StringBuilder append = new StringBuilder().append(JvmNames.simplify(str2));

            SymbolCopy source = descriptor.getSource();

            String asString;
            // With `visibilityD` and a `CompanionSource`, the suffix is "$" plus the module name
            // escaped with "_". The module name is read from the container's `moduleName`
            // extension and is "main" when that extension is absent.
            if (UiComposablesKt.areEqual(descriptor.getVisibility(), Visibilities.visibilityD) && (source instanceof CompanionSource)) {
                ProtoContainer container = ((CompanionSource) source).container;
                BuiltInsFlow moduleNameExtension = ProtoExtensions.moduleName;
                moduleNameExtension.getClass();

                Number extension = (Integer) ProtoUtils.getExtension(container, moduleNameExtension);

                asString = extension != null ? stringTable.getString(extension.intValue()) : "main";

                String asString2 = NameEscaper.INSTANCE.escape(asString, "_");
                asString = "$".concat(asString2);
            } else if (!UiComposablesKt.areEqual(descriptor.getVisibility(), Visibilities.visibilityA) || !(source instanceof FieldSource)) {
                asString = "";
            } else {
                // This branch assumes the descriptor is a `DeserializedSimpleFunction`, or the
                // cast throws `ClassCastException`.
                ButtonVariant sourceElement = ((DeserializedSimpleFunction) descriptor).annotationSource;
                if (sourceElement instanceof JvmAnnotationSource) {
                    JvmAnnotationSource jvmAnnotationSource = (JvmAnnotationSource) sourceElement;
                    // A "$"-prefixed suffix derived from the class id's internal name is added
                    // only when the annotation source names a facade class. Otherwise the suffix
                    // is empty.
                    if (jvmAnnotationSource.facadeClassName != null) {
                        StringBuilder insert = new StringBuilder("$");
                        String internalName = jvmAnnotationSource.classId.internalName;
                        // A missing internal name is rejected with code 10 and construction ends
                        // here.
                        if (internalName == null) {
                            ArgumentChecks.reject(10);
                            throw null;
                        }
                        asString = insert.append(Element.parse(StringUtils2.joinWithChar('/', internalName, internalName)).asString()).toString();
                    } else {
                        asString = "";
                    }
                } else {
                    asString = "";
                }
            }
            // `appendThree` appends the suffix, "()" and the descriptor part to the builder that
            // already holds the simplified name.
            str = MiscUtils.appendThree(append, asString, "()", str3);
        }
        this.signature = str;
    }

    @Override
    public final String describe() {
        return this.signature;
    }
}
