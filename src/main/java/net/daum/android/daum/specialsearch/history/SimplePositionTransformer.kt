/*
 * Maps each position to itself and gives no label for any position, so the list passes through
 * unchanged.
 */
package net.daum.android.daum.specialsearch.history

class SimplePositionTransformer : PositionTransformer {
    override fun getCount2(): Int {
        throw NullPointerException()
    }

    override fun getLabel(position: Int): String? {
        return null
    }

    override fun transformPosition(position: Int): Int {
        return position
    }

}
