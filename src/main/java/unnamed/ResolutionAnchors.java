/*
 * Holds the shared named key for the resolution anchor provider.
 */
package unnamed;

public abstract class ResolutionAnchors {

    public static final NamedKey RESOLUTION_ANCHOR_PROVIDER = new NamedKey("ResolutionAnchorProvider", 1);

}
