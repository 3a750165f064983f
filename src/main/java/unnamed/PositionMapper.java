/*
 * Contract computing a long position from both sizes and the layout direction.
 */
package unnamed;

public interface PositionMapper {
    long mapPosition(long containerSize, long contentSize, LayoutDirection layoutDirection);
}
