package unnamed;

/**
 * Declares primary and secondary observable values, an owner flow and request creation.
 */
public interface ContentSource {
    ObservableValue getPrimary();

    TaskHandle createRequest(RequestParams params);

    Flow4 getOwner();

    ObservableValue getSecondary();
}
