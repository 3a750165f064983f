/*
 * Runtime implementation of the IntEncodedTag annotation with a fixed DEFAULT encoding. It follows
 * the annotation contract for equals, hashCode and annotationType.
 */
package unnamed;

public final class ProtobufAnnotation implements IntEncodedTag {
    public final int tag;

    public ProtobufAnnotation(int tag) {
        super();
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return IntEncodedTag.class;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if(this == other) {
            return true;
        }
        // Equal to any IntEncodedTag with the same tag and a DEFAULT encoding, including a real
        // annotation instance rather than this class.
        if(other instanceof IntEncodedTag && this.tag == ((IntEncodedTag)other).tag() && IntEncoding.DEFAULT.equals(((IntEncodedTag)other).intEncoding())) {
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Sums each member's hash XOR-ed with a fixed constant for that member, the form that
        // java.lang.annotation.Annotation prescribes for hashCode.
        return (this.tag ^ 0xDE0D66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79AD669E);
    }

    @Override
    public final IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
