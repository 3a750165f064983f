package unnamed

/** A tab row's state: the keys of its tabs and the selected one. */
interface TabsModel {
    val keys: Set<*>
    val selectedKey: Any?
}
