/*
 * Data holder pairing a name, a data name and a class, with two reserved names.
 */
package net.daum.android.framework.xml

data class MappingNode(var name: String?, var dataName: String?, var cls: Class<*>?) {
    companion object {
        const val NAME_ROOT = "NAME\$ROOT"
        const val NAME_ARRAY = "NAME\$ARRAY"
    }
}
