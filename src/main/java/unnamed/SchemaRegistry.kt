package unnamed

/** The process-wide registry of message schemas. */
class SchemaRegistry private constructor() {
    companion object {
        @JvmField
        val instance = SchemaRegistry()
    }
}
