/*
 * Contract for writing a structure element by element: each write method names the element by its
 * descriptor and index, beginStructure returns an Encoder for a nested structure, and endStructure
 * closes one.
 */
package unnamed;

public interface ElementWriter {
    boolean shouldWriteDefault(SerialDescriptor descriptor);

    Encoder beginStructure(ElementDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);

    void writeByte(ElementDescriptor descriptor, int index, byte value);

    void writeShort(ElementDescriptor descriptor, int index, short value);

    void writeChar(ElementDescriptor descriptor, int index, char value);

    /**
     * Unlike the other writers, writeInt takes the index and value before the descriptor, so
     * implementations and callers must keep this order.
     */
    void writeInt(int index, int value, SerialDescriptor descriptor);

    void writeLong(SerialDescriptor descriptor, int index, long value);

    void writeFloat(SerialDescriptor descriptor, int index, float value);

    void writeDouble(SerialDescriptor descriptor, int index, double value);

    void writeBoolean(SerialDescriptor descriptor, int index, boolean value);

    void writeString(SerialDescriptor descriptor, int index, String value);

    void writeSerializable(SerialDescriptor descriptor, int index, Serializer serializer, Object value);

    void writeNullableSerializable(SerialDescriptor descriptor, int index, Serializer serializer, Object value);
}
