/*
 * Carries an AutoPlay value as a player event, with equality and hash codes based only on that
 * where value, so two events with the same where are equal.
 */
package net.daum.android.daum.home.live

class HomeLiveAutoPlayEvent(
    val where: AutoPlay
) : HomeLivePlayerEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeLiveAutoPlayEvent) return false

        return where == other.where
    }

    override fun hashCode(): Int {
        return where.hashCode()
    }

    override fun toString(): String {
        return "HomeLiveAutoPlayEvent(where=$where)"
    }


}
