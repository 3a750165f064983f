/*
 * Describes a button's look: its label, whether it is bold, and nullable colors, some of them
 * resolved through a Context.
 */
package unnamed;

import android.content.Context;

public interface ButtonStyle3 {

    public abstract String getText();

    public abstract boolean isBold();

    public abstract Integer getHighlightedBgColor();

    public abstract Integer getBgColor(final Context p0);

    public abstract Integer getHighlightedBgColor(final Context p0);

    public abstract Integer getBorderColor(final Context p0);

    public abstract Integer getTextColor(final Context p0);
}
