/*
 * Binder stub for a reward item that answers two transaction codes from its stored type and
 * amount. Code 1 replies with the type string and code 2 with the amount. Any other code returns
 * false, so the call is reported as not handled.
 */
package unnamed;

import android.os.Parcel;

public final class RewardItem extends AdsBinderStub {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // writeNoException comes before the value so that the caller, reading the reply, sees
            // a success header ahead of the payload.
            reply.writeNoException();
            reply.writeInt(this.amount);
            return true;
        } else {
            reply.writeNoException();
            reply.writeString(this.type);
            return true;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof RewardItem)) {
            RewardItem rewardItem = (RewardItem) obj;
            // Two items are equal when both type and amount match; for example, ("coins", 5)
            // equals another ("coins", 5) but not ("coins", 6).
            if (FeedUiHelper.equalsNullSafe(this.type, rewardItem.type) && FeedUiHelper.equalsNullSafe(Integer.valueOf(this.amount), Integer.valueOf(rewardItem.amount))) {
                return true;
            }
        }
        return false;
    }
}
