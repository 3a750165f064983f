/*
 * Key pairing a theme with a style resource id. Two keys are equal when their themes are equal and
 * their ids match. The text form reads Key(theme=..., id=...).
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int styleResId;

    public ThemeKey(Resources.Theme theme, int styleResId) {
        this.theme = theme;
        this.styleResId = styleResId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ThemeKey)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.theme, ((ThemeKey)other).theme)) {
            return false;
        }
        if(this.styleResId != ((ThemeKey)other).styleResId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, theme hash 2 and id 5 give 2*31 + 5 = 67. A null theme throws here.
        return Integer.hashCode(this.styleResId) + (this.theme.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        return TextFormat.appendClosing(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.styleResId, ')');
    }
}
