/*
 * Wraps the ValidationResult2 serializer so that errors and bad data become results instead of
 * exceptions. fromError wraps a throwable in a new result. validate returns its input unchanged
 * only when the login slot exists and its default HTML message is not blank; otherwise it returns
 * a result holding an IllegalStateException.
 */
package unnamed;

public final class ValidatedResultWrapper extends ResultSerializer
{
    public static final ValidatedResultWrapper INSTANCE;
    
    static {
        // The single shared instance is built from the companion's serializer and 0.
        INSTANCE = new ValidatedResultWrapper(ValidationResult2.Companion.serializer(), 0);
    }
    
    public ValidatedResultWrapper(final ValueSerializer serializer, final int n) {
        super(serializer, n);
    }
    
    @Override
    public final Object fromError(final Throwable t) {
        return new ValidationResult2(t);
    }
    
    @Override
    public final Object validate(final Object obj) {
        final ValidationResult2 result = (ValidationResult2)obj;
        // The prefix names the item being checked. For example, title "News" and key "s1" give
        // "[News](s1) FEED_SLOT_LOGIN is null".
        final String string = "[" + result.title + "](" + result.key + ")";
        final ValidationDetail loginSlot = result.loginSlot;
        if (loginSlot == null) {
            return new ValidationResult2(new IllegalStateException(string + " FEED_SLOT_LOGIN is null"));
        }
        final ValidationResult attributes = loginSlot.attributes;
        String str = null;
        // The attributes of the login slot are read without a null check, so validation assumes
        // they are present whenever the slot is.
        if (StringUtils2.isBlank(attributes.defaultHtmlMessage)) {
            str = string + " attributes.defaultHtmlMessage is blank";
        }
        if (str != null) {
            return new ValidationResult2(new IllegalStateException(str));
        }
        return result;
    }
}
