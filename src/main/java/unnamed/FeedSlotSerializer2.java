/*
 * Chooses a serializer for a UI value from its "uiType" property: five known keys map to dedicated
 * serializers, while a missing property, a null marker or a failure while reading falls back to
 * DefaultSerializer. All instances compare equal and share one fixed hash code, which matches the
 * single INSTANCE.
 */
package unnamed;

public final class FeedSlotSerializer2 extends UiComponent {
    public static final FeedSlotSerializer2 INSTANCE = new FeedSlotSerializer2(Reflection.factory.getOrCreateKotlinClass(ErrorContainer.class));

    @Override
    public final Serializer serializerFor(UiTypeValue value) {
        value.getClass();
        Object result = null;
        try {
            UiTypeValue rawValue = (UiTypeValue) ValueHelper.getProperties(value).get("uiType");
            if (rawValue != null) {
                SerialValueBase unwrapped = ValueHelper.unwrap(rawValue);
                if (!(unwrapped instanceof NullMarker)) {
                    result = unwrapped.toValue();
                }
            }
        } catch (Throwable throwable) {
            // A throw while reading or unwrapping is kept as a Failure, which the next line turns
            // into null, so errors select the default serializer.
            result = new Failure(throwable);
        }
        Object resolved = result instanceof Failure ? null : result;
        String key = (String) resolved;
        // Switching on a null string would throw, so a missing key goes straight to the default.
        if (key != null) {
            switch (key) {
                case "FEED_SLOT_ISSUE_B_NEWS":    return BNewsSerializer.INSTANCE;
                case "FEED_SLOT_ISSUE_NEWS":      return ResultSerializer2.INSTANCE;
                case "FEED_SLOT_ISSUE_IMAGE":     return ImageSerializer.INSTANCE;
                case "FEED_SLOT_ISSUE_OPERATE_ITEM":       return ItemOperateResultSerializer.INSTANCE;
                case "FEED_SLOT_ISSUE_OPERATE_IMAGE_ITEM": return FeedSlotResultSerializer2.INSTANCE;
            }
        }
        return DefaultSerializer.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedSlotSerializer2)) return false;
        return true;
    }

    @Override
    public final int hashCode() { return -1634317195; }

    @Override
    public final String toString() { return "Serializer"; }

    public FeedSlotSerializer2(ClassDescriptorBase descriptor) {
        super(descriptor);
    }
}
