package unnamed

/** Reads an extra of a request or of a load's options; an unset extra gives its key's default. */
object ExtrasAccess {
    @JvmStatic
    fun resolveLocal(request: ScopeReceiver, key: Key): Any? =
        if (request.extras.containsKey(key)) request.extras[key] else key.default

    @JvmStatic
    fun lookupLocal(options: LoadOptions, key: Key): Any? =
        if (options.extras.containsKey(key)) options.extras[key] else key.default
}
