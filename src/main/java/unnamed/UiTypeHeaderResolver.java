/*
 * Picks a header serializer from the "uiType" string field of an input value; anything unknown or
 * unreadable gets FailureWrappingSerializer.DEFAULT.
 */
package unnamed;

public final class UiTypeHeaderResolver extends UiComponent {
    public static final UiTypeHeaderResolver DEFAULT = new UiTypeHeaderResolver(ClassMapper.INSTANCE.classOf(ThrowableSerializable.class));

    /**
     * Any throwable during the lookup becomes a ResultFailure and is then handled like a missing
     * value, and an explicit NullValue also counts as missing. So {"uiType":"HEADER_CHATBOT"}
     * gives ChatbotHeader.INSTANCE, while {"uiType":null}, a missing field or "OTHER" all fall
     * back to the default.
     */
    @Override
    public final Serializer resolve(UiTypeValue input) {
        Object uiTypeResult;
        try {
            UiTypeValue uiTypeValue = (UiTypeValue) ValueAccessors.asMap(input).get("uiType");
            PrimitiveValue primitive = uiTypeValue != null ? ValueAccessors.asPrimitive(uiTypeValue) : null;
            if (primitive instanceof NullValue) {
                primitive = null;
            }
            uiTypeResult = primitive != null ? primitive.content() : null;
        } catch (Throwable th) {
            uiTypeResult = new ResultFailure(th);
        }
        String str = null;
        if (!(uiTypeResult instanceof ResultFailure)) {
            str = (String) uiTypeResult;
        }
        // The null check is needed because a switch on a null String throws NullPointerException.
        if (str != null) {
            switch (str) {
                case "SEARCH_SPECIAL":
                    return ErrorCatchingResultSerializer.INSTANCE;
                case "HEADER_CHATBOT":
                    return ChatbotHeader.INSTANCE;
                case "HEADER_REWARD_PLUS":
                    return RewardPlusHeader.INSTANCE;
                case "HEADER_NOTIFICATION":
                    return NotificationHeader.INSTANCE;
                case "SEARCH_LOGO":
                    return SearchLogoHeader.INSTANCE;
            }
        }
        return FailureWrappingSerializer.DEFAULT;
    }

    public UiTypeHeaderResolver(ClassDescriptorBase descriptor) {
        super(descriptor);
    }
}
