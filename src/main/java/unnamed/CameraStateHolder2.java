/*
 * Mutable holder for one tooltip position state and one border style.
 */
package unnamed;

public final class CameraStateHolder2 {
    public TooltipPositionConfig state;
    public BorderStyle config;
}
