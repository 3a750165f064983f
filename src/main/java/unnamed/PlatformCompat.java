/*
 * Thin wrappers around Android APIs that first appear in API 33: ResolveInfoFlags,
 * PackageInfoFlags, typed getParcelable and getParcelableExtra, and LineBreakConfig. Callers must
 * be running on an SDK level that has these classes before invoking any of these methods.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Messenger;
import android.text.StaticLayout;

public abstract class PlatformCompat {
    public static PackageManager.ResolveInfoFlags emptyResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags getDefaultOnlyResolveInfoFlags() {
        // 65536 equals PackageManager.MATCH_DEFAULT_ONLY.
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // 134217728 equals PackageManager.GET_SIGNING_CERTIFICATES.
        return PackageManager.PackageInfoFlags.of(134217728L);
    }

    public static Object getActiveViewImpressionType(Bundle bundle) {
        // The typed getParcelable returns null when the key is absent or holds a different class.
        return bundle.getParcelable("active_vew_impression_type", com.naver.gfpsdk.internal.d.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // The extra is looked up as a Messenger and is null when it is absent or of another type.
        android.os.Parcelable parcelableExtra = intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
        return parcelableExtra;
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
