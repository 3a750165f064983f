/*
 * Associates each Kotlin unsigned array class with a class identifier parsed from its qualified
 * name and converted once in the constructor.
 */
package unnamed;

public enum UnsignedArrayType {
    UBYTEARRAY(MediaUtils4.parseTaggedName("kotlin/UByteArray", false)),
    USHORTARRAY(MediaUtils4.parseTaggedName("kotlin/UShortArray", false)),
    UINTARRAY(MediaUtils4.parseTaggedName("kotlin/UIntArray", false)),
    ULONGARRAY(MediaUtils4.parseTaggedName("kotlin/ULongArray", false));

    public final Element classId;

    UnsignedArrayType(Scope2 scope2) {
        this.classId = scope2.toElement();
    }
}
