/*
 * Two indicator styles, Dot and Count, with Dot as Default.
 */
package unnamed;

public enum PageIndicatorKind {
    Dot,
    Count;

    public static final CompanionHolder Companion = new CompanionHolder(0);
    public static final PageIndicatorKind Default = Dot;
}
