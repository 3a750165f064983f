package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import net.daum.android.daum.R;

public abstract class ToastState {
    public abstract String describe();

    public static final void drawProfileAvatar(String nickname, String photoUrl, Modifier2 modifier, float size, UiComposer c3222, int $changed, int $default) {
        UiComposerImpl composer = (UiComposerImpl) c3222;

        composer.startRestartGroup(1420809789);
        int dirty;
        if ((6 & $changed) == 0) {
            dirty = (composer.changed(nickname) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ((48 & $changed) == 0) {
            dirty |= composer.changed(photoUrl) ? 32 : 16;
        }
        if ((4 & $default) != 0) {
            dirty |= 384;
        } else if ((384 & $changed) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((8 & $default) != 0) {
            dirty |= 3072;
        } else if ((3072 & $changed) == 0) {
            dirty |= composer.changedFloat(size)
                    ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            if ((4 & $default) != 0) modifier = ColorValue.DEFAULT;
            if ((8 & $default) != 0) size = 36.0f;
            boolean invalid = (dirty & 7168) == 2048;
            Object it = composer.rememberedValue();
            if (invalid || it == SharedHolder.shared) {
                it = ObjectCache.getOrCreate((int) size);
                composer.updateRememberedValue(it);
            }
            ClipShape shape = (ClipShape) it;
            IconPainter lowPainter = HomeFeedWidgets.loadVectorResource
                    (R.drawable.profile_normal_img_1, 0, composer);

            NetworkImage.show
                    (nickname, photoUrl,
                            BorderModifiers.border(ClipModifiers.clip
                                            (androidx.compose.foundation.layout.d.k
                                                    (modifier, size), shape), 1.0f, ThemeLocals.getShapes
                                            (composer).outlineColor, shape), null, lowPainter, null, null, null, null, ImageScaleDefaults.DEFAULT, 0.0f, null, 0, composer,
                            dirty & 126, 6, 15336);
        } else composer.skipToGroupEnd();
        BindingState endRestartGroup = composer.endRestartGroup();
        String str = nickname;
        if (endRestartGroup != null) {
            endRestartGroup.listener =
                    new DrawProfileAvatarRestarter(str, photoUrl, modifier, size, $changed, $default);
        }
    }

    public static ButtonColors resolveColors
            (ButtonStyle variant, UiComposer c3222) {
        ColorPalette t = ThemeHolder.current
                (c3222);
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
                return new ButtonColors(t.subtleFill, t.onSubtleFill,
                        null);
            case 5:
                return new ButtonColors(Color2.TRANSPARENT,
                        t.outlineContent, new Color2(t.outlineBorder));
            case 6:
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
                ErrorLogger.noBranchMatched();
                return null;
        }
    }

    public static SharedPreferences getFirebaseMessagingPrefs(Context context) {
        Context c = context.getApplicationContext();
        if (c != null) {
            context = c;
        }
        return context.getSharedPreferences
                ("com.google.firebase.messaging", 0);
    }

    public static ChipSpec getChipSpec(ChipSize size) {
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
                ErrorLogger.noBranchMatched();
                return null;

        }
    }
}
