/*
 * Abstract type declaring one describe method, plus three static helpers that share no state. One
 * resolves button colours from the current theme palette for a style, one opens the Firebase
 * messaging SharedPreferences file, and one returns fixed chip measurements for a size. The two
 * switch helpers pick by enum ordinal, so reordering the ButtonStyle or ChipSize constants changes
 * which values each constant gets.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import net.daum.android.daum.R;

public abstract class ToastState {
    public abstract String describe();

    // drawProfileAvatar: moved to ProfileAvatars (the profile avatar composable that R8 had merged in here).

    public static ButtonColors resolveColors
            (ButtonStyle variant, UiComposer c3222) {
        // The palette is read through the composer, so the colours follow the theme that is
        // current at this call.
        ColorPalette t = ThemeHolder.current
                (c3222);
        // Ordinals 0 to 4 are filled styles with no border; 5 to 7 use a transparent fill and wrap
        // a palette colour in Color2 as border; 8 and 9 are tonal fills again with no border.
        switch (variant.ordinal()) {
            case 0:
                long k = t.primaryFill;
                return new ButtonColors(k, t.onFill,
                        null);
            case 1:
                return new ButtonColors(t.secondaryFill, t.onFill,
                        null);
            case 2:
                return new ButtonColors(t.accentFill, t.onFill,
                        null);
            case 3:
                return new ButtonColors(t.neutralFill, t.onFill,
                        null);
            case 4:
                // This is the only filled style whose content colour is onSubtleFill rather than
                // onFill.
                return new ButtonColors(t.subtleFill, t.onSubtleFill,
                        null);
            case 5:
                return new ButtonColors(Color2.TRANSPARENT,
                        t.outlineContent, new Color2(t.outlineBorder));
            case 6:
                // The border reuses secondaryFill, the fill colour of style 1, while the content
                // takes secondaryContent.
                return new ButtonColors(Color2.TRANSPARENT,
                        t.secondaryContent, new Color2(t.secondaryFill));
            case 7:
                return new ButtonColors(Color2.TRANSPARENT,
                        t.neutralContent, new Color2(t.neutralFill));
            case 8:
                return new ButtonColors(t.secondaryTonalFill, t.secondaryContent, null);
            case 9:
                return new ButtonColors(t.neutralTonalFill, t.neutralContent, null);
            default:
                // An ordinal past 9 is reported through ErrorLogger.noBranchMatched and, if that
                // returns, the method yields null.
                ErrorLogger.noBranchMatched();
                return null;
        }
    }

    public static SharedPreferences getFirebaseMessagingPrefs(Context context) {
        // Uses the application context when there is one and falls back to the given context when
        // getApplicationContext returns null.
        Context c = context.getApplicationContext();
        if (c != null) {
            context = c;
        }
        return context.getSharedPreferences
                ("com.google.firebase.messaging", 0);
    }

    public static ChipSpec getChipSpec(ChipSize size) {
        // The first argument runs 18, 20, 24, 28 across ordinals 0 to 3 and the last runs 10, 12,
        // 16, 16; the second padding differs from the first only in its third value for size 0 and
        // only in its first value for sizes 1 to 3.
        switch (size.ordinal()) {
            case 0:
                return new ChipSpec(18.0f,
                        new EdgePadding(4.0f, 2.0f, 4.0f, 2.0f),
                        new EdgePadding(4.0f, 2.0f, 6.0f, 2.0f), 10.0f);
            case 1:
                return new ChipSpec(20.0f, new EdgePadding(6.0f,
                        2.0f, 6.0f, 2.0f), new EdgePadding(4.0f, 2.0f, 6.0f, 2.0f),
                        12.0f);
            case 2:
                return new ChipSpec(24.0f, new EdgePadding(8.0f, 4.0f, 8.0f, 4.0f), new EdgePadding(6.0f, 4.0f, 8.0f, 4.0f),
                        16.0f);
            case 3:
                return new ChipSpec(28.0f, new EdgePadding(12.0f, 4.0f, 12.0f, 4.0f), new EdgePadding(10.0f, 4.0f, 12.0f, 4.0f),
                        16.0f);
            default:
                // As in resolveColors, an unknown ordinal is reported and yields null if the
                // logger returns.
                ErrorLogger.noBranchMatched();
                return null;

        }
    }
}
