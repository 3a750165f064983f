package unnamed

/**
 * The protobuf runtimes' schema factory setup (case 2: a composite of the second runtime's sources; any other kind: the shaded
 * datastore protobuf's default message info factories), moved whole out of SwitchingDelegate's int constructor (an R8-merged block
 * of library internals, which the build does not hold; ruling 19:40). wrapped is the composite. Nothing in the tree builds it.
 */
class ProtoSchemaFactory {
	@JvmField
	var wrapped: Any? = null

	constructor(i: Int) {
		when (i) {
			2 -> {
				val sources = arrayOf<SchemaSource>(SchemaSources.typeSixteen, sharedCounter)
				val composite = CompositeSource(27, false)
				composite.target = sources

				val charset = Charsets.UTF_8
				this.wrapped = composite
			}
			else -> {
				val registry = SchemaRegistry.instance
				// The descriptor factory is looked up reflectively. If the class or method is
				// missing, or the call fails, sharedFactory is used instead.
				val descriptorFactory = try {
					val cls = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
					cls.getDeclaredMethod("getInstance").invoke(null) as MessageInfoFactoryInterface
				} catch (e: Exception) {
					sharedFactory
				}
				val factories = arrayOf<MessageInfoFactoryInterface>(MessageInfoFactory.INSTANCE, descriptorFactory)

				val composite = CompositeInfoFactory()
				composite.factories = factories

				val charset = Charsets.UTF_8
				this.wrapped = composite
			}
		}
	}

	companion object {
		@JvmField
		val sharedFactory = MessageInfoFactory(1)

		@JvmField
		val sharedCounter = IndexedSchemaSource(17)
	}
}
