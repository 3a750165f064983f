/*
 * Immutable value object for one login: a required loginId plus five optional ids, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginAccountModel {
    public final String loginId;
    public final String userId;
    public final String daumId;
    public final String kakaoAccountId;
    public final String kakaoAppUserId;
    public final String kakaoEmailId;

    public LoginAccountModel(String loginId, String userId, String daumId, String kakaoAccountId, String kakaoAppUserId, String kakaoEmailId) {

        // getClass throws NullPointerException on a null loginId, so it is the only argument
        // guaranteed non-null; the other five may be null.
        loginId.getClass();
        this.loginId = loginId;
        this.userId = userId;
        this.daumId = daumId;
        this.kakaoAccountId = kakaoAccountId;
        this.kakaoAppUserId = kakaoAppUserId;
        this.kakaoEmailId = kakaoEmailId;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order with null-aware equality, and the first
        // mismatch returns false without checking the rest.
        if (this == other) {
            return true;
        } else if (!(other instanceof LoginAccountModel)) {
            return false;
        } else {
            LoginAccountModel model = (LoginAccountModel) other;
            if (!Intrinsics.areEqual(this.loginId, model.loginId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, model.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.daumId, model.daumId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.kakaoAccountId, model.kakaoAccountId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.kakaoAppUserId, model.kakaoAppUserId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.kakaoEmailId, model.kakaoEmailId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: for each field after loginId, result = 31 * result + hash,
        // with null counting as 0. loginId.hashCode is called directly, which the constructor's
        // null check allows. Example: with all five optional ids null the result is
        // loginId.hashCode() * 31^5.
        int emailHash = 0;
        int result = this.loginId.hashCode() * 31;
        String value = this.userId;

        result += value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.daumId;

        result += value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.kakaoAccountId;

        result += value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.kakaoAppUserId;

        result += value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.kakaoEmailId;
        if (value != null) {
            emailHash = value.hashCode();
        }
        result += emailHash;
        return result;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as the text null, so every field appears in the
        // output.
        return "LoginAccountModel(loginId=" + this.loginId + ", userId=" + this.userId + ", daumId=" + this.daumId + ", kakaoAccountId=" + this.kakaoAccountId + ", kakaoAppUserId=" + this.kakaoAppUserId + ", kakaoEmailId=" + this.kakaoEmailId + ')';
    }


}
