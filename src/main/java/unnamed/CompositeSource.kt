package unnamed

/** Schema sources asked in order; kind and flag say which composite it is. */
class CompositeSource(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    lateinit var target: Array<SchemaSource>
}
