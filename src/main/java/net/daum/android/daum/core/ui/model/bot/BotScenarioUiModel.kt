/*
 * Parcels a scenario id and a string-to-string map by hand. writeToParcel writes the id, then the
 * entry count, then each key followed by its value. createFromParcel reads that same sequence and
 * rebuilds the map as a LinkedHashMap, so entries come back in the order they were written. For an
 * empty map, only the id and a count of 0 are written, and the read loop runs zero times.
 */
package net.daum.android.daum.core.ui.model.bot

import android.os.Parcel
import android.os.Parcelable

data class BotScenarioUiModel(
    val id: String,
    val extra: Map<String, String>,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BotScenarioUiModel> {
        override fun createFromParcel(source: Parcel): BotScenarioUiModel {
            val id = source.readString()!!
            // The map is stored as its size followed by key/value pairs
            val size = source.readInt()
            // The map is sized by the count, so it does not rehash while the pairs are inserted.
            val extra = LinkedHashMap<String, String>(size)
            repeat(size) {
                val key = source.readString()!!
                val value = source.readString()!!
                // A key that repeats in the parcel would overwrite its earlier value, but a map
                // written by writeToParcel has no repeated keys.
                extra[key] = value
            }
            return BotScenarioUiModel(id, extra)
        }

        override fun newArray(size: Int): Array<BotScenarioUiModel?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(this.id)
        val extra = this.extra
        dest.writeInt(extra.size)
        for (item in extra) {
            dest.writeString(item.key)
            dest.writeString(item.value)
        }
    }
}
