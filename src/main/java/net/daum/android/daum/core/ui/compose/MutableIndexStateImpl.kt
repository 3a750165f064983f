/*
 * Compose int state that reads and writes an index wrapped into 0 until size, and that can be
 * parcelled as that index plus size.
 */
package net.daum.android.daum.core.ui.compose

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import unnamed.MutableIndexState

internal class MutableIndexStateImpl(
    private val delegate: MutableIntState,
    val size: Int,
) : MutableIndexState, MutableIntState by delegate, Parcelable {

    override fun getIndex(): Int = delegate.intValue % size

    override fun setIndex(index: Int) {
        // 음수 인덱스는 size를 더해 0 이상으로 만든 뒤 범위 안으로 맞춘다
        var newIndex = index
        while (newIndex < 0) {
            newIndex += size
        }
        // Example with size 5: setIndex(-7) loops to -2 and then 3 and stores 3, while
        // setIndex(12) stores 2. Size must be above zero for the loop and the modulo.
        intValue = newIndex % size
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads the index first and then size, so this write order must stay the
        // same.
        dest.writeInt(getIndex())
        dest.writeInt(size)
    }

    companion object CREATOR : Parcelable.Creator<MutableIndexStateImpl> {
        override fun createFromParcel(parcel: Parcel) = MutableIndexStateImpl(
            delegate = mutableIntStateOf(parcel.readInt()),
            size = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<MutableIndexStateImpl?> = arrayOfNulls(size)
    }
}
