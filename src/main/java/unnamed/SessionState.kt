package unnamed

/** The state object that a capture session's ExtraData holds beside its list of callbacks. */
class SessionState
