/*
 * Holds a user's numeric id and display name as a value type: equality and hashing both use the
 * two fields, and toString prints them as id and displayName.
 */
package com.kakao.tv.sis.data.repository

class User(
    val userId: Long,
    val displayName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false
        return userId == other.userId && displayName == other.displayName
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + displayName.hashCode()
        return result
    }

    override fun toString(): String {
        return "User(id=$userId, displayName=$displayName)"
    }
}
