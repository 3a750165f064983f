/*
 * Models the region list's header row, a display name plus a clickable flag, and compares, hashes
 * and prints itself by those two fields.
 */
package net.daum.android.daum.ui.appwidget.weather.configure.history

class RegionHeaderItem(
    val name: String,
    val clickable: Boolean
) : RegionItem() {
    /**
     * Every header shares this fixed key, but equals still tells headers apart by name and flag.
     */
    override val key = "header"
    override val type: RegionItem.Type = RegionItem.Type.HEADER

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegionHeaderItem) return false

        if (name != other.name) return false
        if (clickable != other.clickable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + clickable.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegionHeaderItem(name=$name, clickable=$clickable)"
    }
}
