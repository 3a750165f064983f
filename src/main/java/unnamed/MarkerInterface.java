package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares no members. It only gives implementers of KMappedMarker a separate type.
 */
public interface MarkerInterface extends KMappedMarker {}
