package unnamed

import java.util.TreeMap

/**
 * The protocol buffer pieces that ExtraData's extension writer walks: a message's extension fields
 * in ascending field-number order, their descriptors and wire types, and the output they are
 * written to.
 */
interface CodedOutput {
    fun writeTag(number: Int, wireType: Int)

    fun writeElementNoTag(type: FieldType, value: Any?)
}

interface MessageBase {
    fun writeTo(output: CodedOutput)
}

/** The protocol buffer field types with the wire type of each (0 varint, 1 64-bit, 2 length-delimited, 3 start group, 5 32-bit). */
enum class FieldType(val wireType: Int) {
    DOUBLE(1), FLOAT(5), INT64(0), UINT64(0), INT32(0), FIXED64(1), FIXED32(5), BOOL(0), STRING(2), GROUP(3),
    MESSAGE(2), BYTES(2), UINT32(0), ENUM(0), SFIXED32(5), SFIXED64(1), SINT32(0), SINT64(0),
}

class ExtensionDescriptor(val number: Int, val type: FieldType, val isRepeated: Boolean)

/** The entries of a message's extension fields, sorted by field number. */
class SortedEntrySet : Iterable<Map.Entry<ExtensionDescriptor, Any?>> {
    val map = TreeMap<ExtensionDescriptor, Any?>(compareBy { it.number })

    override fun iterator(): Iterator<Map.Entry<ExtensionDescriptor, Any?>> = map.entries.iterator()
}

class FieldSet {
    val fields = Fields()

    class Fields {
        val entries = SortedEntrySet()
    }

    companion object {
        /** Writes one element's value after its tag; the output encodes it by type. */
        @JvmStatic
        fun writeElementNoTag(output: CodedOutput, type: FieldType, value: Any?) {
            output.writeElementNoTag(type, value)
        }
    }
}

abstract class ExtendableMessage : MessageBase {
    val extensions = FieldSet()
}
