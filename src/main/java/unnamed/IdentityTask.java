/*
 * Callable with two jobs, chosen by mode, that both read a Context from the holder's value. Mode 0
 * builds an AdIdInfo message from the device's advertising-ID reading. Any other mode looks up the
 * app's own package info and passes its name and versionCode as text to
 * FeedComponents.awaitResult.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class IdentityTask implements Callable {
    public final LazyViewModel contextHolder;
    public final int mode;

    public IdentityTask(LazyViewModel holder, int i) {
        this.mode = i;
        this.contextHolder = holder;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        int i = this.mode;
        LazyViewModel holder = this.contextHolder;
        switch (i) {
            case 0:
                AbstractDelegate builder = AdIdInfo.newBuilder();
                AdIdSnapshot info = AdIdReader.read((Context) holder.value);
                String str = info.id;
                // Only IDs in standard UUID text form are re-encoded; any other non-null ID is
                // stored exactly as it was read.
                if (str != null && str.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
                    UUID fromString = UUID.fromString(str);
                    // The 16 bytes are the most significant long followed by the least significant
                    // long, both big-endian, which is ByteBuffer's default order.
                    byte[] bArr = new byte[16];
                    ByteBuffer wrap = ByteBuffer.wrap(bArr);
                    wrap.putLong(fromString.getMostSignificantBits());
                    wrap.putLong(fromString.getLeastSignificantBits());
                    // URL-safe, unpadded, unwrapped encoding of the 16 UUID bytes
                    str = Base64.encodeToString(bArr, 11);
                }
                // A null ID leaves the builder untouched, so the built message has no ID, no
                // tracking flag and no identified mark.
                if (str != null) {
                    builder.copyOnWrite();
                    AdIdInfo.setId((AdIdInfo) builder.instance, str);
                    boolean z = info.limitTracking;
                    builder.copyOnWrite();
                    AdIdInfo.setLimitTracking((AdIdInfo) builder.instance, z);
                    builder.copyOnWrite();
                    AdIdInfo.markIdentified((AdIdInfo) builder.instance);
                }
                return (AdIdInfo) builder.build();
            default:
                Context context = (Context) holder.value;
                // Flag 0 asks for basic package info; NameNotFoundException propagates out of
                // call.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return FeedComponents.awaitResult(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
        }
    }
}
