/*
 * Validates a decoded HomeHeaderDecoBubble and turns an invalid one into a failure result, using
 * HomeHeaderDecoBubble's Throwable constructor both for decoding failures (onFailure) and for
 * failed checks. transform returns its input unchanged only when every check passes.
 */
package unnamed;

public final class LogoBubbleValidator extends ResultSerializer {
    public static final LogoBubbleValidator INSTANCE = new LogoBubbleValidator(HomeHeaderDecoBubble.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable th) {
        return new HomeHeaderDecoBubble(th);
    }

    @Override
    public final Object transform(Object obj) {
        HomeHeaderDecoBubble homeHeaderDecoBubble = (HomeHeaderDecoBubble) obj;
        homeHeaderDecoBubble.getClass();
        // Prefix for every error message: uiType "LOGO" with code "a1" gives "[LOGO](a1)".
        String str = "[" + homeHeaderDecoBubble.uiType + "](" + homeHeaderDecoBubble.code + ")";
        LogoBubbleInfo logoBubbleInfo = homeHeaderDecoBubble.ui;
        if (logoBubbleInfo == null) {
            return new HomeHeaderDecoBubble(new IllegalStateException(str.concat(" LOGO_BUBBLE is null")));
        }
        LogoBubbleDetail logoBubbleDetail = logoBubbleInfo.attributes;
        SerializableThrowableCompanion serializableThrowableCompanion = SerializableThrowable.Companion;
        String str2 = logoBubbleDetail.expiry;
        serializableThrowableCompanion.getClass();
        // Expiry is checked before the message text, so an expired bubble reports only " is
        // expired". The blank-text message is used only when peg.W returns true for
        // message1.defaultHtmlText. A null result means both checks passed.
        String strConcat = SerializableThrowableCompanion.isExpired(str2) ? str.concat(" is expired") : peg.W(logoBubbleDetail.message1.defaultHtmlText) ? str.concat(" attributes.message1.defaultHtmlText is blank") : null;
        return strConcat != null ? new HomeHeaderDecoBubble(new IllegalStateException(strConcat)) : homeHeaderDecoBubble;
    }

    public LogoBubbleValidator(Serializer serializer, int i) {
        super(serializer, i);
    }
}
