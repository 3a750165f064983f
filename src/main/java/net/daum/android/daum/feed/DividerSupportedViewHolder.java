/*
 * Lets a view holder record whether a divider may appear above or below it, and whether one should
 * be drawn there.
 */
package net.daum.android.daum.feed;

public interface DividerSupportedViewHolder {
    boolean isDividerAllowedAbove();
    void setDividerAllowedAbove(boolean allowAbove);
    boolean isDividerAllowedBelow();
    void setDividerAllowedBelow(boolean allowBelow);

    boolean isDividerDrawAbove();
    void setDividerDrawAbove(boolean drawAbove);
    boolean isDividerDrawBelow();
    void setDividerDrawBelow(boolean drawBelow);
}
