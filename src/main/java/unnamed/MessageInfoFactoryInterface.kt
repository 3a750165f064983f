package unnamed

/** Says whether it can describe a message class, and gives that class's message info. */
interface MessageInfoFactoryInterface {
    fun isSupported(clazz: Class<*>): Boolean

    fun messageInfoFor(clazz: Class<*>): Any?
}
