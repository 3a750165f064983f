package unnamed;

/**
 * Config that additionally exposes the slot key model serving as its event source.
 */
public interface EventSourceProvider extends ConfigBase {
    /**
     * @return Event Source
     */
    HomeFeedSlotKeyModel getEventSource();
}
