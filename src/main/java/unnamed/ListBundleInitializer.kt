package unnamed

/**
 * A component registry's lazy list: kind 0 the fetcher factories (the registry's fourth list), 1 the decoder factories (its fifth).
 * Each entry of that list gives a list of its own; they are flattened once, and the source list is then dropped.
 */
class ListBundleInitializer(@JvmField val bundle: ListBundle, @JvmField val kind: Int) : () -> List<Any?> {
    override fun invoke(): List<Any?> {
        val sources = if (kind == 0) bundle.fourth else bundle.fifth
        @Suppress("UNCHECKED_CAST")
        val result = sources.flatMap { (it as () -> List<Any?>)() }
        if (kind == 0) bundle.fourth = emptyList<Any?>() else bundle.fifth = emptyList<Any?>()
        return result
    }
}
