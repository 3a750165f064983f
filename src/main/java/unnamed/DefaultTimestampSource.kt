package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Compose's NestedScrollConnection as this project's Java code implements it: offsets and
 * velocities travel packed in a long (x's float bits in the high 32 bits, y's in the low 32) and
 * the source as an int (1 user input, 2 side effect), since Java cannot override the mangled
 * members. Every default is a no-op, as the connection's own: offsets and durations are 0, and
 * both fetches return a zero velocity without suspending.
 */
interface DefaultTimestampSource : NestedScrollConnection {

    fun getDefaultOffset(source: Int, available: Long): Long = 0L

    fun getDefaultDuration(source: Int, consumed: Long, available: Long): Long = 0L

    suspend fun fetchDefaultValue(available: Long): Long = 0L

    suspend fun fetchDefaultRange(consumed: Long, available: Long): Long = 0L

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        Offset(getDefaultOffset(sourceValue(source), available.packedValue))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(getDefaultDuration(sourceValue(source), consumed.packedValue, available.packedValue))

    override suspend fun onPreFling(available: Velocity): Velocity =
        unpackVelocity(fetchDefaultValue(packVelocity(available)))

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        unpackVelocity(fetchDefaultRange(packVelocity(consumed), packVelocity(available)))
}

private fun sourceValue(source: NestedScrollSource): Int = if (source == NestedScrollSource.UserInput) 1 else 2

private fun packVelocity(velocity: Velocity): Long =
    (velocity.x.toRawBits().toLong() shl 32) or (velocity.y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun unpackVelocity(packed: Long): Velocity =
    Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
