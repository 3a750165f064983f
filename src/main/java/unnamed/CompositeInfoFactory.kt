package unnamed

/** The message info factories that a schema factory asks, in order. */
class CompositeInfoFactory {
    lateinit var factories: Array<MessageInfoFactoryInterface>
}
