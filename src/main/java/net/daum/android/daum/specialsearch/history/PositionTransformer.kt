/*
 * Declares a contract for remapping list positions, reporting a count and giving optional
 * per-position labels.
 */
package net.daum.android.daum.specialsearch.history

interface PositionTransformer {
    fun transformPosition(position: Int): Int

    fun getCount2(): Int

    fun getLabel(position: Int): String?
}
