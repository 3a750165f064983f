package unnamed;

/**
 * The component's builder of the community event screen's view model for the event value (kind 13).
 * Moved out of DbOperationFunction, where R8 had merged it with unrelated callbacks (its kinds keep their numbers; the bodies are
 * unchanged). kind picks the branch; value is its string argument.
 */
public final class EventViewModelCreator implements s97 {
    public final int kind;
    public final String value;

    /**
     * The argument order (value, kind) is the reverse of the field order, so callers must pass the
     * string first.
     */
    public EventViewModelCreator(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        String value = this.value;
        // The expected type of input depends on kind. Passing the wrong type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 13:
                ComponentContext componentContext = (ComponentContext) input;
                componentContext.getClass();
                SwitchingProvider2 switchingProvider2 = componentContext.switchingProvider;
                // A new view model is built on every call, with value as its last constructor
                // argument.
                return new EventViewModel((AgoraRepository) ((ServiceGraph) switchingProvider2.module).agoraRepository.get(), (AgoraUserStateRepository) ((ServiceGraph) switchingProvider2.module).agoraUserStateRepository.get(), ((Repositories) switchingProvider2.repositories).getItemSource(), ((Repositories) switchingProvider2.repositories).getEventSender(), value);
            default:
                // No builder passes another kind.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
