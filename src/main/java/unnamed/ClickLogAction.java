package unnamed;

/**
 * An intent of the community profile screen, handed to ProfileViewModel.handleEvent (the view
 * model's onIntent): SendClickLog, OnFollowedEvent, LikeStateChanged, OnRepostStateChangedEvent,
 * ViewableStateChangedEvent. No file of the first commit holds the interface itself.
 */
public interface ClickLogAction {
}
