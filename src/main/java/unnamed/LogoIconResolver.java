/*
 * Chooses the serializer for a logo payload from the payload's "uiType" string. A single shared
 * INSTANCE is built over the SerializableThrowable class. Five known type names map to their own
 * serializer objects, and anything else maps to LogoDefault.
 */
package unnamed;

public final class LogoIconResolver extends UiComponent {
    public static final LogoIconResolver INSTANCE = new LogoIconResolver(ReflectionSupport.reflection.getOrCreateKotlinClass(SerializableThrowable.class));

    public LogoIconResolver(ClassDescriptorBase renderContext) {
        super(renderContext);
    }

    // Picks the logo serializer from the "uiType" field; a missing, null or unreadable type falls back to the default.
    @Override
    public final Serializer serializerFor(UiTypeValue value) {
        Object result;
        // A null value throws NullPointerException here, before any lookup.
        value.getClass();
        try {
            UiTypeValue typeValue = (UiTypeValue) ValueConverter.asMap(value).get("uiType");
            SerialValueBase uiType = typeValue != null ? ValueConverter.asSerialValue(typeValue) : null;
            // An explicit JSON null in uiType is treated the same as an absent field.
            result = uiType != null && !(uiType instanceof SerialNullValue) ? uiType.getValue$kotlinx_serialization_core() : null;
        } catch(Throwable e) {
            // A failure, such as a value that is not an object, is captured rather than thrown, so
            // resolution still ends in the default.
            result = new ResultFailure(e);
        }

        String uiTypeName = (String)(result instanceof ResultFailure ? null : result);
        if(uiTypeName != null) {
            // Matching is exact and case-sensitive: "LOGO_TEXT" gives LogoText, while "logo_text"
            // or "LOGO_UNKNOWN" fall to LogoDefault.
            switch(uiTypeName) {
                case "LOGO_BIRTHDAY": {
                    return LogoBirthday.INSTANCE;
                }
                case "LOGO_CHATBOT": {
                    return LogoChatbot.INSTANCE;
                }
                case "LOGO_SPECIAL": {
                    return LogoSpecial.INSTANCE;
                }
                case "LOGO_TEXT": {
                    return LogoText.INSTANCE;
                }
                case "LOGO_BUBBLE": {
                    return LogoBubble.INSTANCE;
                }
            }
        }

        return LogoDefault.INSTANCE;
    }
}
