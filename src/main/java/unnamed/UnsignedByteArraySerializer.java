/*
 * Array codec for UnsignedByteArray that routes each byte through a per-element inline encoder or
 * decoder. Decoding appends bytes into an UnsignedByteArrayBuilder, and toBuilder starts a builder
 * from an existing array's storage.
 */
package unnamed;

public final class UnsignedByteArraySerializer extends ArrayCodecBase {
    public static final UnsignedByteArraySerializer instance = new UnsignedByteArraySerializer(UnsignedByteSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object instance) {
        return ((UnsignedByteArray)instance).storage.length;
    }

    @Override
    public final void readElement(StructureDecoder decoder, int index, Object builder) {
        UnsignedByteArrayBuilder arrayBuilder = (UnsignedByteArrayBuilder)builder;
        arrayBuilder.getClass();
        byte d = decoder.decodeInlineElement(this.elementDescriptor, index).decodeByte();
        ArrayBuilderBase.prepareAppend(arrayBuilder);
        // position advances after each store, so elements land in the order they are read.
        arrayBuilder.buffer[arrayBuilder.position++] = d;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = ((UnsignedByteArray)obj).storage;
        UnsignedByteArrayBuilder arrayBuilder = new UnsignedByteArrayBuilder();
        // buffer starts as the array's own storage with position at its end, so new elements
        // append after the existing bytes.
        arrayBuilder.buffer = bytes;
        arrayBuilder.position = bytes.length;
        arrayBuilder.setCount(10);
        return arrayBuilder;
    }

    @Override
    public final Object empty() {
        byte[] bytearray = new byte[0];
        return new UnsignedByteArray(bytearray);
    }

    @Override
    public final void writeContent(ElementWriter cls, Object obj, int arraySize) {
        byte[] arr = ((UnsignedByteArray)obj).storage;

        // Writes the first arraySize bytes, each at its own index; an arraySize beyond the storage
        // length throws ArrayIndexOutOfBoundsException.
        for (int start = 0; start < arraySize; start++) {
            cls.beginStructure(this.elementDescriptor, start).encodeByte(arr[start]);
        }
    }

    public UnsignedByteArraySerializer(Serializer elementSerializer) {
        super(elementSerializer);
    }
}
