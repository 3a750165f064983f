/*
 * Immutable value holding one partner entry as parsed from a response, or the error that took its
 * place. The presence-mask constructor fills the eight data fields and leaves throwable null. The
 * Throwable constructor sets only throwable and leaves every data field null, so as built here an
 * instance carries either data or an error. equals, hashCode and toString all cover the same nine
 * fields in the same order, so equal instances also hash equal.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint("UnsafeOptInUsageError")
public final class AgoraPopularPartnerItemApiModel {
    public final String userId;
    public final String nickname;
    public final String profileImageUrl;
    public final String introduction;
    public final Badge badge;
    public final String latestContentUrl;
    public final String profileUrl;
    public final Tiara tiara;
    public final Throwable throwable;

    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final SerializerHolder40 Companion = new SerializerHolder40();

    /**
     * Error form, for when the item could not be produced; every data field reads null afterwards.
     */
    public AgoraPopularPartnerItemApiModel(Throwable throwable) {
        this.userId = null;
        this.nickname = null;
        this.profileImageUrl = null;
        this.introduction = null;
        this.badge = null;
        this.latestContentUrl = null;
        this.profileUrl = null;
        this.tiara = null;
        this.throwable = throwable;
    }

    /**
     * Each bit of i tells whether the matching argument was present: 1 userId, 2 nickname, 4
     * profileImageUrl, 8 introduction, 16 badge, 32 latestContentUrl, 64 profileUrl, 128 tiara. A
     * clear bit stores null even when the argument is non-null; for example i = 3 keeps str and
     * str2 and nulls the other six.
     */
    public AgoraPopularPartnerItemApiModel(int i, String str, String str2, String str3, String str4, Badge badge, String str5, String str6, Tiara tiara) {
        if ((i & 1) == 0) {
            this.userId = null;
        } else {
            this.userId = str;
        }
        if ((i & 2) == 0) {
            this.nickname = null;
        } else {
            this.nickname = str2;
        }
        if ((i & 4) == 0) {
            this.profileImageUrl = null;
        } else {
            this.profileImageUrl = str3;
        }
        if ((i & 8) == 0) {
            this.introduction = null;
        } else {
            this.introduction = str4;
        }
        if ((i & 16) == 0) {
            this.badge = null;
        } else {
            this.badge = badge;
        }
        if ((i & 32) == 0) {
            this.latestContentUrl = null;
        } else {
            this.latestContentUrl = str5;
        }
        if ((i & 64) == 0) {
            this.profileUrl = null;
        } else {
            this.profileUrl = str6;
        }
        if ((i & 128) == 0) {
            this.tiara = null;
        } else {
            this.tiara = tiara;
        }
        // Data instances never carry an error, so equals can tell them apart from error instances.
        this.throwable = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgoraPopularPartnerItemApiModel)) {
            return false;
        }
        AgoraPopularPartnerItemApiModel agoraPopularPartnerItemApiModel = (AgoraPopularPartnerItemApiModel) obj;
        // Compares field by field in declaration order and stops at the first mismatch; throwable
        // is included, so two error instances differ unless areEqual matches their throwables.
        return UiComposablesKt.areEqual(this.userId, agoraPopularPartnerItemApiModel.userId) 
		&& UiComposablesKt.areEqual(this.nickname, agoraPopularPartnerItemApiModel.nickname) 
		&& UiComposablesKt.areEqual(this.profileImageUrl, agoraPopularPartnerItemApiModel.profileImageUrl) 
		&& UiComposablesKt.areEqual(this.introduction, agoraPopularPartnerItemApiModel.introduction) 
		&& UiComposablesKt.areEqual(this.badge, agoraPopularPartnerItemApiModel.badge) 
		&& UiComposablesKt.areEqual(this.latestContentUrl, agoraPopularPartnerItemApiModel.latestContentUrl) 
		&& UiComposablesKt.areEqual(this.profileUrl, agoraPopularPartnerItemApiModel.profileUrl) 
		&& UiComposablesKt.areEqual(this.tiara, agoraPopularPartnerItemApiModel.tiara) 
		&& UiComposablesKt.areEqual(this.throwable, agoraPopularPartnerItemApiModel.throwable);
    }

    public final int hashCode() {
        String str = this.userId;
        // Uses the usual 31-multiplier chain over the same fields that equals checks, and a null
        // field adds 0, so an instance with every field null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.nickname;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.profileImageUrl;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.introduction;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Badge badge = this.badge;
        int hashCode5 = (hashCode4 + (badge == null ? 0 : badge.hashCode())) * 31;
        String str5 = this.latestContentUrl;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.profileUrl;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Tiara tiara = this.tiara;
        int hashCode8 = (hashCode7 + (tiara == null ? 0 : tiara.hashCode())) * 31;
        Throwable th = this.throwable;
        return hashCode8 + (th != null ? th.hashCode() : 0);
    }

    /**
     * Prints every field, nulls included, in the form AgoraPopularPartnerItemApiModel(userId=...,
     * ..., throwable=...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AgoraPopularPartnerItemApiModel(userId=");
        sb.append(this.userId);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", profileImageUrl=");
        sb.append(this.profileImageUrl);
        sb.append(", introduction=");
        sb.append(this.introduction);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", latestContentUrl=");
        sb.append(this.latestContentUrl);
        sb.append(", profileUrl=");
        sb.append(this.profileUrl);
        sb.append(", tiara=");
        sb.append(this.tiara);
        sb.append(", throwable=");
        sb.append(this.throwable);
        sb.append(")");
        return sb.toString();
    }
}
