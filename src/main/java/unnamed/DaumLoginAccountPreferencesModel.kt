/*
 * Holds one login account record that Gson reads from and writes to JSON, and gives it value
 * semantics. equals and hashCode both use all seven properties, so two records built from the same
 * stored JSON compare equal and hash alike. That makes them usable as map keys or set members.
 * toString prints every property, including each account identifier, in plain text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * kakaoAccountId is mapped to the JSON key "accountId", not to its own name, so the annotation
 * string decides the stored key. Only termOfLoginValidity and loginId are non-null.
 */
class DaumLoginAccountPreferencesModel(
    @field:SerializedName("termOfLoginValidity") val termOfLoginValidity: Long,
    @field:SerializedName("loginId") val loginId: String,
    @field:SerializedName("userId") val userId: String?,
    @field:SerializedName("daumId") val daumId: String?,
    @field:SerializedName("accountId") val kakaoAccountId: String?,
    @field:SerializedName("kakaoEmailId") val kakaoEmailId: String?,
    @field:SerializedName("kakaoAppUserId") val kakaoAppUserId: String?
) {
    /**
     * loginId is compared first, then each nullable id, then termOfLoginValidity last. For each
     * id, two nulls count as equal and null against non-null counts as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DaumLoginAccountPreferencesModel) {
            return false
        }
        val daumLoginAccountPreferencesModel = other as DaumLoginAccountPreferencesModel
        if (loginId != daumLoginAccountPreferencesModel.loginId) {
            return false
        }
        if (userId != null) {
            if (userId != daumLoginAccountPreferencesModel.userId) {
                return false
            }
        } else if (daumLoginAccountPreferencesModel.userId != null) {
            return false
        }
        if (daumId != null) {
            if (daumId != daumLoginAccountPreferencesModel.daumId) {
                return false
            }
        } else if (daumLoginAccountPreferencesModel.daumId != null) {
            return false
        }
        if (kakaoAccountId != null) {
            if (kakaoAccountId != daumLoginAccountPreferencesModel.kakaoAccountId) {
                return false
            }
        } else if (daumLoginAccountPreferencesModel.kakaoAccountId != null) {
            return false
        }
        if (kakaoEmailId != null) {
            if (kakaoEmailId != daumLoginAccountPreferencesModel.kakaoEmailId) {
                return false
            }
        } else if (daumLoginAccountPreferencesModel.kakaoEmailId != null) {
            return false
        }
        if (kakaoAppUserId != null) {
            if (kakaoAppUserId != daumLoginAccountPreferencesModel.kakaoAppUserId) {
                return false
            }
        } else if (daumLoginAccountPreferencesModel.kakaoAppUserId != null) {
            return false
        }
        return termOfLoginValidity == daumLoginAccountPreferencesModel.termOfLoginValidity
    }

    /**
     * Uses the same seven properties as equals, so equal records always give equal hashes. A null
     * id adds 0 at its step. With every id null, the result is termOfLoginValidity.hashCode() +
     * loginId.hashCode() * 31^6, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        val i = loginId.hashCode() * 31
        return termOfLoginValidity.hashCode() + ((((((i + (if (userId != null) userId.hashCode() else 0)) * 31 + (if (daumId != null) daumId.hashCode() else 0)) * 31 + (if (kakaoAccountId != null) kakaoAccountId.hashCode() else 0)) * 31 + (if (kakaoEmailId != null) kakaoEmailId.hashCode() else 0)) * 31 + (if (kakaoAppUserId != null) kakaoAppUserId.hashCode() else 0)) * 31)
    }

    override fun toString(): String {
        // termOfLoginValidity is printed last even though it is declared first.
        return "DaumLoginAccountPreferencesModel(loginId=" + loginId + ", userId=" + userId + ", daumId=" + daumId + ", kakaoAccountId=" + kakaoAccountId + ", kakaoEmailId=" + kakaoEmailId + ", kakaoAppUserId=" + kakaoAppUserId + ", termOfLoginValidity=" + termOfLoginValidity + ")"
    }
}
