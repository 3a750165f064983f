/*
 * Result serializer for HomeFeedLastSlotApiModel whose failure path turns a thrown error into a
 * model instance that holds the error instead of propagating it. INSTANCE is built once, when the
 * class loads, with flags 0.
 */
package unnamed;

public final class ExceptionResponseConverter extends ResultSerializer {
    public static final ExceptionResponseConverter INSTANCE;

    static {
        Serializer serializer = HomeFeedLastSlotApiModel.Companion.serializer();
        INSTANCE = new ExceptionResponseConverter(serializer, 0);
    }

    public ExceptionResponseConverter(Serializer serializer, int flags) {
        super(serializer, flags);
    }

    @Override
    public Object onFailure(Throwable error) {
        return new HomeFeedLastSlotApiModel(error);
    }
}
