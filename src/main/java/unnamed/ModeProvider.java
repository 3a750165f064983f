/*
 * Maps this scroll mode to a RefreshedEvent: FixedScrollMode gives 2, SnapScrollMode gives 3, and
 * any other mode gives 1.
 */
package unnamed;

public interface ModeProvider extends ScrollMode {
    default RefreshedEvent getMode() {
        ScrollMode scrollMode = this;
        RefreshedEvent event = scrollMode instanceof FixedScrollMode ? new RefreshedEvent(2) : (scrollMode instanceof SnapScrollMode ? new RefreshedEvent(3) : new RefreshedEvent(1));
        return event;
    }
}
