/*
 * Immutable model of a home-feed slot with name, code, uiType and ui fields, plus a throwable that
 * satisfies HasThrowable. The mask constructor takes data: each bit of its first argument says
 * whether the matching field was present, and absent fields take defaults. The Throwable
 * constructor builds an error instance with those same defaults plus the given throwable. equals,
 * hashCode and toString cover all five fields, throwable included.
 */
package unnamed;

import android.annotation.SuppressLint;

@Serializable2
@SuppressLint({"UnsafeOptInUsageError"})
public final class HomeFeedSlotAgoraPopularPartnersApiModel implements HasThrowable {
    public static final ModelCompanion Companion = new ModelCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final AdTemplate ui;
    public final Throwable throwable;

    // Mask bits are 1 for name, 2 for code, 4 for uiType and 8 for ui. For example, mask 5 keeps
    // name and uiType and sets code and ui to null, while mask 0 gives uiType the constant
    // "FEED_SLOT_AGORAX_PARTNERS".
    public HomeFeedSlotAgoraPopularPartnersApiModel(int i, String str, String str2, String str3, AdTemplate adTemplate) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.code = null;
        } else {
            this.code = str2;
        }
        if ((i & 4) == 0) {
            this.uiType = "FEED_SLOT_AGORAX_PARTNERS";
        } else {
            this.uiType = str3;
        }
        if ((i & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = adTemplate;
        }
        // Instances built from data never carry a throwable.
        this.throwable = null;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedSlotAgoraPopularPartnersApiModel)) {
            return false;
        }
        HomeFeedSlotAgoraPopularPartnersApiModel homeFeedSlotAgoraPopularPartnersApiModel = (HomeFeedSlotAgoraPopularPartnersApiModel) obj;
        if (!Intrinsics.areEqual(this.name, homeFeedSlotAgoraPopularPartnersApiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, homeFeedSlotAgoraPopularPartnersApiModel.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiType, homeFeedSlotAgoraPopularPartnersApiModel.uiType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ui, homeFeedSlotAgoraPopularPartnersApiModel.ui)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.throwable, homeFeedSlotAgoraPopularPartnersApiModel.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.name;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // Fields are folded with a multiplier of 31, and a null field contributes 0.
        int i2 = hashCode * 31;
        String str2 = this.code;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // uiType is mixed in through HashUtils.combineHash. Any change here must stay consistent
        // with equals, which compares the same five fields.
        int l = HashUtils.combineHash((i2 + i) * 31, 31, this.uiType);
        AdTemplate adTemplate = this.ui;
        int i3 = 0;
        int hashCode2;
        if (adTemplate == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = adTemplate.hashCode();
        }
        int i4 = (l + hashCode2) * 31;
        Throwable th = this.throwable;
        if (th != null) {
            i3 = th.hashCode();
        }
        return i4 + i3;
    }

    @Override
    public final String toString() {
        // Produces a data-class style listing such as
        // HomeFeedSlotAgoraPopularPartnersApiModel(name=..., code=..., uiType=..., ui=...,
        // throwable=null).
        return Hashing.appendAndToString(StringConcat.start("HomeFeedSlotAgoraPopularPartnersApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType).append(", ui=").append(this.ui).append(", throwable="), this.throwable, ")");
    }

    // Error instance: the data fields get the same values as an all-absent mask of 0, and only
    // throwable is set.
    public HomeFeedSlotAgoraPopularPartnersApiModel(Throwable th) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_AGORAX_PARTNERS";
        this.ui = null;
        this.throwable = th;
    }
}
