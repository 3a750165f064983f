/*
 * Picks the overlay alpha from a boolean flag in the app's manifest meta-data: 0.72 when the flag
 * is true, 0 when it is false, absent or unreadable.
 */
package com.kakao.adfit.visibility;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.NoWhenBranchMatchedException;

public abstract class AlphaLayerSettings {
    public static final Companion Companion = new Companion(null);
    private static final float DEFAULT_ALPHA = 0.72f;
    private static final String METADATA_ALPHA_LAYER = "com.kakao.adfit.alphalayer";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final float getOverlayAlpha(Context context) {
            boolean hasMeta = hasAlphaLayerMeta(context);
            if (hasMeta) {
                return AlphaLayerSettings.DEFAULT_ALPHA;
            }
            if (!hasMeta) {
                return 0.0f;
            }
            throw new NoWhenBranchMatchedException();
        }

        private final boolean hasAlphaLayerMeta(Context context) {
            try {
                String packageName = context.getPackageName();
                // Flag 128 is GET_META_DATA; without it the returned ApplicationInfo carries no
                // metaData bundle.
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 128);
                return info.metaData.getBoolean(AlphaLayerSettings.METADATA_ALPHA_LAYER, false);
            } catch (Exception e) {
                Logger2.error("Failed to get a meta-data: " + e, e);
                return false;
            }
        }
    }
}
