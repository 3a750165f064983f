/*
 * Serial descriptor for a primitive kind, described only by its serial name and kind. It reports
 * zero elements and no annotations, and is neither nullable nor inline. Every per-element query
 * throws IllegalStateException because no index is valid. Equality and hashing both use the name
 * and the kind.
 */
package unnamed;

import java.util.List;

/**
 * Representation of a primitive serial descriptor, which has no elements.
 */
public final class PrimitiveSerialDescriptor implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    @Override
    public boolean isNullable() {
        return false;
    }

    public PrimitiveSerialDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public SerialKind getKind() {
        return this.kind;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public List getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public int getElementIndex(String name) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    public int hashCode() {
        int i = getSerialName().hashCode();
        int k = getKind().hashCode();
        // Kind hash times 31 plus name hash; e.g. a name hash of 5 and a kind hash of 2 give
        // 2*31+5 = 67.
        return k * 31 + i;
    }

    @Override
    public boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrimitiveSerialDescriptor)) {
            return false;
        }
        PrimitiveSerialDescriptor primitiveSD = (PrimitiveSerialDescriptor) o;
        // Only name and kind are compared, matching hashCode, so equal descriptors hash alike.
        return getSerialName().equals(primitiveSD.getSerialName()) && Intrinsics.areEqual(getKind(), primitiveSD.getKind());
    }


    public String toString() {
        StringBuilder append = new StringBuilder().append("PrimitiveDescriptor(");
        String str = this.serialName;
        // Appends the serial name and ')' to the prefix through ListUtil.appendWithChar; the kind
        // is not shown.
        return ListUtil.appendWithChar(append, str, ')');
    }
}
