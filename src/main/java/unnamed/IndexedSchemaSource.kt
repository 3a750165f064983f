package unnamed

/** A schema source chosen by kind (16: generated messages, 17: the shared fallback). */
class IndexedSchemaSource(@JvmField val kind: Int) : SchemaSource
