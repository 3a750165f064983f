package unnamed

/** A protobuf output stream: writes tags; adapter is the schema writer that wraps it. */
abstract class CodedOutputStream {
    lateinit var adapter: SwitchingDelegate

    abstract fun writeTag(fieldNumber: Int, wireType: Int)
}
