package unnamed

/** The shared schema sources. */
object SchemaSources {
    @JvmField
    val typeSixteen: SchemaSource = IndexedSchemaSource(16)
}
