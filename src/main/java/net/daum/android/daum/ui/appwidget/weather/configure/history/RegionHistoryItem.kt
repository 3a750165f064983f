/*
 * Models a history row of the region list: an id, a full name and three name parts, compared,
 * hashed and printed by all five fields.
 */
package net.daum.android.daum.ui.appwidget.weather.configure.history

class RegionHistoryItem(
    val id: String,
    val name: String,
    val name1: String,
    val name2: String,
    val name3: String,
) : RegionItem() {
    /**
     * The key uses the id alone, so items with equal ids but different names share a key yet are
     * unequal.
     */
    override val key = "history&${id}"
    override val type: RegionItem.Type = RegionItem.Type.HISTORY

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegionHistoryItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (name1 != other.name1) return false
        if (name2 != other.name2) return false
        if (name3 != other.name3) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplying by 31 before each add makes the hash depend on field order.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + name1.hashCode()
        result = 31 * result + name2.hashCode()
        result = 31 * result + name3.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegionHistoryItem(id=$id, name=$name, name1=$name1, name2=$name2, name3=$name3)"
    }
}
