package unnamed;

/**
 * A load state of the community profile (ChipStyle's contentState and its lists' states):
 * ChipEmpty while loading, ChipLoaded once loaded, ChipNetworkError without a network, ChipContent
 * for any other error, with the server's message if it sent one.
 */
public interface ChipState {
}
