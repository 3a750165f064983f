/*
 * Maps a SearchType to a one-Int array and back from the first list value, under a keyed default
 * of 2.
 */
package unnamed

object SearchTypeSetting : AbstractSuspendMapper<SearchType, Int>(
    KeyDefault("setting.specialsearch.type.recent", 2)
) {

    override fun transform(value: SearchType): Array<Int> = arrayOf(value.value)

    override fun combine(values: List<*>): Any? =
        SearchType((ListUtils.first(values) as Number).toInt())
}
