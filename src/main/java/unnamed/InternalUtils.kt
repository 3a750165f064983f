package unnamed

import android.os.Parcel

/** Small helpers of the GFP models' parcel and JSON writers. */
object InternalUtils {

    /** Writes the list's size to [dest] and gives its elements, for the caller to write each in turn. */
    @JvmStatic
    fun arrayListParcelIterator(list: ArrayList<*>, dest: Parcel): Iterator<Any?> = listParcelIterator(list, dest)

    /** Writes the list's size to [dest] and gives its elements, for the caller to write each in turn. */
    @JvmStatic
    fun listParcelIterator(list: List<*>, dest: Parcel): Iterator<Any?> {
        dest.writeInt(list.size)
        return list.iterator()
    }

    /** The auto-play control type as the ad response writes it (1 = DEFAULT, 2 = CENTER_VERTICAL_LINE_MET). */
    @JvmStatic
    fun controlTypeValue(controlType: Int): Int = controlType
}
