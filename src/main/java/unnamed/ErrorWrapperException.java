package unnamed;

/**
 * Carries a CommunityErrorModel, whose detail becomes the exception message.
 */
public final class ErrorWrapperException extends Exception {

    public final CommunityErrorModel model;
    public ErrorWrapperException(CommunityErrorModel model) {
        super(model.detail);
        this.model = model;
    }
    
}
