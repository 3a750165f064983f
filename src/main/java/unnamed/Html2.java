/*
 * Holds light and dark HTML text and resolves the one suited to the context's dark mode, treating
 * empty text as absent. In dark mode an empty dark value falls back to the light one; in light
 * mode only the light value is used. hasContent reports whether resolve yields non-empty text.
 */
package unnamed;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import net.daum.android.daum.core.ui.utils.DaumString;
import net.daum.android.daum.util.DarkModeUtils;

public final class Html2 {
    public final DaumString lightHtml;
    public final DaumString darkHtml;

    public Html2(DaumString lightHtml) {
        this.lightHtml = lightHtml;
        // With one argument the same text serves both modes, so dark mode resolves the light text.
        this.darkHtml = lightHtml;
    }

    public final String resolve(Context context) {
        context.getClass();
        if (DarkModeUtils.INSTANCE.isDarkMode(context)) {
            String darkHtmlValue = this.darkHtml.resolve(context);
            // Empty dark text is treated like no dark text, so the light version is tried next.
            if (darkHtmlValue.length() <= 0) {
                darkHtmlValue = null;
            }
            if (darkHtmlValue == null) {
                String lightHtmlValue = this.lightHtml.resolve(context);
                if (lightHtmlValue.length() > 0) {
                    return lightHtmlValue;
                }
                return null;
            }
            return darkHtmlValue;
        }
        String lightHtmlValue = this.lightHtml.resolve(context);
        if (lightHtmlValue.length() > 0) {
            return lightHtmlValue;
        }
        // Empty light text returns null, so callers get either non-empty text or null.
        return null;
    }

    public boolean hasContent(Context context) {
        if (this instanceof Html2) {
            String resolved = resolve(context);
            String value = resolved;
            if (value == null) {
                // A null result counts as empty, so hasContent is false when neither mode has
                // text.
                value = "";
            }
            return value.length() != 0;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Html2)) {
            return false;
        }
        Html2 html = (Html2) other;
        if (!Intrinsics.areEqual(this.lightHtml, html.lightHtml)) {
            return false;
        }
        return Intrinsics.areEqual(this.darkHtml, html.darkHtml);
    }

    public final int hashCode() {
        int hashCode = this.lightHtml.hashCode();
        return this.darkHtml.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        return "Html(lightHtml=" + this.lightHtml + ", darkHtml=" + this.darkHtml + ")";
    }

    public Html2(DaumString lightHtml, DaumString darkHtml) {
        this.lightHtml = lightHtml;
        this.darkHtml = darkHtml;
    }
}
