package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import net.daum.android.daum.R;

/**
 * The profile avatar composable. Moved out of ToastState, where R8 had merged it with other composables' helpers; the body is
 * unchanged but for the names, pointed at Compose, coil (ComposeJavaBridge.asyncImage) and the community theme (ThemeLocals).
 */
public abstract class ProfileAvatars {
    /** The callers pass the image URL first (drawn as the image's model) and the user's nickname second (its description). */
    public static final void drawProfileAvatar(String nickname, String photoUrl, Modifier modifier, float size, Composer c3222, int $changed, int $default) {
        Composer composer = c3222;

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
            dirty |= composer.changed(size)
                    ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if ((4 & $default) != 0) modifier = Modifier.Companion;
            if ((8 & $default) != 0) size = 36.0f;
            boolean invalid = (dirty & 7168) == 2048;
            Object it = composer.rememberedValue();
            if (invalid || it == Composer.Companion.getEmpty()) {
                // The avatar's shape per size (ObjectCache.getOrCreate: its path, ShapePaths, is in no file): a circle.
                it = RoundedCornerShapeKt.getCircleShape();
                composer.updateRememberedValue(it);
            }
            Shape shape = (Shape) it;
            Painter lowPainter = PainterResources_androidKt.painterResource
                    (R.drawable.profile_normal_img_1, composer, 0);

            ComposeJavaBridge.asyncImage
                    (nickname, photoUrl,
                            ComposeJavaBridge.border(ClipKt.clip
                                            (ComposeJavaBridge.size(modifier, size), shape), 1.0f, ThemeLocals.getShapes
                                            (composer).outline, shape), lowPainter, ContentScale.Companion.getFit(), composer,
                            dirty & 126);
        } else composer.skipToGroupEnd();
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        String str = nickname;
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier;
            float restartSize = size;
            endRestartGroup.updateScope((restartComposer, ignored) -> {
                drawProfileAvatar(str, photoUrl, restartModifier, restartSize, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }
}
