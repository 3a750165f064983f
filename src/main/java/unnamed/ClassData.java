/*
 * Immutable value holder for a name resolver, a class proto, a metadata version and a source
 * element, with equality, hashing and text all built from the four fields.
 */
package unnamed;

public final class ClassData {
    public final NameResolver nameResolver;
    public final ClassProto classProto;
    public final MetadataVersion metadataVersion;
    public final LimitConstants sourceElement;

    public ClassData(NameResolver nameResolver, ClassProto classProto, MetadataVersion metadataVersion, LimitConstants sourceElement) {
        // getClass() throws NullPointerException for a null nameResolver, classProto or
        // sourceElement; metadataVersion gets no such check, yet equals and hashCode call its
        // methods directly.
        nameResolver.getClass();
        classProto.getClass();
        sourceElement.getClass();
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClassData) {
                ClassData classData = (ClassData) obj;
                if (UiComposablesKt.areEqual(this.nameResolver, classData.nameResolver) && UiComposablesKt.areEqual(this.classProto, classData.classProto) && this.metadataVersion.equals(classData.metadataVersion) && UiComposablesKt.areEqual(this.sourceElement, classData.sourceElement)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the four hashes in field order with multiplier 31: hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        return this.sourceElement.hashCode() + ((this.metadataVersion.hashCode() + ((this.classProto.hashCode() + (this.nameResolver.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ')';
    }
}
